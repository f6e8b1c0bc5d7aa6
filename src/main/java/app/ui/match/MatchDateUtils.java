/*
 * Date and schedule helpers for match lists, built on Joda-Time. They parse ISO timestamps and
 * format them for display, split matches by event status, pick which match a list should scroll
 * to, work out how long to wait before refreshing match data, and build month entries for
 * fixtures. Several methods share parseIsoDateTime, which turns any parse failure into null. The
 * status id "115" and the event state "L" drive both filtering and refresh timing. The static time
 * zone and display formatter are fixed when the class loads, and every method except
 * buildFixtureDateRange catches exceptions and returns a fallback.
 */
package app.ui.match;

import android.util.Log;

import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.galvalia.criczee.model.yipeeteams.FixtureDateRange;
import app.codes.LookupTables;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class MatchDateUtils {
    /**
     * Captured once at class load, so formatIsoDateTime does not see later changes to the device
     * time zone.
     */
    public static TimeZone defaultTimeZone = TimeZone.getDefault();
    public static DateTimeZone defaultDateTimeZone = DateTimeZone.forTimeZone(defaultTimeZone);
    public static DateTimeFormatter displayFormatter;

    static {
        DateTimeFormat.forPattern("d MMM yyyy, EEE h:mm a z");
        // Only this formatter is stored, and formatIsoDateTime prints with it.
        displayFormatter = DateTimeFormat.forPattern("d MMM yyyy, EEE h:mm a");
        DateTimeFormat.forPattern("d MMM yyyy");
        PeriodType.standard().withSecondsRemoved().withMillisRemoved();
    }

    /**
     * FUTURE keeps matches with status id "115" in input order. PAST keeps every other match and
     * reverses the list, so the last input match comes first. Any other filter returns an empty
     * list, and an exception such as a null input list returns whatever was collected before it.
     */
    public static List<MatchSummary> filterMatchesByStatus(List<MatchSummary> matchesJoin, String filter) {
        List<MatchSummary> matches = new ArrayList<>();
        try {
            if ("FUTURE".equals(filter)) {
                for (MatchSummary matchJoin : matchesJoin) {
                    if ("115".equals(matchJoin.getEventStatusId())) {
                        matches.add(matchJoin);
                    }
                }
            } else if ("PAST".equals(filter)) {
                for (MatchSummary matchJoin2 : matchesJoin) {
                    if (!"115".equals(matchJoin2.getEventStatusId())) {
                        matches.add(matchJoin2);
                    }
                }
                Collections.reverse(matches);
            }
        } catch (Exception ignored) {
        }
        return matches;
    }

    /**
     * Builds the day with its ordinal suffix, followed by the short month and 12-hour time; day 22
     * gives "22nd " and then text in the form "MMM, h:mm a". An unparseable string gives "". If
     * the month-and-time formatting fails, only the day and suffix are returned.
     */
    public static String formatMatchDate(String dateString) {
        try {
            DateTime date = parseIsoDateTime(dateString);
            if (date != null) {
                // From the 20th on only the last digit picks the suffix; 11th to 13th stay "th"
                int dayOfMonth = date.getDayOfMonth();
                if (dayOfMonth >= 20) {
                    dayOfMonth %= 10;
                }
                String day = "th";
                switch (dayOfMonth) {
                    case 1:
                        day = "st";
                        break;
                    case 2:
                        day = "nd";
                        break;
                    case 3:
                        day = "rd";
                        break;
                }
                String dateTimeStr = String.valueOf(date.getDayOfMonth()) + day + " ";
                try {
                    DateTimeFormatter fmt2 = DateTimeFormat.forPattern("MMM, h:mm a");
                    dateTimeStr = dateTimeStr + fmt2.print(date);
                } catch (Exception ignored) {
                }
                Log.i("MatchDateUtils", dateTimeStr);
                return dateTimeStr;
            }
            return "";
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Accepts any ISO-8601 form that ISODateTimeFormat.dateTimeParser understands, and converts
     * the result to the default zone. Failure is signalled by null rather than an exception, so
     * callers must check for it.
     */
    public static DateTime parseIsoDateTime(String document) {
        try {
            DateTime date = ISODateTimeFormat.dateTimeParser().parseDateTime(document);
            return date;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Parses the string and prints it again in the zone captured at class load, using
     * displayFormatter. Returns "" on any failure.
     */
    public static String formatIsoDateTime(String dateTimeStr) {
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(dateTimeStr).withZone(defaultDateTimeZone).toString(displayFormatter);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Chooses a scroll position in three passes, each returning the first hit and comparing the
     * state "L" without regard to case. First comes a match whose first or second participant id
     * is in LookupTables.digitSet, then one with league code "icc", then any match in that state.
     * If none is found it returns size / 2 - 1, so 6 matches give 2. An exception, such as such a
     * match with fewer than two participants, gives 0.
     */
    public static int findLiveMatchIndex(final List<MatchSummary> matchSummaryObj) {
        try {
            int position = 0;
            for (MatchSummary matchSummary : matchSummaryObj) {
                if ("L".equalsIgnoreCase(matchSummary.getEventState())) {
                    String firstTeamId = matchSummary.getParticipants().get(0).getId();
                    String secondTeamId = matchSummary.getParticipants().get(1).getId();
                    if (LookupTables.digitSet.contains(firstTeamId) || LookupTables.digitSet.contains(secondTeamId)) {
                        return position;
                    }
                }
                position++;
            }
            int liveIccMatchPosition = 0;
            int liveMatchPosition = 0;
            for (MatchSummary matchSummary2 : matchSummaryObj) {
                if ("L".equalsIgnoreCase(matchSummary2.getEventState()) && "icc".equalsIgnoreCase(matchSummary2.getLeagueCode())) {
                    return liveIccMatchPosition;
                }
                liveIccMatchPosition++;
            }
            for (MatchSummary matchSummary3 : matchSummaryObj) {
                if ("L".equalsIgnoreCase(matchSummary3.getEventState())) {
                    return liveMatchPosition;
                }
                liveMatchPosition++;
            }
            int middleIndex = matchSummaryObj.size() / 2;
            return middleIndex - 1;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Returns the delay in milliseconds before match data is fetched again. If the first match has
     * status id "115", the delay is the time until that match starts. If the last match lacks that
     * id, it is 90 days (7776000000). Otherwise any match in state "L" gives 15 minutes (900000),
     * then the first "115" match gives the time until its start, and 1 hour (3600000) is the last
     * resort.
     */
    public static long getRefreshDelay(String matchesJson) {
        try {
            MatchSummaryObj matchSummaryObj = new Gson().fromJson(matchesJson, MatchSummaryObj.class);
            DateTime start = parseIsoDateTime(matchSummaryObj.getMatches().get(0).getStartDate());
            if ("115".equals(matchSummaryObj.getMatches().get(0).getEventStatusId())) {
                return start.getMillis() - DateTime.now().getMillis();
            }
            if (!"115".equals(matchSummaryObj.getMatches().get(matchSummaryObj.getMatches().size() - 1).getEventStatusId())) {
                return 7776000000L;
            }
            for (MatchSummary matchSummary : matchSummaryObj.getMatches()) {
                if ("L".equals(matchSummary.getEventState())) {
                    return 900000L;
                }
            }
            for (MatchSummary matchSummary2 : matchSummaryObj.getMatches()) {
                if ("115".equals(matchSummary2.getEventStatusId())) {
                    return parseIsoDateTime(matchSummary2.getStartDate()).getMillis() - DateTime.now().getMillis();
                }
            }
            return 3600000L;
        } catch (Exception e) {
            return 3600000L;
        }
    }

    /**
     * Prints the current offset with pattern "Z", for example "+0530", and strips the sign to give
     * "0530". Offsets of the same size east and west of UTC therefore produce the same string.
     * Failure gives "0000".
     */
    public static String getTimeZoneOffset() {
        try {
            DateTime date = new DateTime();
            return DateTimeFormat.forPattern("Z").print(date).replace("+", "").replace("-", "");
        } catch (Exception e) {
            return "0000";
        }
    }

    /**
     * Repeats the later steps of getRefreshDelay without the first-match and last-match checks. It
     * gives 15 minutes if any match is in state "L", otherwise the time until the first match with
     * status id "115" starts, otherwise 1 hour, which is also the result on any failure.
     */
    public static long getLiveRefreshDelay(String matchesJson) {
        try {
            MatchSummaryObj matchSummaryObj = new Gson().fromJson(matchesJson, MatchSummaryObj.class);
            for (MatchSummary matchSummary : matchSummaryObj.getMatches()) {
                if ("L".equals(matchSummary.getEventState())) {
                    return 900000L;
                }
            }
            for (MatchSummary matchSummary2 : matchSummaryObj.getMatches()) {
                if ("115".equals(matchSummary2.getEventStatusId())) {
                    return parseIsoDateTime(matchSummary2.getStartDate()).getMillis() - DateTime.now().getMillis();
                }
            }
            return 3600000L;
        } catch (Exception e) {
            return 3600000L;
        }
    }

    /**
     * Describes the month of presentDateTime. name is the short month plus an apostrophe and the
     * two-digit year. range runs from the 1st to the month's last day as ddMMyyyy-ddMMyyyy. label
     * takes the month name from LookupTables.monthNames, keyed by the two-digit month. For month 3
     * the key is "03" and the range is 0103yyyy-3103yyyy. The year needs at least four digits,
     * because substring(2, 4) is taken.
     */
    public static FixtureDateRange buildFixtureDateRange(DateTime presentDateTime, DateTime now) {
        String monthStr;
        int month = presentDateTime.getMonthOfYear();
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = String.valueOf(month);
        }
        // Setting dayOfMonth to its maximum gives the month length, so February yields 28 or 29
        // depending on the year.
        String maxDaysInMonth = presentDateTime.dayOfMonth().withMaximumValue().dayOfMonth().getAsString();
        String year = presentDateTime.year().getAsString();
        String monthStrShort = presentDateTime.monthOfYear().getAsShortText();
        FixtureDateRange fixtureDateRange = new FixtureDateRange();
        StringBuilder sb = new StringBuilder().append(monthStrShort).append(" '");
        sb.append(year.substring(2, 4));
        fixtureDateRange.setName(sb.toString());
        fixtureDateRange.setRange("01" + monthStr + year + "-" + maxDaysInMonth + monthStr + year);
        fixtureDateRange.setLabel(LookupTables.monthNames.get(monthStr) + "-" + year.substring(2, 4));
        // Both dates are cut to the first of their month at midnight, so only year and month
        // decide PRESENT, PAST or FUTURE relative to now.
        DateTime currentDateTime = new DateTime(now.getYear(), now.getMonthOfYear(), 1, 0, 0);
        DateTime fixtureDateTime = new DateTime(presentDateTime.getYear(), presentDateTime.getMonthOfYear(), 1, 0, 0);
        if (fixtureDateTime.isEqual(currentDateTime)) {
            fixtureDateRange.setPresent("PRESENT");
        } else if (fixtureDateTime.isBefore(currentDateTime)) {
            fixtureDateRange.setPresent("PAST");
        } else {
            fixtureDateRange.setPresent("FUTURE");
        }
        return fixtureDateRange;
    }

    /**
     * Parses with sourceFormat and prints with targetFormat, both Joda patterns. A bad pattern or
     * a parse failure returns "".
     */
    public static String reformatDate(String inputDateString, String sourceFormat, String targetFormat) {
        try {
            return DateTimeFormat.forPattern(targetFormat).print(DateTimeFormat.forPattern(sourceFormat).parseDateTime(inputDateString));
        } catch (Exception ignored) {
            return "";
        }
    }
}
