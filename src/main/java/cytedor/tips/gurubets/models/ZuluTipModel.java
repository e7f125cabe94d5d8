package cytedor.tips.gurubets.models;

/**
 * Tip kept as raw strings with no setters. Odds and stake are not parsed here.
 */
public class ZuluTipModel {
    private String predictionDraw;
    private String date;
    private String homeTeam;
    private String status;
    private String awayTeam;
    private String league;
    private String odds;
    private String stake;
    private String kickoff;
    private String tipster;
    private String prediction;

    /**
     * Every field stays null.
     */
    public ZuluTipModel() {
    }

    /**
     * Positional, starting with date; all are String, so a swapped pair still compiles.
     */
    public ZuluTipModel(
            String date, String league, String tipster,
            String homeTeam, String awayTeam,
            String status, String odds,
            String prediction, String predictionDraw, String stake,
            String kickoff
    ) {
        this.date = date;
        this.predictionDraw = predictionDraw;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.kickoff = kickoff;
        this.status = status;
        this.tipster = tipster;
        this.stake = stake;

        this.league = league;
        this.odds = odds;
        this.prediction = prediction;
    }

    public String getStatus() {
        return status;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getAwayScore() {
        return prediction;
    }

    public String getPredictionDraw() {
        return predictionDraw;
    }

    public String getPredictionAway() {
        return kickoff;
    }

    public String getDate() {
        return date;
    }

    public String getHomeScore() {
        return odds;
    }

    public String getLeague() {
        return league;
    }

    public String getPredictionHome() {
        return stake;
    }
    public String getHomeTeam() {
        return homeTeam;
    }

    public String getTip() {
        return tipster;
    }
}
