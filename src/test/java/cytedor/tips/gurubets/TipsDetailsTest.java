/*
 * Tests TipsDetails, the match screen opened by the more-info button of a top-ten row: its summary
 * row, its four tabs, the error view with retry, and GoalsAdapter on its own. rowIntent() captures
 * the intent that button starts, and the expected values come from SiteStandIn.data() for the
 * match whose number ends the intent's "link". summary() waits for the single summary row, and
 * tab() selects a tab, checks every tab background and returns that tab's page. Tests that change
 * what the site serves, through fail or servePage, do so before building TipsDetails, since the
 * page is requested at startup.
 */
package cytedor.tips.gurubets;

import static cytedor.tips.gurubets.ZuluPredictionsTest.bind;
import static cytedor.tips.gurubets.ZuluPredictionsTest.icon;
import static cytedor.tips.gurubets.ZuluPredictionsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

import cytedor.tips.gurubets.adapters.GoalsAdapter;
import cytedor.tips.gurubets.models.GoalEvent;
import site.SiteData.Match;
import site.SiteStandIn;

@RunWith(RobolectricTestRunner.class)
public class TipsDetailsTest {
    /**
     * Indexed by tab position: a left shape, two centre shapes, a right shape, in selected and
     * unselected form.
     */
    static final int[] SELECTED = {R.drawable.tab_left_select, R.drawable.tab_center_select, R.drawable.tab_center2_select, R.drawable.tab_right_select};
    static final int[] UNSELECTED = {R.drawable.tab_left_unselect, R.drawable.tab_center_unselect, R.drawable.tab_center2_unselect, R.drawable.tab_right_unselect};
    /**
     * KINDS and ICONS pair by index; "subsin" and "subsout" share R.drawable.out.
     */
    static final List<String> KINDS = Arrays.asList("goal", "own", "rcard", "ycard", "subsin", "subsout");
    static final int[] ICONS = {R.drawable.goal, R.drawable.own, R.drawable.red, R.drawable.yellow, R.drawable.out, R.drawable.out};
    /**
     * Win and draw colours; the loss colour #D3312C appears inline in the last-ten check.
     */
    static final int WIN = Color.parseColor("#3CF755"), DRAW = Color.parseColor("#50ACF5");

    @Before
    public void setUp() {
        TestSite.start();
    }

    /** What the more-info button of today's first top-ten row starts. */
    static Intent rowIntent() {
        TopTenPredictions top = Robolectric.buildActivity(TopTenPredictions.class).setup().get();
        RecyclerView list = ZuluPredictionsTest.dayList(top, 0);
        // The list fills only after the site answers, so the wait comes before any row is bound.
        TestSite.await(() -> list.getAdapter().getItemCount() > 0);
        bind(list, 0).findViewById(R.id.more_info).performClick();
        return shadowOf(top).getNextStartedActivity();
    }

    static View summary(TipsDetails details) {
        RecyclerView summary = details.findViewById(R.id.details_recyclerview);
        // The summary is a list that must hold exactly one row.
        TestSite.await(() -> summary.getChildCount() == 1);
        return summary.getChildAt(0);
    }

    static int id(String name) {
        // getIdentifier resolves a view id from its name and returns 0 when no such id exists.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "cytedor.tips.gurubets");
    }

    static int progress(View page, int id) {
        return ((ProgressBar) page.findViewById(id)).getProgress();
    }

    static boolean logosLoaded(View view, int... ids) {
        for (int id : ids) {
            ImageView logo = view.findViewById(id);
            // A logo counts as loaded only when it has a drawable and that drawable is not
            // R.drawable.user.
            if (logo.getDrawable() == null || shadowOf(logo.getDrawable()).getCreatedFromResId() == R.drawable.user) return false;
        }
        return true;
    }

