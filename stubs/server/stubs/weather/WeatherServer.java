/*
 * Stand-in for the four weather API hosts that ApiHelper names through its Domain-Name header:
 * the AccuWeather-style data service, the WAQI-style air-quality feed, sunrise-sunset and dark
 * sky. Only the paths that the app calls are served. They are outside
 * servers that need keys and a network, so tests and local runs use this small HTTP server on the
 * loopback address instead; the app's system property "weather.api.base" (e.g.
 * "http://127.0.0.1:8089") maps all four hosts to it, keeping path and query.
 *
 * JDK only (com.sun.net.httpserver). Every answer is computed from the request by WeatherModel:
 * the location key encodes the position, dates are today's in the position's zone.
 *
 *   GET /locations/v1/cities/geoposition/search?q=<lat>,<lng>   location object with "Key"
 *   GET /locations/v1/cities/ipaddress                          location object for the server's own position
 *   GET /forecasts/v1/daily/{N}day/{key}                        {"Headline", "DailyForecasts":[N]} (N = 1..15)
 *   GET /forecasts/v1/hourly/{N}hour/{key}                      [N hourly items] (N = 1..120)
 *   GET /currentconditions/v1/{key}                             [1 item]
 *   GET /feed/geo:<lat>;<lng>/                                  {"status":"ok","data":{"aqi":N,...}}
 * apikey, token, language and details are ignored; metric=false gives F and mi/h.
 * Malformed key or position: 400; a key outside the grid: 404; other paths: 404.
 *
 * Start: java -cp <classes> stubs.weather.WeatherServer [port]   (default 8089; 0 = any free port)
 * The IP-lookup position: constructor arguments, or system properties weather.ip.lat / weather.ip.lng.
 */
package stubs.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeatherServer {
    /** Default IP-lookup position (Paris) when neither constructor nor system properties give one. */
    public static final double DEFAULT_IP_LAT = 48.8566, DEFAULT_IP_LNG = 2.3522;

    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/([^/]*)");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/([^/]*)");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]*)");
    private static final Pattern FEED = Pattern.compile("/feed/([^/]*)");

    private final double ipLat, ipLng;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public WeatherServer(double ipLat, double ipLng) {
        this.ipLat = ipLat;
        this.ipLng = ipLng;
    }

    /** IP-lookup position from weather.ip.lat / weather.ip.lng, else the default. */
    public WeatherServer() {
        this(Double.parseDouble(System.getProperty("weather.ip.lat", String.valueOf(DEFAULT_IP_LAT))),
                Double.parseDouble(System.getProperty("weather.ip.lng", String.valueOf(DEFAULT_IP_LNG))));
    }

    /** Binds to 127.0.0.1 on the port (0 = any free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
        server = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "weather-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Number of requests so far whose path starts with the prefix ("" counts all). */
    public int requestCount(String pathPrefix) {
        int n = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) if (e.getKey().startsWith(pathPrefix)) n += e.getValue();
        return n;
    }

    public static void main(String[] args) throws Exception {
        WeatherServer ws = new WeatherServer();
        int port = ws.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("weather stub on " + ws.baseUrl() + " (port " + port + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(ws::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- request handling

    /** An answer: HTTP status and a JSON value (map, list, string, number, boolean or null). */
    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // The raw path keeps ';' and ':' of the WAQI "geo:<lat>;<lng>" segment as sent.
            String path = ex.getRequestURI().getRawPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            counts.merge(path, 1, Integer::sum);
            if (!"GET".equals(ex.getRequestMethod())) reply = error(405, "Method not allowed", path);
            else reply = route(path, query(ex.getRequestURI().getRawQuery()), Instant.now());
        } catch (RuntimeException e) {
            reply = new Reply(500, WeatherModel.obj("Code", "ServerError", "Message", String.valueOf(e)));
        }
        byte[] bytes = json(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String path, Map<String, String> q, Instant now) {
        boolean metric = !"false".equalsIgnoreCase(q.get("metric"));
        Matcher m;
        if (path.equals("/locations/v1/cities/geoposition/search")) {
            WeatherModel.Place p = parsePosition(q.get("q"), ",");
            return p == null ? error(400, "Invalid geoposition q=" + q.get("q"), path) : ok(WeatherModel.location(p));
        }
        if (path.equals("/locations/v1/cities/ipaddress")) {
            WeatherModel.Place p = WeatherModel.place(ipLat, ipLng);
            return p == null ? error(500, "Server IP position is invalid", path) : ok(WeatherModel.location(p));
        }
        if ((m = DAILY.matcher(path)).matches()) {
            int days = Integer.parseInt(m.group(1));
            if (days < 1 || days > 15) return error(404, "No forecast for " + days + " days", path);
            return withKey(m.group(2), path, p -> WeatherModel.dailyForecast(p, now, days, metric));
        }
        if ((m = HOURLY.matcher(path)).matches()) {
            int hours = Integer.parseInt(m.group(1));
            if (hours < 1 || hours > 120) return error(404, "No forecast for " + hours + " hours", path);
            return withKey(m.group(2), path, p -> WeatherModel.hourlyForecast(p, now, hours, metric));
        }
        if ((m = CURRENT.matcher(path)).matches()) return withKey(m.group(1), path, p -> WeatherModel.current(p, now));
        if ((m = FEED.matcher(path)).matches()) {
            String station = decodePath(m.group(1));
            WeatherModel.Place p = station.startsWith("geo:") ? parsePosition(station.substring(4), ";") : null;
            return p == null ? new Reply(400, WeatherModel.obj("status", "error", "data", "Unknown station"))
                    : ok(WeatherModel.airQuality(p, now));
        }
        return error(404, "Unknown path", path);
    }

    private interface Answer {
        Object of(WeatherModel.Place p);
    }

    private static Reply withKey(String rawKey, String path, Answer answer) {
        WeatherModel.Place p;
        try {
            p = WeatherModel.fromKey(decodePath(rawKey));
        } catch (NumberFormatException e) {
            return error(400, "Invalid location key " + rawKey, path);
        }
        return p == null ? error(404, "Location key not found: " + rawKey, path) : ok(answer.of(p));
    }

    private static WeatherModel.Place parsePosition(String text, String separator) {
        if (text == null) return null;
        String[] parts = text.split(Pattern.quote(separator));
        if (parts.length != 2) return null;
        try {
            return WeatherModel.place(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Reply ok(Object body) { return new Reply(200, body); }

    private static Reply error(int status, String message, String path) {
        return new Reply(status, WeatherModel.obj("Code", status == 404 ? "ResourceNotFound" : status == 400 ? "BadRequest" : "Error",
                "Message", message, "Reference", path));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            try {
                q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            } catch (IllegalArgumentException ignored) {
                // a malformed %-escape: drop the parameter
            }
        }
        return q;
    }

    /** Percent-decoding of a path segment ('+' stays '+'). */
    private static String decodePath(String raw) {
        try {
            return URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return raw;
        }
    }

    // ---------------------------------------------------------------- JSON writing

    static String json(Object v) {
        StringBuilder sb = new StringBuilder();
        write(sb, v);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                string(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<?>) v) {
                if (!first) sb.append(',');
                first = false;
                write(sb, o);
            }
            sb.append(']');
        } else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            sb.append(Double.isFinite(d) ? String.valueOf(d) : "null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            string(sb, v.toString());
        }
    }

    private static void string(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        sb.append('"');
    }
}
