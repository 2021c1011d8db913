/*
 * Backend stand-in. It stands in for the parcel service's REST API (accounts, configuration,
 * consents, parcels, pickup points, notifications, Salesbar, broker basket, payments, lockers) and
 * for its sign-in (SSO, OpenID Connect) server's token, logout and user paths, which cannot be
 * reached here. Both hosts are meant to be pointed at this one server. It keeps its state in
 * memory, starts from a seed JSON file, and uses only the JDK's com.sun.net.httpserver and Gson.
 * Run: java -cp gson-2.10.1.jar:<classes> backend.BackendServer stubs/backend/seed.json 8080 [host]
 */
package backend;

import backend.BackendState.*;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendState.*;

public final class BackendServer {

    private static final String SSO = "/auth/realms/PARCELS/protocol/openid-connect";
    private static final String ACC = "/mduaccountservices/api/v1/accounts/self";
    private static final String PKG = "/mdupackageservices/api/v1";
    private static final String NOTI = "/mduclientnotificationservices/api";
    private static final String LOCK = "/mdulockerservices/api/v1";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(String seedJsonPath) throws IOException {
        this(Files.newBufferedReader(Path.of(seedJsonPath), StandardCharsets.UTF_8));
    }

    public BackendServer(Reader seedJson) {
        state = new BackendState(JsonParser.parseReader(seedJson).getAsJsonObject());
        routes();
    }

    /** Binds to the loopback address; port 0 picks a free port. Returns the bound port. */
    public int start(int port) throws IOException { return start(InetAddress.getLoopbackAddress().getHostAddress(), port); }

    public int start(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return getPort();
    }

    public int getPort() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- hooks for tests (plain Java calls, not reachable over HTTP) ------------------------------

    /** Marks a package payment or a courier tip paid, as the payment operator would. */
    public boolean markPaymentPaid(long paymentId) { synchronized (state) { return state.markPaid(paymentId); } }

    /** Ends the life of every access token issued so far, so the app's next call gets a 401. */
    public void expireAccessTokens() { synchronized (state) { state.accessTokens.values().forEach(s -> s.expiresAt = 0); } }

