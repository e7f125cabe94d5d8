package cytedor.tips.gurubets.models;

/**
 * Holds one combined tip as raw strings. Odds, stake, dates and scores are never parsed or checked
 * here, and there are no setters.
 */
public class ComboPrediction {
    private String tipType;
    private String league;
    private String matchDate;
    private String homeTeam;
    private String awayTeam;
    private String bookmaker;
    private String odds;
    private String stake;
    private String kickoff;
    private String result;
    private String score;
    private String venue;
    private String referee;
    private String market;

    /**
     * Leaves every field null, so each getter returns null.
     */
    public ComboPrediction() {}

    /**
     * Arguments are assigned by position. Callers must follow this parameter order, not the field
     * order above; all are String, so a swapped pair still compiles.
     */
    public ComboPrediction(String tipType, String league, String matchDate,
                           String homeTeam, String awayTeam, String bookmaker,
                           String odds, String stake, String kickoff, String result, String score,
                           String venue, String referee, String market) {
        this.tipType = tipType;
        this.league = league;
        this.matchDate = matchDate;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.bookmaker = bookmaker;
        this.odds = odds;
        this.stake = stake;
        this.kickoff = kickoff;
        this.result = result;
        this.score = score;
        this.venue = venue;
        this.referee = referee;
        this.market = market;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getStatus() {
        return stake;
    }

    public String getTip() {
        return matchDate;
    }

    public String getHomeScore() {
        return kickoff;
    }

    public String getDate() {
        return tipType;
    }

    public String getBundledInfo() {
        return odds;
    }

    public String getAwayScore() {
        return result;
    }

    public String getHomePrediction() {
        return score;
    }

    public String getMoreInfoLink() {
        return bookmaker;
    }

    public String getLeagueTitle() {
        return league;
    }

    public String getAwayPrediction() {
        return venue;
    }

    public String getDrawPrediction() {
        return referee;
    }

    public String getLeagueLogo() {
        return market;
    }
}
