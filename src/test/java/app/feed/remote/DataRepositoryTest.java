/*
 * Checks that each DataRepository fetcher returns StandInService's data and leaves a row in
 * KeyValueStore under its own cache key, and then drives the cache by editing rows directly. put
 * overwrites a value or lifetime, age moves a row's TIME_STAMP back, and deleteExpired followed by
 * a new store removes expired rows. Together these make the next fetch read the cache, refetch or
 * fall back. ServiceDown blocks make every request fail, so a test can show what a fetch returns
 * offline and that the cached row is still there. lifetime reads a row's stored expiry window
 * straight from SQL.
 */
package app.feed.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.storage.KeyValueStore;
import app.testing.ServiceDown;
import app.ui.match.MatchDateUtils;
import com.galvalia.criczee.model.appmodel.Init;
import com.galvalia.criczee.model.appmodel.TagModel;
import com.galvalia.criczee.model.playerrankingmodel.PlayerRank;
import com.galvalia.criczee.model.teamrankingmodel.Rank;
import com.galvalia.criczee.model.yipeeseries.Tour;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yippeleaderboard.Leaderboard;
import com.galvalia.criczee.model.yippeleaderboard.LeaderboardRoot;
import com.galvalia.criczee.model.yipeeteams.FixtureDateRange;

import dataservice.StandInService;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