    /** Selects a tab, checks that only its background is the selected one, and gives its page. */
    static View tab(TipsDetails details, int position) {
        TabLayout tabs = details.findViewById(R.id.tabs);
        tabs.getTabAt(position).select();
        // With a condition that is already true, await skips its loop and only idles the looper
        // for 200 ms, letting the tab change settle.
        TestSite.await(() -> true);
        for (int i = 0; i < 4; i++) {
            Drawable background = ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).getBackground();
            // For position 1 the expected backgrounds are tab_left_unselect, tab_center_select,
            // tab_center2_unselect and tab_right_unselect.
            assertEquals((i == position ? SELECTED : UNSELECTED)[i], shadowOf(background).getCreatedFromResId());
        }
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position,
        // which is how the page is found.
        return details.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }

    static String teams(View row, int home, int result, int away) {
        // The three texts are joined with single spaces.
        return text(row, home) + " " + text(row, result) + " " + text(row, away);
    }

    /** The head-to-head tab's played, won, lost and drawn counts and its two bars; gives the meetings. */
    static List<Match> checkFacts(View h2h, Match m) {
        List<Match> met = m.headToHead();
        int wins = 0, losses = 0;
        for (Match x : met) {
            // Wins and losses are counted from the home side's form in each meeting; draws are
            // what is left.
            wins += x.form(m.home).equals("W") ? 1 : 0;
            losses += x.form(m.home).equals("L") ? 1 : 0;
        }
        // The first four shown texts are played, won, lost and one text holding "Drawn " and the
        // count; five meetings with 2 wins and 1 loss give "5 2 1 Drawn 2".
        assertEquals(met.size() + " " + wins + " " + losses + " Drawn " + (met.size() - wins - losses), String.join(" ", TestSite.texts(h2h).subList(0, 4)));
        // Two wins out of five give 40.0; the integer bars pass within 1 of that. There must be at
        // least one meeting, otherwise the NaN shares never satisfy the wait.
        double home = 100.0 * wins / met.size(), away = 100.0 * losses / met.size();
        TestSite.await(() -> Math.abs(progress(h2h, R.id.homewins_pb) - home) < 1 && Math.abs(progress(h2h, R.id.awaywins_pb) - away) < 1);
        return met;
    }

    @Test
    public void moreInfoOfATopTenRowShowsTheSummaryAndTheFourTabs() {
        Intent intent = rowIntent();
        String link = intent.getStringExtra("link");
        // The match number is whatever follows the last '/' in the link, so a link ending in "/42"
        // selects match 42.
        Match m = SiteStandIn.data().match(Integer.parseInt(link.substring(link.lastIndexOf('/') + 1)));
        TipsDetails details = Robolectric.buildActivity(TipsDetails.class, intent).setup().get();
        View summary = summary(details);
        assertEquals(m.league.name, text(summary, R.id.league_name));
        // The date is today in "dd MMM" form in the default locale, then a comma and the kick-off
        // time.
        assertEquals(new SimpleDateFormat("dd MMM").format(new Date()) + ", " + m.time, text(summary, R.id.match_date));
        // A played match shows both goal counts joined by " - "; an unplayed one shows "-".
        String score = m.played() ? m.score[0] + " - " + m.score[1] : "-";
        assertEquals(m.home + " " + score + " " + m.away, teams(summary, R.id.home_team, R.id.match_scores, R.id.away_team));
        TestSite.await(() -> logosLoaded(summary, R.id.home_image, R.id.away_image));

        // Analysis: the row's eleven percentages as text and as bars, and the tip.
        View analysis = tab(details, 0);
        String[] names = {"ft_home", "ft_draw", "ft_away", "ht_home", "ht_draw", "ht_away", "over15", "over25", "over35", "gg", "ng"};
        // coefs() returns the eleven values in the same order as names.
        int[] coefs = m.coefs();
        for (int i = 0; i < names.length; i++) {
            assertEquals(coefs[i] + "%", text(analysis, id(names[i] + "_percentage")));
            // Locals keep bar and coef fixed for the lambda passed to await.
            int bar = id(names[i] + "_pb"), coef = coefs[i];
            TestSite.await(() -> progress(analysis, bar) == coef);
        }
        assertEquals(m.tip(), text(analysis, R.id.our_tips));

        // A holder bound after another was made shows its own row.
        RecyclerView tips = analysis.findViewById(R.id.home_recyclerView);
        RecyclerView.ViewHolder first = tips.getAdapter().createViewHolder(tips, 0);
        tips.getAdapter().createViewHolder(tips, 0);
        // Binding the first holder after a second one has been made must still fill the first
        // holder's own views.
        tips.getAdapter().bindViewHolder(first, 0);
        assertEquals(coefs[0] + "%", text(first.itemView, id("ft_home_percentage")));

        // Head to head: the facts, the two bars and the earlier meetings with the winner coloured.
        View h2h = tab(details, 1);
        List<Match> met = checkFacts(h2h, m);
        RecyclerView meetings = h2h.findViewById(R.id.details_headtohead_recyclerView);
        assertEquals(met.size(), meetings.getAdapter().getItemCount());
        for (int i = 0; i < met.size(); i++) {
            Match x = met.get(i);
            View row = bind(meetings, i);
            // Each meeting row reads home, result and away in order.
            assertEquals(x.home + " " + x.result() + " " + x.away, teams(row, R.id.home_team_hh, R.id.results_hh, R.id.away_team_hh));
            String form = x.form(x.home);
            // A home loss colours the away name in the win colour; otherwise the home name is
            // coloured, in the draw colour for a draw and the win colour for a win.
            TextView winner = row.findViewById(form.equals("L") ? R.id.away_team_hh : R.id.home_team_hh);
            assertEquals(form.equals("D") ? DRAW : WIN, winner.getCurrentTextColor());
        }
        ZuluPredictionsTest.assertRebindsLikeNew(meetings);

        // Last 10 matches: ten form cells per team (the home row newest first), both lists, both logos.
        View lastTen = tab(details, 2);
        String[] teams = {m.home, m.away};
        int[] lists = {R.id.details_last_ten_matches_recyclerView, R.id.details_last_ten_matches_away_recyclerView};
        for (int s = 0; s < 2; s++) {
            // Ten "-" are put in front and the last ten kept, so three known results give seven
            // "-" followed by those three.
            List<String> form = new ArrayList<>(Collections.nCopies(10, "-"));
            form.addAll(SiteStandIn.data().form(teams[s], m.day));
            form = form.subList(form.size() - 10, form.size());
            for (int k = 1; k <= 10; k++) {
                // For the home team k = 1 reads form.get(9), the end of the list; for the away
                // team k = 1 reads form.get(0).
                String expected = form.get(s == 0 ? 10 - k : k - 1);
                int cell = id((s == 0 ? "hg" : "ag") + k + "_txt");
                assertEquals(expected, text(lastTen, cell));
                // "W" is green, "L" red, and anything else, "D" or the "-" padding, takes the draw
                // colour.
                int colour = expected.equals("W") ? WIN : expected.equals("L") ? Color.parseColor("#D3312C") : DRAW;
                assertEquals(colour, ((ColorDrawable) lastTen.findViewById(cell).getBackground()).getColor());
            }
            List<Match> earlier = SiteStandIn.data().earlier(teams[s], m.day);
            // The first entry of earlier is the one expected in the list's top row; the list must
            // not be empty.
            Match last = earlier.get(0);
            RecyclerView list = lastTen.findViewById(lists[s]);
            // The list holds at most ten earlier matches.
            assertEquals(Math.min(10, earlier.size()), list.getAdapter().getItemCount());
            assertEquals(last.home + " " + last.result() + " " + last.away, teams(bind(list, 0), R.id.home_team_home, R.id.results_home, R.id.away_team_home));
            ZuluPredictionsTest.assertRebindsLikeNew(list);
        }
        TestSite.await(() -> logosLoaded(lastTen, R.id.home_ten_image, R.id.away_ten_image));

        // Match info: the goals page's events, each player with its icon on its side.
        RecyclerView events = tab(details, 3).findViewById(R.id.home_recyclerView);
        TestSite.await(() -> events.getAdapter().getItemCount() == m.events.size());
        for (int i = 0; i < m.events.size(); i++) {
            View row = bind(events, i);
            boolean side = m.events.get(i).home;
            assertEquals(m.events.get(i).player, text(row, side ? R.id.row_home_player : R.id.row_guest_player));
            // Each event's icon is found by the index of its kind in KINDS.
            assertEquals(ICONS[KINDS.indexOf(m.events.get(i).kind)], icon(row, side ? R.id.row_home_action : R.id.row_guest_action));
        }

        summary.findViewById(R.id.back_to_home).performClick();
        // The summary's back button finishes the activity.
        assertTrue(details.isFinishing());
    }

    @Test
    public void failedMatchPageShowsTheErrorViewAndAMatchWithoutMeetingsTheHeadToHeadErrorLayout() {
        Intent intent = rowIntent();
        String link = intent.getStringExtra("link");
        // Everything from "/match/" onward is the path that is made to fail.
        SiteStandIn.fail(link.substring(link.indexOf("/match/")));
        TipsDetails details = Robolectric.buildActivity(TipsDetails.class, intent).setup().get();
        View screen = details.getWindow().getDecorView();
        // The error view's "Try Again" button shows that the failure was reported on screen.
        TestSite.await(() -> TestSite.find(screen, "Try Again") != null);
        assertTrue(TestSite.texts(screen).contains("The server could not be found. Please try again after some time!!"));
        // Failures are cleared before the retry, so the repeated request succeeds and the summary
        // loads.
        SiteStandIn.clearFailures();
        TestSite.find(screen, "Try Again").performClick();
        summary(details);
        assertNull(TestSite.find(screen, "Try Again"));
        assertEquals(4, ((TabLayout) details.findViewById(R.id.tabs)).getTabCount());

        // The same row's extras with the page of a match whose teams never met before.
        Match unmet = SiteStandIn.data().matches.stream().filter(x -> x.headToHead().isEmpty()).findFirst().get();
        // Only the link is replaced; the row's other extras are kept.
        intent.putExtra("link", unmet.matchUrl());
        TipsDetails unmetDetails = Robolectric.buildActivity(TipsDetails.class, intent).setup().get();
        summary(unmetDetails);
        View h2h = tab(unmetDetails, 1);
        assertEquals(View.VISIBLE, h2h.findViewById(R.id.h2h_error_layout).getVisibility());
        // A match with no meetings shows the error layout and hides the head-to-head layout.
        assertEquals(View.GONE, h2h.findViewById(R.id.h2h_layout).getVisibility());
    }

    @Test
    public void aSecondFactsBlockLeavesTheFirstBlocksFacts() throws Exception {
        // A match whose away side won some but not all meetings, so its away bar is neither 0 nor full.
        Match m = SiteStandIn.data().matches.stream().filter(x -> x.headToHead().stream().anyMatch(h -> h.form(x.home).equals("L"))
                && x.headToHead().stream().anyMatch(h -> !h.form(x.home).equals("L"))).findFirst().get();
        // The page is fetched straight from the site to build a changed copy of it.
        String page = new String(new URL(m.matchUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        int start = page.indexOf("<div class=\"facts\">");
        // The block runs from the facts div to the first closing "</div>\n</div>\n" after
        // "stackedbarchart".
        int end = page.indexOf("</div>\n</div>\n", page.indexOf("stackedbarchart", start)) + "</div>\n</div>\n".length();
        // The copy served holds the facts block twice in a row, under the match's path from
        // "statarea.com" onward.
        SiteStandIn.servePage(m.matchUrl().substring(m.matchUrl().indexOf("statarea.com")), page.substring(0, end) + page.substring(start, end) + page.substring(end));
        Intent intent = rowIntent().putExtra("link", m.matchUrl());
        TipsDetails details = Robolectric.buildActivity(TipsDetails.class, intent).setup().get();
        summary(details);
        // The counts and bars must still equal one block's values, not a sum of both blocks and
        // not values mixed between them.
        checkFacts(tab(details, 1), m);
    }

    @Test
    public void goalsListShowsEachActionsIconOnItsSide() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<GoalEvent> goals = new ArrayList<>();
        for (String kind : KINDS) {
            // Every kind appears once for the home player and then once for the guest, so even
            // rows are home rows.
            goals.add(new GoalEvent("Home Player", kind, "", ""));
            goals.add(new GoalEvent("", "", "Guest Player", kind));
        }
        // An unknown kind on the guest side shows R.drawable.white.
        goals.add(new GoalEvent("", "", "", "unknown"));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new GoalsAdapter(context, goals));
        for (int i = 0; i < 2 * KINDS.size(); i++) {
            View row = bind(list, i);
            boolean home = i % 2 == 0;
            // Row i shows kind i / 2, so rows 4 and 5 both use the red card.
            assertEquals(ICONS[i / 2], icon(row, home ? R.id.row_home_action : R.id.row_guest_action));
            // The side without an action shows no drawable.
            assertNull(((ImageView) row.findViewById(home ? R.id.row_guest_action : R.id.row_home_action)).getDrawable());
        }
        assertEquals(R.drawable.white, icon(bind(list, goals.size() - 1), R.id.row_guest_action));
    }
}
