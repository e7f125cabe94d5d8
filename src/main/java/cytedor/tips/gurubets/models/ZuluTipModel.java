/*
 * Holds a tip with its date, league, teams, status, both scores, and home, draw and away
 * predictions as strings, fixed through the eleven-argument constructor and read through getters.
 * Unlike the other prediction holders, it carries no link, bundled text or league logo.
 */
package cytedor.tips.gurubets.models;

/**
 * Tip kept as raw strings with no setters.
 */
public class ZuluTipModel {
    private String predictionDraw;
    private String date;
    private String homeTeam;
    private String status;
    private String awayTeam;
    private String league;
    private String homeScore;
    private String predictionHome;
    private String predictionAway;
    private String tip;
    private String awayScore;

    /**
     * Leaves all eleven fields null.
     */
    public ZuluTipModel() {
    }

    /**
     * Positional, starting with date; all are String, so a swapped pair still compiles.
     */
    public ZuluTipModel(
            String date, String league, String tip,
            String homeTeam, String awayTeam,
            String status, String homeScore,
            String awayScore, String predictionDraw, String predictionHome,
            String predictionAway
    ) {
        // The parameter list puts predictionDraw before predictionHome and predictionAway, the
        // reverse of the home, away, draw order used by the other models. Code converting between
        // them must map by name, not position.
        this.date = date;
        this.predictionDraw = predictionDraw;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.predictionAway = predictionAway;
        this.status = status;
        this.tip = tip;
        this.predictionHome = predictionHome;

        this.league = league;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }

    public String getStatus() {
        return status;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getAwayScore() {
        return awayScore;
    }

    /**
     * Returned as passed; nothing ties it to the home and away predictions.
     */
    public String getPredictionDraw() {
        return predictionDraw;
    }

    public String getPredictionAway() {
        return predictionAway;
    }

    public String getDate() {
        return date;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getLeague() {
        return league;
    }

    public String getPredictionHome() {
        return predictionHome;
    }
    public String getHomeTeam() {
        return homeTeam;
    }

    public String getTip() {
        return tip;
    }
}
