/*
 * A read-through cache between the app and its remote JSON sources. Each method looks up a key in
 * KeyValueStore, fetches the JSON through CricketApi or RemoteConfigSource on a miss, and stores
 * the raw string with an expiry in milliseconds. It then parses the string with Gson into model
 * objects. getInit, getCurrentMatches, getFixturesByDateRange and updateAdsConfig also compare the
 * stored timestamp with the current time and refetch once it is older than a threshold. Most
 * methods catch every exception, log it through AppHelper.logException and return null, so callers
 * must expect null. getTag supplies the version name used by getInit and updateAdsConfig.
 */
package app.feed.remote;

import app.storage.KeyValueStore;
import app.ui.match.AppHelper;
import app.ui.match.MatchDateUtils;
import com.google.gson.Gson;

import com.galvalia.criczee.model.appmodel.ConfigModel;
import com.galvalia.criczee.model.appmodel.Init;
import com.galvalia.criczee.model.appmodel.TagModel;
import com.galvalia.criczee.model.playerrankingmodel.PlayerRank;
import com.galvalia.criczee.model.playerrankingmodel.PlayerRanking;
import com.galvalia.criczee.model.teamrankingmodel.Rank;
import com.galvalia.criczee.model.teamrankingmodel.TeamRanking;
import com.galvalia.criczee.model.yipeeseries.Tour;
import com.galvalia.criczee.model.yipeeseries.TourRoot;
import com.galvalia.criczee.model.yipeesummary.MatchSummary;
import com.galvalia.criczee.model.yipeesummary.MatchSummaryObj;
import com.galvalia.criczee.model.yipeeteamdetails.TeamProfileRoot;
import com.galvalia.criczee.model.yipeeteams.AllTeamsModel;
import com.galvalia.criczee.model.yippeleaderboard.LeaderboardRoot;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state of its own; every cached value lives in the KeyValueStore passed to each static
 * method.
 */
public class DataRepository {

