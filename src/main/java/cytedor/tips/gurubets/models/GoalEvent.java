package cytedor.tips.gurubets.models;

/**
 * One event of a match, kept as raw strings with no setters. Only one side is filled; the other
 * side's player and action are empty. An action is the event's class name, such as "goal",
 * "own", "rcard", "ycard", "subsin" or "subsout".
 */
public class GoalEvent {
    /**
     * This is empty when the event belongs to the guest side.
     */
    private String homePlayer;
    private String homeAction;
    /**
     * This is empty when the event belongs to the home side.
     */
    private String guestPlayer;
    private String guestAction;

    /**
     * Positional: home player, home action, guest player, guest action.
     */
    public GoalEvent(String homePlayer, String homeAction, String guestPlayer, String guestAction) {
        // Values are stored as given; a null is kept and not turned into an empty string.
        this.homePlayer = homePlayer;
        this.homeAction = homeAction;
        this.guestPlayer = guestPlayer;
        this.guestAction = guestAction;
    }

    public String getHomePlayer() {
        return homePlayer;
    }

    public String getHomeAction() {
        return homeAction;
    }

    public String getGuestPlayer() {
        return guestPlayer;
    }

    public String getGuestAction() {
        return guestAction;
    }
}
