/*
 * Plain JUnit tests, with no Robolectric, of buildFixtureDateRange's range, label and
 * PAST/PRESENT/FUTURE flag, and of which index findLiveMatchIndex picks from a parsed match list.
 */
package app.ui.match;

import static org.junit.Assert.assertEquals;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.galvalia.criczee.model.yipeeteams.FixtureDateRange;
import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.List;

/** The month pages' date ranges and the current-matches strip's scroll target. */
public class MatchDateUtilsTest {

    @Test
    public void monthRangesRunFromTheFirstToTheLastDayAndAreDatedAgainstNow() {
        // A fixed now keeps the PAST, PRESENT and FUTURE results the same on every run.
        DateTime now = new DateTime(2028, 2, 20, 10, 0);
        FixtureDateRange february = MatchDateUtils.buildFixtureDateRange(new DateTime(2028, 2, 3, 0, 0), now);
        // The range runs ddMMyyyy-ddMMyyyy from the first to the last day of the month; 2028 is a
        // leap year, so February ends on the 29th. The label is the lowercase month name and a
        // two-digit year.
        assertEquals("01022028-29022028", february.getRange());
        assertEquals("february-28", february.getLabel());
        assertEquals("PRESENT", february.getPresent());

        // 23:00 on the 31st still falls in December, and a month before now's month is PAST.
        FixtureDateRange december = MatchDateUtils.buildFixtureDateRange(new DateTime(2027, 12, 31, 23, 0), now);
        assertEquals("01122027-31122027", december.getRange());
        assertEquals("december-27", december.getLabel());
        assertEquals("PAST", december.getPresent());

        // The month after now's month is FUTURE.
        assertEquals("FUTURE", MatchDateUtils.buildFixtureDateRange(new DateTime(2028, 3, 1, 0, 0), now).getPresent());
    }

    @Test
    public void liveMatchIndexPrefersDigitIdTeamsThenIccThenAnyLiveElseBeforeTheMiddle() {
        String result = m("R", "icc", "4", "1");
        String liveLeague = m("L", "ipl", "2101", "2102");
        String liveIcc = m("L", "icc", "2201", "2202");
        String liveDigitIds = m("L", "ipl", "2101", "6");
        // With all four, the live match whose second participant is "6" wins at index 3. Without
        // it the live icc match at 2 is chosen, then any live match at 1. Four finished matches
        // give 1, one before the middle (4 / 2 = 2).
        assertEquals(3, MatchDateUtils.findLiveMatchIndex(list(result, liveLeague, liveIcc, liveDigitIds)));
        assertEquals(2, MatchDateUtils.findLiveMatchIndex(list(result, liveLeague, liveIcc)));
        assertEquals(1, MatchDateUtils.findLiveMatchIndex(list(result, liveLeague)));
        assertEquals(1, MatchDateUtils.findLiveMatchIndex(list(result, result, result, result)));
    }

    private static String m(String state, String league, String firstId, String secondId) {
        // Builds the JSON for one match with an event state, a league code and two participant
        // ids.
        return "{\"event_state\":\"" + state + "\",\"league_code\":\"" + league + "\",\"participants\":[{\"id\":\""
                + firstId + "\"},{\"id\":\"" + secondId + "\"}]}";
    }

    private static List<MatchSummary> list(String... matches) {
        // Wraps the matches in the {"matches": [...]} shape and parses them with Gson, as
        // MatchSummaryObj does for the feed.
        return new Gson().fromJson("{\"matches\":[" + String.join(",", matches) + "]}", MatchSummaryObj.class).getMatches();
    }
}