/** DataRepository's cache-first fetches against the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    /**
     * One hour in milliseconds (3,600,000), used both for store lifetimes and for how far a row is
     * aged.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    /**
     * Reassigned in setUp and again mid-test, so each store is bound to the Robolectric
     * application's database.
     */
    private KeyValueStore store;

    @Before
    public void setUp() {
        StandInService.start();
        store = new KeyValueStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void gettersReturnTheServiceDataAndCacheItUnderTheirKeys() {
        assertEquals("India", DataRepository.getAllTeams(store).getInternational().getTeams().get(0).getName());
        assertCached("ALL_TEAMS");

        List<Tour> tours = DataRepository.getSeriesList(store);
        assertEquals("India tour of Australia", tours.get(0).getName());
        assertCached("TOUR_LIST");

        // The cache key is built from the arguments: format "test" and role "bowler" give
        // BOWLER_RANKING_TEST.
        List<PlayerRank> bowlers = DataRepository.getPlayerRankings(store, "test", "bowler");
        assertEquals("1", bowlers.get(0).getNo());
        assertCached("BOWLER_RANKING_TEST");

        assertEquals("India", DataRepository.getTeamDetails("4", store).getTeamProfile().getName());
        assertCached("TEAM_DETAILS_4");

        // Format "t20i" is cached under TEAM_RANKING_T20, so this key is not the argument simply
        // uppercased.
        List<Rank> teams = DataRepository.getTeamRankings(store, "t20i");
        assertEquals(6, teams.size());
        assertCached("TEAM_RANKING_T20");

        // Only the first three arguments form the key (LEADER_BOARDS_2_13_1); the team name
        // "Australia" does not appear in it.
        LeaderboardRoot mostWickets = DataRepository.getLeaderBoard("2", "13", "1", "Australia", store);
        assertEquals(1, mostWickets.getLeaderboard().size());
        for (Leaderboard row : mostWickets.getLeaderboard()) {
            assertEquals("1", row.getTeamId());
        }
        assertCached("LEADER_BOARDS_2_13_1");

        List<MatchSummary> current = DataRepository.getCurrentMatches(store, "cricket");
        // ids joins game ids with spaces, so contains tests membership: live ids 7006 and 7007 are
        // listed, 7001 is not.
        assertTrue(ids(current).contains("7006") && ids(current).contains("7007") && !ids(current).contains("7001"));
        assertCached("CURRENT_MATCH_LIST_cricket");
        // With requests failing, source "other" has no cached row and gets null, which shows the
        // "cricket" row is not shared between sources.
        try (ServiceDown down = new ServiceDown()) {
            assertNull("the list is kept per source", DataRepository.getCurrentMatches(store, "other"));
        }

        for (MatchSummary match : DataRepository.getFixturesBySeries(store, "5002", "Premier T20 League")) {
            assertEquals("5002", match.getSeriesId());
        }
        assertCached("FIXTURE_BY_SERIES_5002");

        for (MatchSummary match : DataRepository.getFixturesByTeam(store, "6", "Pakistan")) {
            assertTrue(match.getParticipants().get(0).getId().equals("6") || match.getParticipants().get(1).getId().equals("6"));
        }
        assertCached("FIXTURE_BY_TEAM_6");

        // Passing now as both arguments gives the current month, and every match's month field
        // (characters 5–7 of its start date) must equal the current UTC month.
        DateTime now = DateTime.now();
        FixtureDateRange month = MatchDateUtils.buildFixtureDateRange(now, now);
        List<MatchSummary> thisMonth = DataRepository.getFixturesByDateRange(store, month.getRange(), month.getLabel(), HOUR, false);
        assertTrue(ids(thisMonth).contains("7007"));
        for (MatchSummary match : thisMonth) {
            assertEquals(LocalDate.now(ZoneOffset.UTC).getMonthValue(), Integer.parseInt(match.getStartDate().substring(5, 7)));
        }
        // The label is uppercased into the key; for example, a label "february-28" would give
        // FIXTURE_DATE_RANGE_FEBRUARY-28.
        assertCached("FIXTURE_DATE_RANGE_" + month.getLabel().toUpperCase());

        // getInit needs a TagModel, so the tag is fetched (and cached) first.
        Init init = DataRepository.getInit(store, DataRepository.getTag(store));
        assertEquals("admob", init.getAdProvider());
        assertCached("INIT_KEY");

        // updateAdsConfig returns nothing and reports only through the ADS_LIST_KEY and
        // CONFIG_SOURCE rows it writes.
        DataRepository.updateAdsConfig(store);
        assertTrue(store.getValue("ADS_LIST_KEY").contains("com.example.cricketquiz"));
        assertEquals("stand-in", store.getValue("CONFIG_SOURCE"));
    }

    @Test
    public void aSecondCallIsServedFromTheCache() {
        // The first call caches the service's ODI ranking. Overwriting that row with a one-entry
        // ranking then proves the second call reads the cache, because only the overwritten row
        // has shortname XYZ.
        DataRepository.getTeamRankings(store, "odi");
        store.put("TEAM_RANKING_ODI", "{\"bat-rank\":{\"rank\":[{\"no\":\"1\",\"shortname\":\"XYZ\"}]}}", HOUR);
        assertEquals("XYZ", DataRepository.getTeamRankings(store, "odi").get(0).getShortname());

        DataRepository.getFixturesByTeam(store, "4", "India");
        // The same check for team fixtures: a cached empty match list yields an empty list, not
        // null.
        store.put("FIXTURE_BY_TEAM_4", "{\"matches\":[]}", HOUR);
        assertTrue(DataRepository.getFixturesByTeam(store, "4", "India").isEmpty());
    }

    @Test
    public void getTagFetchesTheReleaseTagKeepsItForItsPeriodAndFallsBackToTheDefault() {
        TagModel tag = DataRepository.getTag(store);
        assertEquals("1.0.5", tag.getTagName());
        assertEquals(5L, tag.getTagId());
        // The first fetch stores the tag with a six-hour lifetime.
        assertEquals(6 * HOUR, lifetime("TAG_REFRESH_TIME_KEY"));

        // A frequency of 60000 sets the lifetime of the next tag row written. The tag row is
        // rewritten with lifetime -1, so it is already expired but still served until
        // deleteExpired removes it.
        store.put("TAG_FREQUENCY_KEY", "60000", HOUR);
        store.put("TAG_REFRESH_TIME_KEY", "{\"tagId\":3,\"tagName\":\"1.0.3\"}", -1);
        assertEquals("1.0.3", DataRepository.getTag(store).getTagName());
        store.deleteExpired();
        store = new KeyValueStore(RuntimeEnvironment.getApplication());
        // Serving the expired tag did not renew it, so after deleteExpired and a new store, getTag
        // refetches 1.0.5 and stores it for the one-minute frequency.
        assertEquals("a cached tag keeps its expiry", "1.0.5", DataRepository.getTag(store).getTagName());
        assertEquals(60000L, lifetime("TAG_REFRESH_TIME_KEY"));

        // A cached tag with id 0 makes getTag return the default tag, 1.0.1 with id 1.
        store.put("TAG_REFRESH_TIME_KEY", "{\"tagId\":0,\"tagName\":\"0.9\"}", HOUR);
        TagModel fallback = DataRepository.getTag(store);
        assertEquals("1.0.1", fallback.getTagName());
        assertEquals(1L, fallback.getTagId());
    }

    @Test
    public void getInitRefetchesOnlyACopyOlderThanAnHour() {
        TagModel tag = DataRepository.getTag(store);
        // The row is fresh and has a 90-day lifetime, so the cached version 99 is served without a
        // fetch.
        store.put("INIT_KEY", "{\"v\":99,\"ap\":\"fb\"}", 90L * 24L * HOUR);
        assertEquals(99, DataRepository.getInit(store, tag).getVersion());

        // Aging the row two hours crosses the one-hour freshness limit while its expiry is still
        // far off, so getInit refetches and gets version 0 with provider admob.
        age("INIT_KEY", 2 * HOUR);
        Init refreshed = DataRepository.getInit(store, tag);
        assertEquals(0, refreshed.getVersion());
        assertEquals("admob", refreshed.getAdProvider());
    }

    @Test
    public void refreshFailuresKeepTheCachedCopy() {
        TagModel tag = DataRepository.getTag(store);
        // The row has a three-minute lifetime and is aged an hour, so a refresh is attempted. With
        // the service down, getCurrentMatches returns null and the stored "old" row is left
        // unchanged.
        store.put("CURRENT_MATCH_LIST_cricket", "{\"matches\":[{\"game_id\":\"old\"}]}", 3L * 60L * 1000L);
        store.put("INIT_KEY", "{\"v\":99}", 90L * 24L * HOUR);
        age("CURRENT_MATCH_LIST_cricket", HOUR);
        age("INIT_KEY", 2 * HOUR);
        try (ServiceDown down = new ServiceDown()) {
            assertNull(DataRepository.getCurrentMatches(store, "cricket"));
        }
        assertTrue(store.getValue("CURRENT_MATCH_LIST_cricket").contains("old"));
        // The init files come through the https routing; a tag with no files there fails the refresh.
        tag.setTagName("0.0.0-missing");
        // A failed init refresh returns null and leaves INIT_KEY exactly as it was.
        assertNull(DataRepository.getInit(store, tag));
        assertEquals("{\"v\":99}", store.getValue("INIT_KEY"));
    }

    private void assertCached(String key) {
        // Checks only that some value is stored under the key, not its contents.
        assertNotNull(key + " not cached", store.getValue(key));
    }

    private static String ids(List<MatchSummary> matches) {
        StringBuilder ids = new StringBuilder();
        for (MatchSummary match : matches) {
            ids.append(match.getGameId()).append(' ');
        }
        return ids.toString();
    }

    /** The stored row's lifetime: EXPIRY_TIME less TIME_STAMP. */
    private long lifetime(String key) {
        try (Cursor cursor = store.appCache.rawQuery(
                "SELECT EXPIRY_TIME - TIME_STAMP FROM KEY_VALUE_TABLE WHERE KEY_COLUMN = ?", new String[]{key})) {
            assertTrue(cursor.moveToFirst());
            return cursor.getLong(0);
        }
    }

    /** Moves a row's timestamp back by the given age. */
    private void age(String key, long millis) {
        // Only TIME_STAMP changes, so the row looks older while EXPIRY_TIME stays put, and
        // lifetime(key) grows by the same amount.
        store.appCache.execSQL("UPDATE KEY_VALUE_TABLE SET TIME_STAMP = TIME_STAMP - ? WHERE KEY_COLUMN = ?",
                new Object[]{millis, key});
    }
}
