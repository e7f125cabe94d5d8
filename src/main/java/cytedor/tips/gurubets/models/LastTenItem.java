package cytedor.tips.gurubets.models;

/**
 * One of a team's latest matches. It carries the same four values as a head-to-head meeting.
 */
public class LastTenItem extends HeadToHeadItem {

    /**
     * Positional: date, home team, guest team, results ("home:guest").
     */
    public LastTenItem(String date, String homeTeam, String guestTeam, String results) {
        // The results string arrives already joined, for example "3:0" from
        // HeadToHeadParser.parseItems.
        super(date, homeTeam, guestTeam, results);
    }
}
