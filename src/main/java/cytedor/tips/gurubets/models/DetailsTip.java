package cytedor.tips.gurubets.models;

/**
 * Summary of one match for the details header, kept as raw strings with no setters. The logos
 * are image addresses; nothing here loads or checks them.
 */
public class DetailsTip {
    private String leagueName;
    /**
     * HeadToHeadParser fills this from the second field of summaryData, which TipsDetails calls
     * header.
     */
    private String matchDate;
    private String homeTeam;
    private String awayTeam;
    /**
     * The score is one string, filled from summaryData's fourth field, which TipsDetails calls
     * league.
     */
    private String score;
    private String homeLogo;
    private String awayLogo;

    /**
     * Positional: league name, match date, home team, away team, score, home logo, away logo.
     */
    public DetailsTip(String leagueName, String matchDate, String homeTeam, String awayTeam,
                      String score, String homeLogo, String awayLogo) {
        // Values are stored as given; a null stays null.
        this.leagueName = leagueName;
        this.matchDate = matchDate;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.score = score;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getScore() {
        return score;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }
}
