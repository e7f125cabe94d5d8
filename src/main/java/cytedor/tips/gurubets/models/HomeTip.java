package cytedor.tips.gurubets.models;

/**
 * Tip summary kept as raw strings with no setters. Nothing here is parsed or checked.
 */
public class HomeTip {
    private String bookmaker;
    private String league;
    private String date;
    private String venue;
    private String odds;
    private String sport;
    private String country;
    private String tipster;
    private String season;
    private String notes;

    /**
     * Every field stays null.
     */
    public HomeTip() {

    }

    /**
     * Positional: sport comes first and date sits between season and odds. A mixed-up order
     * silently swaps values.
     */
    public HomeTip(String sport, String bookmaker, String venue, String country,
                    String season, String date, String odds, String league, String tipster,
                    String notes) {
        this.sport = sport;
        this.bookmaker = bookmaker;
        this.venue = venue;
        this.country = country;
        this.season = season;
        this.league = league;
        this.odds = odds;
        this.date = date;
        this.tipster = tipster;
        this.notes = notes;
    }

    public String getHomeTeam() {
        return venue;
    }

    public String getResult() {
        return season;
    }

    public String getGameTip() {
        return odds;
    }

    public String getMatchDate() {
        return date;
    }

    public String getStatus() {
        return sport;
    }

    public String getAwayTeam() {
        return country;
    }


}
