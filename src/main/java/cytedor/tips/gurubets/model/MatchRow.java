package cytedor.tips.gurubets.model;

/**
 * Holds one tip row as raw strings with no setters. Odds, score and dates are not parsed or
 * validated here.
 */
public class MatchRow {
    private String tipType;
    private String league;
    private String matchDate;
    private String homeTeam;
    private String awayTeam;
    private String bookmaker;
    private String odds;
    private String prediction;
    private String kickoff;
    private String status;

    private String score;

    private String market;
    private String venue;
    private String referee;

    /**
     * Leaves every field null, so each getter returns null.
     */
    public MatchRow() {}

    /**
     * Arguments go by position. Venue, referee and market come last in that order, which differs
     * from the field declarations, and a swap goes unnoticed since all are String.
     */
    public MatchRow(String tipType, String league, String matchDate,
                    String homeTeam, String awayTeam, String bookmaker,
                    String odds, String prediction, String kickoff, String status,
                    String score, String venue, String referee, String market) {
        this.tipType = tipType;
        this.league = league;
        this.matchDate = matchDate;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.bookmaker = bookmaker;
        this.odds = odds;
        this.prediction = prediction;
        this.kickoff = kickoff;
        this.status = status;
        this.score = score;
        this.market = market;
        this.venue = venue;
        this.referee = referee;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getReferee() {
        return referee;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getKickoff() {
        return kickoff;
    }

    public String getTipType() {
        return tipType;
    }

    public String getStatus() {
        return status;
    }

    public String getOdds() {
        return odds;
    }

    public String getMarket() {
        return market;
    }

    public String getScore() {
        return score;
    }

    public String getVenue() {
        return venue;
    }

    public String getBookmaker() {
        return bookmaker;
    }

    public String getLeague() {
        return league;
    }


}
