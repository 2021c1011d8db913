package backend;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

/**
 * Seed keys (see seed.json): users [{id, email, phone, password, email_verified, preferences,
 * terms, consents, invoice, salesbar}], consentDefinitions, parcels [PackageDetails wire fields
 * plus receiver_user, sender_user, evaluation, archive_type], points [Point], lockers [{spId, id,
 * pudoId, uid, ..., compartments [{id, position, width, height, depth}]}], countries,
 * salesbarRegulations, notifications [MessagePayload plus userId], configuration (the
 * configuration_map; "{base}" becomes the server's own address), targetedVersion, and token
 * lifetimes accessTokenSeconds, refreshTokenSeconds, offlineTokenSeconds; unknownPostcodes (well-formed
 * postcodes the address check rejects as not existing).
 *
 * The stand-in's memory: accounts, sessions, parcels and everything the app changes on them,
 * loaded from the seed document and changed only by requests (and by the test hooks on
 * {@link BackendServer}). Not thread-safe on its own: the server handles one request at a time.
 */
final class BackendState {

    static final class User {
        String id, email, phone, password;
        boolean emailVerified;
        JsonObject preferences = new JsonObject(), terms, invoice, fcm;
        final Map<String, String> consents = new LinkedHashMap<>();      // name -> GIVEN|WITHDRAWN
        final Map<String, String> regulations = new HashMap<>();         // accepted name -> datetime
        final Map<String, String> aliases = new HashMap<>();             // waybill -> alias
        final Map<String, String> archive = new HashMap<>();             // waybill -> SOFT|HARD|NONE
        boolean salesbar;
    }

    static final class Parcel {
        String waybill, receiverId, senderId;
        JsonObject data;                                                 // wire fields (PackageDetails)
        int evaluation;
        JsonObject locker, box;                                          // the locker and compartment it is in
    }

    static final class Session {
        final String userId, sid;
        final boolean offline;
        long expiresAt;
        Session(String userId, String sid, boolean offline, long expiresAt) { this.userId = userId; this.sid = sid; this.offline = offline; this.expiresAt = expiresAt; }
    }
    static final class Share { String ownerId, waybill, name, phone; }
    static final class Reservation { String userId, waybill; long expiresAt; }
    static final class Basket { String userId, uuid, waybill; long id; JsonObject order; }
    static final class Payment { String userId, waybill, token; long id, basketId; double amount; boolean tip, paid; }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Parcel> parcels = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, String> authCodes = new HashMap<>(), smsCodes = new HashMap<>(), resetKeys = new HashMap<>(),
            verifyKeys = new HashMap<>(), pieceTokens = new HashMap<>();
    final List<Share> shares = new ArrayList<>();
    final List<JsonObject> notifications = new ArrayList<>();           // each carries "userId"
    final List<JsonObject> lockerReports = new ArrayList<>();           // token/error/log-event reports, SDK logs
    final Map<String, Reservation> reservations = new HashMap<>();
    final Map<String, String> occupied = new HashMap<>();               // "lockerUid:id" -> waybill
    final Map<Long, Basket> baskets = new HashMap<>();
    final Map<Long, Payment> payments = new HashMap<>();
    final List<String> outbox = new ArrayList<>();                      // SMS and mails "sent"
    final int accessSeconds, refreshSeconds, offlineSeconds;
    private final SecureRandom random = new SecureRandom();
    private long counter = 1000;

