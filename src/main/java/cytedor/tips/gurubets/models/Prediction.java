/*
 * Holds one prediction entry: date, league and its logo, the tip, teams, a link, bundled text,
 * status, both scores, and home, away and draw predictions, all kept as strings. It is filled only
 * through the fourteen-argument constructor and read through getters. This class offers no
 * setters, so an instance keeps the values it was built with.
 */
package cytedor.tips.gurubets.models;

public class Prediction {
    private String homeScore;
    private String league;
    private String tip;
    private String leagueLogo;
    private String date;
    private String bundledInfo;
    private String awayScore;
    private String predictionDraw;

    private String predictionAway;
    private String status;
    private String predictionHome;
    private String homeTeam;
    private String moreInfoLink;
    private String awayTeam;

    /**
     * Leaves every field null.
     */
    public Prediction() {
    }

    /**
     * Positional, starting with date. All parameters are String, so a swapped pair compiles and
     * goes unnoticed.
     */
    public Prediction(
            String date, String league,
            String tip, String homeTeam, String awayTeam,
            String moreInfoLink, String bundledInfo,
            String status, String homeScore, String awayScore,
            String predictionHome, String predictionAway, String predictionDraw, String leagueLogo
    ) {

        // Assignments are grouped differently from both the parameters and the fields. Each copies
        // its same-named parameter, so only the argument order at the call site decides where each
        // value lands.
        this.league = league;
        this.date = date;
        this.tip = tip;
        this.awayTeam = awayTeam;
        this.predictionHome = predictionHome;

        this.homeTeam = homeTeam;
        this.awayScore = awayScore;
        this.homeScore = homeScore;
        this.predictionAway = predictionAway;
        this.predictionDraw = predictionDraw;
        this.leagueLogo = leagueLogo;

        this.bundledInfo = bundledInfo;
        this.moreInfoLink = moreInfoLink;
        this.status = status;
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


    /**
     * Score stays text. Callers must handle null or non-numeric strings before doing arithmetic.
     */
    public String getAwayScore() {
        return awayScore;
    }

    public String getPredictionHome() {
        return predictionHome;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getBundledInfo() {
        return bundledInfo;
    }

    public String getMoreInfoLink() {
        return moreInfoLink;
    }

    public String getPredictionAway() {
        return predictionAway;
    }

    public String getPredictionDraw() {
        return predictionDraw;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getLeague() {
        return league;
    }

    /**
     * Date string as given, with no format enforced. Sorting it as text orders by whatever format
     * the caller used.
     */
    public String getDate() {
        return date;
    }

    public String getTip() {
        return tip;
    }


}
