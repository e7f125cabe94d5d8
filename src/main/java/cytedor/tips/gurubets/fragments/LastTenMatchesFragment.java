/*
 * Displays the recent form of two teams. onCreate copies the nine values that newInstance packed
 * into the arguments bundle. onCreateView then inflates the layout, caches every view in a field
 * and starts a banner ad request. onViewCreated fills those views: each side's "#"-separated
 * result string becomes ten cells coloured by result, the two logos load through Glide, and two
 * vertical lists are built from items parsed out of the two match strings. onViewCreated relies on
 * both earlier callbacks, because it reads the string fields set in onCreate and the view fields
 * set in onCreateView.
 */
package cytedor.tips.gurubets.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import cytedor.tips.gurubets.R;
import cytedor.tips.gurubets.adapters.AwayLastTenAdapter;
import cytedor.tips.gurubets.adapters.HomeLastTenAdapter;
import cytedor.tips.gurubets.models.LastTenItem;
import cytedor.tips.gurubets.utility.HeadToHeadParser;

/**
 * Shows the last ten results of both teams as ten colour-coded cells per side, plus one list per
 * side built from the lastHomeMatches and lastAwayMatches strings.
 */
public class LastTenMatchesFragment extends Fragment {

    /**
     * Headers that show the team names taken from the "hometeam" and "awayteam" arguments.
     */
    private TextView homeHeader, awayHeader;
    /**
     * Ten home result cells. In onViewCreated, homeResult1 takes the tenth token (index 9) of
     * homeGraphics and homeResult10 takes the first (index 0).
     */
    private TextView homeResult1, homeResult2, homeResult3, homeResult4, homeResult5, homeResult6, homeResult7, homeResult8, homeResult9, homeResult10;
    /**
     * Ten away result cells, filled in token order, so awayResult1 takes index 0 of awayGraphics
     * and awayResult10 takes index 9.
     */
    private TextView awayResult1, awayResult2, awayResult3, awayResult4, awayResult5, awayResult6, awayResult7, awayResult8, awayResult9, awayResult10;
    private ImageView homeLogoView, awayLogoView;
    /**
     * Argument values copied in onCreate. homeGraphics and awayGraphics are "#"-separated result
     * tokens for the cells, while lastHomeMatches and lastAwayMatches are handed to
     * HeadToHeadParser for the two lists.
     */
    private String lastHomeMatches, lastAwayMatches, homeTeam, homeLogoUrl, awayTeam, awayLogoUrl, homeGraphics, awayGraphics;
    private RecyclerView homeRecycler, awayRecycler;
    /**
     * Read from the "section_number" argument, and 0 when that key is absent.
     */
    private int sectionNumber;
    /**
     * Background for a cell whose trimmed token is exactly "L". The green used for "W" is written
     * inline at each use rather than held in a field.
     */
    private final String lossColor = "#D3312C";
    /**
     * Background for every token that is neither "W" nor "L", so "D", an empty token or a
     * lower-case "w" are all painted as draws.
     */
    private String drawColor = "#50ACF5";
    private AdView adView;

    /**
     * Sends a default ad request to adView. The field is assigned only in onCreateView, so a call
     * before the view exists throws NullPointerException.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Fragment needs a public no-argument constructor so the system can recreate it. When that
     * happens the arguments bundle from newInstance is restored, so onCreate can still read its
     * values.
     */
    public LastTenMatchesFragment() {

    }

