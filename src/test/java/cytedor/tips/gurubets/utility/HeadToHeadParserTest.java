package cytedor.tips.gurubets.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import cytedor.tips.gurubets.models.DetailsTip;
import cytedor.tips.gurubets.models.HeadToHeadItem;

public class HeadToHeadParserTest {

    static List<String> items(List<? extends HeadToHeadItem> items) {
        List<String> out = new ArrayList<>();
        for (HeadToHeadItem i : items) out.add(i.getDate() + "|" + i.getHomeTeam() + "|" + i.getResults() + "|" + i.getGuestTeam());
        return out;
    }

    @Test
    public void matchHistoryGivesOneItemPerEntryAndDropsTheColaMarkers() {
        assertEquals(List.of("10.12.2026|Ashford Rovers|2:0|Dunmore Athletic", "06.12.2026|Dunmore Athletic|1:2|Ashford Rovers"),
                items(HeadToHeadParser.parse("10.12.2026#Ashford Rovers#2:0#Dunmore Athletic,06.12.2026#Dunmore Athletic#1:2#Ashford Rovers,")));
        // A block without matches writes "cola" with no comma, in front of the next block's entries.
        assertEquals(List.of(), items(HeadToHeadParser.parse("colacola")));
        assertEquals(List.of("A|Nicola FC|1:1|B", "C|D|0:3|Cola United"), items(HeadToHeadParser.parse("colaA#Nicola FC#1:1#B,colaC#D#0:3#Cola United,cola")));
    }

    @Test
    public void lastMatchesJoinTheGoalsAsResultsAndDropTheCompetition() {
        assertEquals(List.of("12.12.2026|Dunmore Athletic|0:1|Brinkley Town", "11.12.2026|Corven City|3:1|Dunmore Athletic"),
                items(HeadToHeadParser.parseItems("Isle Premier#12.12.2026#Dunmore Athletic#0#1#Brinkley Town,Cup#11.12.2026#Corven City#3#1#Dunmore Athletic,")));
        // A team without earlier matches gives an empty string.
        assertEquals(List.of(), items(HeadToHeadParser.parseItems("")));
    }

    @Test
    public void summaryGivesTheSevenFieldsInTipsDetailsOrder() {
        List<DetailsTip> tips = HeadToHeadParser.parseDetails("Isle Premier#13 Dec, 13:30#Dunmore Athletic#1 - 1#Ashford Rovers#http://h.png#http://a.png");
        assertEquals(1, tips.size());
        DetailsTip t = tips.get(0);
        assertEquals(List.of("Isle Premier", "13 Dec, 13:30", "Dunmore Athletic", "1 - 1", "Ashford Rovers", "http://h.png", "http://a.png"),
                List.of(t.getLeagueName(), t.getMatchDate(), t.getHomeTeam(), t.getScore(), t.getAwayTeam(), t.getHomeLogo(), t.getAwayLogo()));
    }
}