    /** The SMS texts and e-mails the stand-in "sent" (codes, verification and reset links). */
    public List<String> sentMessages() { synchronized (state) { return new ArrayList<>(state.outbox); } }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? args[0] : "stubs/backend/seed.json");
        int port = s.start(args.length > 2 ? args[2] : "127.0.0.1", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("[backend stand-in] listening on port " + port);
    }

    // ---- plumbing ---------------------------------------------------------------------------

    private interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern pattern, boolean auth, Handler handler) {}

    private record Reply(int status, Object body, Map<String, String> headers) {}

    private static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;
        ApiError(int status, JsonObject body) { super(body.toString()); this.status = status; this.body = body; }
    }

    /** The {errors:[{code, subcode, userMessage}]} shape the app shows the first message of. */
    private static ApiError fail(int status, String code, String subcode, String message) {
        return new ApiError(status, obj("errors", array(obj("code", code, "subcode", subcode, "userMessage", message))));
    }

    private static ApiError bad(String subcode, String message) { return fail(400, "BAD_REQUEST", subcode, message); }

    private static ApiError conflict(String subcode, String message) { return fail(409, "CONFLICT", subcode, message); }

    /** The sign-in server's {error, error_description} shape; always 400, never 401 (see api.md §2). */
    private static ApiError ssoFail(String error, String description) {
        return new ApiError(400, obj("error", error, "error_description", description));
    }

    private static ApiError notFound(String what) { return fail(404, "NOT_FOUND", what + "_NOT_FOUND", "Nie znaleziono: " + what.toLowerCase()); }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[^/]+}", "([^/]+)")), auth, h));
    }

    private final class Req {
        final HttpExchange ex;
        final Matcher m;
        final Map<String, String> query;
        final String body;
        User user;
        private Map<String, String> form;

        Req(HttpExchange ex, Matcher m) throws IOException {
            this.ex = ex;
            this.m = m;
            this.query = decodePairs(ex.getRequestURI().getRawQuery());
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        }

        String path(int i) { return m.group(i); }

        String q(String key) { return query.get(key); }

        String form(String key) {
            if (form == null) form = decodePairs(body);
            return form.get(key);
        }

        JsonObject json() {
            JsonElement e = body.isBlank() ? null : JsonParser.parseString(body);
            if (e == null || !e.isJsonObject()) throw bad("INVALID_BODY", "Niepoprawne dane");
            return e.getAsJsonObject();
        }

        String base() { return "http://" + ex.getRequestHeaders().getFirst("Host"); }
    }

    private static Map<String, String> decodePairs(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            out.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            synchronized (state) { reply = dispatch(ex); }
            byte[] bytes = null;
            if (reply.body instanceof String s) {
                ex.getResponseHeaders().set("Content-Type", s.startsWith("<") ? "text/html; charset=UTF-8" : "text/plain; charset=UTF-8");
                bytes = s.getBytes(StandardCharsets.UTF_8);
            } else if (reply.body != null) {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            }
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.sendResponseHeaders(reply.status, bytes == null ? -1 : bytes.length);
            if (bytes != null) ex.getResponseBody().write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Req r = new Req(ex, m);
            try {
                state.expireReservations();
                if (route.auth) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    r.user = state.userOfAccessToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null);
                    // A missing token and an unknown or expired one get the same 401 here, with
                    // the error in a JSON body and a bare Bearer challenge. RFC 6750 instead puts
                    // the error code in the WWW-Authenticate header and leaves it out when the
                    // request carried no token.
                    if (r.user == null)
                        return new Reply(401, obj("error", "invalid_token", "error_description", "Token is not active"), Map.of("WWW-Authenticate", "Bearer"));
                }
                Object out = route.handler.handle(r);
                return out instanceof Reply reply ? reply : new Reply(out == null ? 204 : 200, out, Map.of());
            } catch (ApiError e) {
                return new Reply(e.status, e.body, Map.of());
            } catch (RuntimeException e) {
                return new Reply(400, bad("INVALID_REQUEST", String.valueOf(e.getMessage())).body, Map.of());
            }
        }
        int status = pathKnown ? 405 : 404;
        return new Reply(status, fail(status, pathKnown ? "METHOD_NOT_ALLOWED" : "NOT_FOUND", "NO_SUCH_ENDPOINT", path).body, Map.of());
    }

    // ---- views computed from state ------------------------------------------------------------

    private Parcel parcelFor(User u, String waybill, String context) {
        Parcel p = state.parcels.get(waybill);
        if (p == null) throw notFound("PACKAGE");
        boolean asSender = context != null && context.startsWith("SENDER");
        boolean asReceiver = context != null && context.startsWith("RECEIVER");
        boolean ok = asSender ? state.isSender(u, p) : asReceiver ? state.isReceiver(u, p) : state.isSender(u, p) || state.isReceiver(u, p);
        if (!ok) throw notFound("PACKAGE");
        return p;
    }

    private JsonObject mainStatus(Parcel p) {
        String latest = BackendState.latestStatus(p);
        for (JsonElement e : arr(p.data, "statuses"))
            if (latest.equals(str(e.getAsJsonObject(), "status"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject lockerPoint(JsonObject locker) {
        JsonObject address = obj("city", str(locker, "city"), "postal_code", str(locker, "zip"), "address", str(locker, "address"),
                "country", str(locker, "countryIso"), "country_name", null);
        JsonObject seedPoint = seedPoint(str(locker, "pudoId"));
        return obj("address", address, "name", str(locker, "name"), "company", str(locker, "carrierName"),
                "opening_hours", seedPoint != null ? seedPoint.get("openingHours") : new JsonArray(),
                "pudo_id", str(locker, "pudoId"), "pudo_type", "SP", "pudo_type_group", "LOCKER",
                "latitude", str(locker, "latitude"), "longitude", str(locker, "longitude"));
    }

    private JsonArray contactsSharedBy(User u, String waybill) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (Share s : state.shares)
            if (s.ownerId.equals(u.id) && (waybill == null || s.waybill.equals(waybill)))
                seen.put(s.phone, obj("sharer_contact_name", s.name, "sharer_contact_phone", s.phone));
        return list(seen.values());
    }

    private JsonArray userActions(User u, Parcel p, JsonObject d) {
        List<String[]> a = new ArrayList<>();
        String s = BackendState.latestStatus(p);
        boolean archived = !"NONE".equals(state.archiveOf(u, p));
        if (state.isSender(u, p) && !state.isReceiver(u, p)) {
            if (s.equals("READY_TO_SEND")) a.add(new String[]{"RESERVE_COMPARTMENT", "MAIN_ACTION"});
            if (s.equals("COMPARTMENT_RESERVED")) a.add(new String[]{"CONNECT_SP", "MAIN_ACTION"});
            if (s.equals("COMPARTMENT_RESERVATION_EXPIRED")) a.add(new String[]{"RESERVE_COMPARTMENT_AGAIN", "MAIN_ACTION"});
            if (!BackendState.isSent(p)) a.add(new String[]{"SENDING_BARCODE", "ADDITIONAL_ACTION"});
        } else {
            if (s.startsWith("READY_TO_PICK_UP") && p.box != null) a.add(new String[]{"OPEN_COMPARTMENT_SP", "MAIN_ACTION"});
            if (s.startsWith("READY_TO_PICK_UP")) a.add(new String[]{"NAVIGATE_TO_POINT", "ADDITIONAL_ACTION"});
            if (child(child(d, "delivery"), "point") != null) a.add(new String[]{"SHOW_POINT", "NONSTANDARD_ACTION"});
            if (BackendState.isDone(p) && p.evaluation == 0) a.add(new String[]{"EVALUATE_DELIVERY", "MAIN_ACTION"});
            if (d.has("is_manageable") && d.get("is_manageable").getAsBoolean() && !BackendState.isDone(p))
                a.add(new String[]{"MANAGE_PACKAGE", "ADDITIONAL_ACTION"});
            if (p.data.has("courier_phone") && !p.data.get("courier_phone").isJsonNull()) a.add(new String[]{"CALL_COURIER", "ADDITIONAL_ACTION"});
            if (u.id.equals(p.receiverId)) a.add(new String[]{"SHARE_PACKAGE", "MENU_ACTION"});
            if (u.id.equals(p.receiverId)) a.add(new String[]{"SHARE_PACKAGE_FROM_APP_TO_APP", "MENU_ACTION"});
        }
        a.add(new String[]{u.aliases.containsKey(p.waybill) ? "EDIT_PACKAGE_ALIAS" : "ADD_PACKAGE_ALIAS", "MENU_ACTION"});
        a.add(new String[]{archived ? "RESTORE" : "ARCHIVE", "MENU_ACTION"});
        JsonArray out = new JsonArray();
        for (String[] x : a) out.add(obj("code", x[0], "type", x[1]));
        return out;
    }

    private JsonObject details(User u, Parcel p) {
        JsonObject d = p.data.deepCopy();
        String archive = state.archiveOf(u, p);
        d.addProperty("alias", u.aliases.get(p.waybill));
        d.addProperty("is_archive", !"NONE".equals(archive));
        d.addProperty("archive_type", archive);
        d.addProperty("is_shared_for_me", !u.id.equals(p.receiverId) && !state.isSender(u, p) && state.sharedWith(u, p));
        d.add("main_status", mainStatus(p));
        d.add("shared_contacts", contactsSharedBy(u, p.waybill));
        d.addProperty("is_pick_up_available", state.isReceiver(u, p) && BackendState.latestStatus(p).startsWith("READY_TO_PICK_UP"));
        if (!d.has("is_manageable")) d.addProperty("is_manageable", false);
        JsonObject point = child(child(d, "delivery"), "point");
        if (!d.has("coordinates") && str(point, "latitude") != null)
            d.add("coordinates", obj("lat", str(point, "latitude"), "long", str(point, "longitude")));
        Payment tip = null;
        for (Payment pay : state.payments.values()) if (pay.tip && pay.paid && p.waybill.equals(pay.waybill)) tip = pay;
        d.add("courier_gratuity", obj("status", tip == null ? "UNPAID" : "PAID", "amount", tip == null ? null : tip.amount));
        Reservation r = state.reservations.get(p.waybill);
        JsonObject sending = child(d, "sending");
        if (sending != null || state.isSender(u, p)) {
            if (sending == null) d.add("sending", sending = new JsonObject());
            sending.addProperty("is_sent", BackendState.isSent(p));
            if (r != null) {
                sending.addProperty("reservation_expiry_time", Math.max(0, (r.expiresAt - System.currentTimeMillis()) / 1000));
                sending.addProperty("reservation_expiry_date", BackendState.date(r.expiresAt));
            }
        }
        d.add("user_actions", userActions(u, p, d));
        if (!d.has("sectioned_user_actions")) d.add("sectioned_user_actions", new JsonArray());
        return d;
    }

    private JsonObject listItem(User u, Parcel p) {
        JsonObject d = details(u, p);
        JsonObject sender = child(d, "sender");
        JsonObject item = obj("alias", d.get("alias"), "date", d.get("date"), "sender_name", str(sender, "name"),
                "sender_company", str(sender, "company"), "statuses", d.get("statuses"), "waybill", p.waybill,
                "is_sent", BackendState.isSent(p), "evaluation", p.evaluation);
        for (String k : new String[]{"sender", "receiver", "delivery", "cod", "main_status", "archive_type", "is_shared_for_me"})
            item.add(k, d.has(k) ? d.get(k) : null);
        return item;
    }

    private static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static int sizeHeight(String size) {
        return size == null ? 0 : switch (size) { case "LARGE" -> 500; case "MEDIUM" -> 240; default -> 110; };
    }

    private int freeCount(JsonObject locker, int height) {
        int n = 0;
        for (JsonElement c : arr(locker, "compartments")) {
            JsonObject co = c.getAsJsonObject();
            if (!state.occupied.containsKey(str(locker, "uid") + ":" + str(co, "id")) && co.get("height").getAsInt() >= height) n++;
        }
        return n;
    }

    /** Pickup points by the app's filters; with a centre, by distance within the circle. */
    private JsonObject searchPoints(Req r, Double lat, Double lng, String like) {
        List<String> types = r.q("types") == null ? List.of() : List.of(r.q("types").split(","));
        List<String> services = r.q("services") == null ? List.of() : List.of(r.q("services").split(","));
        List<String> countries = r.q("country_codes") == null ? List.of() : List.of(r.q("country_codes").split(","));
        boolean showNotMatching = Boolean.parseBoolean(r.q("showNotMatching"));
        double circle = r.q("nearest_circle") == null ? Double.MAX_VALUE : Double.parseDouble(r.q("nearest_circle")) * 1000;
        int count = r.q("nearest_count") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("nearest_count"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(state.seed, "points")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!countries.isEmpty() && !countries.contains(str(child(p, "address"), "country"))) continue;
            if (like != null && !(str(p, "pudoId") + " " + str(p, "code")).toLowerCase().contains(like.toLowerCase())) continue;
            double dist = lat == null ? 0 : distanceMeters(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (dist > circle) continue;
            boolean locker = "LOCKER".equals(str(p, "pudoTypeGroup"));
            boolean matches = types.isEmpty() || types.contains(locker ? "lockers" : "pickups") || (!locker && types.contains("standard"));
            if (!services.isEmpty()) {
                boolean any = false;
                for (JsonElement s : arr(p, "services")) any |= services.contains(s.getAsString());
                matches &= any;
            }
            JsonObject l = state.lockerOfPoint(str(p, "pudoId"));
            if (r.q("capacityOfSydatixLockers") != null && locker)
                matches &= l != null && freeCount(l, sizeHeight(r.q("capacityOfSydatixLockers"))) > 0;
            if (!matches && !showNotMatching) continue;
            p.addProperty("distance", (float) dist);
            p.addProperty("matchingFilters", matches);
            found.add(p);
        }
        found.sort((a, b) -> Float.compare(a.get("distance").getAsFloat(), b.get("distance").getAsFloat()));
        return obj("results", list(found.subList(0, Math.min(count, found.size()))));
    }

    private JsonObject piece(Parcel p, int shipmentType, long expiresAt) {
        JsonObject c = p.box;
        String token = state.pieceToken(p.waybill);
        JsonArray auth = array(obj("challenge", token, "response", Base64.getEncoder().encodeToString(
                (p.waybill + ":" + token).getBytes(StandardCharsets.UTF_8))));
        return obj("pieceId", p.waybill, "parcelId", p.waybill.substring(5), "compartmentId", c.get("id").getAsInt(),
                "shipmentType", shipmentType, "token", token, "auth", auth,
                "expiryTime", (int) Math.max(0, (expiresAt - System.currentTimeMillis()) / 1000),
                "width", c.get("width"), "height", c.get("height"), "depth", c.get("depth"));
    }

    /** Whether the user may put this parcel into a locker now (api.md §3.11 statuses). */
    private String validation(User u, Parcel p) {
        Reservation r = state.reservations.get(p.waybill);
        if (r != null) return r.userId.equals(u.id) ? "ALREADY_RESERVED" : "OTHER_USER_ALREADY_RESERVED";
        String s = BackendState.latestStatus(p);
        boolean mine = p.senderId == null || p.senderId.equals(u.id);
        return mine && (s.equals("READY_TO_SEND") || s.equals("COMPARTMENT_RESERVATION_EXPIRED")) ? "READY_TO_RESERVE" : "CANNOT_RESERVE";
    }

    private JsonObject party(JsonObject details) {
        if (details == null) return null;
        return obj("name", str(details, "name"), "company", str(details, "company"),
                "address", obj("city", str(details, "city"), "postal_code", str(details, "postcode"), "address", str(details, "street"),
                        "country", str(details, "countryCode"), "country_name", null));
    }

    private JsonObject seedPoint(String pudoId) {
        for (JsonElement e : arr(state.seed, "points")) if (pudoId != null && pudoId.equals(str(e.getAsJsonObject(), "pudoId"))) return e.getAsJsonObject();
        return null;
    }

    /** A point as DeliveryPoint: a locker from its locker record, any other from the seed's points. */
    private JsonObject pointByPudoId(String pudoId) {
        JsonObject locker = state.lockerOfPoint(pudoId), p = seedPoint(pudoId);
        if (locker != null) return lockerPoint(locker);
        return p == null ? null : obj("address", p.get("address"), "name", str(p, "name"), "company", str(p, "ownerCompanyName"),
                "opening_hours", p.get("openingHours"), "pudo_id", pudoId, "pudo_type", str(p, "pudoType"),
                "pudo_type_group", str(p, "pudoTypeGroup"), "latitude", str(p, "latitude"), "longitude", str(p, "longitude"));
    }

    /** A paid basket becomes a parcel the sender (and a receiver with an account) can follow. */
    private void createParcel(Basket b) {
        JsonObject order = b.order;
        Parcel p = new Parcel();
        do p.waybill = "1" + state.digits(13); while (state.parcels.containsKey(p.waybill));
        p.senderId = b.userId;
        JsonObject rcv = child(order, "receiver");
        for (User u : state.users.values())
            if (BackendState.samePhone(u.phone, str(rcv, "phone")) || (u.email != null && u.email.equalsIgnoreCase(str(rcv, "email")))) p.receiverId = u.id;
        String sendPoint = str(child(order, "pickup"), "point");
        String deliveryPoint = str(rcv, "point");
        p.data = obj("waybill", p.waybill, "date", BackendState.now(), "statuses", new JsonArray(),
                "sender", party(child(order, "sender")), "receiver", party(rcv), "cod", null,
                "sending", obj("method", sendPoint == null ? "COURIER" : state.lockerOfPoint(sendPoint) != null ? "SP" : "PUDO",
                        "point", pointByPudoId(sendPoint), "is_sent", false),
                "delivery", obj("method", deliveryPoint == null ? "COURIER" : state.lockerOfPoint(deliveryPoint) != null ? "SP" : "PUDO",
                        "point", pointByPudoId(deliveryPoint)));
        state.addStatus(p, "READY_TO_SEND");
        state.parcels.put(p.waybill, p);
        b.waybill = p.waybill;
        if (p.receiverId != null)
            state.notifyUser(p.receiverId, "INCOMING_PACKAGE", "Nowa przesyłka", "Nadano do Ciebie przesyłkę " + p.waybill, p.waybill);
    }

    private Basket basketOf(User u, long id) {
        Basket b = state.baskets.get(id);
        if (b == null || !b.userId.equals(u.id)) throw notFound("PACKAGE");
        return b;
    }

    // ---- the endpoints ------------------------------------------------------------------------

    private void routes() {
        // Sign-in server (absolute URLs in DpdEndpoints).
        on("POST", SSO + "/token", false, r -> {
            // Only the grant type and its code, password or refresh token are checked here. The
            // stub ignores client_id, client authentication and redirect_uri, which an OAuth 2.0
            // token endpoint checks for these grants.
            String grant = r.form("grant_type");
            boolean offline = r.form("scope") != null && r.form("scope").contains("offline_access");
            if ("password".equals(grant)) {
                User u = state.findLogin(r.form("username"));
                if (u == null || u.password == null || !u.password.equals(r.form("password")))
                    throw ssoFail("invalid_grant", "Invalid user credentials");
                return state.issueTokens(u, offline, null);
            } else if ("authorization_code".equals(grant)) {
                User u = state.users.get(state.authCodes.remove(String.valueOf(r.form("code"))));
                if (u == null) throw ssoFail("invalid_grant", "Code not valid");
                return state.issueTokens(u, offline, null);
            } else if ("refresh_token".equals(grant)) {
                Session s = state.refreshTokens.get(String.valueOf(r.form("refresh_token")));
                if (s == null || s.expiresAt < System.currentTimeMillis() || !state.users.containsKey(s.userId))
                    throw ssoFail("invalid_grant", "Invalid refresh token");
                return state.issueTokens(state.users.get(s.userId), s.offline || offline, s.sid);
            }
            throw ssoFail("unsupported_grant_type", "Unsupported grant type");
        });
        on("POST", SSO + "/logout", false, r -> {
            Session s = state.refreshTokens.get(String.valueOf(r.form("refresh_token")));
            if (s == null) throw ssoFail("invalid_grant", "Invalid refresh token");
            state.endSessions(s.userId, s.sid);
            return null;
        });
        on("PUT", "/api/email-verifications/{user_id}", false, r -> {
            User u = state.users.get(r.path(1));
            if (u == null) throw notFound("USER");
            sendVerification(r, u, r.q("redirect_uri"));
            return null;
        });
        on("PUT", "/api/users/password-reset/{email}", false, r -> {
            User u = state.findLogin(r.path(1));
            if (u == null || u.email == null) throw notFound("USER");
            String key = state.randomToken(24);
            state.resetKeys.put(key, u.id);
            state.send(u.email, "https://sso.example/reset-password?key=" + key + "&user_id=" + u.id);
            return null;
        });
        on("PATCH", "/api/users/password-update", false, r -> {
            JsonObject b = r.json();
            String userId = state.resetKeys.get(str(b, "token"));
            if (userId == null || !userId.equals(str(b, "userId"))) throw bad("INVALID_TOKEN", "Link wygasł");
            if (!BackendState.passwordOk(str(b, "password"))) throw bad("PASSWORD_POLICY_ERROR", "Hasło zbyt słabe");
            state.resetKeys.remove(str(b, "token"));
            state.users.get(userId).password = str(b, "password");
            state.endSessions(userId, null);
            return null;
        });
        on("POST", "/api/users", false, r -> {
            JsonObject b = r.json();
            User u;
            if ("PhoneBasedUserRegistrationModel".equals(str(b, "type"))) {
                JsonObject reg = child(b, "phoneRegistration");
                String phone = str(reg, "phone");
                checkSmsCode(phone, str(reg, "code"));
                u = state.findLogin(phone);                         // a known phone signs in again
                if (u == null) u = newUser(null, phone, null);
            } else if ("EmailBasedUserRegistrationModel".equals(str(b, "type"))) {
                JsonObject reg = child(b, "emailRegistration");
                if (state.findLogin(str(reg, "email")) != null) throw conflict("USER_EXISTS", "Użytkownik już istnieje");
                if (!BackendState.passwordOk(str(reg, "password"))) throw bad("PASSWORD_POLICY_ERROR", "Hasło zbyt słabe");
                u = newUser(str(reg, "email"), null, str(reg, "password"));
                sendVerification(r, u, r.q("redirect_uri"));
            } else throw bad("INVALID_TYPE", "Nieznany typ rejestracji");
            return obj("code", state.authCodeFor(u), "userId", u.id, "redirectUri", r.q("redirect_uri"));
        });
        on("PATCH", "/api/users/{userId}", true, r -> {
            if (!r.path(1).equals("current") && !r.path(1).equals(r.user.id)) throw fail(403, "FORBIDDEN", "FORBIDDEN", "Brak dostępu");
            JsonObject b = r.json();
            String type = String.valueOf(str(b, "type"));
            if (type.equals("UserEmailAndCredentialUpdateModel")) {
                JsonObject m = child(b, "emailAndCredentialUpdate");
                User other = state.findLogin(str(m, "email"));
                if (other != null && other != r.user) throw conflict("USER_EXISTS", "Użytkownik już istnieje");
                if (!BackendState.passwordOk(str(m, "password"))) throw bad("PASSWORD_POLICY_ERROR", "Hasło zbyt słabe");
                r.user.email = str(m, "email");
                r.user.password = str(m, "password");
                r.user.emailVerified = false;
                sendVerification(r, r.user, r.q("redirect_uri"));
            } else if (type.equals("UserPhoneUpdateModel")) {
                JsonObject m = child(b, "phoneUpdateModel");
                checkSmsCode(str(m, "phone"), str(m, "code"));
                User other = state.findLogin(str(m, "phone"));
                if (other != null && other != r.user) throw conflict("USER_EXISTS", "Numer jest już używany");
                r.user.phone = str(m, "phone");
            } else if (type.equals("UserCredentialUpdateModel")) {
                JsonObject m = child(b, "credentialUpdate");
                if (r.user.password == null || !r.user.password.equals(str(m, "currentPassword")))
                    throw bad("INVALID_PASSWORD", "Niepoprawne hasło");
                if (!BackendState.passwordOk(str(m, "newPassword"))) throw bad("PASSWORD_POLICY_ERROR", "Hasło zbyt słabe");
                r.user.password = str(m, "newPassword");
            } else throw bad("INVALID_TYPE", "Nieznany typ zmiany");
            return null;
        });
        on("PUT", "/api/phone-verifications/{phone}", false, r -> {
            if (!r.path(1).matches("\\+48\\d{9}")) throw bad("INVALID_PHONE", "Niepoprawny numer telefonu");
            String code = state.digits(6);
            state.smsCodes.put(r.path(1), code);
            state.send(r.path(1), "Kod weryfikacyjny: " + code);
            return null;
        });
        on("GET", "/api/logins/{login}", false, r -> {
            User u = state.findLogin(r.path(1));
            if (u == null) return new Reply(404, obj("loginType", "NONE"), Map.of());
            return obj("loginType", r.path(1).contains("@") ? "EMAIL" : "PHONE");
        });
        on("GET", "/verify-email", false, r -> {                          // the link in the "sent" mail
            String[] v = String.valueOf(state.verifyKeys.remove(String.valueOf(r.q("key")))).split("\\|", 2);
            User u = state.users.get(v[0]);
            if (u == null) throw notFound("KEY");
            u.emailVerified = true;
            return new Reply(302, null, Map.of("Location", v.length > 1 && !v[1].equals("null") ? v[1] : "https://sso.example/landing-page"));
        });

        // Account service.
        on("DELETE", ACC, true, r -> {
            state.users.remove(r.user.id);
            state.endSessions(r.user.id, null);
            return null;
        });
        on("GET", "/mduaccountservices/api/v1/accounts/exists", true, r -> {
            boolean exists = r.q("phone") != null && state.users.values().stream().anyMatch(u -> BackendState.samePhone(u.phone, r.q("phone")));
            return obj("userId", exists, "exists", exists);
        });
        on("GET", ACC + "/user-preferences", true, r -> obj("user_preferences", r.user.preferences));
        on("PUT", ACC + "/user-preferences", true, r -> {
            JsonObject prefs = child(r.json(), "user_preferences");
            if (prefs == null) throw bad("INVALID_BODY", "Brak preferencji");
            r.user.preferences = prefs;
            return null;
        });
        on("GET", "/mduaccountservices/api/v1/address/validate/postcode/{postcode}", true, r -> {
            if (!r.path(1).matches("\\d{2}-?\\d{3}")) throw bad("INVALID_POSTCODE", "Niepoprawny kod pocztowy");
            // A well-formed code that no place has (the seed's unknownPostcodes).
            if (arr(state.seed, "unknownPostcodes").contains(new JsonPrimitive(r.path(1)))) throw bad("INVALID_POSTCODE", "Nie ma takiego kodu pocztowego");
            return obj("message", "CORRECT_POSTCODE");
        });
        on("POST", ACC + "/terms-and-conditions", true, r -> {
            JsonObject b = r.json();
            if (str(b, "version") == null) throw bad("INVALID_VERSION", "Brak wersji regulaminu");
            r.user.terms = obj("date", str(b, "date"), "version", str(b, "version"));
            return null;
        });
        on("GET", ACC + "/terms-and-conditions/current", true, r -> r.user.terms != null ? r.user.terms : obj("date", null, "version", null));

        // Salesbar (the shipping shop account).
        on("GET", ACC + "/salesbar/invoice", true, r -> r.user.invoice != null ? r.user.invoice : obj("company", null, "name", null, "city", null,
                "postcode", null, "street", null, "country_code", null, "nip", null, "account_type", null));
        on("PUT", ACC + "/salesbar/invoice", true, r -> r.user.invoice = r.json());
        on("GET", ACC + "/salesbar/regulations", true, r -> regulations(r.user));
        on("PUT", ACC + "/salesbar/regulations/accept", true, r -> {
            for (JsonElement e : arr(r.json(), "regulations")) {
                JsonObject reg = e.getAsJsonObject();
                if (reg.has("accepted") && reg.get("accepted").getAsBoolean()) r.user.regulations.put(str(reg, "name"), BackendState.now());
                else r.user.regulations.remove(str(reg, "name"));
            }
            return regulations(r.user);
        });
        on("GET", ACC + "/salesbar/token", true, r -> {
            if (!r.user.salesbar) throw fail(404, "NOT_FOUND", "SALESBAR_USER_NOT_FOUND", "Brak konta w sklepie");
            return obj("access_token", state.randomToken(32), "token_type", "Bearer", "expires_in", 3600);
        });
        on("POST", ACC + "/salesbar/register", true, r -> {
            r.user.salesbar = true;
            return obj("status", "SUCCESSFUL");
        });

        // Configuration, consents.
        on("GET", "/mduclientconfigservices/api/v1/configurations/last", false, r -> {
            String target = str(state.seed, "targetedVersion");
            String config = state.seed.getAsJsonObject("configuration").toString().replace("{base}", r.base());
            JsonObject body = obj("configuration_map", JsonParser.parseString(config));
            return new Reply(200, body, target == null || target.isEmpty() ? Map.of() : Map.of("x-targeted-version", target));
        });
        on("GET", "/consentservices/api/consent-definitions", false, r -> obj("consentDefinitions", arr(state.seed, "consentDefinitions")));
        on("GET", "/consentservices/api/users/current/consents", true, r -> {
            JsonArray out = new JsonArray();
            r.user.consents.forEach((name, st) -> out.add(obj("name", name, "state", st)));
            return obj("consents", out);
        });
        on("PATCH", "/consentservices/api/users/current/consents", true, r -> {
            LinkedHashSet<String> known = new LinkedHashSet<>();
            for (JsonElement d : arr(state.seed, "consentDefinitions")) known.add(str(d.getAsJsonObject(), "name"));
            for (JsonElement e : arr(r.json(), "consents")) {
                String name = str(e.getAsJsonObject(), "name"), st = str(e.getAsJsonObject(), "state");
                if (!known.contains(name) || !("GIVEN".equals(st) || "WITHDRAWN".equals(st)))
                    throw bad("INVALID_CONSENT", "Nieznana zgoda: " + name);
                r.user.consents.put(name, st);
            }
            return null;
        });

        // Parcels. Fixed paths come before the {waybill} ones.
        on("GET", PKG + "/packages/shared/contacts", true, r -> obj("shared_contacts", contactsSharedBy(r.user, null)));
        on("GET", PKG + "/packages/shared/{waybill}", true, r -> obj("shared_contacts", contactsSharedBy(r.user, parcelFor(r.user, r.path(1), "RECEIVER").waybill)));
        on("PUT", PKG + "/packages/shared", true, r -> {
            JsonObject b = r.json();
            Parcel p = parcelFor(r.user, str(b, "waybill"), "RECEIVER");
            if (!r.user.id.equals(p.receiverId)) throw fail(403, "FORBIDDEN", "NOT_OWNER", "Nie możesz udostępnić tej przesyłki");
            Share s = new Share();
            s.ownerId = r.user.id;
            s.waybill = p.waybill;
            s.name = str(b, "sharer_contact_name");
            s.phone = str(b, "sharer_contact_phone");
            state.shares.removeIf(x -> x.waybill.equals(s.waybill) && BackendState.samePhone(x.phone, s.phone));
            state.shares.add(s);
            for (User u : state.users.values())
                if (u != r.user && BackendState.samePhone(u.phone, s.phone))
                    state.notifyUser(u.id, "INCOMING_PACKAGE", "Udostępniona przesyłka", "Udostępniono Ci przesyłkę " + p.waybill, p.waybill);
            return "OK";
        });
        on("DELETE", PKG + "/packages/shared", true, r -> {
            JsonObject b = r.json();
            Parcel p = parcelFor(r.user, str(b, "waybill"), "RECEIVER");
            List<String> phones = new ArrayList<>();
            for (JsonElement e : arr(b, "shared_contact_phones")) phones.add(e.getAsString());
            state.shares.removeIf(s -> s.ownerId.equals(r.user.id) && s.waybill.equals(p.waybill)
                    && phones.stream().anyMatch(ph -> BackendState.samePhone(ph, s.phone)));
            return "OK";
        });
        on("POST", PKG + "/packages", true, r -> {
            String ctx = String.valueOf(r.q("userContext"));
            JsonArray out = new JsonArray();
            for (Parcel p : state.parcels.values()) {
                boolean archived = !"NONE".equals(state.archiveOf(r.user, p));
                boolean take = switch (ctx) {
                    case "RECEIVER", "RECEIVER_PUSH" -> state.isReceiver(r.user, p) && !archived;
                    case "RECEIVER_ARCHIVE" -> state.isReceiver(r.user, p) && archived;
                    case "SENDER", "SENDER_PUSH" -> state.isSender(r.user, p) && !archived;
                    case "SENDER_SP" -> state.isSender(r.user, p) && !archived && state.lockerOfPoint(
                            pointIdOf(child(p.data, "sending"))) != null;
                    case "SENDER_ARCHIVE" -> state.isSender(r.user, p) && archived;
                    default -> throw bad("INVALID_CONTEXT", "Nieznany kontekst: " + ctx);
                };
                if (take) out.add(listItem(r.user, p));
            }
            return obj("packages", out);
        });
        on("GET", PKG + "/packages/{waybill}/management", true, r -> {
            Parcel p = parcelFor(r.user, r.path(1), "RECEIVER");
            if (!p.data.has("is_manageable") || !p.data.get("is_manageable").getAsBoolean() || BackendState.isDone(p))
                throw bad("NOT_MANAGEABLE", "Tą przesyłką nie można zarządzać");
            String token = state.randomToken(18);
            return obj("link", r.base() + "/web/manage-" + p.waybill + "?token=" + token, "token", token);
        });
        on("GET", PKG + "/packages/{waybill}", true, r -> details(r.user, parcelFor(r.user, r.path(1), r.q("userContext"))));
        on("PATCH", PKG + "/packages/{waybill}", true, r -> {
            Parcel p = parcelFor(r.user, r.path(1), null);
            String alias = str(r.json(), "alias");
            if (alias == null || alias.isBlank()) r.user.aliases.remove(p.waybill);
            else if (alias.length() > 21) throw bad("ALIAS_TOO_LONG", "Nazwa jest za długa");
            else r.user.aliases.put(p.waybill, alias);
            return "OK";
        });
        on("POST", PKG + "/package-archive/{waybill}", true, r -> {
            Parcel p = parcelFor(r.user, r.path(1), null);
            if (!"NONE".equals(state.archiveOf(r.user, p))) throw conflict("ALREADY_ARCHIVED", "Przesyłka jest już w archiwum");
            r.user.archive.put(p.waybill, "SOFT");
            return null;
        });
        on("DELETE", PKG + "/package-archive/{waybill}", true, r -> {
            Parcel p = parcelFor(r.user, r.path(1), null);
            String a = state.archiveOf(r.user, p);
            if ("NONE".equals(a)) throw conflict("NOT_ARCHIVED", "Przesyłki nie ma w archiwum");
            if ("HARD".equals(a)) throw conflict("HARD_ARCHIVED", "Tej przesyłki nie można przywrócić");
            r.user.archive.put(p.waybill, "NONE");
            return null;
        });
        on("POST", PKG + "/packages/{waybill}/evaluations", true, r -> {
            Parcel p = parcelFor(r.user, r.path(1), "RECEIVER");
            int grade = r.json().get("evaluation").getAsInt();
            if (grade < 1 || grade > 5) throw bad("INVALID_EVALUATION", "Ocena musi być od 1 do 5");
            if (!BackendState.isDone(p)) throw conflict("NOT_DELIVERED", "Przesyłka nie została doręczona");
            p.evaluation = grade;
            return null;
        });
        on("GET", "/web/{page}", false, r -> "<html><body><h1>" + r.path(1).replaceAll("[^\\w-]", "") + "</h1></body></html>");

        // Pickup points.
        on("GET", "/mdupudoservices/api/points/nearest", true, r ->
                searchPoints(r, Double.parseDouble(r.q("latitude")), Double.parseDouble(r.q("longitude")), null));
        on("GET", "/mdupudoservices/api/points/like", true, r -> searchPoints(r, null, null, String.valueOf(r.q("pudo_id"))));

        // Notifications.
        on("GET", NOTI + "/notifications", true, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : state.notifications) if (r.user.id.equals(str(n, "userId"))) mine.add(withoutUser(n));
            mine.sort((a, b) -> str(b, "createdAt").compareTo(str(a, "createdAt")));
            return obj("messagePayloads", list(mine));
        });
        on("GET", NOTI + "/notifications/unread/count", true, r -> String.valueOf(state.notifications.stream()
                .filter(n -> r.user.id.equals(str(n, "userId")) && !n.get("read").getAsBoolean()).count()));
        on("POST", NOTI + "/notifications/read/all", true, r -> {
            for (JsonObject n : state.notifications) if (r.user.id.equals(str(n, "userId"))) n.addProperty("read", true);
            return null;
        });
        on("PATCH", NOTI + "/notifications/{id}", true, r -> {
            JsonObject b = r.json();
            for (JsonObject n : state.notifications)
                if (r.user.id.equals(str(n, "userId")) && r.path(1).equals(str(n, "clientNotificationId"))) {
                    if (b.has("read") && !b.get("read").isJsonNull()) n.addProperty("read", b.get("read").getAsBoolean());
                    if (b.has("received") && !b.get("received").isJsonNull()) n.addProperty("received", b.get("received").getAsBoolean());
                    return null;
                }
            throw notFound("NOTIFICATION");
        });
        on("POST", NOTI + "/user/firebase/save", true, r -> {
            JsonObject b = r.json();
            if (str(b, "firebaseId") == null) throw bad("INVALID_TOKEN", "Brak tokenu");
            r.user.fcm = b;
            return null;
        });

        // Broker basket and payments.
        on("GET", "/mdubrokerpackageservices/api/supported-countries", true, r -> obj("countries", arr(state.seed, "countries")));
        on("POST", "/mdubrokerpackageservices/api/package", true, r -> {
            JsonObject b = r.json();
            JsonObject rcv = child(b, "receiver");
            if (rcv == null || str(rcv, "name") == null || (str(rcv, "point") == null && str(rcv, "street") == null))
                throw bad("INVALID_RECEIVER", "Uzupełnij dane odbiorcy");
            Basket basket = new Basket();
            basket.id = Long.parseLong(state.nextId());
            basket.userId = r.user.id;
            basket.order = b;
            state.baskets.put(basket.id, basket);
            return obj("packageId", String.valueOf(basket.id));
        });
        on("PATCH", "/mdubrokerpackageservices/api/package", true, r -> {
            JsonObject b = r.json();
            // The app orders by the id of the package's payment (OrderPackage.paymentId): its basket is the one ordered.
            Payment payment = state.payments.get(b.get("paymentId").getAsLong());
            Basket basket = basketOf(r.user, payment != null && !payment.tip ? payment.basketId : b.get("paymentId").getAsLong());
            if (basket.uuid == null) basket.uuid = str(b, "orderUuid") != null ? str(b, "orderUuid") : UUID.randomUUID().toString();
            boolean paid = state.payments.values().stream().anyMatch(p -> !p.tip && p.paid && p.basketId == basket.id);
            if (paid && basket.waybill == null) createParcel(basket);
            return obj("waybill", basket.waybill, "uuid", basket.uuid);
        });
        on("POST", "/mdupaymentservices/api/payment", true, r -> {
            JsonObject b = r.json();
            Basket basket = basketOf(r.user, b.get("packageId").getAsLong());
            double amount = b.get("amount").getAsDouble();
            if (amount <= 0) throw bad("INVALID_AMOUNT", "Niepoprawna kwota");
            if (str(b, "blik_code") != null && !str(b, "blik_code").matches("\\d{6}")) throw bad("INVALID_BLIK_CODE", "Niepoprawny kod BLIK");
            Payment p = state.newPayment(r.user, false, amount);
            p.basketId = basket.id;
            return obj("url", r.base() + "/trnRequest/" + p.token, "paymentId", p.id);
        });
        on("POST", "/mdupaymentservices/api/payment/success", true, r -> {
            Payment p = state.payments.get(r.json().get("paymentId").getAsLong());
            if (p == null || p.tip || !p.userId.equals(r.user.id)) throw notFound("PAYMENT");
            if (!p.paid) throw conflict("PAYMENT_NOT_COMPLETED", "Płatność nie została jeszcze zaksięgowana");
            return new Reply(200, null, Map.of());
        });
        on("POST", "/mdupaymentservices/api/payments/courier-gratuity", true, r -> {
            JsonObject b = r.json();
            Parcel parcel = parcelFor(r.user, str(b, "waybill"), "RECEIVER");
            double amount = b.get("amount").getAsDouble();
            if (amount <= 0) throw bad("INVALID_AMOUNT", "Niepoprawna kwota");
            Payment p = state.newPayment(r.user, true, amount);
            p.waybill = parcel.waybill;
            return obj("token", p.token, "paymentId", p.id);
        });
        on("GET", "/mdupaymentservices/api/payments/courier-gratuity/{id}", true, r -> {
            Payment p = state.payments.get(Long.parseLong(r.path(1)));
            if (p == null || !p.tip || !p.userId.equals(r.user.id)) throw notFound("PAYMENT");
            return obj("status", p.paid ? 2 : 0, "statusName", p.paid ? "PAYMENT_MADE" : "NO_PAYMENT");
        });
        on("GET", "/trnRequest/{token}", false, r -> "<html><body><p>Płatność oczekuje na potwierdzenie.</p></body></html>");

        // Lockers.
        on("GET", LOCK + "/shipment/enduser", true, r -> {
            Parcel p = state.parcels.get(String.valueOf(r.q("piece_id")));
            if (p == null) throw notFound("PACKAGE");
            Reservation res = state.reservations.get(p.waybill);
            JsonArray delivery = new JsonArray(), pickup = new JsonArray();
            if (res != null && res.userId.equals(r.user.id)) delivery.add(piece(p, 3, res.expiresAt));
            else if (state.isReceiver(r.user, p) && p.box != null && BackendState.latestStatus(p).startsWith("READY_TO_PICK_UP"))
                pickup.add(piece(p, 1, System.currentTimeMillis() + 86400_000L));
            else throw notFound("SHIPMENT");
            JsonObject l = p.locker;
            String uid = str(l, "uid");
            JsonObject sdk = obj("base_url", r.base() + "/", "clear_log_type", 0, "enable_sync_sdk_logs", true, "reboot_ble", 0,
                    "sp_id", str(l, "spId"), "sync_sdk_logs_delay", 3, "distance_threshold", BackendState.intOr(l, "distanceThreshold", 500),
                    "sdk_log_uids", array(obj("piece_id", p.waybill, "parcel_id", Integer.parseInt(p.waybill.substring(5)), "uid", uid)),
                    "lockers", array(new JsonPrimitive(uid)));
            return obj("enduserShipments", array(obj("spId", str(l, "spId"), "prefix", str(l, "prefix"), "name", str(l, "name"),
                    "address", str(l, "address"), "locationDescription", str(l, "locationDescription"), "city", str(l, "city"),
                    "zip", str(l, "zip"), "countryIso", str(l, "countryIso"), "longitude", l.get("longitude"), "latitude", l.get("latitude"),
                    "lockers", array(obj("id", str(l, "id"), "uid", uid, "pieces", obj("delivery", delivery, "pickup", pickup))),
                    "carrierName", str(l, "carrierName"), "sdkConfig", sdk)));
        });
        on("DELETE", LOCK + "/shipment/enduser", true, r -> {
            Reservation res = state.reservations.get(String.valueOf(r.q("piece_id")));
            if (res == null || !res.userId.equals(r.user.id)) throw notFound("RESERVATION");
            state.reservations.remove(res.waybill);
            Parcel p = state.parcels.get(res.waybill);
            state.release(p);
            state.addStatus(p, "READY_TO_SEND");
            return null;
        });
        on("PATCH", LOCK + "/shipment/enduser/tokens", true, r -> {
            JsonObject b = r.json();
            Parcel p = state.parcels.get(String.valueOf(str(b, "pieceId")));
            JsonObject l = p == null ? null : p.locker;
            if (l == null || !str(l, "uid").equalsIgnoreCase(String.valueOf(str(b, "uid")))) throw notFound("SHIPMENT");
            if ("SENDING".equals(r.q("update_type"))) {
                Reservation res = state.reservations.get(p.waybill);
                if (res == null || !res.userId.equals(r.user.id)) throw notFound("RESERVATION");
                state.reservations.remove(p.waybill);
                state.addStatus(p, "HANDED_OVER_TO_SP");               // the parcel now waits in the compartment
            } else {
                if (!state.isReceiver(r.user, p)) throw notFound("SHIPMENT");
                state.release(p);
                state.addStatus(p, "PICKED_UP");
            }
            state.lockerReports.add(b);
            return null;
        });
        on("PATCH", LOCK + "/shipment/enduser/errors", true, r -> {
            JsonObject b = r.json();
            state.lockerReports.add(b);
            Reservation res = state.reservations.get(String.valueOf(str(b, "pieceId")));
            if (res != null && res.userId.equals(r.user.id) && b.get("errorCode").getAsInt() == 301) {   // parcel did not fit
                state.reservations.remove(res.waybill);
                state.release(state.parcels.get(res.waybill));
                state.addStatus(state.parcels.get(res.waybill), "READY_TO_SEND");
            }
            return null;
        });
        on("PATCH", "/services/enduser-api/v2.0/sdk_logs", false, r -> {   // the locker SDK's log upload
            state.lockerReports.add(obj("uid", r.ex.getRequestHeaders().getFirst("x-sync-sdk-log-uid"),
                    "parcelId", r.ex.getRequestHeaders().getFirst("x-parcel-id"), "logs", JsonParser.parseString(r.body)));
            return new JsonObject();
        });
        on("POST", "/mduclientlogservices/api/log-event", true, r -> {
            state.lockerReports.add(r.json());
            return "OK";
        });
        on("POST", LOCK + "/shipment/reserve", true, r -> {
            JsonObject b = r.json();
            Parcel p = state.parcels.get(String.valueOf(str(b, "pieceId")));
            if (p == null) throw notFound("PACKAGE");
            if (!"READY_TO_RESERVE".equals(validation(r.user, p))) throw conflict(validation(r.user, p), "Nie można zarezerwować skrytki");
            JsonObject l = state.lockerOfPoint(str(b, "altSpId"));
            if (l == null) throw notFound("POINT");
            JsonObject c = state.freeCompartment(l, b.get("width").getAsInt(), b.get("height").getAsInt(), b.get("depth").getAsInt());
            if (c == null) throw conflict("NO_FREE_COMPARTMENT", "Brak wolnej skrytki w tym rozmiarze");
            Reservation res = new Reservation();
            res.userId = r.user.id;
            res.waybill = p.waybill;
            res.expiresAt = System.currentTimeMillis() + 1000L * BackendState.intOr(
                    state.seed.getAsJsonObject("configuration"), "max_reservation_expiry_time_seconds", 172800);
            state.reservations.put(p.waybill, res);
            state.occupy(p, l, c);
            if (p.senderId == null) p.senderId = r.user.id;
            p.data.add("sending", obj("method", "SP", "point", lockerPoint(l), "is_sent", false));
            state.addStatus(p, "COMPARTMENT_RESERVED");
            JsonObject info = obj("piece_id", p.waybill, "piece_uid", state.pieceToken(p.waybill), "sp_id", Integer.parseInt(str(l, "spId")),
                    "alt_sp_id", str(l, "pudoId"), "alloc_type", 1, "shipment_type", 3, "locker_id", Integer.parseInt(str(l, "id")),
                    "locker_type", str(l, "lockerType"), "locker_position", str(c, "position"), "compartment_id", c.get("id").getAsInt(),
                    "allocated_size", obj("width", c.get("width"), "height", c.get("height"), "depth", c.get("depth")));
            return obj("code", 0, "message", "Compartment reserved", "packageInfo", info);
        });
        on("GET", LOCK + "/points", true, r -> {
            String[] at = String.valueOf(r.q("nearest")).split(":");
            double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(state.seed, "lockers")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject point = lockerPoint(l);
                out.add(obj("pudoId", str(l, "pudoId"), "code", str(l, "prefix"), "name", str(l, "name"), "pudoType", "SP",
                        "latitude", str(l, "latitude"), "longitude", str(l, "longitude"), "address", point.get("address"),
                        "openingHours", point.get("opening_hours"),
                        "distance", (int) distanceMeters(lat, lng, l.get("latitude").getAsDouble(), l.get("longitude").getAsDouble()),
                        "availableLockersCount", freeCount(l, sizeHeight(r.q("size")))));
            }
            out.sort((a, b) -> Integer.compare(a.get("distance").getAsInt(), b.get("distance").getAsInt()));
            return obj("results", list(out));
        });
        on("GET", LOCK + "/sydatix/packages/validation/{waybill}", true, r -> {
            Parcel p = state.parcels.get(r.path(1));
            if (p == null) throw notFound("PACKAGE");
            return obj("status", validation(r.user, p));
        });
    }

    private static JsonObject withoutUser(JsonObject n) {
        JsonObject copy = n.deepCopy();
        copy.remove("userId");
        copy.remove("received");
        return copy;
    }

    private JsonObject regulations(User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(state.seed, "salesbarRegulations")) {
            JsonObject reg = e.getAsJsonObject().deepCopy();
            String accepted = u.regulations.get(str(reg, "name"));
            reg.addProperty("accepted", accepted != null);
            reg.addProperty("datetime_accepted", accepted == null ? "" : accepted);
            out.add(reg);
        }
        return obj("regulations", out);
    }

    private User newUser(String email, String phone, String password) {
        User u = new User();
        u.id = "u-" + state.nextId();
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.preferences.addProperty("sb_accessibility", false);
        state.users.put(u.id, u);
        return u;
    }

    private void checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(state.smsCodes.get(phone)))
            throw bad("INVALID_SMS_CODE", "Niepoprawny kod SMS");
        state.smsCodes.remove(phone);
    }

    private void sendVerification(Req r, User u, String redirect) {
        if (u.email == null) throw bad("NO_EMAIL", "Konto nie ma adresu e-mail");
        String key = state.randomToken(24);
        state.verifyKeys.put(key, u.id + "|" + redirect);
        state.send(u.email, r.base() + "/verify-email?key=" + key);
    }
}