    /**
     * All construction should go through this factory. The fragment reads every value back from
     * the arguments bundle by these same keys, so each key here must match the one read in onCreate.
     * homeGraphics and awayGraphics must each hold at least ten "#"-separated result tokens.
     */
    public static LastTenMatchesFragment newInstance(int sectionNumber, String lastHomeMatches, String lastAwayMatches, String homeTeam, String homeLogo, String awayTeam, String awayLogo, String homeGraphics, String awayGraphics) {
        LastTenMatchesFragment fragment = new LastTenMatchesFragment();
        // The values go into the arguments bundle rather than straight into fields because the
        // bundle survives the fragment being destroyed and recreated, and fields would not.
        Bundle bundle = new Bundle();
        bundle.putInt("section_number", sectionNumber);
        bundle.putString("title", lastHomeMatches);
        bundle.putString("title2", lastAwayMatches);
        bundle.putString("hometeam", homeTeam);
        bundle.putString("homelogo", homeLogo);
        bundle.putString("awayteam", awayTeam);
        bundle.putString("awaylogo", awayLogo);
        bundle.putString("home_graphics", homeGraphics);
        bundle.putString("away_graphics", awayGraphics);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This callback runs after onCreateView, so every view field is set, and after onCreate,
        // so every argument string is set.
        super.onViewCreated(view, savedInstanceState);
        homeHeader.setText(homeTeam);
        awayHeader.setText(awayTeam);

        // Home results are shown in reverse order of the "#"-separated list
        String[] homeGraphicsArray = homeGraphics.split("#");
        // String.split drops trailing empty strings, so a value with fewer than ten tokens, or one
        // padded with trailing "#"s, throws ArrayIndexOutOfBoundsException here. Tokens past the
        // tenth are ignored. A null homeGraphics throws NullPointerException at the split above.
        String homeG1 = homeGraphicsArray[9].trim();
        String homeG2 = homeGraphicsArray[8].trim();
        String homeG3 = homeGraphicsArray[7].trim();
        String homeG4 = homeGraphicsArray[6].trim();
        String homeG5 = homeGraphicsArray[5].trim();
        String homeG6 = homeGraphicsArray[4].trim();
        String homeG7 = homeGraphicsArray[3].trim();
        String homeG8 = homeGraphicsArray[2].trim();
        String homeG9 = homeGraphicsArray[1].trim();
        String homeG10 = homeGraphicsArray[0].trim();

        // Worked example: "W#D#L#W#W#W#L#D#W#L" shows L in homeResult1 (index 9) and W in
        // homeResult10 (index 0).
        homeResult1.setText(homeG1);
        homeResult2.setText(homeG2);
        homeResult3.setText(homeG3);
        homeResult4.setText(homeG4);
        homeResult5.setText(homeG5);
        homeResult6.setText(homeG6);
        homeResult7.setText(homeG7);
        homeResult8.setText(homeG8);
        homeResult9.setText(homeG9);
        homeResult10.setText(homeG10);

        // Every cell below uses the same case-sensitive test on its trimmed token. "W" gives green
        // #3CF755, "L" gives lossColor and anything else gives drawColor. In the example above,
        // homeResult1 turns lossColor and homeResult10 turns green.
        if (homeG1.equals("W")) {
            homeResult1.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG1.equals("L")) {
                homeResult1.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult1.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG2.equals("W")) {
            homeResult2.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG2.equals("L")) {
                homeResult2.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult2.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG3.equals("W")) {
            homeResult3.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG3.equals("L")) {
                homeResult3.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult3.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG4.equals("W")) {
            homeResult4.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG4.equals("L")) {
                homeResult4.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult4.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG5.equals("W")) {
            homeResult5.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG5.equals("L")) {
                homeResult5.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult5.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG6.equals("W")) {
            homeResult6.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG6.equals("L")) {
                homeResult6.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult6.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG7.equals("W")) {
            homeResult7.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG7.equals("L")) {
                homeResult7.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult7.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG8.equals("W")) {
            homeResult8.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG8.equals("L")) {
                homeResult8.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult8.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG9.equals("W")) {
            homeResult9.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG9.equals("L")) {
                homeResult9.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult9.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (homeG10.equals("W")) {
            homeResult10.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (homeG10.equals("L")) {
                homeResult10.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                homeResult10.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        // Unlike the home side, these tokens are not reversed: index 0 goes to awayResult1 and
        // index 9 to awayResult10. The same ten-token minimum applies, and a null awayGraphics
        // throws NullPointerException at this split.
        String[] awayGraphicsArray = awayGraphics.split("#");
        String awayG1 = awayGraphicsArray[0].trim();
        String awayG2 = awayGraphicsArray[1].trim();
        String awayG3 = awayGraphicsArray[2].trim();
        String awayG4 = awayGraphicsArray[3].trim();
        String awayG5 = awayGraphicsArray[4].trim();
        String awayG6 = awayGraphicsArray[5].trim();
        String awayG7 = awayGraphicsArray[6].trim();
        String awayG8 = awayGraphicsArray[7].trim();
        String awayG9 = awayGraphicsArray[8].trim();
        String awayG10 = awayGraphicsArray[9].trim();

        // Worked example: "D#L#W#W#L#D#W#W#L#W" shows D in awayResult1 and W in awayResult10, the
        // reverse of where the home side would put them.
        awayResult1.setText(awayG1);
        awayResult2.setText(awayG2);
        awayResult3.setText(awayG3);
        awayResult4.setText(awayG4);
        awayResult5.setText(awayG5);
        awayResult6.setText(awayG6);
        awayResult7.setText(awayG7);
        awayResult8.setText(awayG8);
        awayResult9.setText(awayG9);
        awayResult10.setText(awayG10);

        // Same colouring rule as the home cells, so in the example awayResult1 gets drawColor,
        // awayResult2 lossColor and awayResult3 green.
        if (awayG1.equals("W")) {
            awayResult1.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG1.equals("L")) {
                awayResult1.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult1.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG2.equals("W")) {
            awayResult2.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG2.equals("L")) {
                awayResult2.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult2.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG3.equals("W")) {
            awayResult3.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG3.equals("L")) {
                awayResult3.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult3.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG4.equals("W")) {
            awayResult4.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG4.equals("L")) {
                awayResult4.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult4.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG5.equals("W")) {
            awayResult5.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG5.equals("L")) {
                awayResult5.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult5.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG6.equals("W")) {
            awayResult6.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG6.equals("L")) {
                awayResult6.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult6.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG7.equals("W")) {
            awayResult7.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG7.equals("L")) {
                awayResult7.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult7.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG8.equals("W")) {
            awayResult8.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG8.equals("L")) {
                awayResult8.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult8.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG9.equals("W")) {
            awayResult9.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG9.equals("L")) {
                awayResult9.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult9.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        if (awayG10.equals("W")) {
            awayResult10.setBackgroundColor(Color.parseColor("#3CF755"));
        } else {
            if (awayG10.equals("L")) {
                awayResult10.setBackgroundColor(Color.parseColor(lossColor));
            } else {
                awayResult10.setBackgroundColor(Color.parseColor(drawColor));
            }
        }

        // Glide.with(this) ties each request to this fragment's lifecycle. The user drawable shows
        // until the logo arrives, and it also stays if the URL is null or fails. dontAnimate swaps
        // in the image without a cross-fade.
        Glide.with(this).load(homeLogoUrl).apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into(homeLogoView);
        Glide.with(this).load(awayLogoUrl).apply(new RequestOptions().placeholder(R.drawable.user).dontAnimate()).into(awayLogoView);

        // lastHomeMatches and lastAwayMatches come from the "title" and "title2" arguments.
        ArrayList<LastTenItem> homeTenItems = HeadToHeadParser.parseItems(lastHomeMatches);
        // Both lists are parsed here, after the result cells are filled. A failure inside the
        // parser therefore leaves the cells filled but the lists empty.
        ArrayList<LastTenItem> awayTenItems = HeadToHeadParser.parseItems(lastAwayMatches);

        // The adapter names are crossed with their data. The Away adapter receives the lastHomeMatches items
        // and homeTeam, and the Home adapter receives the lastAwayMatches items and awayTeam. Keep the
        // item list and the team name paired as they are now when swapping either.
        AwayLastTenAdapter awayLastTenAdapter = new AwayLastTenAdapter(getContext(), homeTenItems, homeTeam);
        // Both adapters take getContext(), which is non-null here because the fragment is attached
        // while its view is being created.
        HomeLastTenAdapter homeLastTenAdapter = new HomeLastTenAdapter(getContext(), awayTenItems, awayTeam);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can belong
        // to only one RecyclerView. Reusing linearLayoutManager for awayRecycler would throw
        // IllegalArgumentException.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        homeRecycler.setLayoutManager(linearLayoutManager);
        homeRecycler.setAdapter(awayLastTenAdapter);
        // Draws a divider line between rows. The orientation matches the vertical
        // LinearLayoutManager so the lines run between stacked items.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        homeRecycler.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        awayRecycler.setLayoutManager(linearLayoutManager1);
        // awayRecycler shows homeLastTenAdapter, that is, the lastAwayMatches items paired with
        // awayTeam.
        awayRecycler.setAdapter(homeLastTenAdapter);
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        awayRecycler.addItemDecoration(dividerItemDecoration1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView and onViewCreated, which both depend on the fields set here.
        super.onCreate(savedInstanceState);
        // getArguments() is called for every key. If the fragment was created without newInstance, it may
        // have no arguments bundle, and these calls would then fail.
        sectionNumber = getArguments().getInt("section_number", 0);
        lastHomeMatches = getArguments().getString("title");
        lastAwayMatches = getArguments().getString("title2");
        homeTeam = getArguments().getString("hometeam");
        homeLogoUrl = getArguments().getString("homelogo");
        awayTeam = getArguments().getString("awayteam");
        awayLogoUrl = getArguments().getString("awaylogo");
        // getString returns null for a key that was never put. A missing "home_graphics" or
        // "away_graphics" key therefore shows up later as a NullPointerException in onViewCreated,
        // not here.
        homeGraphics = getArguments().getString("home_graphics");
        awayGraphics = getArguments().getString("away_graphics");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_last_ten_matches, container, false);
        homeHeader = view.findViewById(R.id.home_ten_header_txt);
        awayHeader = view.findViewById(R.id.away_ten_header_txt);
        // The ids hg1_txt to hg10_txt map to homeResult1 to homeResult10 in order. The reversal
        // happens only when text is assigned in onViewCreated.
        homeResult1 = view.findViewById(R.id.hg1_txt);
        homeResult2 = view.findViewById(R.id.hg2_txt);
        homeResult3 = view.findViewById(R.id.hg3_txt);
        homeResult4 = view.findViewById(R.id.hg4_txt);
        homeResult5 = view.findViewById(R.id.hg5_txt);
        homeResult6 = view.findViewById(R.id.hg6_txt);
        homeResult7 = view.findViewById(R.id.hg7_txt);
        homeResult8 = view.findViewById(R.id.hg8_txt);
        homeResult9 = view.findViewById(R.id.hg9_txt);
        homeResult10 = view.findViewById(R.id.hg10_txt);

        awayResult1 = view.findViewById(R.id.ag1_txt);
        awayResult2 = view.findViewById(R.id.ag2_txt);
        awayResult3 = view.findViewById(R.id.ag3_txt);
        awayResult4 = view.findViewById(R.id.ag4_txt);
        awayResult5 = view.findViewById(R.id.ag5_txt);
        awayResult6 = view.findViewById(R.id.ag6_txt);
        awayResult7 = view.findViewById(R.id.ag7_txt);
        awayResult8 = view.findViewById(R.id.ag8_txt);
        awayResult9 = view.findViewById(R.id.ag9_txt);
        awayResult10 = view.findViewById(R.id.ag10_txt);

        homeLogoView = view.findViewById(R.id.home_ten_image);
        awayLogoView = view.findViewById(R.id.away_ten_image);

        // The ScrollView is needed only for this setting, so it is kept as a local variable rather
        // than a field.
        ScrollView scrollView = view.findViewById(R.id.scrollView);
        scrollView.setSmoothScrollingEnabled(true);

        homeRecycler = view.findViewById(R.id.details_last_ten_matches_recyclerView);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so
        // item updates can skip a full relayout of the list.
        homeRecycler.setHasFixedSize(true);

        awayRecycler = view.findViewById(R.id.details_last_ten_matches_away_recyclerView);
        awayRecycler.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists so that drags scroll the enclosing
        // ScrollView as one page instead of scrolling inside a single list.
        awayRecycler.setNestedScrollingEnabled(false);
        homeRecycler.setNestedScrollingEnabled(false);

        adView = view.findViewById(R.id.adView_view);
        adView.setVisibility(View.VISIBLE);
        // The ad request goes out as soon as the view is built, before onViewCreated fills in the
        // match data. It must come after adView is assigned above.
        loadAd();
        return view;
    }
}
