package dataservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the remote cricket data service, for tests and the launcher only (not app code).
 * A JDK HttpServer on 127.0.0.1 (free port) answers CricketApi under /api/ from the small data
 * set in dataservice/ on the test class path, and computes each answer from the request: matches
 * by month range, series, team or around today; rankings by format and type; leaderboards by
 * record and team. start() also installs an https URL stream handler, so the app's own https
 * requests come here too: they are answered by the clear file names in their addresses, the series
 * list by the SHA-256 of its whole address (an unmatched request prints its hash), images by one
 * small solid PNG. Nothing is decoded.
 * Data files may hold {base} (this server's address), {D+n HH:mm} (a UTC date n days from today)
 * and {H+n} (the current UTC hour plus n hours); all are filled in when served.
 */
public final class StandInService {
    /** The system property that CricketApi reads for the service address. */
    private static final String API_PROPERTY = "cricket.api.url";
    /** Set once the server runs; survives Robolectric's sandbox class loaders. */
    private static final String STARTED_PROPERTY = "dataservice.base";
    /** SHA-256 of the series list address, as printed by an unmatched request. */
    private static final String SERIES_LIST_SHA256 = "05e684ea3e1a51a3f988dca8be1a6773fbb0d684bb8808c68a43d3e00344b1e1";

    private static final Pattern DAY = Pattern.compile("\\{D([+-]\\d+) (\\d\\d:\\d\\d)\\}");
    private static final Pattern HOUR = Pattern.compile("\\{H([+-]\\d+)\\}");
    private static final Pattern VERSIONED = Pattern.compile("(?:@|/v)([^/]+)/(init|config|install)\\.min\\.js$");
    private static final List<String> TAGS = List.of("1.0.5", "1.0.4", "1.0.1");
    private static final Pattern START = Pattern.compile("\"start_date\":\"(\\d{4}-\\d\\d-\\d\\d)");
    private static final DateTimeFormatter ISO_MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    private static String base;

    private StandInService() {
    }

    /** Starts the service once per JVM, points CricketApi at it and routes https to it. */
    public static synchronized void start() {
        String running = System.getProperty(STARTED_PROPERTY);
        if (running == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", StandInService::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "stand-in-service");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
                running = "http://127.0.0.1:" + server.getAddress().getPort();
                final String target = running;
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new HttpsRouter(target) : null);
                System.setProperty(STARTED_PROPERTY, running);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in service did not start", e);
            }
        }
        base = running;
        System.setProperty(API_PROPERTY, running + "/api/");
    }

    /** Sends every https request to this server as /https/host/path?query. */
    private static final class HttpsRouter extends URLStreamHandler {
        private final String target;

        HttpsRouter(String target) {
            this.target = target;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return new URL(target + "/https/" + url.getHost() + url.getFile()).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return openConnection(url);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/img/") || isImage(path)) {
                body = read("img.png");
                type = "image/png";
            } else {
                String text = path.startsWith("/api/") ? api(path.substring(5), query) : routed(exchange);
                body = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            status = 404;
            body = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean isImage(String path) {
        String lower = path.toLowerCase();
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp");
    }

    /** CricketApi's requests. */
    private static String api(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        switch (parts[0]) {
            case "matches":
                if (parts.length == 3 && "scorecard".equals(parts[2])) {
                    return text("scorecard/" + parts[1] + ".json");
                }
                if (parts.length == 3 && "commentary".equals(parts[2])) {
                    return commentary(parts[1], query.get("innings"));
                }
                return matches(parts.length > 1 ? parts[1] : "", query);
            case "rankings":
                if (parts.length > 1 && "teams".equals(parts[1])) {
                    return "{\"bat-rank\":{\"rank\":[" + join(select("rankings_teams.txt", query.get("format"))) + "]}}";
                }
                return "{\"bat-rank\":{\"rank\":[" + join(select("rankings_players.txt", query.get("format") + " " + query.get("type"))) + "]}}";
            case "leaderboards":
                return leaderboard(query.get("record"), query.get("type"), query.get("team"));
            case "players":
                return text("player/" + parts[1] + ".json");
            case "news":
                return text("news/" + parts[1] + ".json");
            default:
                return null;
        }
    }

    /** The app's own https requests, known by the clear parts of their addresses. */
    private static String routed(HttpExchange exchange) {
        String path = exchange.getRequestURI().getRawPath();
        Matcher team = Pattern.compile("/(\\d+)_team\\.json$").matcher(path);
        if (path.endsWith("teams_landing.json")) {
            return text("teams_landing.json");
        } else if (team.find()) {
            return text("team/" + team.group(1) + ".json");
        } else if (path.endsWith("/releases/latest")) {
            return text("release.json");
        } else if (path.endsWith("/tag.min.js")) {
            return text("tag.json");
        }
        Matcher versioned = VERSIONED.matcher(path);
        if (versioned.find()) {
            // Only the tags this data set knows have config files: release, fallback, default.
            return TAGS.contains(versioned.group(1)) ? text(versioned.group(2) + ".json") : null;
        }
        String address = "https:/" + exchange.getRequestURI().toString().substring("/https".length());
        String hash = sha256(address);
        if (hash.equals(SERIES_LIST_SHA256)) {
            return text("series.json");
        }
        System.out.println("dataservice: no answer for a request; SHA-256 of its address: " + hash);
        return null;
    }

    /**
     * Matches as {"matches":[...]}, in start order: "current" gives three days back to a week
     * ahead; otherwise the query picks by series, team or range (ddMMyyyy-ddMMyyyy).
     */
    private static String matches(String which, Map<String, String> query) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate from = today.minusDays(3);
        LocalDate to = today.plusDays(7);
        String range = query.get("range");
        if (range != null) {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("ddMMyyyy");
            from = LocalDate.parse(range.substring(0, 8), format);
            to = LocalDate.parse(range.substring(9, 17), format);
        }
        boolean byDate = "current".equals(which) || range != null;
        List<String> found = new ArrayList<>();
        for (String line : lines("matches.jsonl")) {
            Matcher start = START.matcher(line);
            if (!start.find()) {
                continue;
            }
            LocalDate day = LocalDate.parse(start.group(1));
            boolean keep = byDate ? !day.isBefore(from) && !day.isAfter(to)
                    : query.containsKey("series") ? line.contains("\"series_id\":\"" + query.get("series") + "\"")
                    : query.containsKey("team") && Pattern.compile("[{,]\"id\":\"" + Pattern.quote(query.get("team")) + "\"").matcher(line).find();
            if (keep) {
                found.add(start.group(1) + line);
            }
        }
        Collections.sort(found);
        List<String> sorted = new ArrayList<>();
        for (String line : found) {
            sorted.add(line.substring(10));
        }
        return "{\"matches\":[" + join(sorted) + "]}";
    }

    /** Commentary of one innings: the lines of commentary/<gameId>.txt tagged with it. */
    private static String commentary(String gameId, String innings) {
        List<String> all = lines("commentary/" + gameId + ".txt");
        if (all.isEmpty()) {
            return null;
        }
        List<String> picked = new ArrayList<>();
        for (String line : all.subList(1, all.size())) {
            if (line.startsWith(innings + " ")) {
                picked.add(line.substring(line.indexOf(' ') + 1));
            }
        }
        return all.get(0).replace("[]", "[" + join(picked) + "]");
    }

    /**
     * One record's leaderboard ("1", "2", "12", "13") in one format ("1" Test, "2" ODI, "3" T20),
     * limited to a team when one is given.
     */
    private static String leaderboard(String record, String format, String teamId) {
        List<String> rows = select("leaderboards.txt", record + " " + format);
        List<String> kept = new ArrayList<>();
        for (String row : rows) {
            if (teamId == null || teamId.isEmpty() || row.contains("\"team_id\":\"" + teamId + "\"")) {
                kept.add(row);
            }
        }
        return "{\"stat_id\":" + Integer.parseInt(record) + ",\"stat_name\":\"record " + record
                + "\",\"leaderboard\":[" + join(kept) + "]}";
    }

    /** The rest of each line of a file that starts with the given key and a space. */
    private static List<String> select(String file, String key) {
        List<String> out = new ArrayList<>();
        for (String line : lines(file)) {
            if (line.startsWith(key + " {")) {
                out.add(line.substring(key.length() + 1));
            }
        }
        return out;
    }

    private static List<String> lines(String file) {
        String text = text(file);
        List<String> out = new ArrayList<>();
        if (text != null) {
            for (String line : text.split("\n")) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    out.add(line);
                }
            }
        }
        return out;
    }

    private static String join(List<String> parts) {
        return String.join(",", parts);
    }

    /** A data file with its placeholders filled in, or null when there is none. */
    private static String text(String file) {
        byte[] bytes = read(file);
        if (bytes == null) {
            return null;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Matcher day = DAY.matcher(text);
        StringBuffer filled = new StringBuffer();
        while (day.find()) {
            String date = today.plusDays(Integer.parseInt(day.group(1))) + "T" + day.group(2) + "+00:00";
            day.appendReplacement(filled, date);
        }
        day.appendTail(filled);
        LocalDateTime hour = LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
        Matcher hours = HOUR.matcher(filled.toString());
        StringBuffer done = new StringBuffer();
        while (hours.find()) {
            hours.appendReplacement(done, hour.plusHours(Integer.parseInt(hours.group(1))).format(ISO_MINUTES) + "+00:00");
        }
        hours.appendTail(done);
        return done.toString();
    }

    private static byte[] read(String file) {
        if (file.contains("..")) {
            return null;
        }
        try (InputStream in = StandInService.class.getResourceAsStream("/dataservice/" + file)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
