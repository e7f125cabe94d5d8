/*
 * Carries one match analysis: teams, pitch, league name, tip, forecast, results, description, and
 * image URLs for the league, both teams and the description. All of it is filled once through the
 * twelve-argument constructor and read back through getters. Nothing is parsed or checked, so any
 * value, including null or empty text, is kept exactly as passed.
 */
package cytedor.tips.gurubets.models;

/**
 * Match analysis kept as raw strings with no setters.
 */
public class Analysis2 {
    private String results;
    private String leagueImageUrl;
    private String homeTeam;
    private String awayTeam;
    private String forecast;
    private String pitch;
    private String descriptionImageUrl;
    private String awayImageUrl;
    private String leagueName;
    private String homeImageUrl;
    private String tip;
    private String description;

    /**
     * Leaves all twelve fields null, and this class has no way to fill them afterwards.
     */
    public Analysis2() {

    }

    /**
     * Positional arguments: tip precedes forecast, unlike the field order.
     * Every type is String, so a swapped argument still compiles.
     */
    public Analysis2(String homeTeam, String awayTeam, String pitch,
                     String homeImageUrl, String leagueName, String awayImageUrl,
                     String tip, String forecast, String results, String leagueImageUrl, String descriptionImageUrl, String description) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.pitch = pitch;
        this.homeImageUrl = homeImageUrl;
        this.leagueName = leagueName;
        this.awayImageUrl = awayImageUrl;
        // Each line copies its same-named parameter, so the order of these assignments does not
        // matter. Only the argument order at the call site decides which string lands where.
        this.forecast = forecast;
        this.tip = tip;
        this.results = results;
        this.leagueImageUrl = leagueImageUrl;
        this.descriptionImageUrl = descriptionImageUrl;
        this.description = description;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getDescription() {
        return description;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueImageUrl() {
        return leagueImageUrl;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getForecast() {
        return forecast;
    }

    public String getDescriptionImageUrl() {
        return descriptionImageUrl;
    }

    public String getAwayImageUrl() {
        return awayImageUrl;
    }

    public String getResults() {
        return results;
    }

    public String getTip() {
        return tip;
    }

    public String getHomeImageUrl() {
        return homeImageUrl;
    }
}
