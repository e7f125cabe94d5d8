package cytedor.tips.gurubets.models;

/**
 * Match analysis kept as raw strings with no setters.
 */
public class Analysis2 {
    private String result;
    private String leagueImageUrl;
    private String homeTeam;
    private String awayTeam;
    private String forecast;
    private String pitch;
    private String stake;
    private String awayImageUrl;
    private String leagueName;
    private String homeImageUrl;
    private String market;
    private String kickoff;

    /**
     * Leaves every field null, so every getter returns null.
     */
    public Analysis2() {

    }

    /**
     * Positional arguments: market precedes forecast and kickoff is last, unlike the field order.
     * Every type is String, so a swapped argument still compiles.
     */
    public Analysis2(String homeTeam, String awayTeam, String pitch,
                     String homeImageUrl, String leagueName, String awayImageUrl,
                     String market, String forecast, String result, String leagueImageUrl, String stake, String kickoff) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.pitch = pitch;
        this.homeImageUrl = homeImageUrl;
        this.leagueName = leagueName;
        this.awayImageUrl = awayImageUrl;
        this.forecast = forecast;
        this.market = market;
        this.result = result;
        this.leagueImageUrl = leagueImageUrl;
        this.stake = stake;
        this.kickoff = kickoff;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getDescription() {
        return kickoff;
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
        return stake;
    }

    public String getAwayImageUrl() {
        return awayImageUrl;
    }

    public String getResults() {
        return result;
    }

    public String getTip() {
        return market;
    }

    public String getHomeImageUrl() {
        return homeImageUrl;
    }
}
