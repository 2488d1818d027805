// Stands in for the club's REST backend (news, gallery, video, social, squad, bet, web pages, radio,
// images) and for the video subscription server; the match centre is in MatchCentre. Localhost only.
package stubbackend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;
import java.util.stream.*;

public class StubBackend {
    /** Premium rule (username, password); answers "unpaid" unless a test replaces it in-process. */
    public volatile BiPredicate<String, String> premium = (user, password) -> false;
    /** Match id whose stage matchcenter/stage answers; null picks the live, else the next, else the last match. */
    public volatile String stageMatchId;
    /** Bets posted to bet/simple, in order; each carries its new "id". */
    public final List<JsonObject> bets = new CopyOnWriteArrayList<>();
    /** While true, every request is answered 503 (the servers are down for maintenance). */
    public volatile boolean maintenance;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final long t0 = System.currentTimeMillis() / 3_600_000L * 3_600_000L;
    final Path dir;
    final JsonObject news, media, pages;
    final MatchCentre mc;
    final AtomicInteger betIds = new AtomicInteger();
    HttpServer server;
    ExecutorService pool;
    int port;

    record Reply(int code, String type, byte[] body) {}

    static class Bad extends RuntimeException {}

    StubBackend(Path dir) throws IOException {
        this.dir = dir;
        news = read("news.json");
        media = read("media.json");
        pages = read("pages.json");
        mc = new MatchCentre(this);
    }

