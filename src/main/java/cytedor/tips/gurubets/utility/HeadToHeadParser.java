package cytedor.tips.gurubets.utility;

import java.util.ArrayList;

import cytedor.tips.gurubets.models.DetailsTip;
import cytedor.tips.gurubets.models.HeadToHeadItem;
import cytedor.tips.gurubets.models.LastTenItem;

/**
 * Turns the strings that TipsDetails packs from the match page back into model lists. Every
 * method accepts null or empty input and a trailing separator, and returns an empty list rather
 * than null. Values are trimmed; entries with too few fields, or with no data at all, are
 * skipped.
 */
public class HeadToHeadParser {

    /**
     * Marker TipsDetails writes in place of the entries of a block that has no matches. It is
     * written without a following comma, so it may sit in front of the next block's first entry.
     */
    private static final String NO_MATCHES_MARKER = "cola";

    private HeadToHeadParser() {
    }

    /**
     * Reads TipsDetails' matchHistory: comma-terminated entries "date#host#hostGoals:guestGoals#guest",
     * for example "12.03.2023#Arsenal#2:1#Chelsea,". "cola" markers are dropped, so "cola" alone
     * gives an empty list.
     */
    public static ArrayList<HeadToHeadItem> parse(String matchHistory) {
        ArrayList<HeadToHeadItem> items = new ArrayList<>();
        if (isEmpty(matchHistory)) {
            return items;
        }

        for (String entry : matchHistory.split(",")) {
            String cleaned = entry.trim();
            while (cleaned.startsWith(NO_MATCHES_MARKER)) {
                cleaned = cleaned.substring(NO_MATCHES_MARKER.length()).trim();
            }

            // date, host, "hg:ag", guest
            String[] fields = cleaned.split("#", -1);
            if (fields.length < 4) {
                continue;
            }

            String date = fields[0].trim();
            String home = fields[1].trim();
            String results = fields[2].trim();
            String guest = fields[3].trim();
            // an entry without date and teams, like "##:#", carries no match
            if (date.isEmpty() && home.isEmpty() && guest.isEmpty()) {
                continue;
            }

            items.add(new HeadToHeadItem(date, home, guest, results));
        }
        return items;
    }

    /**
     * Reads TipsDetails' lastHomeMatches or lastAwayMatches: comma-terminated entries
     * "competition#date#host#hostGoals#guestGoals#guest", for example
     * "Premier League#12.03.2023#Arsenal#2#1#Chelsea,". The goals become results "2:1"; the
     * competition is not kept.
     */
    public static ArrayList<LastTenItem> parseItems(String lastMatches) {
        ArrayList<LastTenItem> items = new ArrayList<>();
        if (isEmpty(lastMatches)) {
            return items;
        }

        for (String entry : lastMatches.split(",")) {
            // competition, date, host, hg, ag, guest
            String[] fields = entry.split("#", -1);
            if (fields.length < 6) {
                continue;
            }

            String date = fields[1].trim();
            String home = fields[2].trim();
            String guest = fields[5].trim();
            if (date.isEmpty() && home.isEmpty() && guest.isEmpty()) {
                continue;
            }

            String results = fields[3].trim() + ":" + fields[4].trim();
            items.add(new LastTenItem(date, home, guest, results));
        }
        return items;
    }

    /**
     * Reads TipsDetails' summaryData: seven "#"-separated fields in its order
     * "categoryId#header#home#league#away#homeLogo#awayLogo", where categoryId is the league
     * name, header the date and league the score, for example
     * "Premier League#12 Mar, 2023-03-12#Arsenal#2 - 1#Chelsea#http://x/a.png#http://x/c.png".
     * Every full group of seven fields gives one item; a shorter remainder is ignored.
     */
    public static ArrayList<DetailsTip> parseDetails(String summaryData) {
        ArrayList<DetailsTip> items = new ArrayList<>();
        if (isEmpty(summaryData)) {
            return items;
        }

        String[] fields = summaryData.split("#", -1);
        for (int start = 0; start + 7 <= fields.length; start += 7) {
            String leagueName = fields[start].trim();
            String matchDate = fields[start + 1].trim();
            String homeTeam = fields[start + 2].trim();
            String score = fields[start + 3].trim();
            String awayTeam = fields[start + 4].trim();
            String homeLogo = fields[start + 5].trim();
            String awayLogo = fields[start + 6].trim();

            items.add(new DetailsTip(leagueName, matchDate, homeTeam, awayTeam, score, homeLogo,
                    awayLogo));
        }
        return items;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
