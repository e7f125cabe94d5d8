/*
 * Fetches the page whose address arrives in the "link" intent extra and parses each review block
 * of it with Jsoup into an Analysis2 row. It shows those rows in a vertical RecyclerView through
 * TodayTipsAdapter. The items list is handed to the adapter at creation; the response listener
 * appends to it and then notifies the adapter. On a failed request the ProgressRelativeLayout
 * shows an error view whose Try Again button repeats the request for the same link.
 */
package cytedor.tips.gurubets;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

import cytedor.tips.gurubets.adapters.TodayTipsAdapter;
import cytedor.tips.gurubets.models.Analysis2;
import cytedor.tips.gurubets.utility.ConfigHelper;

/**
 * Lists the match reviews of the page named by the "link" extra.
 */
public class Analysis extends AppCompatActivity {

    /**
     * Handed to the adapter in onCreate; rows are only ever appended here, and nothing clears the
     * list before a reload.
     */
    private ArrayList<Analysis2> items = new ArrayList<>();
    private TodayTipsAdapter adapter;
    private ProgressRelativeLayout progressLayout;
    /**
     * Stored so the Try Again handler can repeat the request for the same page.
     */
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis);
        progressLayout = findViewById(R.id.progressActivity);

        RecyclerView recyclerView = findViewById(R.id.analysis_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TodayTipsAdapter(items, this);
        recyclerView.setAdapter(adapter);

        // Read once per onCreate and used both for the first load and for every retry.
        link = getIntent().getStringExtra("link");
        loadAnalysis(link);
    }

    /**
     * Queues a GET request and returns at once; Volley delivers both callbacks on the main thread,
     * so they may change the list and the views directly.
     */
    private void loadAnalysis(String url) {
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Document document = Jsoup.parse(response);
                        // Each matching review becomes one row, in document order; a page with no
                        // match adds nothing and the list stays as it was.
                        for (Element review : document.select("div.reviews div.review")) {
                            // Read once and passed twice, as the first and third constructor
                            // arguments.
                            String home = review.select("div.hostteam div.name").text();
                            // Positions follow the getters TodayTipsAdapter calls.
                            items.add(new Analysis2(home,
                                    review.select("div.guestteam div.name").text(),
                                    home,
                                    review.select("div.hostteam img").attr("src"),
                                    review.select("div.league div.name").text(),
                                    review.select("div.guestteam img").attr("src"),
                                    review.select("div.tip").text(),
                                    null,
                                    review.select("div.result").text(),
                                    review.select("div.league img").attr("src"),
                                    review.select("div.description img").attr("src"),
                                    review.select("div.description p").text()));
                        }
                        // Called once after the whole loop, so the list redraws once per response.
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("COLA", "Error is " + error);
                // The returned text becomes the message line of the error view.
                String message = ConfigHelper.errorMessage(error);

                progressLayout.showError(getResources().getDrawable(R.drawable.icon_error),
                        "Oops!!", message, "Try Again", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Repeats the request for the stored link and switches back to the
                                // content view at once, without waiting; a new failure brings the
                                // error view back.
                                loadAnalysis(link);
                                progressLayout.showContent();
                            }
                        });
            }
        });
        // The request runs asynchronously; until a callback fires the list stays empty.
        ConfigHelper.getInstance(this).addToRequestQueue(request);
    }
}
