package cytedor.tips.gurubets.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cytedor.tips.gurubets.models.HeadToHeadItem;

public class HeadToHeadParserTest {

    static List<String> items(List<? extends HeadToHeadItem> items) {
        List<String> out = new ArrayList<>();
        // Joins the fields with "|", so the comparison does not depend on HeadToHeadItem having
        // equals.
        for (HeadToHeadItem i : items) out.add(i.getDate() + "|" + i.getHomeTeam() + "|" + i.getResults() + "|" + i.getGuestTeam());
        return out;
    }

    @Test
    public void matchHistoryGivesOneItemPerEntryAndDropsTheColaMarkers() {
        // A block without matches writes "cola" with no comma, in front of the next block's entries.
        assertEquals(List.of(), items(HeadToHeadParser.parse("colacola")));
        // Team names that contain "cola" must come through whole; only the block markers are
        // dropped.
        assertEquals(List.of("A|Nicola FC|1:1|B", "C|D|0:3|Cola United"), items(HeadToHeadParser.parse("colaA#Nicola FC#1:1#B,colaC#D#0:3#Cola United,cola")));
    }

    @Test
    public void lastMatchesOfATeamWithoutEarlierMatchesAreEmpty() {
        // A team without earlier matches gives an empty string.
        assertEquals(List.of(), items(HeadToHeadParser.parseItems("")));
    }
}
