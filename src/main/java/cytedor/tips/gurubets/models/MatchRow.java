package cytedor.tips.gurubets.models;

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

    public String getStatus() {
        return prediction;
    }

    public String getPredictionDraw() {
        return referee;
    }

    public String getGameTip() {
        return matchDate;
    }

    public String getHomeScore() {
        return kickoff;
    }

    public String getDate() {
        return tipType;
    }

    public String getAwayScore() {
        return status;
    }

    public String getBundledInfo() {
        return odds;
    }

    public String getLeagueLogo() {
        return market;
    }

    public String getPredictionHome() {
        return score;
    }

    public String getPredictionAway() {
        return venue;
    }

    public String getMoreInfoLink() {
        return bookmaker;
    }

    public String getLeagueTitle() {
        return league;
    }


}
