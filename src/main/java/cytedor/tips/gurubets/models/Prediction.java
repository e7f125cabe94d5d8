package cytedor.tips.gurubets.models;

/**
 * Tip kept as raw strings with no setters. Nothing here parses odds, dates or scores.
 */
public class Prediction {
    private String sport;
    private String league;
    private String tipster;
    private String leagueLogo;
    private String date;
    private String odds;
    private String awayScore;
    private String score;

    private String market;
    private String status;
    private String kickoff;
    private String homeTeam;
    private String referee;
    private String awayTeam;

    /**
     * Leaves every field null, so each getter returns null.
     */
    public Prediction() {
    }

    /**
     * Positional, starting with date. All parameters are String, so a swapped pair compiles and
     * goes unnoticed.
     */
    public Prediction(
            String date, String league,
            String tipster, String homeTeam, String awayTeam,
            String referee, String odds,
            String status, String sport, String awayScore,
            String kickoff, String market, String score, String leagueLogo
    ) {

        this.league = league;
        this.date = date;
        this.tipster = tipster;
        this.awayTeam = awayTeam;
        this.kickoff = kickoff;

        this.homeTeam = homeTeam;
        this.awayScore = awayScore;
        this.sport = sport;
        this.market = market;
        this.score = score;
        this.leagueLogo = leagueLogo;

        this.odds = odds;
        this.referee = referee;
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


    public String getAwayScore() {
        return awayScore;
    }

    public String getPredictionHome() {
        return kickoff;
    }

    /**
     * Returns the value passed as the sport argument.
     */
    public String getHomeScore() {
        return sport;
    }

    public String getBundledInfo() {
        return odds;
    }

    public String getMoreInfoLink() {
        return referee;
    }

    public String getPredictionAway() {
        return market;
    }

    public String getPredictionDraw() {
        return score;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getLeague() {
        return league;
    }

    public String getDate() {
        return date;
    }

    public String getTip() {
        return tipster;
    }


}
