package cytedor.tips.gurubets.models;

/**
 * Holds one combined tip as raw strings. Odds, stake, dates and scores are never parsed or checked
 * here, and there are no setters.
 */
public class ComboPrediction {
    private String date;
    private String leagueTitle;
    private String tip;
    private String homeTeam;
    private String awayTeam;
    private String moreInfoLink;
    private String odds;
    private String stake;
    private String kickoff;
    private String awayScore;
    private String homePrediction;
    private String venue;
    private String referee;
    private String leagueLogo;

    /**
     * Leaves every field null, so each getter returns null.
     */
    public ComboPrediction() {}

    /**
     * Arguments are assigned by position. Callers must follow this parameter order, not the field
     * order above; all are String, so a swapped pair still compiles.
     */
    public ComboPrediction(String date, String leagueTitle, String tip,
                           String homeTeam, String awayTeam, String moreInfoLink,
                           String odds, String stake, String kickoff, String awayScore, String homePrediction,
                           String venue, String referee, String leagueLogo) {
        this.date = date;
        this.leagueTitle = leagueTitle;
        this.tip = tip;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.moreInfoLink = moreInfoLink;
        this.odds = odds;
        this.stake = stake;
        this.kickoff = kickoff;
        this.awayScore = awayScore;
        this.homePrediction = homePrediction;
        this.venue = venue;
        this.referee = referee;
        this.leagueLogo = leagueLogo;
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
        return tip;
    }

    public String getHomeScore() {
        return kickoff;
    }

    public String getDate() {
        return date;
    }

    public String getBundledInfo() {
        return odds;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getHomePrediction() {
        return homePrediction;
    }

    public String getMoreInfoLink() {
        return moreInfoLink;
    }

    public String getLeagueTitle() {
        return leagueTitle;
    }

    public String getAwayPrediction() {
        return venue;
    }

    public String getDrawPrediction() {
        return referee;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }
}
