package cytedor.tips.gurubets.model;

/**
 * Tip kept as raw strings with no setters. Odds and stake are not parsed here.
 */
public class ZuluTipModel {
    private String league;
    private String tipType;
    private String referee;
    private String homeTeam;
    private String awayTeam;
    private String bookmaker;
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
     * Positional, starting with tipType. HomeTeam comes after awayTeam and kickoff is last; all
     * are String, so a swapped pair still compiles.
     */
    public ZuluTipModel(
            String tipType, String bookmaker, String tipster,
            String referee, String awayTeam,
            String homeTeam, String odds,
            String prediction, String league, String stake,
            String kickoff
    ) {
        this.tipType = tipType;
        this.league = league;
        this.referee = referee;
        this.awayTeam = awayTeam;
        this.kickoff = kickoff;
        this.homeTeam = homeTeam;
        this.tipster = tipster;
        this.stake = stake;

        this.bookmaker = bookmaker;
        this.odds = odds;
        this.prediction = prediction;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getLeague() {
        return league;
    }

    public String getKickoff() {
        return kickoff;
    }

    public String getTipType() {
        return tipType;
    }

    public String getOdds() {
        return odds;
    }

    public String getBookmaker() {
        return bookmaker;
    }

    public String getStake() {
        return stake;
    }
    public String getReferee() {
        return referee;
    }

    public String getTipster() {
        return tipster;
    }
}
