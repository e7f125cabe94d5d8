/*
 * Loads a page of tips as HTML, reads one table with Jsoup and lists each match row as a
 * ZuluTipModel in a vertical list. onCreate builds the URL from the "title" argument and starts
 * the Volley request before any view exists. onViewCreated finds the views and binds a
 * ZuluTipsAdapter to the shared items list. For each table row with enough cells, the response
 * derives the league, the tip, a kickoff time shifted by three hours, the team names, the goals, a
 * success, failed or pending status, and three odds without their last character. Errors show a
 * retryable error screen.
 */
package cytedor.tips.gurubets.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.ZuluTipsAdapter;
import cytedor.tips.gurubets.models.ZuluTipModel;
import cytedor.tips.gurubets.utility.ConfigHelper;

public class PredictionsFragment2 extends Fragment {


    /**
     * Assigned in initViews, so it is null until the view is created.
     */
    private RecyclerView recyclerView;
    /**
     * Because title is static, it is shared by every instance, and each onCreate overwrites it for all
     * of them.
     */
    private static String title;
    private int sectionNumber;
    /**
     * Kept so the retry button can repeat the same request.
     */
    private String url;
    private ZuluTipsAdapter adapter;
    /**
     * Hidden by whichever callback runs first, the response or the error.
     */
    ProgressBar progressBar;
    ProgressRelativeLayout progressLayout;

    /**
     * This same list instance goes to the adapter in onViewCreated, and the response appends items to it.
     */
    private ArrayList<ZuluTipModel> items = new ArrayList<>();


