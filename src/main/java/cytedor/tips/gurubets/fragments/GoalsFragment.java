/*
 * Downloads a goals page, parses its HTML with Jsoup into GoalEvent rows and lists them in a
 * RecyclerView. onCreate reads the page URL from the title argument and starts the request at
 * once. onViewCreated then binds the views and attaches the adapter to the shared items list,
 * which the response listener appends to. Failures go to GoalsErrorListener, whose retry calls
 * loadGoals again. loadingBar and progressLayout are package-visible so those helper classes can
 * reach them.
 */
package cytedor.tips.gurubets.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.GoalsAdapter;
import cytedor.tips.gurubets.models.GoalEvent;
import cytedor.tips.gurubets.utility.ConfigHelper;

import java.util.ArrayList;

public class GoalsFragment extends Fragment {

    private GoalsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter; loadGoals only appends to it, so rows from a later load are added
     * after any already present.
     */
    private ArrayList<GoalEvent> items = new ArrayList<>();
    ProgressBar loadingBar;
    ProgressRelativeLayout progressLayout;


    /**
     * Queues a GET for pageUrl. On success, each recognised action in every div.details becomes
     * one GoalEvent; on failure, GoalsErrorListener shows the error screen.
     */
    final void loadGoals(String pageUrl) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, pageUrl,
                new Response.Listener<String>() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onResponse(String response) {

                        loadingBar.setVisibility(View.INVISIBLE);

                        // These four live outside the loops, but each branch below sets all four,
                        // so no value carries over from a previous goal.
                        String homeAction = "";
                        String awayAction = "";
                        String hPlayer = "";
                        String aPlayer = "";




                        Element doc = Jsoup.parse(response);
                        Elements details = doc.select("div.details");

                        for (Element e : details) {
                            Elements goals = e.select("div.action");

                            for (Element eachGoal : goals) {
                                // This selects every nested div; index 1 holds the side class and
                                // index 3 holds the action class, so a change to the markup shifts
                                // these indexes.
                                Elements innerDetails = eachGoal.select("div");
                                // Only hostteam or guestteam lead to a row, and the side that did
                                // not act is stored as empty strings. For example, a guestteam
                                // action yields GoalEvent("", "", player, actionClass).
                                String team = innerDetails.get(1).attr("class");
                                if (team.equals("guestteam")){
                                    aPlayer = eachGoal.select("div.player").text();
                                    // The action is read from the class attribute of the fourth
                                    // div, not from its text.
                                    awayAction = innerDetails.get(3).attr("class");
                                    hPlayer = "";
                                    homeAction = "";
                                }
                                else if (team.equals("hostteam")){
                                    hPlayer = eachGoal.select("div.player").text();
                                    homeAction = innerDetails.get(3).attr("class");
                                    aPlayer = "";
                                    awayAction = "";
                                }
                                else {
                                    // Actions with any other side class are skipped without adding
                                    // a row.
                                    continue;
                                }
                                GoalEvent goal = new GoalEvent(hPlayer, homeAction, aPlayer, awayAction);
                                items.add(goal);
                                // A new LinearLayoutManager is set for every added goal, replacing
                                // the one from initViews, and the whole list is then refreshed.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                adapter.notifyDataSetChanged();
                            }

                        }


                    }
                }, new GoalsErrorListener(this, pageUrl));
        // Add StringRequest to the RequestQueue
        ConfigHelper.getInstance(getContext()).addToRequestQueue(stringRequest);
    }

    /**
     * The page URL is stored under the "title" key, which onCreate reads back as the request URL.
     */
    public static GoalsFragment newInstance(int sectionNumber, String title) {
        GoalsFragment fragment = new GoalsFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initViews(view);

        // The adapter keeps a reference to items, so goals appended in the response listener
        // appear after adapter.notifyDataSetChanged().
        adapter = new GoalsAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);


    }

    /**
     * Binds the list with a vertical layout manager and a default item animator, and binds
     * loadingBar and progressLayout, which both listeners use.
     */
    public void initViews(View v) {

        recyclerView =  v.findViewById(R.id.home_recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        loadingBar= v.findViewById(R.id.main_progress);
        TextView noData = v.findViewById(R.id.no_data);
        progressLayout = v.findViewById(R.id.progressActivity);




    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set, as newInstance does, or these calls fail with a
        // NullPointerException.
        getArguments().getInt("section_number", 0);
        String goalsUrl = getArguments().getString("title");
        // The request starts before any view exists, so the listeners rely on onViewCreated having
        // set loadingBar, progressLayout and adapter before a result arrives.
        loadGoals(goalsUrl);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        // Inflated without attaching to container; views are bound later in onViewCreated.
        return inflater.inflate(R.layout.fragment_goals, container, false);



    }



}