    JsonObject read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
    }

    public static StubBackend start(int port) throws IOException {
        StubBackend b = new StubBackend(Paths.get(System.getProperty("stubbackend.data", "stubs/backend/data")));
        b.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        b.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::handle);
        b.server.start();
        b.port = b.server.getAddress().getPort();
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() { return port; }

    public static void main(String[] args) throws IOException {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub backend listening on http://localhost:" + b.port + "/");
    }

    void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            r = maintenance ? text(503, "text/plain", "Service Unavailable") : route(ex.getRequestMethod(), path, q, body);
        } catch (Bad | JsonParseException | NumberFormatException | IllegalStateException e) {
            r = text(400, "text/plain", "Bad Request");
        } catch (Exception e) {
            e.printStackTrace();
            r = text(500, "text/plain", "Error");
        }
        if (r == null) r = text(404, "text/plain", "Not Found");
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(r.body); }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    Reply route(String method, String path, Map<String, String> q, String body) throws IOException {
        if (method.equals("PUT") && path.equals("api/rest/video/user/has/premium")) return premium(body);
        if (method.equals("POST") && path.equals("bet/simple")) return bet(body);
        if (!method.equals("GET")) return null;
        if (path.startsWith("matchcenter/") || path.startsWith("api/matchcenter/widget/")) return mc.route(path, q);
        // Every jpg, png or gif path and every crop request gets a freshly drawn 64×64 PNG in one
        // colour, taken from the low 24 bits of the file name's hash, so a given name always gives
        // the same colour. The requested format and picture are ignored, so even a .jpg path is
        // answered with a PNG and no stored image file is read, unlike a real image server.
        if ("crop".equals(q.get("eID")) || path.matches("(?i).+\\.(jpe?g|png|gif)")) return image(q.getOrDefault("file", path));
        switch (path) {
            case "api/rest/news/list": return json(newsList(q));
            case "api/rest/news/detail": return json(newsFiltered(n -> n.get("parent_id").getAsString().equals(q.get("parent_id"))));
            case "api/rest/news/matchreport": return json(matchReport(q.get("match")));
            case "news/page": return articlePage(q.get("id"));
            case "api/rest/gallery/list": return json(galleries(q));
            case "api/rest/video/list": return json(videos(q));
            case "api/rest/social/list": return json(social(q));
            case "api/rest/match/kader": return mc.squad(q);
            case "privacy": case "imprint": case "stadionheft": return webPage(path, q.get("type"));
            // The radio stream is a fixed two-second 440 Hz tone, 8-bit mono at 8000 Hz, sent as a
            // WAV file with type audio/wav. It is not an MP3 and it ends after two seconds, unlike
            // a live MP3 stream at this path.
            case "radio/stream.mp3": return new Reply(200, "audio/wav", wav());
            case "bet/current": return mc.betGame(q);
            // Only news items built with a vast entry get an answer here, and that answer is an
            // empty VAST 3.0 element carrying no ad.
            case "vast": return allNews().stream().anyMatch(n -> n.has("videoVastXml") && n.get("id").getAsString().equals(q.get("news")))
                    ? text(200, "application/xml", "<VAST version=\"3.0\"/>") : null;
        }
        // The playlist is closed with EXT-X-ENDLIST and lists no media segments, so an HLS player
        // receives nothing to play even for a known video id.
        if (path.matches("video/[^/]+\\.m3u8") && video(path.substring(6, path.length() - 5)) != null)
            return text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n");
        if (path.matches("social/[^/]+")) return socialPage(path.substring(7));
        return null;
    }

    // ---- helpers

    Reply json(JsonElement e) {
        return text(200, "application/json; charset=utf-8", GSON.toJson(e).replace("{base}", base()));
    }

    static Reply text(int code, String type, String s) { return new Reply(code, type, s.getBytes(StandardCharsets.UTF_8)); }

    String base() { return "http://localhost:" + port + "/"; }

    String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    long hoursAgo(JsonElement h) { return t0 - h.getAsLong() * 3_600_000L; }

    static int intParam(Map<String, String> q, String k, int def) {
        String v = q.get(k);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) continue;
            o.add((String) kv[i], v instanceof JsonElement j ? j : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static Stream<JsonElement> rows(JsonObject o, String k) { return StreamSupport.stream(o.getAsJsonArray(k).spliterator(), false); }

    static <T> Stream<T> page(Stream<T> s, Map<String, String> q, int offset) {
        int limit = intParam(q, "limit", Integer.MAX_VALUE);
        return s.skip(Math.max(0, offset)).limit(Math.max(0, limit));
    }

    static String html(String title, String type, Stream<String> paragraphs) {
        return "<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body" + (type == null ? "" : " class=\"" + esc(type) + "\"") + "><h1>" + esc(title) + "</h1>"
                + paragraphs.map(p -> "<p>" + esc(p) + "</p>").collect(Collectors.joining()) + "</body></html>";
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---- news

    List<JsonObject> allNews() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : news.getAsJsonArray("items")) out.add(newsItem(e.getAsJsonObject()));
        JsonArray topics = news.getAsJsonArray("topics");
        for (int i = 0; i < topics.size(); i++) {
            String t = topics.get(i).getAsString();
            out.add(newsItem(obj("id", String.valueOf(201 + i), "type", 1, "h", 3 + i * 7, "title", t, "subtitle", "Verein",
                    "text", t + ": Alle Neuigkeiten rund um den FC Nordstern.")));
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("date").getAsString()).reversed());
        return out;
    }

    JsonObject newsItem(JsonObject d) {
        String id = d.get("id").getAsString(), type = String.valueOf(d.get("type").getAsInt());
        JsonObject n = obj("id", id, "parent_id", id, "author", "Redaktion", "isMobile", d.has("mobile") ? d.get("mobile").getAsInt() : 1,
                "imgURL", "/fileadmin/news/" + id + ".jpg", "newsURL", "{base}news/page?id=" + id, "newsUrlMobile", "{base}news/page?id=" + id,
                "stage", d.has("stage") ? d.get("stage").getAsInt() : 0,
                "stage2", d.has("stage2") ? d.get("stage2").getAsInt() : 0, "stage3", d.has("stage3") ? d.get("stage3").getAsInt() : 0, "type", Integer.parseInt(type), "title", str(d.get("title")),
                "subtitle", str(d.get("subtitle")), "text", str(d.get("text")), "imgDescription", str(d.get("imgDescription")),
                "date", iso(hoursAgo(d.get("h"))), "hasGallery", str(d.get("hasGallery")), "hasVideo", str(d.get("hasVideo")),
                "subscriptionType", str(d.get("subscriptionType")), "iframeIdentifier", str(d.get("iframe")),
                "tags", arr(Stream.of(obj("titleDe", str(d.get("subtitle")), "titleEn", str(d.get("subtitle"))))));
        if (d.has("provider")) n.add("provider", obj("type", d.get("provider").getAsString()));
        String vid = str(d.get("hasVideo"));
        if (vid != null) n.addProperty("videoStreamUrlHls", "{base}video/" + vid.substring(vid.indexOf(':') + 1) + ".m3u8");
        if (d.has("vast")) n.addProperty("videoVastXml", "{base}vast?news=" + id);
        if (d.has("match")) { n.addProperty("match", d.get("match").getAsString()); n.addProperty("report", d.get("report").getAsString()); }
        return n;
    }

    JsonArray newsFiltered(java.util.function.Predicate<JsonObject> p) { return arr(allNews().stream().filter(p)); }

    JsonArray newsList(Map<String, String> q) {
        Stream<JsonObject> s = allNews().stream().filter(n -> !"1".equals(q.get("onlyMobile")) || n.get("isMobile").getAsInt() == 1);
        List<JsonObject> l = s.collect(Collectors.toList());
        if ("0".equals(q.get("orderByDesc"))) Collections.reverse(l);
        return arr(page(l.stream(), q, intParam(q, "offset", 0)));
    }

    JsonObject matchReport(String match) {
        if (match == null) throw new Bad();
        return obj("before", newsFiltered(n -> match.equals(str(n.get("match"))) && "before".equals(str(n.get("report")))),
                "after", newsFiltered(n -> match.equals(str(n.get("match"))) && "after".equals(str(n.get("report")))));
    }

    Reply articlePage(String id) {
        return allNews().stream().filter(n -> n.get("parent_id").getAsString().equals(id)).findFirst()
                .map(n -> text(200, "text/html; charset=utf-8", html(str(n.get("title")), null,
                        Stream.of(str(n.get("subtitle")), str(n.get("text")), "Veröffentlicht am " + str(n.get("date")).substring(0, 10) + "."))))
                .orElse(null);
    }

    // ---- gallery, video, social, pages

    JsonArray galleries(Map<String, String> q) {
        String id = q.get("galleryId");
        List<JsonObject> l = rows(media, "galleries").map(JsonElement::getAsJsonObject)
                .filter(g -> id == null || id.isEmpty() || g.get("id").getAsString().equals(id))
                .sorted(Comparator.comparingLong(g -> g.get("h").getAsLong())).collect(Collectors.toList());
        if ("0".equals(q.get("orderByDesc"))) Collections.reverse(l);
        return arr(l.stream().map(g -> {
            String gid = g.get("id").getAsString();
            JsonArray images = arr(rows(g, "images").map(JsonElement::getAsJsonArray).map(i -> obj(
                    "imgURL", "/fileadmin/galerie/" + gid + "/" + i.get(0).getAsString(), "title", i.get(1).getAsString(),
                    "description", i.get(1).getAsString(), "tx_skeleton_top", g.get("title").getAsString())));
            long at = hoursAgo(g.get("h"));
            return obj("id", gid, "title", g.get("title").getAsString(),
                    "publishDateTime", iso(at), "publishDateTimestamp", at / 1000, "images", images, "primaryImage", images.get(0),
                    "tags", arr(Stream.of(obj("titleDe", "Galerie", "titleEn", "Gallery"))));
        }));
    }

    JsonObject video(String id) {
        return rows(media, "videos").map(JsonElement::getAsJsonArray).filter(v -> v.get(0).getAsString().equals(id)).findFirst()
                .map(v -> obj("id", id, "filename", id + ".mp4", "title", v.get(1).getAsString(), "uploadDateTime", iso(hoursAgo(v.get(3))),
                        "cloudId", "cloud-" + id, "subscriptionType", v.get(2).getAsString(), "status", true, "mobile", true, "watched", 0,
                        "image", "/fileadmin/video/" + id + ".jpg", "tags", arr(Stream.of(obj("titleDe", v.get(4).getAsString(), "titleEn", v.get(4).getAsString()))),
                        "videoInformation", obj("images", arr(Stream.of(new JsonPrimitive("/fileadmin/video/" + id + ".jpg"))),
                                "urlHls", "{base}video/" + id + ".m3u8")))
                .orElse(null);
    }

    JsonArray videos(Map<String, String> q) {
        String id = q.getOrDefault("videoId", ""), sub = q.getOrDefault("subscriptionType", ""), text = q.getOrDefault("query", "").toLowerCase();
        List<JsonObject> l = rows(media, "videos").map(v -> video(v.getAsJsonArray().get(0).getAsString()))
                .filter(v -> id.isEmpty() || v.get("id").getAsString().equals(id))
                .filter(v -> sub.isEmpty() || v.get("subscriptionType").getAsString().equalsIgnoreCase(sub))
                .filter(v -> text.isEmpty() || v.get("title").getAsString().toLowerCase().contains(text))
                .sorted(Comparator.comparing(v -> v.get("uploadDateTime").getAsString())).collect(Collectors.toList());
        if (!"0".equals(q.get("orderByDesc"))) Collections.reverse(l);
        int limit = intParam(q, "limit", 20);
        return arr(page(l.stream(), q, (Math.max(1, intParam(q, "page", 1)) - 1) * limit));
    }

    JsonObject socialItem(JsonArray r) {
        String id = r.get(0).getAsString(), type = r.get(1).getAsString(), account = r.get(4).getAsString();
        String created = iso(hoursAgo(r.get(3)));
        return obj("id", id, "type", type, "category", r.get(2).getAsString(), "accountTitle", account, "accountId", "acc-" + account.hashCode(),
                "title", type.equals("youtube") ? r.get(5).getAsString() : null, "text", r.get(5).getAsString(), "mediaType", r.get(6).getAsString(),
                "foreignSystemId", r.get(7).isJsonNull() ? type + "-" + id : r.get(7).getAsString(), "mainImage", "{base}social/" + id + ".jpg",
                "url", "{base}social/" + id, "created", created, "lastUpdate", created, "likeCount", 7 * Integer.parseInt(id) % 50,
                "twitterScreenName", type.equals("twitter") ? account : null, "facebookScreenName", type.equals("facebook") ? account : null);
    }

    JsonArray social(Map<String, String> q) {
        Set<String> types = Arrays.stream(q.getOrDefault("filterByType", "").split(",")).map(s -> s.trim().toLowerCase())
                .filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        String cat = q.getOrDefault("filterByCategory", "");
        String[] cats = {"CLUB", "FAN", "YOUTUBE", "MISC"};
        String catName = cat.matches("[0-3]") ? cats[Integer.parseInt(cat)] : cat;
        List<JsonObject> all = rows(media, "social").map(r -> socialItem(r.getAsJsonArray())).collect(Collectors.toList());
        String older = q.getOrDefault("olderThanById", "0");
        String limitDate = older.equals("0") || older.isEmpty() ? null : all.stream().filter(i -> i.get("id").getAsString().equals(older))
                .map(i -> i.get("created").getAsString()).findFirst().orElse("");
        Comparator<JsonObject> by = Comparator.comparing(i -> i.get("created".equals(q.get("orderBy")) || !q.containsKey("orderBy") ? "created" : "id").getAsString());
        return arr(page(all.stream()
                .filter(i -> types.isEmpty() || types.contains(i.get("type").getAsString()))
                .filter(i -> catName.isEmpty() || i.get("category").getAsString().equalsIgnoreCase(catName))
                .filter(i -> limitDate == null || i.get("created").getAsString().compareTo(limitDate) < 0)
                .sorted("0".equals(q.get("orderByDesc")) ? by : by.reversed()), q, 0));
    }

    Reply socialPage(String id) {
        return rows(media, "social").map(r -> socialItem(r.getAsJsonArray())).filter(i -> i.get("id").getAsString().equals(id)).findFirst()
                .map(i -> text(200, "text/html; charset=utf-8", html(str(i.get("accountTitle")), null, Stream.of(str(i.get("text"))))))
                .orElse(null);
    }

    Reply webPage(String name, String type) {
        JsonArray p = pages.getAsJsonArray(name);
        return text(200, "text/html; charset=utf-8", html(p.get(0).getAsString(), type,
                IntStream.range(1, p.size()).mapToObj(i -> p.get(i).getAsString())));
    }

    // ---- premium and bet

    Reply premium(String body) {
        JsonObject u = JsonParser.parseString(body).getAsJsonObject();
        return json(obj("valid", premium.test(str(u.get("username")), str(u.get("password")))));
    }

    Reply bet(String body) {
        JsonObject b = JsonParser.parseString(body).getAsJsonObject();
        JsonObject game = mc.currentBetGame();
        if (game == null || !b.has("betGameId") || b.get("betGameId").getAsInt() != game.get("id").getAsInt()) throw new Bad();
        int id = betIds.incrementAndGet();
        b.addProperty("id", id);
        bets.add(b);
        return json(new JsonPrimitive(id));
    }

    // ---- generated media

    static Reply image(String file) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = file.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return new Reply(200, "image/png", o.toByteArray());
    }

    static byte[] wav() {
        int rate = 8000, n = rate * 2, f = 440;
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(o);
        try {
            d.writeBytes("RIFF"); d.writeInt(Integer.reverseBytes(36 + n)); d.writeBytes("WAVEfmt ");
            d.writeInt(Integer.reverseBytes(16)); d.writeShort(Short.reverseBytes((short) 1)); d.writeShort(Short.reverseBytes((short) 1));
            d.writeInt(Integer.reverseBytes(rate)); d.writeInt(Integer.reverseBytes(rate)); d.writeShort(Short.reverseBytes((short) 1));
            d.writeShort(Short.reverseBytes((short) 8)); d.writeBytes("data"); d.writeInt(Integer.reverseBytes(n));
            for (int i = 0; i < n; i++) d.writeByte((int) (128 + 60 * Math.sin(2 * Math.PI * f * i / rate)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return o.toByteArray();
    }
}