    BackendState(JsonObject seed) {
        this.seed = seed;
        accessSeconds = intOr(seed, "accessTokenSeconds", 300);
        refreshSeconds = intOr(seed, "refreshTokenSeconds", 1800);
        offlineSeconds = intOr(seed, "offlineTokenSeconds", 30 * 24 * 3600);
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = str(o, "id");
            u.email = str(o, "email");
            u.phone = str(o, "phone");
            u.password = str(o, "password");
            u.emailVerified = o.has("email_verified") && o.get("email_verified").getAsBoolean();
            if (child(o, "preferences") != null) u.preferences = child(o, "preferences");
            if (child(o, "terms") != null) u.terms = child(o, "terms");
            if (child(o, "invoice") != null) u.invoice = child(o, "invoice");
            u.salesbar = o.has("salesbar") && o.get("salesbar").getAsBoolean();
            for (JsonElement c : arr(o, "consents"))
                u.consents.put(str(c.getAsJsonObject(), "name"), str(c.getAsJsonObject(), "state"));
            users.put(u.id, u);
        }
        for (JsonElement e : arr(seed, "parcels")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            Parcel p = new Parcel();
            p.receiverId = str(o, "receiver_user");
            p.senderId = str(o, "sender_user");
            p.evaluation = intOr(o, "evaluation", 0);
            String archived = str(o, "archive_type");
            for (String key : new String[]{"receiver_user", "sender_user", "evaluation", "archive_type"}) o.remove(key);
            if (!o.has("statuses")) o.add("statuses", new JsonArray());
            p.waybill = str(o, "waybill");
            p.data = o;
            parcels.put(p.waybill, p);
            for (String uid : new String[]{p.receiverId, p.senderId})
                if (archived != null && users.containsKey(uid)) users.get(uid).archive.put(p.waybill, archived);
            JsonObject locker = lockerOfPoint(pointIdOf(child(o, "delivery")));
            if (locker != null && latestStatus(p).startsWith("READY_TO_PICK_UP")) {
                JsonObject c = freeCompartment(locker, 0, 0, 0);
                if (c != null) occupy(p, locker, c);
            }
        }
        for (JsonElement e : arr(seed, "notifications")) addNotification(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(seed, "shares")) {
            JsonObject o = e.getAsJsonObject();
            Share s = new Share();
            s.ownerId = str(o, "owner");
            s.waybill = str(o, "waybill");
            s.name = str(o, "name");
            s.phone = str(o, "phone");
            shares.add(s);
        }
    }

    // ---- helpers on JSON --------------------------------------------------------------------

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v == null ? null : v.toString());
        }
        return o;
    }

    static JsonArray list(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonArray array(JsonElement... items) { return list(List.of(items)); }

    static JsonObject child(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int intOr(JsonObject o, String key, int fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    static String now() { return date(System.currentTimeMillis()); }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    String nextId() { return String.valueOf(++counter); }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[backend stand-in] message to " + to + ": " + text);
    }

    // ---- users and sessions -------------------------------------------------------------------

    /** Phones compare by their last nine digits, so "600100200" and "+48600100200" are one number. */
    static boolean samePhone(String a, String b) {
        if (a == null || b == null) return false;
        String x = a.replaceAll("\\D", ""), y = b.replaceAll("\\D", "");
        return x.length() >= 9 && y.length() >= 9 && x.substring(x.length() - 9).equals(y.substring(y.length() - 9));
    }

    User findLogin(String login) {
        if (login == null) return null;
        for (User u : users.values())
            if (login.trim().equalsIgnoreCase(u.email) || samePhone(login, u.phone)) return u;
        return null;
    }

    User userOfAccessToken(String token) {
        Session s = token == null ? null : accessTokens.get(token);
        if (s == null || s.expiresAt < System.currentTimeMillis()) return null;
        return users.get(s.userId);
    }

    /**
     * Issues an access token shaped header.payload.signature and a refresh token (the TokenInfo
     * JSON). A refresh keeps the sign-in's session id, so a logout ends every token it led to.
     */
    JsonObject issueTokens(User u, boolean offline, String sid) {
        if (sid == null) sid = UUID.randomUUID().toString();
        long nowMs = System.currentTimeMillis();
        JsonObject payload = obj("sub", u.id, "email", u.email, "phone", u.phone, "email_verified", u.emailVerified,
                "iat", nowMs / 1000, "exp", nowMs / 1000 + accessSeconds, "jti", randomToken(9));
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The header declares alg none, yet the third part is 32 random bytes rather than the
        // empty part an unsigned JWT has, and nothing checks it. An app that checks signatures
        // would reject this token, so it can only be used by code that reads the payload without
        // verifying it.
        String access = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "." + randomToken(32);
        String refresh = randomToken(48);
        int refreshLife = offline ? offlineSeconds : refreshSeconds;
        accessTokens.put(access, new Session(u.id, sid, offline, nowMs + accessSeconds * 1000L));
        refreshTokens.put(refresh, new Session(u.id, sid, offline, nowMs + refreshLife * 1000L));
        return obj("access_token", access, "expires_in", accessSeconds, "refresh_expires_in", refreshLife, "refresh_token", refresh,
                "scope", offline ? "openid email profile offline_access" : "openid email profile", "session_state", sid, "token_type", "Bearer");
    }

    /** Ends one sign-in session (by its id), or with a null sid every session of the user. */
    void endSessions(String userId, String sid) {
        refreshTokens.values().removeIf(s -> sid == null ? s.userId.equals(userId) : s.sid.equals(sid));
        accessTokens.values().removeIf(s -> sid == null ? s.userId.equals(userId) : s.sid.equals(sid));
    }

    String authCodeFor(User u) {
        String code = randomToken(24);
        authCodes.put(code, u.id);
        return code;
    }

    /** The password rule the configuration's passwdpolicy_pl text describes: 8+ chars, upper, lower, digit. */
    static boolean passwordOk(String p) {
        return p != null && p.length() >= 8 && p.matches(".*[A-Z].*") && p.matches(".*[a-z].*") && p.matches(".*\\d.*");
    }

    // ---- parcels ----------------------------------------------------------------------------

    static String latestStatus(Parcel p) {
        String best = null, bestDate = "";
        for (JsonElement e : arr(p.data, "statuses")) {
            JsonObject s = e.getAsJsonObject();
            String d = str(s, "date") == null ? "" : str(s, "date");
            if (!"TOO_LARGE".equals(str(s, "status")) && d.compareTo(bestDate) >= 0) { bestDate = d; best = str(s, "status"); }
        }
        return best == null ? "" : best;
    }

    void addStatus(Parcel p, String status) { p.data.getAsJsonArray("statuses").add(obj("date", now(), "status", status)); }

    boolean sharedWith(User u, Parcel p) {
        for (Share s : shares) if (s.waybill.equals(p.waybill) && samePhone(s.phone, u.phone)) return true;
        return false;
    }

    boolean isReceiver(User u, Parcel p) { return u.id.equals(p.receiverId) || sharedWith(u, p); }

    boolean isSender(User u, Parcel p) { return u.id.equals(p.senderId); }

    String archiveOf(User u, Parcel p) { return u.archive.getOrDefault(p.waybill, "NONE"); }

    static boolean isSent(Parcel p) {
        String s = latestStatus(p);
        return !(s.isEmpty() || s.equals("READY_TO_SEND") || s.startsWith("COMPARTMENT_RESERV"));
    }

    static boolean isDone(Parcel p) {
        String s = latestStatus(p);
        return s.startsWith("DELIVERED") || s.startsWith("PICKED_UP") || s.startsWith("RETURNED_TO_SENDER");
    }

    void addNotification(JsonObject n) {
        if (!n.has("clientNotificationId")) n.addProperty("clientNotificationId", "n-" + nextId());
        if (!n.has("createdAt")) n.addProperty("createdAt", now());
        if (!n.has("read")) n.addProperty("read", false);
        notifications.add(n);
    }

    void notifyUser(String userId, String type, String title, String body, String waybill) {
        addNotification(obj("userId", userId, "type", type, "title", title, "body", body, "waybill", waybill));
    }

    // ---- lockers ----------------------------------------------------------------------------

    static String pointIdOf(JsonObject deliveryOrSending) {
        return str(child(deliveryOrSending, "point"), "pudo_id");
    }

    JsonObject lockerOfPoint(String pudoId) {
        for (JsonElement e : arr(seed, "lockers")) {
            JsonObject l = e.getAsJsonObject();
            if (pudoId != null && (pudoId.equals(str(l, "pudoId")) || pudoId.equals(str(l, "spId")))) return l;
        }
        return null;
    }

    JsonObject freeCompartment(JsonObject locker, int width, int height, int depth) {
        JsonObject best = null;
        for (JsonElement e : arr(locker, "compartments")) {
            JsonObject c = e.getAsJsonObject();
            if (occupied.containsKey(str(locker, "uid") + ":" + str(c, "id"))) continue;
            if (c.get("width").getAsInt() < width || c.get("height").getAsInt() < height || c.get("depth").getAsInt() < depth) continue;
            if (best == null || c.get("height").getAsInt() < best.get("height").getAsInt()) best = c;
        }
        return best;
    }

    void occupy(Parcel p, JsonObject locker, JsonObject compartment) {
        p.locker = locker;
        p.box = compartment;
        occupied.put(str(locker, "uid") + ":" + str(compartment, "id"), p.waybill);
    }

    void release(Parcel p) {
        if (p.box != null) occupied.remove(str(p.locker, "uid") + ":" + str(p.box, "id"));
        p.locker = p.box = null;
    }

    /** Reservations past their expiry end: the compartment is freed and the parcel says so. */
    void expireReservations() {
        long nowMs = System.currentTimeMillis();
        reservations.values().removeIf(r -> {
            if (r.expiresAt >= nowMs) return false;
            Parcel p = parcels.get(r.waybill);
            release(p);
            addStatus(p, "COMPARTMENT_RESERVATION_EXPIRED");
            return true;
        });
    }

    /** The per-piece secret handed to the locker SDK, kept so a report can be matched to it. */
    String pieceToken(String waybill) {
        return pieceTokens.computeIfAbsent(waybill, w -> Base64.getEncoder().encodeToString(randomToken(24).getBytes(StandardCharsets.UTF_8)));
    }

    // ---- payments -------------------------------------------------------------------------------

    Payment newPayment(User u, boolean tip, double amount) {
        Payment p = new Payment();
        p.id = Long.parseLong(nextId());
        p.userId = u.id;
        p.tip = tip;
        p.amount = amount;
        p.token = randomToken(18);
        payments.put(p.id, p);
        return p;
    }

    /** Test hook: only a test marks a payment paid; the app has no way to. */
    boolean markPaid(long paymentId) {
        Payment p = payments.get(paymentId);
        if (p == null) return false;
        p.paid = true;
        return true;
    }
}
