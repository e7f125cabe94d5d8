/*
 * Fetches the statarea home page once per creation and parses two blocks of it with Jsoup:
 * analyses into AnalysisItem rows and home tips into HomeTip rows. Each block goes to its own
 * vertical RecyclerView. Both lists belong to the activity and are handed to the adapters. The
 * response listener appends to each list and then notifies its adapter. On failure it adds a
 * single error row to the analysis list only; the tips list stays empty and nothing retries.
 */
package cytedor.tips.gurubets;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import cytedor.tips.gurubets.adapters.HomeAnalysisAdapter;
import cytedor.tips.gurubets.adapters.HomeTipsAdapter2;
import cytedor.tips.gurubets.models.AnalysisItem;
import cytedor.tips.gurubets.models.HomeTip;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Home screen: the day's match analyses and home tips, scraped from the statarea home page.
 */
public class WelcomeHome extends AppCompatActivity {

    /**
     * Handed to HomeAnalysisAdapter; after a failed request it holds one row that carries only the
     * error message.
     */
    private ArrayList<AnalysisItem> analyses = new ArrayList<>();
    /**
     * Filled only from a successful response.
     */
    private ArrayList<HomeTip> tips = new ArrayList<>();
    private HomeAnalysisAdapter analysisAdapter;
    private HomeTipsAdapter2 tipsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_home);

        RecyclerView analysisList = findViewById(R.id.analysis_recyclerView);
        analysisList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        analysisAdapter = new HomeAnalysisAdapter(this, analyses);
        analysisList.setAdapter(analysisAdapter);

        RecyclerView tipsList = findViewById(R.id.tips_recyclerView);
        tipsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        tipsAdapter = new HomeTipsAdapter2(this, tips);
        tipsList.setAdapter(tipsAdapter);

        // A fixed address, requested again each time the activity is created.
        loadHome("https://www.statarea.com/");
    }

    /**
     * Volley delivers both callbacks on the main thread, so they may change the lists and adapters
     * directly.
     */
    private void loadHome(String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Document document = Jsoup.parse(response);

                        // Each div.analysis under div.analyses gives one row; the link comes from
                        // the a.review href, and the null error message marks it as a normal row.
                        for (Element analysis : document.select("div.analyses div.analysis")) {
                            analyses.add(new AnalysisItem(
                                    analysis.select("div.hostteam div.name").text(),
                                    analysis.select("div.guestteam div.name").text(),
                                    analysis.select("a.review").attr("href"),
                                    analysis.select("div.hostteam img").attr("src"),
                                    analysis.select("div.guestteam img").attr("src"),
                                    null));
                        }
                        // Notified once, after the whole block has been read.
                        analysisAdapter.notifyDataSetChanged();

                        for (Element match : document.select("div.hometips div.match")) {
                            // "value" alone is a pending tip; otherwise the second class is the
                            // state, as the fragments read it.
                            String state = match.select("div.tip div.value").attr("class");
                            // Example: class "value" has length 5 and gives "pending"; "value
                            // success" splits into ["value", "success"] and gives "success".
                            state = state.length() == 5 ? "pending" : state.split(" ")[1].trim();
                            // An empty result is stored as "-", so the row shows a dash before the
                            // match is played.
                            String result = match.select("div.result").text();
                            // The nulls fill the slots this page does not provide.
                            tips.add(new HomeTip(state, null,
                                    match.select("div.hostteam div.name").text(),
                                    match.select("div.guestteam div.name").text(),
                                    result.isEmpty() ? "-" : result,
                                    match.select("div.date").text(),
                                    match.select("div.tip div.value").text(),
                                    null, null, null));
                        }
                        tipsAdapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("COLA", "Error is " + error);
                String message = ConfigHelper.errorMessage(error);
                // One row holding only the error text.
                analyses.add(new AnalysisItem(null, null, null, null, null, message));
                // The error row is shown without any retry.
                analysisAdapter.notifyDataSetChanged();
            }
        });
        // Queued asynchronously; both lists stay empty until a callback runs.
        ConfigHelper.getInstance(this).addToRequestQueue(request);
    }
}
