/*
 * Holds one tip row: bookmaker, league, match date, teams, the tip, its status, tipster, result
 * and notes, all stored as strings by the ten-argument constructor.
 */
package cytedor.tips.gurubets.models;

public class HomeTip {
    private String bookmaker;
    private String league;
    private String matchDate;
    private String homeTeam;
    private String gameTip;
    private String status;
    private String awayTeam;
    private String tipster;
    private String result;
    private String notes;

    /**
     * Leaves all ten fields null.
     */
    public HomeTip() {

    }

    /**
     * Positional: status comes first, matchDate sits between result and gameTip. A mixed-up order
     * silently swaps values.
     */
    public HomeTip(String status, String bookmaker, String homeTeam, String awayTeam,
                    String result, String matchDate, String gameTip, String league, String tipster,
                    String notes) {
        // Assignments run in a different order from the parameters, but each goes to its
        // same-named field. Only the caller's argument order matters.
        this.status = status;
        this.bookmaker = bookmaker;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.result = result;
        this.league = league;
        this.gameTip = gameTip;
        this.matchDate = matchDate;
        this.tipster = tipster;
        this.notes = notes;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getResult() {
        return result;
    }

    /**
     * The tip text as stored; nothing here checks it against the result or status.
     */
    public String getGameTip() {
        return gameTip;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getStatus() {
        return status;
    }

    public String getAwayTeam() {
        return awayTeam;
    }


}
