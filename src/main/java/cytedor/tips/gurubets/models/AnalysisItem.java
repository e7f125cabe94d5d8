package cytedor.tips.gurubets.models;

/**
 * One analysis row of the home screen, kept as raw strings with no setters. A null error message
 * marks a normal row; a row made from an error message alone holds nothing else.
 */
public class AnalysisItem {
    private String homeTeam;
    private String awayTeam;
    /**
     * The review anchor's href exactly as it appears in the page; Jsoup's attr does not make it
     * absolute.
     */
    private String link;
    private String homeLogo;
    private String awayLogo;
    /**
     * This is non-null only on the row WelcomeHome adds after a failed request, and every other
     * field of that row is null.
     */
    private String errorMessage;

    /**
     * Positional: home team, away team, link, home logo, away logo, error message (null for a
     * normal row).
     */
    public AnalysisItem(String homeTeam, String awayTeam, String link, String homeLogo,
                        String awayLogo, String errorMessage) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.link = link;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.errorMessage = errorMessage;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getLink() {
        return link;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
