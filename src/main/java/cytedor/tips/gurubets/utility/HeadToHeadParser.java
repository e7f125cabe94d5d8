package cytedor.tips.gurubets.utility;

import java.util.ArrayList;

import cytedor.tips.gurubets.models.DetailsTip;
import cytedor.tips.gurubets.models.HeadToHeadItem;
import cytedor.tips.gurubets.models.LastTenItem;

/**
 * Turns the strings that TipsDetails packs from the match page back into model lists.
 */
public class HeadToHeadParser {

    /**
     * Marker TipsDetails writes in place of the entries of a block that has no matches. It is
     * written without a following comma, so it may sit in front of the next block's first entry.
     */
    private static final String NO_MATCHES_MARKER = "cola";

    /**
     * Reads TipsDetails' matchHistory: comma-terminated entries "date#host#hostGoals:guestGoals#guest",
     * for example "12.03.2023#Arsenal#2:1#Chelsea,"; "cola" markers are dropped.
     */
    public static ArrayList<HeadToHeadItem> parse(String matchHistory) {
        ArrayList<HeadToHeadItem> items = new ArrayList<>();
        // String.split drops trailing empty strings, so the final comma adds no entry. An empty
        // input still yields one empty entry, which is skipped below.
        for (String entry : matchHistory.split(",")) {
            // This is a loop because a marker may stand right before another marker or before the
            // next block's entry. For example, "cola12.03.2023#A#2:1#B" becomes
            // "12.03.2023#A#2:1#B".
            while (entry.startsWith(NO_MATCHES_MARKER)) {
                entry = entry.substring(NO_MATCHES_MARKER.length());
            }
            if (entry.isEmpty()) {
                continue;
            }
            // date, host, "hg:ag", guest
            String[] fields = entry.split("#", -1);
            // Results sit third in the entry but fourth in the HeadToHeadItem constructor.
            items.add(new HeadToHeadItem(fields[0], fields[1], fields[3], fields[2]));
        }
        return items;
    }

    /**
     * Reads TipsDetails' lastHomeMatches or lastAwayMatches: comma-terminated entries
     * "competition#date#host#hostGoals#guestGoals#guest"; the goals become results "hg:ag" and the
     * competition is not kept.
     */
    public static ArrayList<LastTenItem> parseItems(String lastMatches) {
        ArrayList<LastTenItem> items = new ArrayList<>();
        for (String entry : lastMatches.split(",")) {
            if (entry.isEmpty()) {
                continue;
            }
            // Each entry must hold at least six fields. For example, "Cup#01.02.2023#A#3#0#B"
            // gives date 01.02.2023, A, B and "3:0".
            String[] fields = entry.split("#", -1);
            items.add(new LastTenItem(fields[1], fields[2], fields[5], fields[3] + ":" + fields[4]));
        }
        return items;
    }

    /**
     * Reads TipsDetails' summaryData, seven "#"-separated fields in its order
     * "categoryId#header#home#league#away#homeLogo#awayLogo", where categoryId is the league name,
     * header the date and league the score.
     */
    public static ArrayList<DetailsTip> parseDetails(String summaryData) {
        ArrayList<DetailsTip> items = new ArrayList<>();
        // The input must hold at least seven fields, and the result always holds exactly one
        // DetailsTip.
        String[] fields = summaryData.split("#", -1);
        // Fields 3 and 4 swap places because the score comes before the away team in summaryData
        // but after it in DetailsTip.
        items.add(new DetailsTip(fields[0], fields[1], fields[2], fields[4], fields[3], fields[5], fields[6]));
        return items;
    }
}
