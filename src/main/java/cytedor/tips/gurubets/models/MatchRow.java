/*
 * Holds one fixture row: date, league title and logo, tip, teams, a link, bundled text, status,
 * both scores, and home, away and draw predictions, all as strings. The fourteen-argument
 * constructor is the only way to fill it, and getters the only way to read it. Any consumer
 * therefore sees exactly the values given at construction.
 */
package cytedor.tips.gurubets.models;

/**
 * Holds one tip row as raw strings with no setters. Odds, scores and dates are not parsed or
 * validated here.
 */
public class MatchRow {
    private String date;
    private String leagueTitle;
    private String gameTip;
    private String homeTeam;
    private String awayTeam;
    private String moreInfoLink;
    private String bundledInfo;
    private String status;
    private String homeScore;
    private String awayScore;

    private String predictionHome;

    private String leagueLogo;
    private String predictionAway;
    private String predictionDraw;

    /**
     * Leaves all fourteen fields null, and each getter then returns null.
     */
    public MatchRow() {}

    /**
     * Positional. predictionAway, predictionDraw and leagueLogo come last, which differs
     * from the field declarations, and a swap goes unnoticed since all are String.
     */
    public MatchRow(String date, String leagueTitle, String gameTip,
                    String homeTeam, String awayTeam, String moreInfoLink,
                    String bundledInfo, String status, String homeScore, String awayScore,
                    String predictionHome, String predictionAway, String predictionDraw, String leagueLogo) {
        this.date = date;
        this.leagueTitle = leagueTitle;
        this.gameTip = gameTip;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.moreInfoLink = moreInfoLink;
        this.bundledInfo = bundledInfo;
        this.status = status;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.predictionHome = predictionHome;
        // leagueLogo is assigned before predictionAway and predictionDraw, but each still receives
        // its same-named parameter, so the order of these lines has no effect.
        this.leagueLogo = leagueLogo;
        this.predictionAway = predictionAway;
        this.predictionDraw = predictionDraw;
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
     * Returns the draw prediction exactly as passed. Nothing ties it to the home and away
     * predictions or requires the three to add up.
     */
    public String getPredictionDraw() {
        return predictionDraw;
    }

    public String getGameTip() {
        return gameTip;
    }

    /**
     * Raw score text. Empty, null or non-numeric values pass through unchanged, so parse before
     * comparing or summing.
     */
    public String getHomeScore() {
        return homeScore;
    }

    public String getDate() {
        return date;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getBundledInfo() {
        return bundledInfo;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getPredictionHome() {
        return predictionHome;
    }

    public String getPredictionAway() {
        return predictionAway;
    }

    public String getMoreInfoLink() {
        return moreInfoLink;
    }

    public String getLeagueTitle() {
        return leagueTitle;
    }


}
