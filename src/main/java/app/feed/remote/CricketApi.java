/*
 * Each fetcher builds a fixed resource path with URL-encoded query values, and get prefixes the
 * base address, read fresh on every call. httpGetWithReferer then performs a single GET. json
 * wraps get and turns any IOException into null, while the typed fetchers let the exception
 * through and hand the body text to a new Gson instance. No state is shared between calls.
 */
package app.feed.remote;

import app.ui.match.MatchDateUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.galvalia.criczee.model.cbznewsdetails.NewsDetails;
import com.galvalia.criczee.model.yipeecommentary.CommentaryRoot;
import com.galvalia.criczee.model.yipeescoremodel.MatchScoreDetails;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Network access to the cricket data service. Its address is the system property
 * "cricket.api.url" (ending in "/"); while it is unset nothing is fetched. The members that
 * return JSON text give null when the request fails, so a cached copy can stay; the others parse
 * the answer with Gson and throw on failure.
 */
public class CricketApi {

    public static final String BASE_URL_PROPERTY = "cricket.api.url";

    /** GET with a Referer header; the body as text. A failed request throws. */
    public static String httpGetWithReferer(String url, String referer) throws IOException {
        // Both timeouts are 15000 ms, so a stalled server fails the call with an IOException after
        // about 15 seconds of connecting or of waiting between reads.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        // A null referer sends the request without a Referer header at all.
        if (referer != null) {
            connection.setRequestProperty("Referer", referer);
        }
        // getInputStream throws for an HTTP error status, so those responses surface as an
        // IOException. The try-with-resources closes the reader, and the finally block disconnects
        // on every path.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // Every line, the last one included, gets "\n" appended, so the returned text
                // always ends with a newline and any "\r\n" endings become "\n".
                body.append(line).append("\n");
            }
            return body.toString();
        } finally {
            connection.disconnect();
        }
    }

    public static String fetchPlayerRankingsJson(String matchType, String playerType) {
        // Returns null both when the base address is unset and when the request fails.
        return json("rankings/players?format=" + encode(matchType) + "&type=" + encode(playerType));
    }

    /** Leaderboard of one record type ("1", "2", "12", "13") for a team. */
    public static String fetchLeaderboardJson(String leaderType, String recordType, String teamId, String teamName) {
        return json("leaderboards?type=" + encode(leaderType) + "&record=" + encode(recordType)
                + "&team=" + encode(teamId) + "&name=" + encode(teamName));
    }

    public static String fetchCurrentMatchList(String source) {
        return json("matches/current?source=" + encode(source));
    }

    /** Fixtures of a series. */
    public static String fetchSeriesFixturesJson(String seriesId, String seriesName) {
        return json("matches?series=" + encode(seriesId) + "&name=" + encode(seriesName));
    }

    /** Fixtures within a date range "ddMMyyyy-ddMMyyyy". */
    public static String fetchFixturesByRangeJson(String range, String label) {
        return json("matches?range=" + encode(range) + "&label=" + encode(label));
    }

    /** Team rankings of a format. */
    public static String fetchRankingsByFormat(String matchType) {
        return json("rankings/teams?format=" + encode(matchType));
    }

    /** Fixtures of a team. */
    public static String fetchTeamFixturesJson(String teamId, String teamName) {
        return json("matches?team=" + encode(teamId) + "&name=" + encode(teamName));
    }

    /** Scorecard of a match; the match's summary address goes as the Referer. */
    public static MatchScoreDetails fetchMatchScoreDetails(String gameId, String summaryUrl) throws IOException {
        // The body goes to Gson as it stands; an IOException from get propagates, while a parse
        // failure surfaces as Gson's own runtime exception.
        return new Gson().fromJson(get("matches/" + encode(gameId) + "/scorecard", summaryUrl), MatchScoreDetails.class);
    }

    /** Commentary of one innings; the commentary address goes as the Referer. */
    public static CommentaryRoot fetchCommentary(String gameId, String commentaryToken, String innings) throws IOException {
        return new Gson().fromJson(get("matches/" + encode(gameId) + "/commentary?innings=" + encode(innings), commentaryToken), CommentaryRoot.class);
    }

    /** A player's profile: an object whose "data" array holds the profile sections. */
    public static JsonObject fetchPlayerProfile(String playerId, String playerName) throws IOException {
        return new Gson().fromJson(get("players/" + encode(playerId) + "?name=" + encode(playerName), null), JsonObject.class);
    }

    public static NewsDetails fetchNewsDetails(String newsId) throws IOException {
        return new Gson().fromJson(get("news/" + encode(newsId), null), NewsDetails.class);
    }

    /** The date part of a match address, e.g. "15-december-2026"; "" when it does not parse. */
    public static String formatMatchDateSlug(String isoStartDate) {
        // A start date that does not parse gives null here, and the method then returns "".
        DateTime start = MatchDateUtils.parseIsoDateTime(isoStartDate);
        if (start == null) {
            return "";
        }
        // Locale.US keeps the month name in English whatever the device locale, and toLowerCase
        // then turns a formatted "December" into "december".
        return DateTimeFormat.forPattern("d-MMMM-yyyy").withLocale(Locale.US).print(start).toLowerCase(Locale.US);
    }

    private static String get(String path, String referer) throws IOException {
        // Because the property is read on every call, setting it later takes effect at the next
        // request without a restart.
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null) {
            throw new IOException(BASE_URL_PROPERTY + " is not set");
        }
        return httpGetWithReferer(base + path, referer);
    }

    private static String json(String path) {
        try {
            return get(path, null);
        } catch (IOException e) {
            // Discarding the exception here is what turns an unset base address, a timeout or an
            // HTTP error into a null return.
            return null;
        }
    }

    private static String encode(String value) {
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        // URLEncoder writes a space as "+", so "New Zealand" becomes "New+Zealand".
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