    /**
     * The title goes into the arguments and ends up inside the request URL's file name.
     */
    public static PredictionsFragment2 newInstance(int sectionNumber, String title) {
        PredictionsFragment2 fragment = new PredictionsFragment2();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty public constructor lets the framework re-create the fragment from its arguments.
     */
    public PredictionsFragment2() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sectionNumber = getArguments().getInt("section_number", 0);
        title = getArguments().getString("title");
        // The title is placed between "tips-" and ".html" in the page address.
        url = "http://www.zulubet.com/tips-"+title+".html";
        // The request starts at creation time, before onViewCreated has set up the adapter and
        // views that the callbacks use.
        loadTips(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to come first, since the adapter is set on the recyclerView it finds.
        initViews(view);

        adapter = new ZuluTipsAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets a vertical layout on the list and looks up the spinner and the progress layout.
     */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.home_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        progressBar = view.findViewById(R.id.main_progress);
        progressLayout = view.findViewById(R.id.progressActivity);
    }


    private void loadTips(String url) {
        // The page is requested as a string, and both listeners run on the main thread.
        StringRequest tipsRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // The spinner is hidden before parsing, whatever the page contains.
                        progressBar.setVisibility(View.INVISIBLE);
                        Element document = Jsoup.parse(response);
                        if (document != null) {
                            // selectFirst returns null when the page has no table.content_table,
                            // and then nothing is added.
                            Element table = document.selectFirst("table.content_table");
                            if (table != null) {
                                Elements rows = table.select("tr");
                                if (rows != null) {
                                    for (Element row : rows) {
                                        // Every tr in the table is visited, and its td cells are
                                        // indexed by position below.
                                        Elements columns = row.select("td");
                                        // All images in the row; their attributes supply the
                                        // league.
                                        Elements imgs = row.select("img");
                                        // Only rows with more than 16 cells are treated as
                                        // matches; all other rows are skipped. Cells up to index
                                        // 16 are read below.
                                        if (row.select("td").size() > 16) {
                                            String country = imgs.attr("class").substring(6);
                                            // Elements.attr returns the attribute of the first
                                            // image that has one, so the league comes from the
                                            // first titled image.
                                            String league = imgs.attr("title");
                                            // A league name over 32 characters is cut to its first
                                            // 30 plus "...". A 40-character name becomes 33
                                            // characters, while names of 31 or 32 are kept whole.
                                            if (league.length() > 32) {
                                                league = league.substring(0, Math.min(league.length(), 30)) + "...";
                                            }
                                            // Cell 9 is the tip, cell 8 the home odd, cell 7 the
                                            // away odd and cell 6 the draw odd.
                                            String tipCell = columns.get(9).text();
                                            String homeCell = columns.get(8).text();
                                            String awayCell = columns.get(7).text();
                                            String drawCell = columns.get(6).text();
                                            String tipText = "";

                                            // A tip containing an apostrophe is shown as "..", an
                                            // empty one as "-", and any other as it is.
                                            if (tipCell.contains("'")) {
                                                tipText = "..";
                                            } else if (tipCell.isEmpty()) {
                                                tipText = "-";
                                            } else {
                                                tipText = tipCell;
                                            }

                                            // Cell 0 holds the kickoff text, either a time alone
                                            // or a date part and a time separated by a comma.
                                            String time =  columns.get(0).text();
                                            String displayTime="";
                                            if (time.contains(",")) {
                                                // Only the part after the first comma is shown; the
                                                // part before it is not used.
                                                String[] times = time.split(",");
                                                String timePart = times[1];
                                                String datePart = times[0];

                                                // An HH:mm parse yields a time on a fixed base day,
                                                // so adding 3 hours and formatting back wraps at
                                                // midnight: 22:30 becomes 01:30. If parsing fails,
                                                // date stays null.
                                                // The text is then shown as is.
                                                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                                                Date date = null;
                                                try {
                                                    date = format.parse(timePart);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                if (date != null) {
                                                    Calendar calendar = Calendar.getInstance();
                                                    calendar.setTime(date);
                                                    calendar.add(Calendar.HOUR, 3);

                                                    displayTime = format.format(calendar.getTime());
                                                } else {
                                                    displayTime = timePart;
                                                }



                                            }else {


                                                // The same three-hour shift applied to the whole
                                                // cell when it has no comma; a cell that does not
                                                // parse is shown unchanged.
                                                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                                                Date date = null;
                                                try {
                                                    date = format.parse(time);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                                if (date != null) {
                                                    Calendar calendar = Calendar.getInstance();
                                                    calendar.setTime(date);
                                                    calendar.add(Calendar.HOUR, 3);

                                                    displayTime = format.format(calendar.getTime());
                                                } else {
                                                    displayTime = time;
                                                }

                                            }


                                            // Cell 1 holds both team names separated by " - ".
                                            String teams = columns.get(1).text();
                                            // Home is the text before the first " - ", and away
                                            // is the rest, or empty when there is none.
                                            String[] sides = teams.split(" - ", 2);
                                            String home = sides[0];
                                            String away = sides.length > 1 ? sides[1] : "";
                                            // Cell 15 holds the result text.
                                            String result = columns.get(15).text();

                                            String homeGoals = "-";
                                            String awayGoals = "-";

                                            // A result of 2:1 gives homeGoals "2" and awayGoals "1". Without a
                                            // colon, both stay "-".
                                            if (result.contains(":")) {
                                                homeGoals = result.split(":")[0];
                                                awayGoals = result.split(":")[1];
                                            }
                                            // Cell 16's background colour attribute marks whether
                                            // the tip succeeded.
                                            String resultColor = columns.get(16).attr("bgcolor");

                                            String status;
                                            // A result with a colour means success, a result
                                            // without one means failed, and no result means
                                            // pending whatever the colour.
                                            if (resultColor.length() > 0 && result.length() > 0) {
                                                status = "success";
                                            } else if (resultColor.length() <= 0 && result.length() > 0) {
                                                status = "failed";
                                            } else {
                                                status = "pending";
                                            }


                                            String tip = tipText;
                                            // Each odd loses its last character, so these cells
                                            // drop their %; an empty one stays empty. Cells 7, 8 and 6 feed
                                            // awayOdd, homeOdd and drawOdd in that order.
                                            String awayOdd = awayCell.isEmpty() ? "" : awayCell.substring(0, awayCell.length() - 1);
                                            String homeOdd = homeCell.isEmpty() ? "" : homeCell.substring(0, homeCell.length() - 1);
                                            String drawOdd = drawCell.isEmpty() ? "" : drawCell.substring(0, drawCell.length() - 1);
                                            // The constructor takes the fields in this order:
                                            // time, league, tip, home, away, status, the two goal
                                            // counts, and then the draw, home and away odds.
                                            ZuluTipModel item = new ZuluTipModel(displayTime , league

                                                    , tip
                                                    , home
                                                    , away, status, homeGoals, awayGoals, drawOdd, homeOdd, awayOdd);

                                            // The adapter is notified after each row is added, so
                                            // the list updates as the table is read.
                                            items.add(item);
                                            adapter.notifyDataSetChanged();
                                        }


                                    }
                                }

                            }
                        }





                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Responses that arrive after the fragment is detached are ignored, since
                // getResources below needs an attached fragment.
                if (!isAdded()) {
                    return;
                }
                Log.d("COLA", "Error is " + error);
                progressBar.setVisibility(View.INVISIBLE);
                String errorMessage = "Cannot connect to Internet...Please check your connection!";
                // Network, authentication and no-connection errors share the connection message.
                // Server, parse and timeout errors each have their own text, and anything else
                // gets the generic message.
                if (error instanceof NetworkError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    errorMessage = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";

                } else if (error instanceof ParseError) {
                    errorMessage = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    errorMessage = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    errorMessage = "Connection TimeOut! Please check your internet connection.";
                } else {

                    errorMessage = "There was an error. Please try again Later!!!";
                }

                // Shows the error icon, the chosen message and a "Try Again" button in place of
                // the content.
                progressLayout.showError(getResources().getDrawable(R.drawable.icon_error),
                        "Oops!!", errorMessage, "Try Again", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Repeats the request with the stored URL and restores the content
                                // view at once, before the new result arrives.
                                loadTips(url);
                                progressLayout.showContent();
                            }
                        });
            }
        });

// Add the request to the RequestQueue.
        ConfigHelper.getInstance(getContext()).

                addToRequestQueue(tipsRequest);
    }

}
