package cytedor.tips.gurubets.models;

/**
 * Holds one tip row as raw strings with no setters. Odds, score and dates are not parsed or
 * validated here.
 */
public class MatchRow {
    private String date;
    private String leagueTitle;
    private String gameTip;
    private String homeTeam;
    private String awayTeam;
    private String bookmaker;
    private String bundledInfo;
    private String status;
    private String homeScore;
    private String awayScore;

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
    public MatchRow(String date, String leagueTitle, String gameTip,
                    String homeTeam, String awayTeam, String bookmaker,
                    String bundledInfo, String status, String homeScore, String awayScore,
                    String score, String venue, String referee, String market) {
        this.date = date;
        this.leagueTitle = leagueTitle;
        this.gameTip = gameTip;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.bookmaker = bookmaker;
        this.bundledInfo = bundledInfo;
        this.status = status;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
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
        return status;
    }

    public String getPredictionDraw() {
        return referee;
    }

    public String getGameTip() {
        return gameTip;
    }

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
        return leagueTitle;
    }


}
