package cytedor.tips.gurubets.models;

/**
 * Match analysis kept as raw strings with no setters. Capacity and stake are not parsed here.
 */
public class Analysis2 {
    private String result;
    private String capacity;
    private String homeTeam;
    private String awayTeam;
    private String forecast;
    private String pitch;
    private String stake;
    private String weather;
    private String stadium;
    private String referee;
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
                     String referee, String stadium, String weather,
                     String market, String forecast, String result, String capacity, String stake, String kickoff) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.pitch = pitch;
        this.referee = referee;
        this.stadium = stadium;
        this.weather = weather;
        this.forecast = forecast;
        this.market = market;
        this.result = result;
        this.capacity = capacity;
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
        return stadium;
    }

    public String getLeagueImageUrl() {
        return capacity;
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
        return weather;
    }

    public String getResults() {
        return result;
    }

    public String getTip() {
        return market;
    }

    public String getHomeImageUrl() {
        return referee;
    }
}
