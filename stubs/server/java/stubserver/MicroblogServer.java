/*
 * Stand-in for the microblog server that the app talks to (its auth, API and streaming hosts),
 * for running and testing the app on this machine. Own code, in memory, on one port: accounts,
 * follow relations and a few statuses come from stubs/server/accounts.json; everything else is
 * made from the requests it gets. Every call but the login, the version info and the photo files
 * must carry a valid OAuth 1.0a HMAC-SHA1 signature for a token that this server issued.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class MicroblogServer {

    /** An answer with an HTTP code other than 200, sent as {"request": ..., "error": ...}. */
    static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Account {
        String login, password, id, name, description = "", location = "", gender = "";
        boolean isProtected;
        long createdAt = System.currentTimeMillis();
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> requests = new LinkedHashSet<>(); // ids that asked to follow this account, in order
        final Set<Long> favorites = new HashSet<>();
        long seenMention;
        final List<JsonObject> events = new ArrayList<>();
    }

    static class Post {
        long rawid;
        String id, userId, text, replyToStatus, replyToUser, repostStatus, location, photo;
        long createdAt;
    }

    static class DirectMessage {
        long id;
        String from, to, text;
        long createdAt;
        boolean read;
    }

    private final JsonObject data;
    private final String consumerKey, consumerSecret;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> tokens = new HashMap<>(); // token -> {secret, account id}
    private final List<Post> posts = new ArrayList<>();
    private final List<DirectMessage> messages = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private String avatarBase = ""; // where the avatars are served to the current request
    private long nextId = 1000;
    private HttpServer http;

    public MicroblogServer(Path dataFile) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8),
                JsonObject.class);
        consumerKey = data.getAsJsonObject("consumer").get("key").getAsString();
        consumerSecret = data.getAsJsonObject("consumer").get("secret").getAsString();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.login = u.get("login").getAsString();
            a.password = u.get("password").getAsString();
            a.id = u.get("id").getAsString();
            a.name = u.get("name").getAsString();
            if (u.has("description")) a.description = u.get("description").getAsString();
            if (u.has("location")) a.location = u.get("location").getAsString();
            if (u.has("gender")) a.gender = u.get("gender").getAsString();
            a.isProtected = u.has("protected") && u.get("protected").getAsBoolean();
            accounts.put(a.id, a);
        }
        for (JsonElement e : data.getAsJsonArray("follows")) {
            accounts.get(e.getAsJsonArray().get(0).getAsString()).following
                    .add(e.getAsJsonArray().get(1).getAsString());
        }
        if (data.has("statuses")) {
            for (JsonElement e : data.getAsJsonArray("statuses")) {
                JsonObject s = e.getAsJsonObject();
                post(s.get("user").getAsString(), s.get("text").getAsString(), null, null, null, null);
            }
        }
    }

    /** Starts on the given port (0 for a free one) and answers the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** Not synchronized: HttpServer.stop waits for the handler in flight, which may need this lock. */
    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/accounts.json");
        MicroblogServer server = new MicroblogServer(file);
        server.start(port);
        System.out.println("Microblog server stand-in on " + server.baseUrl()
                + " (start the app with -Dfancy.server=" + server.baseUrl() + ")");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(1);
        try {
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new HashMap<>();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
            decodeForm(ex.getRequestURI().getRawQuery(), params);
            if (form) decodeForm(new String(body, StandardCharsets.UTF_8), params);
            if (path.startsWith("photos/files/")) {
                byte[] photo = photos.get(path.substring("photos/files/".length()));
                if (photo == null) throw new Failure(404, "照片不存在");
                send(ex, 200, "image/jpeg", photo);
                return;
            }
            if (path.startsWith("avatars/")) {
                send(ex, 200, "image/png", avatar(path.substring("avatars/".length())));
                return;
            }
            if (path.equals("config/resource/YouFanLatestVersion.json")) {
                send(ex, 200, "application/json", bytes(data.get("version").toString()));
                return;
            }
            Map<String, String> oauth = OAuthSignature.header(ex.getRequestHeaders().getFirst("Authorization"));
            String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/" + path;
            String[] token = tokens.get(oauth.get("oauth_token"));
            if (path.equals("oauth/access_token")) {
                // a client that still holds a token signs the login with it
                verify(ex.getRequestMethod(), url, oauth, params, token == null ? "" : token[0]);
                send(ex, 200, "text/plain", bytes(login(params)));
                return;
            }
            if (token == null) throw new Failure(401, "请先登录");
            verify(ex.getRequestMethod(), url, oauth, params, token[0]);
            Account me = accounts.get(token[1]);
            if (path.equals("1/user.json")) {
                StringBuilder out = new StringBuilder();
                synchronized (this) {
                    for (JsonObject event : me.events) out.append(event).append('\n');
                    me.events.clear();
                }
                send(ex, 200, "application/json", bytes(out.toString()));
                return;
            }
            JsonElement answer;
            synchronized (this) {
                avatarBase = "http://" + ex.getRequestHeaders().getFirst("Host") + "/avatars/";
                answer = api(path, params, me, ex, body, contentType);
            }
            send(ex, 200, "application/json", bytes(answer.toString()));
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("request", "/" + path);
            error.addProperty("error", f.getMessage());
            send(ex, f.code, "application/json", bytes(error.toString()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", bytes("{\"error\":\"服务器错误\"}"));
        }
    }

    private void verify(String method, String url, Map<String, String> oauth, Map<String, String> params,
                        String tokenSecret) {
        if (!consumerKey.equals(oauth.get("oauth_consumer_key"))) throw new Failure(401, "无效的应用");
        String expected = OAuthSignature.sign(method, url, oauth, params, consumerSecret, tokenSecret);
        if (!expected.equals(oauth.get("oauth_signature"))) throw new Failure(401, "签名无效");
    }

    private synchronized String login(Map<String, String> params) {
        String name = params.get("x_auth_username");
        for (Account a : accounts.values()) {
            if ((a.login.equals(name) || a.id.equals(name)) && a.password.equals(params.get("x_auth_password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                String secret = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, new String[]{secret, a.id});
                return "oauth_token=" + token + "&oauth_token_secret=" + secret;
            }
        }
        throw new Failure(401, "帐号或密码错误");
    }

    private JsonElement api(String path, Map<String, String> p, Account me, HttpExchange ex, byte[] body,
                            String contentType) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (path.startsWith("favorites/create/") || path.startsWith("favorites/destroy/")) {
            Post post = status(path.substring(path.lastIndexOf('/') + 1, path.length() - ".json".length()));
            if (path.startsWith("favorites/create/")) {
                me.favorites.add(post.rawid);
                if (!post.userId.equals(me.id)) event(post.userId, "fav.create", me, post, base);
            } else {
                me.favorites.remove(post.rawid);
            }
            return status(post, me, base);
        }
        switch (path) {
            case "statuses/home_timeline.json":
                return page(p, me, base, s -> s.userId.equals(me.id) || me.following.contains(s.userId));
            case "statuses/mentions.json": {
                JsonArray list = page(p, me, base, s -> mentions(s, me));
                if (p.get("max_id") == null) {
                    for (Post s : posts) if (mentions(s, me)) me.seenMention = Math.max(me.seenMention, s.rawid);
                }
                return list;
            }
            case "statuses/user_timeline.json": {
                String id = user(p, me).id;
                return page(p, me, base, s -> s.userId.equals(id));
            }
            case "statuses/public_timeline.json":
                return page(p, me, base, s -> !accounts.get(s.userId).isProtected);
            case "photos/user_timeline.json": {
                String id = user(p, me).id;
                return page(p, me, base, s -> s.userId.equals(id) && s.photo != null);
            }
            case "favorites/id.json": {
                Account user = user(p, me);
                return page(p, me, base, s -> user.favorites.contains(s.rawid));
            }
            case "search/public_timeline.json": {
                String q = required(p, "q");
                return page(p, me, base, s -> !accounts.get(s.userId).isProtected && s.text.contains(q));
            }
            case "statuses/show.json":
                return status(status(required(p, "id")), me, base);
            case "statuses/context_timeline.json": {
                // the whole conversation the status is part of, oldest first
                JsonArray thread = new JsonArray();
                Post root = root(status(required(p, "id")));
                for (Post s : posts) if (root(s) == root) thread.add(status(s, me, base));
                return thread;
            }
            case "statuses/update.json": {
                String text = required(p, "status");
                String replyUser = p.get("in_reply_to_user_id");
                Post reply = find(p.get("in_reply_to_status_id"));
                if (reply != null && replyUser == null) replyUser = reply.userId;
                Post repost = find(p.get("repost_status_id"));
                Post post = post(me.id, text, reply == null ? null : reply.id, replyUser,
                        repost == null ? null : repost.id, null);
                post.location = p.get("location");
                return status(post, me, base);
            }
            case "photos/upload.json": {
                Map<String, byte[]> parts = Multipart.parse(body, contentType);
                byte[] photo = parts.get("photo");
                if (photo == null || photo.length == 0) throw new Failure(400, "没有照片");
                String text = parts.containsKey("status")
                        ? new String(parts.get("status"), StandardCharsets.UTF_8) : "";
                String name = (nextId++) + ".jpg";
                photos.put(name, photo);
                return status(post(me.id, text, null, null, null, name), me, base);
            }
            case "statuses/destroy.json": {
                Post post = status(required(p, "id"));
                if (!post.userId.equals(me.id)) throw new Failure(403, "不能删除别人的消息");
                posts.remove(post);
                return status(post, me, base);
            }
            case "users/show.json":
                return user(user(p, me), me);
            case "users/followers.json":
            case "users/friends.json": {
                Account user = user(p, me);
                List<Account> list = new ArrayList<>();
                for (Account a : accounts.values()) {
                    if (path.equals("users/friends.json") ? user.following.contains(a.id) : a.following.contains(user.id)) {
                        list.add(a);
                    }
                }
                return users(paged(list, p), me);
            }
            case "account/notification.json": {
                JsonObject counts = new JsonObject();
                counts.addProperty("mentions", posts.stream().filter(s -> mentions(s, me) && s.rawid > me.seenMention).count());
                counts.addProperty("direct_messages", messages.stream().filter(m -> m.to.equals(me.id) && !m.read).count());
                counts.addProperty("friend_requests", me.requests.size());
                return counts;
            }
            case "friendships/requests.json": {
                List<Account> list = me.requests.stream().map(accounts::get).collect(Collectors.toList());
                return users(paged(list, p), me);
            }
            case "friendships/create.json": {
                Account user = account(required(p, "id"));
                if (user.id.equals(me.id)) throw new Failure(403, "不能关注自己");
                if (user.isProtected && !me.following.contains(user.id)) {
                    user.requests.add(me.id);
                    event(user.id, "friends.request", me, null, base);
                } else {
                    me.following.add(user.id);
                    event(user.id, "friends.create", me, null, base);
                }
                return user(user, me);
            }
            case "friendships/destroy.json": {
                Account user = account(required(p, "id"));
                me.following.remove(user.id);
                user.requests.remove(me.id);
                return user(user, me);
            }
            case "friendships/exists.json":
                return new JsonPrimitive(account(required(p, "user_a")).following.contains(account(required(p, "user_b")).id));
            case "friendships/accept.json":
            case "friendships/deny.json": {
                Account user = account(required(p, "id"));
                if (!me.requests.remove(user.id)) throw new Failure(404, "没有这个关注请求");
                if (path.equals("friendships/accept.json")) user.following.add(me.id);
                return user(user, me);
            }
            case "search/users.json": {
                String q = required(p, "q");
                List<Account> found = accounts.values().stream()
                        .filter(a -> a.name.contains(q) || a.id.contains(q)).collect(Collectors.toList());
                JsonObject result = new JsonObject();
                result.addProperty("total_number", found.size());
                result.add("users", users(paged(found, p), me));
                return result;
            }
            case "direct_messages/conversation_list.json": {
                Map<String, List<DirectMessage>> byOther = new LinkedHashMap<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    DirectMessage m = messages.get(i);
                    if (!m.from.equals(me.id) && !m.to.equals(me.id)) continue;
                    byOther.computeIfAbsent(m.from.equals(me.id) ? m.to : m.from, k -> new ArrayList<>()).add(m);
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, List<DirectMessage>> c : paged(new ArrayList<>(byOther.entrySet()), p)) {
                    JsonObject conversation = new JsonObject();
                    conversation.add("dm", message(c.getValue().get(0), me));
                    conversation.addProperty("otherid", c.getKey());
                    conversation.addProperty("msg_num", c.getValue().size());
                    conversation.addProperty("new_conv", c.getValue().stream().anyMatch(m -> m.to.equals(me.id) && !m.read));
                    list.add(conversation);
                }
                return list;
            }
            case "direct_messages/conversation.json":
            case "direct_messages/inbox.json": {
                String other = path.endsWith("conversation.json") ? account(required(p, "id")).id : null;
                List<DirectMessage> list = new ArrayList<>();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    DirectMessage m = messages.get(i);
                    boolean mine = other == null ? m.to.equals(me.id)
                            : (m.from.equals(me.id) && m.to.equals(other)) || (m.from.equals(other) && m.to.equals(me.id));
                    if (mine && inRange(m.id, number(p.get("since_id")), number(p.get("max_id")))) list.add(m);
                }
                JsonArray out = new JsonArray();
                for (DirectMessage m : paged(list, p)) {
                    if (m.to.equals(me.id)) m.read = true;
                    out.add(message(m, me));
                }
                return out;
            }
            case "direct_messages/new.json": {
                Account to = account(required(p, "user"));
                String text = required(p, "text");
                if (!to.following.contains(me.id)) throw new Failure(403, "对方未关注你，不能发送私信");
                DirectMessage m = new DirectMessage();
                m.id = nextId++;
                m.from = me.id;
                m.to = to.id;
                m.text = text;
                m.createdAt = System.currentTimeMillis();
                messages.add(m);
                JsonObject json = message(m, me);
                event(to.id, "dm.create", me, null, base);
                return json;
            }
            default:
                throw new Failure(404, "没有这个接口");
        }
    }

    // ---- the data ----

    private Post post(String userId, String text, String replyTo, String replyUser, String repostOf, String photo) {
        Post post = new Post();
        post.rawid = nextId++;
        post.id = "st" + post.rawid;
        post.userId = userId;
        post.text = text;
        post.replyToStatus = replyTo;
        post.replyToUser = replyUser;
        post.repostStatus = repostOf;
        post.photo = photo;
        post.createdAt = System.currentTimeMillis();
        posts.add(post);
        for (Account a : accounts.values()) {
            if (mentions(post, a)) event(a.id, "message.create", accounts.get(userId), post, null);
        }
        return post;
    }

    private boolean mentions(Post post, Account account) {
        return !post.userId.equals(account.id) && post.text.contains("@" + account.name);
    }

    private void event(String to, String name, Account source, Post post, String base) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        event.addProperty("created_at", date(System.currentTimeMillis()));
        event.add("source", user(source, accounts.get(to)));
        event.add("target", user(accounts.get(to), accounts.get(to)));
        if (post != null) event.add("object", status(post, accounts.get(to), base == null ? "" : base));
        accounts.get(to).events.add(event);
    }

    private Post find(String id) {
        if (id == null) return null;
        for (Post s : posts) if (s.id.equals(id) || String.valueOf(s.rawid).equals(id)) return s;
        return null;
    }

    private Post root(Post post) {
        Post parent = find(post.replyToStatus);
        return parent == null ? post : root(parent);
    }

    private Post status(String id) {
        Post post = find(id);
        if (post == null) throw new Failure(404, "这条消息不存在");
        return post;
    }

    private Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) throw new Failure(404, "这个用户不存在");
        return account;
    }

    private Account user(Map<String, String> p, Account me) {
        return p.get("id") == null ? me : account(p.get("id"));
    }

    private static String required(Map<String, String> p, String name) {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) throw new Failure(400, "缺少参数 " + name);
        return value;
    }

    private static long number(String value) {
        return value == null ? 0 : Long.parseLong(value.replaceAll("\\D", ""));
    }

    private static boolean inRange(long id, long since, long max) {
        return (since == 0 || id > since) && (max == 0 || id <= max);
    }

    /** Newest first; since_id and max_id are status ids, count (default 20, at most 60) and page. */
    private JsonArray page(Map<String, String> p, Account me, String base, Predicate<Post> filter) {
        Post since = find(p.get("since_id"));
        Post max = find(p.get("max_id"));
        List<Post> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            Post s = posts.get(i);
            if (filter.test(s) && inRange(s.rawid, since == null ? 0 : since.rawid, max == null ? 0 : max.rawid)) {
                list.add(s);
            }
        }
        JsonArray out = new JsonArray();
        for (Post s : paged(list, p)) out.add(status(s, me, base));
        return out;
    }

    private static <T> List<T> paged(List<T> list, Map<String, String> p) {
        int count = p.get("count") == null ? 20 : Math.max(1, Math.min(60, Integer.parseInt(p.get("count"))));
        int page = p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
        int from = Math.min(list.size(), (page - 1) * count);
        return list.subList(from, Math.min(list.size(), from + count));
    }

    // ---- JSON ----

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        return format.format(new Date(millis));
    }

    private JsonObject status(Post s, Account me, String base) {
        Account author = accounts.get(s.userId);
        JsonObject json = new JsonObject();
        json.addProperty("id", s.id);
        json.addProperty("rawid", s.rawid);
        json.addProperty("text", html(s.text));
        json.addProperty("created_at", date(s.createdAt));
        // The source is always the same fixed web label, whichever client posted the status; the
        // microblog service instead reports the client that sent it.
        json.addProperty("source", "网页");
        json.addProperty("truncated", false);
        json.addProperty("in_reply_to_status_id", s.replyToStatus == null ? "" : s.replyToStatus);
        json.addProperty("in_reply_to_user_id", s.replyToUser == null ? "" : s.replyToUser);
        json.addProperty("in_reply_to_screen_name", s.replyToUser == null || !accounts.containsKey(s.replyToUser)
                ? "" : accounts.get(s.replyToUser).name);
        json.addProperty("repost_status_id", s.repostStatus == null ? "" : s.repostStatus);
        json.addProperty("repost_user_id", s.repostStatus == null || find(s.repostStatus) == null
                ? "" : find(s.repostStatus).userId);
        json.addProperty("location", s.location == null ? "" : s.location);
        json.addProperty("favorited", me.favorites.contains(s.rawid));
        json.add("user", user(author, me));
        if (s.photo != null) {
            JsonObject photo = new JsonObject();
            // All three image URLs name the same stored upload, so the thumbnail, normal and large
            // sizes are identical bytes; the microblog service gives separately sized images for
            // them.
            photo.addProperty("imageurl", base + "/photos/files/" + s.photo);
            photo.addProperty("thumburl", base + "/photos/files/" + s.photo);
            photo.addProperty("largeurl", base + "/photos/files/" + s.photo);
            json.add("photo", photo);
        }
        return json;
    }

    /** The text as HTML, with each @name of an account made a link to it. */
    private String html(String text) {
        String out = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        for (Account a : accounts.values()) {
            out = out.replace("@" + a.name, "@<a href=\"http://fanfou.com/" + a.id + "\" class=\"former\">"
                    + a.name + "</a>");
        }
        return out;
    }

    private JsonObject user(Account a, Account me) {
        JsonObject json = new JsonObject();
        json.addProperty("id", a.id);
        json.addProperty("name", a.name);
        json.addProperty("screen_name", a.name);
        json.addProperty("description", a.description);
        json.addProperty("location", a.location);
        json.addProperty("gender", a.gender);
        json.addProperty("url", "");
        json.addProperty("profile_image_url", avatarBase + a.id + ".png");
        json.addProperty("profile_image_url_large", avatarBase + a.id + ".png");
        json.addProperty("protected", a.isProtected);
        json.addProperty("statuses_count", posts.stream().filter(s -> s.userId.equals(a.id)).count());
        json.addProperty("photo_count", posts.stream().filter(s -> s.userId.equals(a.id) && s.photo != null).count());
        json.addProperty("favourites_count", a.favorites.size());
        json.addProperty("friends_count", a.following.size());
        json.addProperty("followers_count", accounts.values().stream().filter(o -> o.following.contains(a.id)).count());
        json.addProperty("following", me.following.contains(a.id));
        json.addProperty("followed", a.following.contains(me.id));
        json.addProperty("notifications", false);
        json.addProperty("created_at", date(a.createdAt));
        json.addProperty("utc_offset", 28800);
        return json;
    }

    private JsonArray users(List<Account> list, Account me) {
        JsonArray out = new JsonArray();
        for (Account a : list) out.add(user(a, me));
        return out;
    }

    private JsonObject message(DirectMessage m, Account me) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(m.id));
        json.addProperty("text", m.text);
        json.addProperty("created_at", date(m.createdAt));
        json.addProperty("sender_id", m.from);
        json.addProperty("recipient_id", m.to);
        json.addProperty("sender_screen_name", accounts.get(m.from).name);
        json.addProperty("recipient_screen_name", accounts.get(m.to).name);
        json.add("sender", user(accounts.get(m.from), me));
        json.add("recipient", user(accounts.get(m.to), me));
        return json;
    }

    // ---- bytes ----

    /** A square of one colour, made from the account's id, as its avatar. */
    private static byte[] avatar(String name) throws IOException {
        // Every avatar is generated here as a 48 by 48 square whose colour comes from the hash of
        // the requested file name, such as the id with ".png". No uploaded profile picture is ever
        // served, unlike the microblog service, which returns the picture the user set.
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 48, 48);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void decodeForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
