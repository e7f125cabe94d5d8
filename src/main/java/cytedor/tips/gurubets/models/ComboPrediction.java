/*
 * Holds one combined tip: date, league title and logo, the tip, both teams, a link, bundled text,
 * a status, each side's score, and home, away and draw predictions. All fourteen values are
 * strings set once by the constructor and read back by getters. Unlike the other row holders, its
 * prediction fields are named homePrediction, awayPrediction and drawPrediction, so code copying
 * values between these models must map the names by hand.
 */
package cytedor.tips.gurubets.models;

/**
 * Holds one combined tip as raw strings. Dates, scores and predictions are never parsed or checked
 * here, and there are no setters.
 */
public class ComboPrediction {
    private String date;
    private String leagueTitle;
    private String tip;
    private String homeTeam;
    private String awayTeam;
    private String moreInfoLink;
    private String bundledInfo;
    private String status;
    private String homeScore;
    private String awayScore;
    private String homePrediction;
    private String awayPrediction;
    private String drawPrediction;
    private String leagueLogo;

    /**
     * Leaves every field null, and no setter here can fill them later.
     */
    public ComboPrediction() {}

    /**
     * Parameters follow the field order exactly, ending with the three predictions and then
     * leagueLogo. Since all are String, a swapped pair such as homeScore and awayScore compiles
     * and is stored as given.
     */
    public ComboPrediction(String date, String leagueTitle, String tip,
                           String homeTeam, String awayTeam, String moreInfoLink,
                           String bundledInfo, String status, String homeScore, String awayScore, String homePrediction,
                           String awayPrediction, String drawPrediction, String leagueLogo) {
        this.date = date;
        this.leagueTitle = leagueTitle;
        this.tip = tip;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.moreInfoLink = moreInfoLink;
        this.bundledInfo = bundledInfo;
        this.status = status;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homePrediction = homePrediction;
        this.awayPrediction = awayPrediction;
        this.drawPrediction = drawPrediction;
        this.leagueLogo = leagueLogo;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    /**
     * Returned as stored text. Callers needing a number must parse it and handle null, empty or
     * non-numeric values themselves.
     */
    public String getHomeScore() {
        return homeScore;
    }

    public String getDate() {
        return date;
    }

    public String getBundledInfo() {
        return bundledInfo;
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
        return awayPrediction;
    }

    public String getDrawPrediction() {
        return drawPrediction;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }
}
