// A stand-in for the app's backend server, which can't be had here (see the class comment).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrirex.vbox2019.utils.Consts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * A stand-in for the app's backend server, which can't be had here. It answers every path of
 * com.ralrirex.vbox2019.data.network.AppApiClient (both the content backend and the DramaTime one)
 * on a free loopback port, from its own data file (backend-data.json at the root of the test
 * classpath, from stubs/server/resources), doing the work a real server does: list views and
 * their sections built from the sections' filters, paging, search, related content, per-device
 * continue watching, users and profiles. Carrier billing stands in for a billing service that never takes payment: send_pin
 * answers as a telco would, confirm_pin_n_subscribe answers unpaid, and a device is subscribed only
 * when a test calls {@link #subscribe(String)}, after which confirm answers it subscribed. Thumbnails, avatars and quality urls point back at
 * this server, which serves a placeholder PNG and placeholder media bytes for them.
 *
 * Section filters (the "filter" of a section in the data file) are space-separated terms:
 * content_type=X, genre=X (the Genre attribute), order=N, featured, sort=latest|views and limit=N.
 */
public class BackendServer {

    private static final String DATA_FILE = "/backend-data.json";
    private static final String VIDEO_TYPE = "video";
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    // MockWebServer logs every request at INFO; kept in a field so the level is not lost.
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> listViews = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> sections = new LinkedHashMap<>();

    private final Map<String, User> usersByUdid = new HashMap<>();
    private final Map<Integer, User> usersById = new HashMap<>();
    private final Set<String> subscribed = new HashSet<>();
    private final Map<String, String> pinsSent = new HashMap<>();
    // udid -> (video id -> seek time), most recently set first
    private final Map<String, LinkedHashMap<Integer, Float>> continueWatching = new HashMap<>();

    private final byte[] placeholderPng = makePng(16, 9, 0x33, 0x66, 0x99);
    private final byte[] placeholderMedia = makeMedia(64 * 1024);
    // Media bytes served per second; 0 sends them as fast as the connection takes them.
    private volatile int mediaBytesPerSecond;
    private String baseUrl;
    private volatile boolean offline;
    // Part of a request's path and query -> how late its reply comes, in milliseconds.
    private final Map<String, Long> replyDelays = new ConcurrentHashMap<>();

    public BackendServer() {
        data = loadData();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            videos.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("list_views")) {
            JsonObject listView = e.getAsJsonObject();
            listViews.put(listView.get("id").getAsInt(), listView);
            for (JsonElement s : listView.getAsJsonArray("sections")) {
                sections.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
            }
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (offline) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                try {
                    MockResponse response = route(request);
                    for (Map.Entry<String, Long> delay : replyDelays.entrySet()) {
                        if (request.getPath().contains(delay.getKey())) response.setHeadersDelay(delay.getValue(), TimeUnit.MILLISECONDS);
                    }
                    return response;
                } catch (RuntimeException ex) {
                    return error(500, "server error: " + ex);
                }
            }
        });
    }

    /** Starts a server on a free loopback port. */
    public static BackendServer start() {
        SERVER_LOG.setLevel(Level.WARNING);
        BackendServer backend = new BackendServer();
        try {
            backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException ex) {
            throw new IllegalStateException("backend stand-in could not start", ex);
        }
        backend.baseUrl = "http://127.0.0.1:" + backend.server.getPort() + "/";
        return backend;
    }

    /** Base url of the server, "http://127.0.0.1:&lt;port&gt;/". */
    public String url() {
        return baseUrl;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Test-only billing hook: marks the device subscribed, as a paid subscription would. */
    public synchronized void subscribe(String udid) {
        subscribed.add(udid);
    }

    /** Test hook: serves media at this many bytes per second, as a slow network would (0: no limit). */
    public void throttleMedia(int bytesPerSecond) {
        mediaBytesPerSecond = bytesPerSecond;
    }

    /** Test hook: replies to requests whose path and query contain the text come this late, as over a slow network
     * (0: on time again). */
    public void delayReplies(String pathPart, long millis) {
        if (millis == 0) replyDelays.remove(pathPart);
        else replyDelays.put(pathPart, millis);
    }

    /** Test-only network hook: while offline every request is cut off unanswered, as with no network. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    // ----------------------------------------------------------------------------------------
    // routing

    private synchronized MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> p = url.pathSegments();
        String path = "/" + String.join("/", p);
        boolean get = "GET".equals(request.getMethod());

        if (p.size() == 3 && p.get(0).equals("telco")) {
            if (!get) return error(405, "method not allowed");
            if (!isTelco(p.get(1))) return error(404, "unknown telco");
            if (!dramaTimeProject(url.queryParameter("project_id"), url.queryParameter("secret_key"))) return badProject();
            if (p.get(2).equals("send_pin")) return sendPin(url, p.get(1));
            if (p.get(2).equals("confirm_pin_n_subscribe")) return confirmPin(url);
            return error(404, "not found");
        }
        if (p.size() >= 4 && p.get(0).equals("api") && p.get(1).equals("project")) {
            if (!get) return error(405, "method not allowed");
            if (!contentProject(p.get(3), p.get(2))) return badProject();
            return projectRoute(url, p.subList(4, p.size()));
        }
        if (p.size() == 4 && p.get(0).equals("api") && p.get(1).equals("user") && p.get(3).equals("update_profile")) {
            if (!"POST".equals(request.getMethod())) return error(405, "method not allowed");
            return updateProfile(request, p.get(2));
        }
        if (p.size() >= 1 && p.get(0).equals("images")) return bytes(placeholderPng, "image/png", request);
        if (p.size() >= 1 && p.get(0).equals("media")) {
            MockResponse media = bytes(placeholderMedia, "video/mp4", request);
            int rate = mediaBytesPerSecond;
            return rate == 0 ? media : media.throttleBody(rate / 10, 100, TimeUnit.MILLISECONDS);
        }
        if (p.size() == 3 && p.get(0).equals("avatars")) return avatar(p.get(1), request);

        if (!get) return error(405, "method not allowed");
        switch (path) {
            case "/api/user/app_start":
            case "/api/home/tags":
            case "/api/continue_watching/list":
            case "/api/continue_watching/set":
            case "/api/continue_watching/remove":
            case "/api/home/get_related_content":
            case "/api/notification/latest_notifications":
                if (!dramaTimeProject(url.queryParameter("project_id"), url.queryParameter("secret_key"))) return badProject();
                break;
            default:
                return error(404, "not found");
        }
        switch (path) {
            case "/api/user/app_start":
                return appStart(url);
            case "/api/home/tags":
                return tags();
            case "/api/continue_watching/list":
                return continueWatchingList(url);
            case "/api/continue_watching/set":
                return continueWatchingSet(url);
            case "/api/continue_watching/remove":
                return continueWatchingRemove(url);
            case "/api/home/get_related_content":
                return related(url);
            default:
                return notifications();
        }
    }

    private MockResponse projectRoute(HttpUrl url, List<String> rest) {
        if (rest.size() == 1 && rest.get(0).equals("list_views")) return listViewsResponse();
        if (rest.size() == 2 && rest.get(0).equals("search_content_by_query") && rest.get(1).equals("videos")) {
            return search(url);
        }
        if (rest.size() == 2) {
            Integer id = toInt(rest.get(1));
            if (id == null) return error(404, "not found");
            switch (rest.get(0)) {
                case "show_list_view":
                    return showListView(url, id);
                case "get-list-view-items-names":
                    return listViewNames(id);
                case "get-list-view-item-data":
                    return listViewItemData(url, id);
                default:
                    break;
            }
        }
        return error(404, "not found");
    }

    // ----------------------------------------------------------------------------------------
    // users and carrier billing

    private MockResponse appStart(HttpUrl url) {
        String udid = url.queryParameter("udid");
        if (udid == null || udid.isEmpty()) return error(400, "udid is required");
        String telco = url.queryParameter("telco");
        if (telco != null && !isTelco(telco)) return error(400, "unknown telco");
        User user = usersByUdid.get(udid);
        if (user == null) {
            user = new User(usersById.size() + 1, udid);
            usersByUdid.put(udid, user);
            usersById.put(user.id, user);
        }
        if (telco != null) user.telco = telco;
        return appstartResponse("success", user);
    }

    private MockResponse sendPin(HttpUrl url, String telcoPath) {
        String msisdn = url.queryParameter("msisdn");
        String udid = url.queryParameter("udid");
        if (udid == null || udid.isEmpty()) return error(400, "udid is required");
        if (!telcoPath.equals(url.queryParameter("telco"))) return status(0, "telco mismatch");
        if (msisdn == null || !msisdn.matches("966\\d{9}")) return status(0, "invalid msisdn");
        pinsSent.put(udid, msisdn);
        return status(1, "pin sent");
    }

    private MockResponse confirmPin(HttpUrl url) {
        String msisdn = url.queryParameter("msisdn");
        String udid = url.queryParameter("udid");
        String pin = url.queryParameter("pin");
        if (udid == null || msisdn == null || !msisdn.equals(pinsSent.get(udid))) {
            return status(0, "no pin was sent to this number");
        }
        if (pin == null || pin.isEmpty()) return status(0, "pin is required");
        // A device a test subscribed (subscribe) is answered as subscribed, with its user.
        User user = usersByUdid.get(udid);
        if (user != null && subscribed.contains(udid)) return appstartResponse("subscribed", user);
        // The billing service never takes payment here: other devices stay unsubscribed.
        return status(0, "insufficient balance");
    }

    private MockResponse updateProfile(RecordedRequest request, String idText) {
        Integer id = toInt(idText);
        User user = id == null ? null : usersById.get(id);
        Map<String, Part> parts = parseMultipart(request);
        if (parts == null) return error(400, "multipart body expected");
        if (!dramaTimeProject(text(parts.get("project_id")), text(parts.get("secret_key")))) return badProject();
        if (user == null) return error(404, "user not found");
        String name = text(parts.get("name"));
        String email = text(parts.get("email"));
        if (name != null && !name.trim().isEmpty()) user.name = name.trim();
        if (email != null && !email.trim().isEmpty()) user.email = email.trim();
        Part photo = parts.get("avatar");
        if (photo != null && photo.body.length > 0) {
            user.avatar = photo.body;
            user.avatarType = photo.contentType == null ? "application/octet-stream" : photo.contentType;
            user.avatarVersion++;
        }
        return appstartResponse("profile updated", user);
    }

    private MockResponse avatar(String idText, RecordedRequest request) {
        Integer id = toInt(idText);
        User user = id == null ? null : usersById.get(id);
        if (user == null || user.avatar == null) return error(404, "no avatar");
        return bytes(user.avatar, user.avatarType, request);
    }

    private MockResponse appstartResponse(String message, User user) {
        JsonObject body = envelope(1, message);
        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.addProperty("name", user.name);
        u.addProperty("email", user.email);
        u.addProperty("msisdn", pinsSent.get(user.udid)); // the number a pin was sent to, if any
        u.addProperty("avatar_url", user.avatar == null ? null : baseUrl + "avatars/" + user.id + "/" + user.avatarVersion);
        boolean isSubscribed = subscribed.contains(user.udid);
        u.addProperty("subscribe_status", isSubscribed ? 1 : 0);
        // The carrier of the subscription; none while unsubscribed.
        u.addProperty("telco", isSubscribed ? user.telco : null);
        body.add("user", u);
        return json(200, body);
    }

    // ----------------------------------------------------------------------------------------
    // content backend

    private MockResponse listViewsResponse() {
        JsonArray lists = new JsonArray();
        for (JsonObject lv : listViews.values()) {
            int id = lv.get("id").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("api_project_id", Consts.PROJECT_ID);
            o.addProperty("created_at", "2019-01-01T12:00:00.000Z");
            o.addProperty("updated_at", "2019-01-01T12:00:00.000Z");
            o.addProperty("name", lv.get("name").getAsString());
            o.addProperty("title_ur", lv.get("title_ur").getAsString());
            o.addProperty("enabled", true);
            o.addProperty("img_file_file_name", id + ".png");
            o.addProperty("img_file_content_type", "image/png");
            o.addProperty("img_file_file_size", placeholderPng.length);
            o.addProperty("img_file_updated_at", "2019-01-01T12:00:00.000Z");
            o.addProperty("img_url", baseUrl + "images/list_views/" + id + ".png");
            o.addProperty("menu_item", lv.get("menu_item").getAsBoolean());
            o.addProperty("language_id", "1");
            o.addProperty("is_new_release", lv.get("is_new_release").getAsBoolean());
            lists.add(o);
        }
        JsonObject body = envelope(1, "success");
        body.add("view_lists", lists);
        return json(200, body);
    }

    private MockResponse showListView(HttpUrl url, int id) {
        JsonObject lv = listViews.get(id);
        if (lv == null) return error(404, "list view not found");
        List<JsonObject> secs = new ArrayList<>();
        for (JsonElement s : lv.getAsJsonArray("sections")) secs.add(s.getAsJsonObject());
        secs.sort(Comparator.comparingInt(s -> s.get("order").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject s : page(secs, url)) out.add(section(s, sectionItems(s), true));
        JsonObject inner = new JsonObject();
        inner.addProperty("id", id);
        inner.addProperty("name", lv.get("name").getAsString());
        inner.add("view_list_project_categories", out);
        JsonObject body = envelope(1, "success");
        body.add("data", inner);
        return json(200, body);
    }

    private MockResponse listViewNames(int id) {
        JsonObject lv = listViews.get(id);
        if (lv == null) return error(404, "list view not found");
        List<JsonObject> secs = new ArrayList<>();
        for (JsonElement s : lv.getAsJsonArray("sections")) secs.add(s.getAsJsonObject());
        secs.sort(Comparator.comparingInt(s -> s.get("order").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject s : secs) out.add(section(s, null, false));
        JsonObject body = envelope(1, "success");
        body.add("data", out);
        return json(200, body);
    }

    private MockResponse listViewItemData(HttpUrl url, int sectionId) {
        JsonObject s = sections.get(sectionId);
        if (s == null) return error(404, "section not found");
        JsonObject inner = new JsonObject();
        inner.add("view_list_item_data", section(s, page(sectionItems(s), url), true));
        JsonObject body = envelope(1, "success");
        body.add("data", inner);
        return json(200, body);
    }

    private MockResponse search(HttpUrl url) {
        String query = url.queryParameter("query");
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> inTitle = new ArrayList<>();
        List<JsonObject> inDescription = new ArrayList<>();
        for (JsonObject v : byLatest(new ArrayList<>(videos.values()))) {
            if (contains(v, "title", q) || contains(v, "title_ur", q)) {
                inTitle.add(v);
            } else if (contains(v, "description", q) || contains(v, "description_ur", q)) {
                inDescription.add(v);
            }
        }
        inTitle.addAll(inDescription);
        JsonArray out = new JsonArray();
        for (JsonObject v : page(inTitle, url)) out.add(video(v));
        JsonObject body = envelope(1, "success");
        body.add("data", out);
        return json(200, body);
    }

    // ----------------------------------------------------------------------------------------
    // DramaTime backend

    private MockResponse tags() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("api_project_id", Consts.PROJECT_ID_DRAMATIME);
            out.add(t);
        }
        JsonObject body = envelope(1, "success");
        body.add("tags", out);
        return json(200, body);
    }

    private MockResponse notifications() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notifications")) list.add(e.getAsJsonObject());
        list.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject n : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", n.get("id").getAsInt());
            o.addProperty("title", n.get("title").getAsString());
            o.addProperty("message", n.get("message").getAsString());
            o.addProperty("api_project_id", Consts.PROJECT_ID_DRAMATIME);
            o.addProperty("created_at", n.get("created_at").getAsString());
            o.addProperty("updated_at", n.get("created_at").getAsString());
            JsonObject v = n.has("video_id") ? videos.get(n.get("video_id").getAsInt()) : null;
            o.add("content_obj", v == null ? JsonNull.INSTANCE : video(v));
            out.add(o);
        }
        JsonObject body = envelope(1, "success");
        body.add("data", out);
        return json(200, body);
    }

    private MockResponse continueWatchingList(HttpUrl url) {
        String udid = url.queryParameter("udid");
        if (udid == null || udid.isEmpty()) return error(400, "udid is required");
        List<JsonObject> list = new ArrayList<>();
        Map<Integer, Float> seen = continueWatching.get(udid);
        if (seen != null) {
            for (Map.Entry<Integer, Float> entry : seen.entrySet()) {
                JsonObject v = video(videos.get(entry.getKey()));
                v.addProperty("seek_time", entry.getValue());
                list.add(v);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : page(list, url)) out.add(v);
        JsonObject body = envelope(1, "success");
        body.add("data", out);
        return json(200, body);
    }

    private MockResponse continueWatchingSet(HttpUrl url) {
        String udid = url.queryParameter("udid");
        Integer videoId = toInt(url.queryParameter("video_id"));
        Float seek = toFloat(url.queryParameter("seek_time"));
        if (udid == null || udid.isEmpty() || videoId == null || seek == null) {
            return error(400, "udid, video_id and seek_time are required");
        }
        if (!videos.containsKey(videoId)) return error(404, "video not found");
        LinkedHashMap<Integer, Float> seen = continueWatching.get(udid);
        LinkedHashMap<Integer, Float> updated = new LinkedHashMap<>();
        updated.put(videoId, seek);
        if (seen != null) {
            for (Map.Entry<Integer, Float> entry : seen.entrySet()) {
                if (!entry.getKey().equals(videoId)) updated.put(entry.getKey(), entry.getValue());
            }
        }
        continueWatching.put(udid, updated);
        return status(1, "continue watching saved");
    }

    private MockResponse continueWatchingRemove(HttpUrl url) {
        String udid = url.queryParameter("udid");
        if (udid == null || udid.isEmpty()) return error(400, "udid is required");
        LinkedHashMap<Integer, Float> seen = continueWatching.get(udid);
        if ("true".equalsIgnoreCase(url.queryParameter("remove_all"))) {
            continueWatching.remove(udid);
            return status(1, "continue watching cleared");
        }
        Integer videoId = toInt(url.queryParameter("video_id"));
        if (videoId == null) return error(400, "video_id or remove_all is required");
        if (seen == null || seen.remove(videoId) == null) return status(0, "video not in continue watching");
        return status(1, "video removed from continue watching");
    }

    private MockResponse related(HttpUrl url) {
        Integer videoId = toInt(url.queryParameter("video_id"));
        JsonObject current = videoId == null ? null : videos.get(videoId);
        if (current == null) return error(404, "video not found");
        if ("1".equals(url.queryParameter("increase_views"))) {
            current.addProperty("views", current.get("views").getAsInt() + 1);
        }
        boolean descending = "1".equals(url.queryParameter("descending_order"));
        String type = url.queryParameter("content_type");
        if (type == null || type.isEmpty()) type = current.get("sub_content_type").getAsString();
        if (type.equals("movies")) type = "movie";
        int categoryId = current.get("category_id").getAsInt();

        if (type.equals("movie") || type.equals("tele_film")) {
            // Grouped by category, as the app reads these: the other films of the same type.
            List<JsonObject> others = new ArrayList<>();
            for (JsonObject c : byCategoryLatest(categoriesOfType(type))) {
                if (c.get("id").getAsInt() != categoryId) others.add(c);
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : page(others, url)) out.add(category(c));
            JsonObject body = envelope(1, "success");
            body.addProperty("label", "More");
            body.addProperty("list_view_items", "project_categories");
            body.addProperty("view_type", type.equals("movie") ? "portrait_detail" : "landscape_detail");
            body.add("data", out);
            return json(200, body);
        }

        List<JsonObject> list = new ArrayList<>();
        JsonObject special = null;
        if (type.equals("drama")) {
            // All episodes of the same drama in episode order; its OST goes in special_content.
            for (JsonObject v : videos.values()) {
                if (v.get("category_id").getAsInt() != categoryId) continue;
                if (v.get("order").getAsInt() == 0) special = v;
                else list.add(v);
            }
            list.sort(Comparator.comparingInt(v -> v.get("order").getAsInt()));
            if (descending) Collections.reverse(list);
        } else {
            // Other videos of the same type, latest first.
            for (JsonObject v : byLatest(new ArrayList<>(videos.values()))) {
                if (v.get("sub_content_type").getAsString().equals(type) && v.get("id").getAsInt() != videoId) list.add(v);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : page(list, url)) out.add(video(v));
        JsonObject body = envelope(1, "success");
        body.add("related", out);
        if (special != null) body.add("special_content", video(special));
        return json(200, body);
    }

    // ----------------------------------------------------------------------------------------
    // building the shapes the app reads

    /** Items of a section, by its filter: categories or videos. */
    private List<JsonObject> sectionItems(JsonObject s) {
        boolean ofCategories = s.get("list_view_items").getAsString().equals("project_categories");
        List<JsonObject> items = new ArrayList<>(ofCategories ? categories.values() : videos.values());
        String sort = null;
        Integer limit = null;
        for (String term : s.get("filter").getAsString().trim().split("\\s+")) {
            String[] kv = term.split("=", 2);
            String key = kv[0];
            String value = kv.length > 1 ? kv[1] : null;
            List<JsonObject> kept = new ArrayList<>();
            for (JsonObject item : items) {
                boolean keep;
                switch (key) {
                    case "content_type":
                        keep = value.equals(str(item, ofCategories ? "content_type" : "sub_content_type"));
                        break;
                    case "featured":
                        keep = item.get("is_featured").getAsBoolean();
                        break;
                    case "genre":
                        keep = item.getAsJsonObject("attributes").has("Genre")
                                && value.equals(item.getAsJsonObject("attributes").get("Genre").getAsString());
                        break;
                    case "order":
                        keep = item.get("order").getAsString().equals(value);
                        break;
                    default:
                        keep = true;
                        break;
                }
                if (keep) kept.add(item);
            }
            items = kept;
            if (key.equals("sort")) sort = value;
            if (key.equals("limit")) limit = toInt(value);
        }
        if (ofCategories) {
            if ("latest".equals(sort)) items = byCategoryLatest(items);
            else if ("views".equals(sort)) items.sort((a, b) -> categoryViews(b) - categoryViews(a));
            else items.sort(Comparator.comparingInt(c -> c.get("order").getAsInt()));
        } else if ("views".equals(sort)) {
            items.sort((a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
        } else if ("latest".equals(sort)) {
            items = byLatest(items);
        }
        return limit == null || items.size() <= limit ? items : new ArrayList<>(items.subList(0, limit));
    }

    /** A section in the shape of ContentCategoryModel / ProjectCategoryModel / NewReleaseNameModel. */
    private JsonObject section(JsonObject s, List<JsonObject> items, boolean withData) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.get("id").getAsInt());
        o.add("project_category_id", JsonNull.INSTANCE);
        o.addProperty("project_view_list_id", s.get("project_view_list_id").getAsInt());
        o.addProperty("label", s.get("label").getAsString());
        o.addProperty("label_ur", s.get("label_ur").getAsString());
        o.addProperty("section_id", s.get("id").getAsInt());
        o.addProperty("list_view_items", s.get("list_view_items").getAsString());
        o.addProperty("view_type", s.get("view_type").getAsString());
        o.addProperty("order", s.get("order").getAsInt());
        o.addProperty("filter", s.get("filter").getAsString());
        o.addProperty("created_at", "2019-01-01T12:00:00.000Z");
        o.addProperty("updated_at", "2019-01-01T12:00:00.000Z");
        if (withData) {
            boolean ofCategories = s.get("list_view_items").getAsString().equals("project_categories");
            JsonArray out = new JsonArray();
            for (JsonObject item : items) out.add(ofCategories ? category(item) : video(item));
            o.add("data", out);
        }
        return o;
    }

    /** A category in the shape of CategoryModel; a drama's OST is its special_content. */
    private JsonObject category(JsonObject c) {
        int id = c.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(c, "name"));
        o.addProperty("title_ur", str(c, "title_ur"));
        o.addProperty("order", c.get("order").getAsInt());
        o.addProperty("views", categoryViews(c));
        o.addProperty("language_id", 1);
        o.addProperty("published", true);
        o.addProperty("safe_name", slug(str(c, "name")));
        o.addProperty("content_type", str(c, "content_type"));
        o.addProperty("is_featured", c.get("is_featured").getAsBoolean());
        o.addProperty("created_at", str(c, "created_at"));
        o.addProperty("updated_at", str(c, "created_at"));
        o.add("attributes", attributes(c.getAsJsonObject("attributes"), id * 100));
        JsonArray thumbs = new JsonArray();
        JsonObject t = new JsonObject();
        String img = baseUrl + "images/categories/" + id + "/";
        t.addProperty("id", id);
        t.addProperty("thumb_type_id", 1);
        t.addProperty("thumb_type", "mobile");
        for (String kind : new String[]{"banner_web", "banner_web_small", "drama_web_icon", "movie_web_icon", "list",
                "mobile_xxxh_drama", "mobile_xxh_drama", "mobile_h_drama", "mobile_n_drama", "mobile_xxl_movie", "mobile_n_movie"}) {
            t.addProperty(kind, img + kind + ".png");
        }
        thumbs.add(t);
        o.add("thumbnails", thumbs);
        JsonObject special = null;
        List<JsonObject> content = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (v.get("category_id").getAsInt() != id) continue;
            if (str(c, "content_type").equals("drama") && v.get("order").getAsInt() == 0) special = v;
            else content.add(v);
        }
        content.sort(Comparator.comparingInt(v -> v.get("order").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject v : content) out.add(video(v));
        o.add("content", out);
        o.addProperty("total_content", content.size());
        o.add("special_content", special == null ? JsonNull.INSTANCE : video(special));
        return o;
    }

    /** A video in the shape of VideoModel, with thumbnails and qualities served by this server. */
    private JsonObject video(JsonObject v) {
        int id = v.get("id").getAsInt();
        String type = str(v, "sub_content_type");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        for (String key : new String[]{"title", "title_ur", "description", "description_ur", "duration",
                "release_date", "created_at", "sub_content_type"}) {
            o.addProperty(key, str(v, key));
        }
        o.addProperty("updated_at", str(v, "created_at"));
        o.addProperty("order", v.get("order").getAsInt());
        o.addProperty("views", v.get("views").getAsInt());
        o.addProperty("likes", v.get("likes").getAsInt());
        o.addProperty("is_featured", v.get("is_featured").getAsBoolean());
        o.addProperty("language_id", 1);
        o.addProperty("published", true);
        o.addProperty("sub_content_type_id", data.getAsJsonObject("sub_content_type_ids").get(type).getAsInt());
        o.addProperty("type", VIDEO_TYPE);
        o.addProperty("safe_title", slug(str(v, "title")));
        String img = baseUrl + "images/videos/" + id + "/";
        JsonObject thumbs = new JsonObject();
        thumbs.addProperty("thumb", img + "thumb.png");
        thumbs.addProperty("medium", img + "medium.png");
        thumbs.addProperty("original", img + "original.png");
        o.add("thumbs", thumbs);
        JsonObject custom = new JsonObject();
        custom.addProperty("thumb", img + "custom_thumb.png");
        custom.addProperty("medium", img + "custom_medium.png");
        custom.addProperty("original", img + "custom_original.png");
        o.add("custom_thumbnails", custom);
        o.add("attributes", attributes(v.getAsJsonObject("attributes"), id * 10));
        JsonArray qualities = new JsonArray();
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("qualities")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("id", id * 10 + i++);
            q.addProperty("uploaded", true);
            q.addProperty("url", baseUrl + "media/" + id + "/" + q.get("height").getAsInt() + ".mp4");
            qualities.add(q);
        }
        o.add("qualities", qualities);
        return o;
    }

    private static JsonArray attributes(JsonObject map, int firstId) {
        JsonArray out = new JsonArray();
        int id = firstId;
        for (Map.Entry<String, JsonElement> e : map.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", id++);
            a.addProperty("attribute", e.getKey());
            a.addProperty("value", e.getValue().getAsString());
            a.addProperty("language_id", 1);
            out.add(a);
        }
        return out;
    }

    private List<JsonObject> categoriesOfType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories.values()) {
            if (str(c, "content_type").equals(type)) out.add(c);
        }
        return out;
    }

    private int categoryViews(JsonObject c) {
        int views = 0;
        for (JsonObject v : videos.values()) {
            if (v.get("category_id").getAsInt() == c.get("id").getAsInt()) views += v.get("views").getAsInt();
        }
        return views;
    }

    /** Categories by their latest video's release date, newest first. */
    private List<JsonObject> byCategoryLatest(List<JsonObject> list) {
        Map<Integer, String> latest = new HashMap<>();
        for (JsonObject v : videos.values()) {
            int c = v.get("category_id").getAsInt();
            String d = str(v, "release_date");
            if (!latest.containsKey(c) || latest.get(c).compareTo(d) < 0) latest.put(c, d);
        }
        List<JsonObject> out = new ArrayList<>(list);
        out.sort((a, b) -> latest.getOrDefault(b.get("id").getAsInt(), "")
                .compareTo(latest.getOrDefault(a.get("id").getAsInt(), "")));
        return out;
    }

    private static List<JsonObject> byLatest(List<JsonObject> list) {
        list.sort((a, b) -> {
            int d = str(b, "release_date").compareTo(str(a, "release_date"));
            return d != 0 ? d : b.get("id").getAsInt() - a.get("id").getAsInt();
        });
        return list;
    }

    /** page/per_page slice; without a page value the whole list. */
    private static <T> List<T> page(List<T> list, HttpUrl url) {
        Integer page = toInt(url.queryParameter("page"));
        if (page == null) return list;
        Integer perPage = toInt(url.queryParameter("per_page"));
        int size = perPage == null || perPage < 1 ? 10 : perPage;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return list.subList(from, Math.min(list.size(), from + size));
    }

    // ----------------------------------------------------------------------------------------
    // checks and responses

    private static boolean dramaTimeProject(String projectId, String secretKey) {
        return String.valueOf(Consts.PROJECT_ID_DRAMATIME).equals(projectId)
                && Consts.PROJECT_SECRET_DRAMATIME.equals(secretKey);
    }

    private static boolean contentProject(String projectId, String secretKey) {
        return String.valueOf(Consts.PROJECT_ID).equals(projectId) && Consts.PROJECT_SECRET.equals(secretKey);
    }

    private static boolean isTelco(String telco) {
        return "zain".equals(telco) || "mobily".equals(telco) || "stc".equals(telco);
    }

    private static JsonObject envelope(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_message", message);
        return o;
    }

    private static MockResponse status(int status, String message) {
        return json(200, envelope(status, message));
    }

    private static MockResponse error(int code, String message) {
        return json(code, envelope(0, message));
    }

    private static MockResponse badProject() {
        return error(401, "invalid project_id or secret_key");
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** Serves bytes, honouring a single "Range: bytes=a-b" as downloaders resume with it. */
    private static MockResponse bytes(byte[] bytes, String contentType, RecordedRequest request) {
        MockResponse response = new MockResponse().setHeader("Content-Type", contentType)
                .setHeader("Accept-Ranges", "bytes");
        String range = request.getHeader("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            int from;
            int to;
            if (m.group(1).isEmpty()) {
                from = Math.max(0, bytes.length - Integer.parseInt(m.group(2)));
                to = bytes.length - 1;
            } else {
                from = Integer.parseInt(m.group(1));
                to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(m.group(2)));
            }
            if (from >= bytes.length || from > to) {
                return new MockResponse().setResponseCode(416).setHeader("Content-Range", "bytes */" + bytes.length);
            }
            return response.setResponseCode(206)
                    .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length)
                    .setBody(new Buffer().write(bytes, from, to - from + 1));
        }
        return response.setResponseCode(200).setBody(new Buffer().write(bytes));
    }

    // ----------------------------------------------------------------------------------------
    // multipart (okhttp 3.12 has no MultipartReader)

    private static final class Part {
        String contentType;
        byte[] body;
    }

    /** Parts by name, or null when the body is not multipart. */
    private static Map<String, Part> parseMultipart(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) return null;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return null;
        // ISO-8859-1 maps each byte to one char and back, so binary parts survive the split.
        String body = new String(request.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        String delimiter = "--" + bm.group(1);
        Map<String, Part> parts = new HashMap<>();
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (body.startsWith("--", start)) break;
            int next = body.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            String chunk = body.substring(start, next);
            if (chunk.startsWith("\r\n")) chunk = chunk.substring(2);
            int headersEnd = chunk.indexOf("\r\n\r\n");
            if (headersEnd >= 0) {
                String name = null;
                Part part = new Part();
                for (String line : chunk.substring(0, headersEnd).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        Matcher nm = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                        if (nm.find()) name = nm.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring("content-type:".length()).trim();
                    }
                }
                part.body = chunk.substring(headersEnd + 4).getBytes(StandardCharsets.ISO_8859_1);
                if (name != null) parts.put(name, part);
            }
            at = next + 2;
        }
        return parts;
    }

    private static String text(Part part) {
        return part == null ? null : new String(part.body, StandardCharsets.UTF_8);
    }

    // ----------------------------------------------------------------------------------------
    // small helpers

    private static final class User {
        final int id;
        final String udid;
        String telco;
        String name;
        String email;
        byte[] avatar;
        String avatarType;
        int avatarVersion;

        User(int id, String udid) {
            this.id = id;
            this.udid = udid;
        }
    }

    private static JsonObject loadData() {
        InputStream in = BackendServer.class.getResourceAsStream(DATA_FILE);
        if (in == null) throw new IllegalStateException(DATA_FILE + " is not on the classpath");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean contains(JsonObject o, String key, String lowerQuery) {
        String value = str(o, key);
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerQuery);
    }

    private static String slug(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static Integer toInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static Float toFloat(String s) {
        try {
            return s == null ? null : Float.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** A solid-colour RGB PNG of the given size. */
    private static byte[] makePng(int width, int height, int r, int g, int b) {
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) r;
                raw[i++] = (byte) g;
                raw[i++] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) idat.write(chunk, 0, deflater.deflate(chunk));
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, width);
        putInt(ihdr, 4, height);
        ihdr[8] = 8; // bit depth
        ihdr[9] = 2; // colour type: RGB
        pngChunk(png, "IHDR", ihdr);
        pngChunk(png, "IDAT", idat.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] head = new byte[8];
        putInt(head, 0, body.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(typeBytes, 0, head, 4, 4);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        byte[] tail = new byte[4];
        putInt(tail, 0, (int) crc.getValue());
        out.write(head, 0, 8);
        out.write(body, 0, body.length);
        out.write(tail, 0, 4);
    }

    /**
     * Placeholder media bytes: an MP4 "ftyp" box followed by an "mdat" box of filler. Not a
     * playable video; enough for downloads and content-type checks.
     */
    private static byte[] makeMedia(int size) {
        byte[] out = new byte[size];
        byte[] ftyp = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
        System.arraycopy(ftyp, 0, out, 0, ftyp.length);
        putInt(out, ftyp.length, size - ftyp.length);
        System.arraycopy("mdat".getBytes(StandardCharsets.US_ASCII), 0, out, ftyp.length + 4, 4);
        for (int i = ftyp.length + 8; i < size; i++) out[i] = (byte) (i * 31);
        return out;
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