    /**
     * Returns the team list cached under ALL_TEAMS, or null when nothing is stored and the fetch
     * fails or the JSON cannot be parsed.
     */
    public static AllTeamsModel getAllTeams(KeyValueStore keyValueStore) {
        String stringContent = null;
        try {
            stringContent = keyValueStore.getValue("ALL_TEAMS");
            if (stringContent == null) {
                // The referer and the base URL are decoded on each call; getTeamDetails uses the
                // same pair with a different file name appended.
                String referer = RemoteConfigSource.reverseBase64Decode("==wctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                String url = RemoteConfigSource.reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + "teams_landing.json";
                try {
                    stringContent = CricketApi.httpGetWithReferer(url, referer);
                } catch (IOException e) {
                    // An IOException only empties the content, so nothing is cached and the method
                    // returns null; any other exception reaches the outer catch.
                    stringContent = null;
                }
                if (stringContent != null) {
                    // Only a non-null response is stored, so a failed fetch is retried on the next
                    // call. The expiry is 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in
                    // an int.
                    keyValueStore.put("ALL_TEAMS", stringContent, 24 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                // Malformed JSON makes Gson throw, and the outer catch turns that into null; the
                // stored string stays cached until it expires.
                AllTeamsModel allTeams = gson.fromJson(stringContent, AllTeamsModel.class);
                return allTeams;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getAllTeams");
        }

        return null;
    }

    /**
     * Same cache-then-fetch flow as getAllTeams, under TOUR_LIST with a 24-hour expiry, returning
     * only the tours list from the parsed root.
     */
    public static List<Tour> getSeriesList(KeyValueStore keyValueStore) {
        String stringContent = null;
        try {
            stringContent = keyValueStore.getValue("TOUR_LIST");
            if (stringContent == null) {
                String referer = RemoteConfigSource.reverseBase64Decode("zRHb1NXZy1yclJXd0hXam9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                String url = RemoteConfigSource.reverseBase64Decode("u92cq5ibl9FdzlGbyV3b09yakNXLpN3LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                try {
                    stringContent = CricketApi.httpGetWithReferer(url, referer);
                } catch (IOException e) {
                    stringContent = null;
                }
                if (stringContent != null) {
                    keyValueStore.put("TOUR_LIST", stringContent, 24 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                TourRoot tourRoot = gson.fromJson(stringContent, TourRoot.class);
                // The list comes back exactly as Gson filled it, so it may be null when the JSON
                // has no tours field.
                List<Tour> tours = tourRoot.getTours();
                return tours;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getSeriesList");
        }

        return null;
    }

    /**
     * One cache entry per format and player type, each kept for 24 hours; the raw matchType and
     * playerType go to the fetch unchanged.
     */
    public static List<PlayerRank> getPlayerRankings(KeyValueStore keyValueStore, String matchType, String playerType) {
        String stringContent = null;
        // Any combination not matched below keeps this key; for example matchType "odi" with
        // playerType "keeper" reads and writes BATSMAN_RANKING_ODI.
        String prefKey = "BATSMAN_RANKING_ODI";
        if ("odi".equals(matchType)) {
            if ("batsman".equals(playerType)) {
                prefKey = "BATSMAN_RANKING_ODI";
            } else if ("bowler".equals(playerType)) {
                prefKey = "BOWLER_RANKING_ODI";
            }

            if ("allrounder".equals(playerType)) {
                prefKey = "ALL_ROUNDER_RANKING_ODI";
            }
        } else if ("test".equals(matchType)) {

            if ("batsman".equals(playerType)) {
                prefKey = "BATSMAN_RANKING_TEST";
            } else if ("bowler".equals(playerType)) {
                prefKey = "BOWLER_RANKING_TEST";
            }

            if ("allrounder".equals(playerType)) {
                prefKey = "ALL_ROUNDER_RANKING_TEST";
            }
        } else if ("t20i".equals(matchType)) {
            if ("batsman".equals(playerType)) {
                prefKey = "BATSMAN_RANKING_T20";
            } else if ("bowler".equals(playerType)) {
                prefKey = "BOWLER_RANKING_T20";
            }

            if ("allrounder".equals(playerType)) {
                prefKey = "ALL_ROUNDER_RANKING_T20";
            }
        }
        try {
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                // Unlike getAllTeams, an IOException from this fetch is not caught separately; it
                // goes to the outer catch and the method returns null.
                stringContent = CricketApi.fetchPlayerRankingsJson(matchType, playerType);
                if (stringContent != null) {
                    keyValueStore.put(prefKey, stringContent, 24 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                PlayerRanking playerRanking = gson.fromJson(stringContent, PlayerRanking.class);
                // The list is read through getBatRank whatever the playerType; a missing object in
                // the chain throws and the outer catch returns null.
                List<PlayerRank> rank= playerRanking.getBatRank().getRank();
                return rank;
            }
        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getPlayerRankings");
        }

        return null;
    }

    /**
     * Reads only the cached INIT_KEY and never fetches. It returns null when nothing is stored,
     * false when adProvider is "fb", and true for any other value, including a null provider.
     * There is no try, so a parse error propagates to the caller.
     */
    public static Boolean isNotFacebookAdProvider(KeyValueStore keyValueStore) {
        String initData = keyValueStore.getValue("INIT_KEY");
        if (!AppHelper.isEmpty(initData)) {
            Gson gson = new Gson();
            Init init = gson.fromJson(initData, Init.class);
            if ("fb".equals(init.getAdProvider())) {
                return false;
            } else {
                return true;
            }
        }

        return null;
    }

    /**
     * Team profiles are cached per team for 72 hours, or 72 * 60 * 60 * 1000 = 259,200,000 ms,
     * which still fits in an int.
     */
    public static TeamProfileRoot getTeamDetails(String teamId, KeyValueStore keyValueStore) {
        String stringContent = null;
        String prefKey = "TEAM_DETAILS_" + teamId;
        try {
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                String referer = RemoteConfigSource.reverseBase64Decode("==wctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                // The URL is the shared base plus teamId and "_team.json"; for example, teamId
                // "12" requests ".../12_team.json".
                String url = RemoteConfigSource.reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + teamId + "_team.json";
                try {
                    stringContent = CricketApi.httpGetWithReferer(url, referer);
                } catch (IOException e) {
                    stringContent = null;
                }
                if (stringContent != null) {
                    keyValueStore.put(prefKey, stringContent, 72 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                TeamProfileRoot teamProfile = gson.fromJson(stringContent, TeamProfileRoot.class);
                return teamProfile;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getTeamDetails");
        }

        return null;
    }

    /**
     * Never returns null. Stored or fetched tags with an id of at least 1 are returned as they
     * are; everything else, including any exception inside the try, yields the tag "1.0.1" with id
     * 1.
     */
    public static TagModel getTag(KeyValueStore keyValueStore) {
        String refreshFrequency = keyValueStore.getValue("TAG_FREQUENCY_KEY");
        // The default is 6 hours (21,600,000 ms). A numeric TAG_FREQUENCY_KEY value replaces it as
        // a raw millisecond count, and that count only applies when a tag is next written.
        long expiresInMillis = 6 * 60 * 60 * 1000;
        if (!AppHelper.isEmpty(refreshFrequency) && AppHelper.isNumeric(refreshFrequency)) {
            expiresInMillis = Long.valueOf(refreshFrequency);
        }
        Gson gson = new Gson();
        try {
            // On a miss, the release tag is fetched and stored as JSON with the current expiry.
            // A stored tag keeps the expiry it was stored with.
            String tagContent = keyValueStore.getValue("TAG_REFRESH_TIME_KEY");
            if (tagContent == null) {
                // getReleaseTag returns null when both of its sources fail; the null is passed to
                // put in that case.
                TagModel releaseTag = RemoteConfigSource.getReleaseTag();
                tagContent = releaseTag == null ? null : gson.toJson(releaseTag);
                keyValueStore.put("TAG_REFRESH_TIME_KEY", tagContent, expiresInMillis);
            }
            TagModel defaultTag = new TagModel();
            defaultTag.setTagId(1l);
            defaultTag.setTagName("1.0.1");
            if (tagContent == null) {
                return defaultTag;
            }
            TagModel tagModel = gson.fromJson(tagContent, TagModel.class);
            long id1 = 1l;
            long id2 = tagModel.getTagId();
            // A tag with id 0 or a negative id falls back to the default, while id 5 is returned
            // as it is.
            if (id1 <= id2) {
                return tagModel;
            } else {
                return defaultTag;
            }
        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getTag");
            TagModel tagModel = new TagModel();
            tagModel.setTagId(1l);
            tagModel.setTagName("1.0.1");
            return tagModel;
        }
    }

    /**
     * Depends on getTag having produced a tag first; a null tag throws inside the try and the
     * method returns null.
     */
    public static Init getInit(KeyValueStore keyValueStore, TagModel tag) {
        String stringContent = null;
        try {
            // The current time is read before the cache lookup and is used only for the staleness
            // check.
            long nowTime = Calendar.getInstance().getTimeInMillis();
            stringContent = keyValueStore.getValue("INIT_KEY");
            if (stringContent == null) {
                stringContent = RemoteConfigSource.fetchInitConfig(tag.getTagName());
                // The 90-day expiry is 90 * 24 * 60 * 60 * 1000 = 7,776,000,000 ms, which is past
                // the int range, hence the long literals. This put runs even when the fetch
                // returned null.
                keyValueStore.put("INIT_KEY", stringContent, 90l * 24l * 60l * 60l * 1000);
            } else {
                long timestamp = keyValueStore.getTimestamp("INIT_KEY");
                // Cached config older than one hour (3,600,000 ms) is refetched; the long literals
                // keep the subtraction in long arithmetic.
                if (timestamp < (nowTime - 60l * 60l * 1000)) {
                    stringContent = RemoteConfigSource.fetchInitConfig(tag.getTagName());
                    if (stringContent != null) {
                        // Only a non-null refetch replaces the stored value, and it does so
                        // through updateValue rather than put; after a failed fetch the method
                        // returns null.
                        keyValueStore.updateValue("INIT_KEY", stringContent);
                    }
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                Init init = gson.fromJson(stringContent, Init.class);
                return init;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getInit");
        }

        return null;
    }

    /**
     * The cache key covers leaderType, recordType and teamId but not teamName. A different
     * name therefore reuses the cached board for 72 hours.
     */
    public static LeaderboardRoot getLeaderBoard(String leaderType, String recordType, String teamId, String teamName, KeyValueStore keyValueStore) {
        String stringContent = null;
        // For example, leaderType "bat", recordType "runs" and teamId "7" give the key
        // LEADER_BOARDS_bat_runs_7; a null part becomes the text "null".
        String prefKey = "LEADER_BOARDS_" + leaderType + "_" + recordType + "_" + teamId;
        try {
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                stringContent = CricketApi.fetchLeaderboardJson(leaderType, recordType, teamId, teamName);
                if (stringContent != null) {
                    // Stored only when the fetch returns content, for 259,200,000 ms (72 hours).
                    keyValueStore.put(prefKey, stringContent, 72 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                LeaderboardRoot leaderboard = gson.fromJson(stringContent, LeaderboardRoot.class);
                return leaderboard;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getLeaderBoard");
        }

        return null;
    }

    /**
     * Each source gets its own cache entry, keyed by source.
     */
    public static List<MatchSummary> getCurrentMatches(KeyValueStore keyValueStore, String source) {
        String stringContent = null;
        String prefKey = "CURRENT_MATCH_LIST_" + source;
        try {
            long nowTime = Calendar.getInstance().getTimeInMillis();
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                stringContent = CricketApi.fetchCurrentMatchList(source);
                // On a miss the result is stored even when null, with a 3-minute expiry (3 * 60 *
                // 1000 = 180,000 ms).
                keyValueStore.put(prefKey, stringContent, 3l * 60l * 1000);
            } else {
                long timestamp = keyValueStore.getTimestamp(prefKey);
                // Content older than 180,000 ms is refetched, and a successful refetch is stored
                // with put, which resets both the timestamp and the expiry.
                if (timestamp < (nowTime - 3l * 60l * 1000)) {
                    stringContent = CricketApi.fetchCurrentMatchList(source);
                    if (stringContent != null) {
                        keyValueStore.put(prefKey, stringContent, 3l * 60l * 1000);
                    }
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                MatchSummaryObj matchesSummaryObj = gson.fromJson(stringContent, MatchSummaryObj.class);
                List<MatchSummary> matches = matchesSummaryObj.getMatches();
                return matches;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getCurrentMatches");
        }

        return null;
    }

    /**
     * The expiry is derived from the fetched JSON itself by MatchDateUtils.getRefreshDelay. The
     * cache is keyed by seriesId only, not seriesName.
     */
    public static List<MatchSummary> getFixturesBySeries(KeyValueStore keyValueStore, String seriesId, String seriesName) {
        String stringContent = null;
        try {
            String prefKey = "FIXTURE_BY_SERIES_" + seriesId;
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                // seriesName is passed only to the fetch; two names with the same seriesId share
                // one entry.
                stringContent = CricketApi.fetchSeriesFixturesJson(seriesId, seriesName);
                if (stringContent != null) {
                    // Computed only when content arrives, so a failed fetch caches nothing and is
                    // retried on the next call.
                    long expiresInMillis = MatchDateUtils.getRefreshDelay(stringContent);
                    keyValueStore.put(prefKey, stringContent, expiresInMillis);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                MatchSummaryObj matchesSummaryObj = gson.fromJson(stringContent, MatchSummaryObj.class);
                List<MatchSummary> matches = matchesSummaryObj.getMatches();
                return matches;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getFixturesBySeries");
        }

        return null;
    }

    /**
     * The key uses only label, not range. It is upper-cased with Locale.ENGLISH so the device
     * locale cannot change the key; under a Turkish locale, "i" would become a dotted capital.
     */
    public static List<MatchSummary> getFixturesByDateRange(KeyValueStore keyValueStore, String range, String label, Long expireInMillis, boolean refreshIfStale) {
        String stringContent = null;
        // A null label throws here, outside the try, so the NullPointerException reaches the
        // caller instead of becoming null.
        String prefKey = new StringBuilder("FIXTURE_DATE_RANGE_").append(label.toUpperCase(Locale.ENGLISH)).toString();
        try {
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                stringContent = CricketApi.fetchFixturesByRangeJson(range, label);
                // A null expireInMillis throws while it is unboxed, either here or in the
                // staleness check, and the outer catch returns null. On a miss the result is
                // stored even when null.
                keyValueStore.put(prefKey, stringContent, expireInMillis);
            } else if (refreshIfStale) {
                long nowTime = Calendar.getInstance().getTimeInMillis();
                long timestamp = keyValueStore.getTimestamp(prefKey);
                // With expireInMillis 600,000, content stored more than 10 minutes ago is
                // refetched.
                if (timestamp < (nowTime - expireInMillis)) {
                    stringContent = CricketApi.fetchFixturesByRangeJson(range, label);
                    if (stringContent != null) {
                        keyValueStore.put(prefKey, stringContent, expireInMillis);
                    }
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                MatchSummaryObj matchesSummaryObj = gson.fromJson(stringContent, MatchSummaryObj.class);
                List<MatchSummary> matches = matchesSummaryObj.getMatches();
                return matches;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getFixturesByDateRange");
        }

        return null;
    }

    public static List<Rank> getTeamRankings(KeyValueStore keyValueStore, String matchType) {
        String stringContent = null;
        // An unrecognised matchType keeps the T20 key while the raw matchType still goes to the
        // fetch, so its data lands under TEAM_RANKING_T20.
        String prefKey = "TEAM_RANKING_T20";
        if ("odi".equals(matchType)) {
            prefKey = "TEAM_RANKING_ODI";
        } else if ("test".equals(matchType)) {
            prefKey = "TEAM_RANKING_TEST";
        } else if ("t20i".equals(matchType)) {
            prefKey = "TEAM_RANKING_T20";
        }
        try {
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                stringContent = CricketApi.fetchRankingsByFormat(matchType);
                if (stringContent != null) {
                    // Rankings for each format are kept for 24 hours, and only a non-null response
                    // is stored.
                    keyValueStore.put(prefKey, stringContent, 24 * 60 * 60 * 1000);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                TeamRanking teamRanking = gson.fromJson(stringContent, TeamRanking.class);
                // As in getPlayerRankings, the ranks are read through getBatRank; a missing level
                // throws and the method returns null.
                List<Rank> rank= teamRanking.getBatRank().getRank();
                return rank;
            }
        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getTeamRankings");
        }

        return null;
    }

    public static List<MatchSummary> getFixturesByTeam(KeyValueStore keyValueStore, String teamId, String teamName) {
        String stringContent = null;
        try {
            String prefKey = "FIXTURE_BY_TEAM_" + teamId;
            stringContent = keyValueStore.getValue(prefKey);
            if (stringContent == null) {
                stringContent = CricketApi.fetchTeamFixturesJson(teamId, teamName);
                if (stringContent != null) {
                    // The expiry comes from getLiveRefreshDelay on the fetched JSON, whereas
                    // getFixturesBySeries uses getRefreshDelay.
                    long expiresInMillis = MatchDateUtils.getLiveRefreshDelay(stringContent);
                    keyValueStore.put(prefKey, stringContent, expiresInMillis);
                }
            }
            if (stringContent != null) {
                Gson gson = new Gson();
                MatchSummaryObj matchesSummaryObj = gson.fromJson(stringContent, MatchSummaryObj.class);
                List<MatchSummary> matches = matchesSummaryObj.getMatches();
                return matches;
            }

        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "getFixturesByTeam");
        }

        return null;
    }

    /**
     * Returns nothing; it refreshes ADS_LIST_KEY and the id values stored by putAll, which other
     * code reads from the store.
     */
    public static void updateAdsConfig(KeyValueStore keyValueStore) {
        // Runs before the try; getTag handles its own failures inside its try and falls back to
        // the "1.0.1" tag, whose name selects the config version.
        TagModel tagModel = getTag(keyValueStore);
        try {
            long nowTime = Calendar.getInstance().getTimeInMillis();
            String adsList = keyValueStore.getValue("ADS_LIST_KEY");
            if (adsList == null) {
                String config = RemoteConfigSource.getConfigFromBackup(tagModel.getTagName());
                if (config != null) {
                    Gson gson = new Gson();
                    ConfigModel configModel = gson.fromJson(config, ConfigModel.class);
                    // The ads are re-serialised to JSON and stored for 90 days, and putAll then
                    // stores the config's ids; a missing ads or ids field raises an exception that
                    // the catch logs.
                    keyValueStore.put("ADS_LIST_KEY", gson.toJson(configModel.getAds()), 90l * 24l * 60l * 60l * 1000);
                    keyValueStore.putAll(configModel.getIds());
                }
            } else {
                long timestamp = keyValueStore.getTimestamp("ADS_LIST_KEY");
                // Ads config older than 12 hours (43,200,000 ms, which fits in an int) is
                // refetched, while the 90-day expiry on put keeps the old copy usable when fetches
                // fail.
                if (timestamp < (nowTime - 12 * 60 * 60 * 1000)) {
                    String config = RemoteConfigSource.getConfigFromBackup(tagModel.getTagName());
                    if (config != null) {
                        Gson gson = new Gson();
                        ConfigModel configModel = gson.fromJson(config, ConfigModel.class);
                        keyValueStore.put("ADS_LIST_KEY", gson.toJson(configModel.getAds()), 90l * 24l * 60l * 60l * 1000);
                        keyValueStore.putAll(configModel.getIds());
                    }
                }
            }
        } catch (Exception e) {
            AppHelper.logException("DataRepository", e, "updateAdsConfig");
        }
    }

}
