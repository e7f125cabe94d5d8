package cytedor.tips.gurubets.models;

/**
 * One earlier meeting of two teams, kept as raw strings with no setters. Results hold the score
 * as "home:guest", for example "2:1"; nothing here parses or checks it.
 */
public class HeadToHeadItem {
    private String date;
    private String homeTeam;
    private String guestTeam;
    /**
     * parse copies this from an entry's third field; parseItems joins the two goal counts with a
     * colon.
     */
    private String results;

    /**
     * Positional: date, home team, guest team, results.
     */
    public HeadToHeadItem(String date, String homeTeam, String guestTeam, String results) {
        // Values are stored as given; no field is trimmed or checked.
        this.date = date;
        this.homeTeam = homeTeam;
        this.guestTeam = guestTeam;
        this.results = results;
    }

    public String getDate() {
        return date;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public String getResults() {
        return results;
    }
}
