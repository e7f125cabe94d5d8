package cytedor.tips.gurubets.model;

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

    public String getKickoff() {
        return kickoff;
    }

    public String getStadium() {
        return stadium;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getPitch() {
        return pitch;
    }

    public String getStake() {
        return stake;
    }

    public String getWeather() {
        return weather;
    }

    public String getResult() {
        return result;
    }

    public String getMarket() {
        return market;
    }

    public String getReferee() {
        return referee;
    }
}
