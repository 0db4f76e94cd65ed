/*
 * Stand-in for the app's API server (https://apps.fastfood.example/mobile/), which can't be had
 * here. A small HTTP server on a free loopback port that answers every EvretroApi call by doing
 * the work: members (sign-up, login by password or device passcode, logout, profile with avatar,
 * password reset by security question, security question change, verification email), stores,
 * menus, products, options and combos, orders (create, list, detail, check-in, pay, complete,
 * cancel, history, payment logs), favourites, payment methods and charges (BillingGateway),
 * coupons, feedback, texts, the version check and geofence triggers.
 *
 * Replies use the envelope the app's response classes read: {"success", "error": {"code", "msg"},
 * "data"}; a call that needs a member and has no session gets HTTP 401. State is kept in memory;
 * the catalogue loads from catalogue.json next to this class. The session is the evretro_session
 * cookie; login and sign-up also set login_state=1, which the app looks for.
 *
 * Start: String baseUrl = ApiServer.start(); then point Config.API_URL (or the system property
 * evretro.api.url) at it. Each start begins with empty state.
 */
package nz.co.evretro.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ApiServer {

    private static final String SESSION_COOKIE = "evretro_session";
    private static final String ORDER_DATE = "dd-MM-yyyy HH:mm";
    private static final String COUPON_DATE = "dd MMM yyyy HH:mm";

    // Order status numbers, as RealmOrder.Status reads them.
    private static final int CREATED = 0, CHECK_IN = 3, CLOSED = 6, COMPLETED = 7, CANCELLED = 8,
            EXPIRED = 9, PAYMENT_FAILED = 100, PAYMENT_RECEIVED = 101;
    private static final Map<Integer, String> STATUS_TEXT = new HashMap<>();

    static {
        String[] texts = {"Placed", "Paid", "Submitted", "Checked in", "Cooking", "Ready", "Closed",
                "Completed", "Cancelled", "Expired"};
        for (int i = 0; i < texts.length; i++) STATUS_TEXT.put(i, texts[i]);
        STATUS_TEXT.put(PAYMENT_FAILED, "Payment failed");
        STATUS_TEXT.put(PAYMENT_RECEIVED, "Paid");
    }

    private static ApiServer running;

    /**
     * Starts a server with empty state on a free loopback port (stopping one started before) and
     * returns its base URL, e.g. "http://127.0.0.1:41234/mobile/". Charges are declined again
     * until a test calls BillingGateway.setPays(true).
     */
    public static synchronized String start() throws IOException {
        stop();
        BillingGateway.setPays(false);
        running = new ApiServer();
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /**
     * For tests only: the store moves an order on as its kitchen and counter would, e.g. to 6
     * (closed: the food is ready) or 7 (completed).
     */
    public static void setOrderStatus(int orderId, int status) {
        ApiServer server = running;
        synchronized (server) {
            server.orders.get(orderId).status = status;
        }
    }

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject catalogue;
    private final long startedAt = System.currentTimeMillis();

    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> triggers = new ArrayList<>();
    private int lastId = 0;

    private ApiServer() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/mobile/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile/";
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        try {
            Object result = route(request);
            if (result instanceof Member) {
                Member member = (Member) result;
                body = member.avatar;
                contentType = member.avatarType;
            } else {
                body = envelope(true, 0, "", (JsonElement) result);
            }
        } catch (Failure failure) {
            status = failure.status;
            // A refusal still carries a data object, which some replies read (CheckInResponse).
            body = envelope(false, failure.code, failure.getMessage(), failure.data == null ? new JsonObject() : failure.data);
        } catch (RuntimeException e) {
            status = 500;
            body = envelope(false, 500, "Server error: " + e, null);
        }
        for (String cookie : request.setCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] envelope(boolean success, int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.add("error", obj("code", code, "msg", message));
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }

    private Object route(Request r) {
        switch (r.route) {
            case "POST member/login": return login(r);
            case "POST member/login/passcode": return loginWithPasscode(r);
            case "POST member/logout": return logout(r);
            case "POST member/signup": return signUp(r);
            case "POST member/details": return updateDetails(r);
            case "GET member/avatar/#": return avatar(r);
            case "GET member/profile": return profile(r);
            case "POST member/security_question": return updateSecurityQuestion(r);
            case "GET member/security_question": return securityQuestion(r);
            case "POST member/verification_email": return resendVerificationEmail(r);
            case "POST member/password": return resetPassword(r);
            case "POST member/passcode": return addPasscode(r);
            case "POST feedback": return sendFeedback(r);
            case "GET sponsorships": return obj("sponsorships", activeSponsorships());
            case "GET sites": return sites();
            case "GET sites/#/categories": return categories(r);
            case "GET products": return products(r);
            case "GET products/#": return productDetail(r);
            case "GET sites/#/options": return productOptions(r);
            case "POST orders": return createOrder(r);
            case "GET orders": return orders(r, false);
            case "GET orders/history": return orders(r, true);
            case "GET orders/#": return orderReply(order(r));
            case "POST orders/#/check_in": return checkIn(r);
            case "POST orders/#/pay": return pay(r);
            case "POST orders/#/complete": return completeOrder(r);
            case "POST orders/#/delete": return deleteOrder(r);
            case "GET orders/#/payment_logs": return obj("payment_logs", order(r).logs);
            case "POST orders/#/coupon": return applyCoupon(r);
            case "GET payments/token": return clientToken(r);
            case "GET payments/nonce": return paymentNonce(r);
            case "GET payments/methods": return paymentMethods(member(r));
            case "POST payments/methods": return createPaymentMethod(r);
            case "POST payments/methods/#": return updatePaymentMethod(r);
            case "POST payments/methods/#/delete": return deletePaymentMethod(r);
            case "GET favourites": return favourites(r);
            case "POST favourites": return createFavourite(r);
            case "POST favourites/#/delete": return deleteFavourite(r);
            case "GET coupons": return availableCoupons(r);
            case "GET coupons/claimed": return claimedCoupons(r);
            case "POST coupons/#/claim": return claimCoupon(r);
            case "GET regions": return obj("regions", catalogue.get("regions"));
            case "POST triggers": return sendTrigger(r);
            case "GET texts/tac":
            case "GET texts/faq":
            case "GET texts/contact": return texts(r);
            case "GET app/version": return checkVersion(r);
            default: throw new Failure(404, 404, "Unknown call: " + r.route);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Members

    private JsonObject login(Request r) {
        String email = r.required("email", "Please enter your email.");
        String password = r.required("password", "Please enter your password.");
        Member member = memberByEmail(email);
        if (member == null || !member.password.equals(password)) {
            throw fail("The email or password you entered is incorrect.");
        }
        member.channelId = r.param("channel_id");
        return startSession(r, member);
    }

    private JsonObject loginWithPasscode(Request r) {
        Member member = members.get(r.integer("customer_id"));
        String passcode = r.required("passcode", "Please enter your passcode.");
        if (member == null || !passcode.equals(member.passcodes.get(r.param("device_uuid")))) {
            throw fail("Your passcode is incorrect, or it was set up on another device.");
        }
        member.channelId = r.param("channel_id");
        return startSession(r, member);
    }

    private JsonObject logout(Request r) {
        sessions.remove(r.session);
        r.setCookies.add(SESSION_COOKIE + "=; Path=/; Max-Age=0");
        r.setCookies.add("login_state=0; Path=/");
        return new JsonObject();
    }

    private JsonObject signUp(Request r) {
        String email = r.required("email", "Please enter your email.").trim();
        String password = r.required("password", "Please enter a password.");
        String firstName = r.required("first_name", "Please enter your first name.");
        String lastName = r.required("last_name", "Please enter your last name.");
        String question = r.required("security_question", "Please enter a security question.");
        String answer = r.required("security_answer", "Please enter the answer to your security question.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter a valid email.");
        if (password.length() < 6) throw fail("Your password must be at least 6 characters.");
        if (memberByEmail(email) != null) throw fail("An account with this email already exists.");
        Map<Integer, JsonObject> rows = sponsorshipRows(r);

        Member member = new Member();
        member.id = ++lastId;
        member.ncrId = String.valueOf(700000 + member.id);
        member.email = email;
        member.password = password;
        member.firstName = firstName;
        member.lastName = lastName;
        member.question = question;
        member.answer = answer;
        member.verificationEmailsSent = 1;
        member.sponsorships.putAll(rows);
        members.put(member.id, member);
        return startSession(r, member);
    }

    private JsonObject startSession(Request r, Member member) {
        String token = UUID.randomUUID().toString();
        sessions.remove(r.session);
        sessions.put(token, member.id);
        r.setCookies.add(SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        r.setCookies.add("login_state=1; Path=/");
        return customerReply(member);
    }

    private JsonObject customerReply(Member member) {
        JsonArray tags = new JsonArray();
        for (JsonElement element : activeSponsorships()) {
            JsonObject sponsorship = element.getAsJsonObject();
            JsonObject row = member.sponsorships.get(sponsorship.get("id").getAsInt());
            if (row != null) {
                tags.add(obj("tag", str(sponsorship, "tag"),
                        "action", row.get("is_member").getAsInt() == 1 ? "add" : "remove"));
            }
        }
        return obj("customer", obj("id", member.id, "email", member.email, "first_name", member.firstName,
                "last_name", member.lastName, "avatar", avatarUrl(member), "ncr_id", member.ncrId,
                "phone", member.phone), "sponsorship_tags", tags);
    }

    private String avatarUrl(Member member) {
        return member.avatar == null ? null : baseUrl + "member/avatar/" + member.id + "?v=" + member.avatarVersion;
    }

    private Member avatar(Request r) {
        Member member = members.get(r.ids.get(0));
        if (member == null || member.avatar == null) throw new Failure(404, 404, "No avatar.");
        return member;
    }

    private JsonObject updateDetails(Request r) {
        Member member = member(r);
        String firstName = r.required("first_name", "Please enter your first name.");
        String lastName = r.required("last_name", "Please enter your last name.");
        String email = r.required("email", "Please enter your email.").trim();
        Member owner = memberByEmail(email);
        if (owner != null && owner != member) throw fail("An account with this email already exists.");
        String dob = r.param("dob") == null ? "" : r.param("dob");
        if (!dob.isEmpty() && parse("dd-MM-yyyy", dob) == null) throw fail("Please enter your birthday as dd-MM-yyyy.");

        Map<Integer, JsonObject> rows = sponsorshipRows(r);

        member.firstName = firstName;
        member.lastName = lastName;
        member.email = email;
        member.phone = r.param("phone") == null ? "" : r.param("phone");
        member.dob = dob;
        member.sponsorships.putAll(rows);
        Part avatar = r.files.get("avatar");
        if (avatar != null) {
            member.avatar = avatar.content;
            member.avatarType = avatar.contentType;
            member.avatarVersion++;
        } else if ("1".equals(r.param("delete_avatar"))) {
            member.avatar = null;
        }
        return customerReply(member);
    }

    /**
     * Sponsorship rows by sponsorship id, from [{"is_member": 1, "membership_number": "…",
     * "sponsorship_id": 1}, …]; none when the call sends none.
     */
    private Map<Integer, JsonObject> sponsorshipRows(Request r) {
        Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        if (r.param("sponsorships") != null) {
            for (JsonElement element : JsonParser.parseString(r.param("sponsorships")).getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                if (!row.has("sponsorship_id")) continue;
                JsonObject sponsorship = byId(activeSponsorships(), row.get("sponsorship_id").getAsInt());
                if (sponsorship == null) throw fail("That membership is no longer offered.");
                if (row.get("is_member").getAsInt() == 1 && sponsorship.get("need_reg_number").getAsInt() == 1
                        && str(row, "membership_number").trim().isEmpty()) {
                    throw fail("Please enter your " + str(sponsorship, "reg_number_label") + ".");
                }
                rows.put(sponsorship.get("id").getAsInt(), row);
            }
        }
        return rows;
    }

    private JsonObject profile(Request r) {
        Member member = member(r);
        JsonArray sponsorships = new JsonArray();
        for (JsonElement sponsorship : activeSponsorships()) {
            JsonObject row = member.sponsorships.get(sponsorship.getAsJsonObject().get("id").getAsInt());
            sponsorships.add(obj("is_member", row == null ? 0 : row.get("is_member").getAsInt(),
                    "my_membership_number", row == null ? "" : str(row, "membership_number"),
                    "sponsorship", sponsorship));
        }
        return obj("customer_profile", obj("email", member.email, "first_name", member.firstName,
                "last_name", member.lastName, "phone", member.phone, "dob", member.dob,
                "avatar", avatarUrl(member), "sponsorships", sponsorships));
    }

    private JsonObject updateSecurityQuestion(Request r) {
        Member member = member(r);
        String question = r.required("security_question", "Please enter a security question.");
        String answer = r.required("security_answer", "Please enter the answer to your security question.");
        if (!member.password.equals(r.param("password"))) throw fail("Your password is incorrect.");
        member.question = question;
        member.answer = answer;
        return new JsonObject();
    }

    private JsonObject securityQuestion(Request r) {
        Member member = memberByEmail(r.required("email", "Please enter your email."));
        if (member == null) throw fail("No account was found for this email.");
        return obj("question", member.question);
    }

    private JsonObject resendVerificationEmail(Request r) {
        Member member = memberByEmail(r.required("email", "Please enter your email."));
        if (member == null) throw fail("No account was found for this email.");
        member.verificationEmailsSent++;
        return new JsonObject();
    }

    /**
     * Both change password (current password) and forgot password (security answer) come here.
     */
    private JsonObject resetPassword(Request r) {
        Member member = memberByEmail(r.required("email", "Please enter your email."));
        if (member == null) throw fail("No account was found for this email.");
        String secret = r.required("password_or_answer", "Please enter your current password or your answer.");
        String newPassword = r.required("new_password", "Please enter a new password.");
        if (!secret.equals(member.password) && !secret.trim().equalsIgnoreCase(member.answer.trim())) {
            throw fail("Your password or answer is incorrect.");
        }
        if (newPassword.length() < 6) throw fail("Your password must be at least 6 characters.");
        member.password = newPassword;
        return new JsonObject();
    }

    private JsonObject addPasscode(Request r) {
        Member member = member(r);
        String uuid = r.required("device_uuid", "This device has no id.");
        String passcode = r.required("passcode", "Please enter a passcode.");
        if (!passcode.matches("\\d{4,6}")) throw fail("Your passcode must be 4 to 6 digits.");
        member.passcodes.put(uuid, passcode);
        return new JsonObject();
    }

    private JsonObject sendFeedback(Request r) {
        JsonArray answers = JsonParser.parseString(r.required("answers", "Please answer the questions.")).getAsJsonArray();
        int answered = 0;
        for (JsonElement answer : answers) {
            JsonElement a = answer.getAsJsonObject().get("a");
            if (a != null && !a.isJsonNull() && !a.getAsString().trim().isEmpty()) answered++;
        }
        if (answered == 0) throw fail("Please answer at least one question.");
        Integer memberId = sessions.get(r.session);
        feedback.add(obj("customer_id", memberId, "answers", answers, "received", System.currentTimeMillis()));
        return new JsonObject();
    }

    private Member member(Request r) {
        Integer id = sessions.get(r.session);
        if (id == null) throw new Failure(401, 401, "Please log in to continue.");
        return members.get(id);
    }

    private Member memberByEmail(String email) {
        for (Member member : members.values()) {
            if (member.email.equalsIgnoreCase(email.trim())) return member;
        }
        return null;
    }

    private JsonArray activeSponsorships() {
        JsonArray active = new JsonArray();
        for (JsonElement sponsorship : catalogue.getAsJsonArray("sponsorships")) {
            if (sponsorship.getAsJsonObject().get("active").getAsInt() == 1) active.add(sponsorship);
        }
        return active;
    }

    // ---------------------------------------------------------------------------------------------
    // Stores and menu

    private JsonObject sites() {
        JsonObject reply = obj("sites", catalogue.get("sites"));
        JsonObject priceChange = catalogue.getAsJsonObject("price_change");
        if (priceChange != null) {
            long at = startedAt + priceChange.get("in_days").getAsLong() * 86400000L;
            reply.add("price_change", obj("date", format(ORDER_DATE, at), "message", str(priceChange, "message")));
        }
        return reply;
    }

    private JsonObject site(int siteId) {
        JsonObject site = byId(catalogue.getAsJsonArray("sites"), siteId);
        if (site == null) throw fail("This store could not be found.");
        return site;
    }

    private JsonObject menuOf(JsonObject site) {
        return byId(catalogue.getAsJsonArray("menus"), site.get("menu_id").getAsInt());
    }

    private Set<Integer> productsOn(JsonObject site) {
        Set<Integer> ids = new HashSet<>();
        for (JsonElement category : menuOf(site).getAsJsonArray("categories")) {
            for (JsonElement id : category.getAsJsonObject().getAsJsonArray("products")) ids.add(id.getAsInt());
        }
        return ids;
    }

    private JsonObject categories(Request r) {
        JsonObject menu = menuOf(site(r.ids.get(0)));
        JsonArray categories = new JsonArray();
        for (JsonElement element : menu.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject();
            categories.add(obj("id", category.get("id"), "name", category.get("name"), "image", category.get("image"),
                    "sequence", category.get("sequence"), "menu_id", menu.get("id")));
        }
        return obj("categories", categories);
    }

    private JsonObject products(Request r) {
        JsonObject category = byId(menuOf(site(r.integer("site_id"))).getAsJsonArray("categories"), r.integer("category_id"));
        if (category == null) throw fail("This category is not on the store's menu.");
        JsonArray products = new JsonArray();
        for (JsonElement id : category.getAsJsonArray("products")) {
            JsonObject product = product(id.getAsInt());
            products.add(obj("id", product.get("id"), "ncr_id", product.get("ncr_id"), "name", product.get("name"),
                    "image", product.get("image"), "description", product.get("description"),
                    "is_combo", whole(product, "is_combo"), "price", money(product.get("price_num").getAsDouble()),
                    "price_num", product.get("price_num")));
        }
        return obj("products", products);
    }

    private JsonObject productDetail(Request r) {
        JsonObject site = site(r.integer("site_id"));
        int productId = r.ids.get(0);
        if (!productsOn(site).contains(productId)) throw fail("This product is not available at this store.");
        JsonObject product = withPrices(product(productId).deepCopy());
        product.add("option_groups", optionGroups(product.get("sale_id").getAsInt()));
        // -1 is how the app reads "no combo to upgrade to" or "no product to downgrade to".
        if (!product.has("to_combo")) product.addProperty("to_combo", -1);
        if (!product.has("to_product")) product.addProperty("to_product", -1);
        return obj("product", product);
    }

    private JsonObject productOptions(Request r) {
        site(r.ids.get(0));
        int saleId = r.integer("sale_id");
        JsonObject options = catalogue.getAsJsonObject("sale_options").getAsJsonObject(String.valueOf(saleId));
        if (options == null) throw fail("This item has no options.");
        JsonObject product = productBy("sale_id", saleId);
        return obj("nutrition_information", product == null ? null : product.get("nutrition_information"),
                "option_groups", optionGroups(saleId), "default_options", options.get("defaults"));
    }

    private JsonArray optionGroups(int saleId) {
        JsonArray groups = new JsonArray();
        JsonObject options = catalogue.getAsJsonObject("sale_options").getAsJsonObject(String.valueOf(saleId));
        if (options != null) {
            for (JsonElement id : options.getAsJsonArray("groups")) {
                groups.add(withPrices(byId(catalogue.getAsJsonArray("option_groups"), id.getAsInt()).deepCopy()));
            }
        }
        return groups;
    }

    /**
     * Adds the "$0.00" text next to every price_num in the tree.
     */
    private static JsonObject withPrices(JsonObject tree) {
        for (Map.Entry<String, JsonElement> entry : new ArrayList<>(tree.entrySet())) {
            JsonElement value = entry.getValue();
            if (entry.getKey().equals("price_num")) tree.addProperty("price", money(value.getAsDouble()));
            if (value.isJsonObject()) withPrices(value.getAsJsonObject());
            if (value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    if (item.isJsonObject()) withPrices(item.getAsJsonObject());
                }
            }
        }
        return tree;
    }

    private JsonObject product(int id) {
        return byId(catalogue.getAsJsonArray("products"), id);
    }

    private JsonObject productBy(String key, int value) {
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get(key).getAsInt() == value) return product.getAsJsonObject();
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Orders

    private JsonObject createOrder(Request r) {
        Member member = member(r);
        JsonObject site = site(r.integer("site_id"));
        int menuId = r.param("menu_id") == null ? site.get("menu_id").getAsInt() : r.integer("menu_id");
        if (menuId != site.get("menu_id").getAsInt()) throw fail("The store's menu has changed; please refresh it.");

        Calendar date = Calendar.getInstance();
        date.add(Calendar.MINUTE, 15);
        if (r.param("date") != null) {
            Date wanted = parse(ORDER_DATE, r.param("date"));
            if (wanted == null) throw fail("The order date is not valid.");
            date.setTime(wanted);
        }
        JsonObject hours = byKey(site.getAsJsonArray("service_hours"), "weekday_id", date.get(Calendar.DAY_OF_WEEK) - 1);
        if (hours == null || hours.get("whole_day_closed").getAsBoolean()) throw fail("The store is closed on that day.");

        Order order = new Order();
        JsonArray lines = JsonParser.parseString(r.required("order_lines", "Your cart is empty.")).getAsJsonArray();
        JsonArray combos = r.param("order_combos") == null ? new JsonArray()
                : JsonParser.parseString(r.param("order_combos")).getAsJsonArray();
        if (lines.size() == 0) throw fail("Your cart is empty.");
        price(site, lines, combos, order);

        order.id = ++lastId;
        order.ncrId = 1000 + order.id;
        order.memberId = member.id;
        order.siteId = site.get("id").getAsInt();
        order.menuId = menuId;
        order.date = date.getTimeInMillis();
        order.type = orderType(site, r.param("order_type") == null ? "CarryOut" : r.param("order_type"));
        order.table = r.param("table_number");
        order.status = CREATED;
        orders.put(order.id, order);
        return orderReply(order);
    }

    /**
     * Prices the lines and combos from the catalogue: a line is its product's price (or, inside a
     * combo, the component's surcharge at the combo's size) plus its options; a combo adds its
     * size's price.
     */
    private void price(JsonObject site, JsonArray lines, JsonArray combos, Order into) {
        Set<Integer> onMenu = productsOn(site);
        Map<Integer, JsonObject> comboOfLine = new HashMap<>();
        into.comboItems = new JsonArray();
        into.subtotal = 0;
        into.itemsCount = 0;
        for (JsonElement element : combos) {
            JsonObject combo = element.getAsJsonObject();
            JsonObject product = product(combo.get("product_id").getAsInt());
            if (product == null || !onMenu.contains(product.get("id").getAsInt())) {
                throw fail(str(combo, "product_name") + " is not available at this store.");
            }
            JsonObject level = byId(product.getAsJsonArray("levels"), combo.get("level").getAsInt());
            if (level == null) throw fail("That size of " + str(product, "name") + " is not available.");
            for (JsonElement line : combo.getAsJsonArray("lines")) comboOfLine.put(line.getAsInt(), combo);
            double levelPrice = level.get("price_num").getAsDouble();
            into.comboItems.add(obj("product_name", product.get("name"), "lines", combo.get("lines"),
                    "level_name", level.get("name"), "level", level.get("id"), "product_id", product.get("id"),
                    "level_price", levelPrice, "promo_id", whole(product, "promo_id"), "price_num", levelPrice));
            into.subtotal += levelPrice;
            into.itemsCount++;
        }

        into.items = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            if (quantity < 1) throw fail("Each item needs a quantity of at least 1.");
            JsonObject combo = comboOfLine.get(line.get("line").getAsInt());
            JsonObject product;
            double unit;
            if (combo != null) {
                JsonObject component = comboProduct(product(combo.get("product_id").getAsInt()), line.get("sale_id").getAsInt());
                if (component == null) throw fail(str(line, "name") + " is not part of this combo.");
                product = productBy("sale_id", component.get("sale_id").getAsInt());
                unit = byKey(component.getAsJsonArray("levels"), "level_id", combo.get("level").getAsInt()).get("price_num").getAsDouble();
            } else {
                product = productBy("ncr_id", line.get("ncr_id").getAsInt());
                if (product == null || !onMenu.contains(product.get("id").getAsInt())) {
                    throw fail(str(line, "name") + " is not available at this store.");
                }
                unit = product.get("price_num").getAsDouble();
                into.itemsCount += quantity;
            }
            int saleId = product.get("sale_id").getAsInt();
            JsonArray options = new JsonArray();
            // The units of an option group the catalogue gives free (free_options) that are left.
            Map<Integer, Integer> freeLeft = new HashMap<>();
            if (line.has("options")) {
                for (JsonElement optionElement : line.getAsJsonArray("options")) {
                    JsonObject option = optionElement.getAsJsonObject();
                    JsonObject chosen = option(saleId, option.get("group_id").getAsInt(), option.get("id").getAsInt());
                    if (chosen == null) throw fail(str(option, "name") + " is not available for " + str(product, "name") + ".");
                    int count = option.get("quantity").getAsInt();
                    boolean removed = "No".equalsIgnoreCase(str(option, "action"));
                    double each = removed ? 0 : chosen.get("price_num").getAsDouble();
                    int groupId = option.get("group_id").getAsInt();
                    int left = freeLeft.computeIfAbsent(groupId,
                            id -> whole(byId(catalogue.getAsJsonArray("option_groups"), id), "free_options"));
                    int free = removed ? 0 : Math.min(count, left);
                    freeLeft.put(groupId, left - free);
                    options.add(obj("id", chosen.get("id"), "name", chosen.get("name"), "group_id", option.get("group_id"),
                            "group_name", str(option, "group_name"), "quantity", count, "single_price", each,
                            "total_price", each * (count - free), "action", str(option, "action"),
                            "default_action", defaultAction(saleId, option)));
                    unit += each * (count - free);
                }
            }
            into.items.add(obj("id", ++lastId, "ncr_id", product.get("ncr_id"), "sale_ncr_id", product.get("sale_ncr_id"),
                    "sale_id", saleId, "line_item_number", line.get("line"), "name", product.get("name"),
                    "image", product.get("image"), "quantity", quantity, "single_price", unit,
                    "total_price", unit * quantity, "discount_price", 0, "options", options));
            into.subtotal += unit * quantity;
        }
    }

    private static JsonObject comboProduct(JsonObject combo, int saleId) {
        for (JsonElement component : combo.getAsJsonArray("components")) {
            for (JsonElement line : component.getAsJsonObject().getAsJsonArray("lines")) {
                JsonObject product = byKey(line.getAsJsonObject().getAsJsonArray("products"), "sale_id", saleId);
                if (product != null) return product;
            }
        }
        return null;
    }

    private JsonObject option(int saleId, int groupId, int optionId) {
        JsonObject options = catalogue.getAsJsonObject("sale_options").getAsJsonObject(String.valueOf(saleId));
        if (options == null || !options.getAsJsonArray("groups").contains(new JsonPrimitive(groupId))) return null;
        return byId(byId(catalogue.getAsJsonArray("option_groups"), groupId).getAsJsonArray("options"), optionId);
    }

    private String defaultAction(int saleId, JsonObject option) {
        JsonObject options = catalogue.getAsJsonObject("sale_options").getAsJsonObject(String.valueOf(saleId));
        for (JsonElement element : options.getAsJsonArray("defaults")) {
            JsonObject defaultOption = element.getAsJsonObject();
            if (defaultOption.get("group_id").equals(option.get("group_id")) && defaultOption.get("option_id").equals(option.get("id"))) {
                return str(defaultOption, "default_action");
            }
        }
        return "";
    }

    private JsonObject orderType(JsonObject site, String type) {
        for (JsonElement allowed : site.getAsJsonArray("order_types")) {
            if (allowed.getAsString().equals(type)) {
                return byKey(catalogue.getAsJsonArray("order_types"), "type", type);
            }
        }
        throw fail("This store doesn't offer " + type + " orders.");
    }

    private JsonObject orders(Request r, boolean history) {
        Member member = member(r);
        JsonArray list = new JsonArray();
        List<Order> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            Order order = all.get(i);
            boolean done = order.status == COMPLETED || order.status == CANCELLED;
            if (order.memberId == member.id && done == history) list.add(orderJson(order));
        }
        return obj("page", r.param("page") == null ? "1" : r.param("page"), "orders", list);
    }

    private Order order(Request r) {
        Order order = orders.get(r.ids.get(0));
        if (order == null || order.memberId != member(r).id) throw fail("This order could not be found.");
        return order;
    }

    private JsonObject orderReply(Order order) {
        return obj("order", orderJson(order), "site", site(order.siteId));
    }

    private JsonObject orderJson(Order order) {
        JsonObject site = site(order.siteId);
        JsonArray types = new JsonArray();
        for (JsonElement type : site.getAsJsonArray("order_types")) {
            types.add(byKey(catalogue.getAsJsonArray("order_types"), "type", type.getAsString()));
        }
        double total = order.subtotal - order.discount;
        Member member = members.get(order.memberId);
        PaymentMethod method = order.paymentMethodId == 0 ? null : member.method(order.paymentMethodId);
        return obj("id", order.id, "ncr_id", order.ncrId, "site", site, "items_count", order.itemsCount,
                "status", STATUS_TEXT.get(order.status), "status_num", order.status, "type", order.type,
                "order_types", types, "expected_time", format(ORDER_DATE, order.date),
                "total_amount", money(total), "total_amount_num", total,
                "subtotal_amount", money(order.subtotal), "subtotal_amount_num", order.subtotal,
                "discount", money(order.discount), "discount_num", order.discount,
                "table_number", order.table, "menu_id", order.menuId,
                "payment_method", method == null ? null : method.json(),
                "items", order.items, "combo_items", order.comboItems);
    }

    private JsonObject checkIn(Request r) {
        Order order = order(r);
        if (order.status != CREATED && order.status != PAYMENT_FAILED && order.status != PAYMENT_RECEIVED) {
            throw fail("This order has already been checked in.");
        }
        JsonObject type = orderType(site(order.siteId), r.required("order_type", "Please choose how you'd like your order."));
        String table = r.param("table_number");
        if (type.has("needs_table") && (table == null || table.trim().isEmpty() || table.equals("-1"))) {
            throw fail("Please enter your table number.");
        }
        if (order.status != PAYMENT_RECEIVED) {
            PaymentMethod method = members.get(order.memberId).method(r.integer("payment_method_id"));
            if (method == null) throw fail("Please choose a payment method.");
            // A nonce stands for the order's 3-D Secure check; the method the check-in names is charged.
            String nonce = r.param("payment_method_nonce");
            if (nonce != null) {
                Map<String, String> check = BillingGateway.redeem(nonce);
                if (check == null || !String.valueOf(order.id).equals(check.get("order_id"))) {
                    throw fail("The payment could not be verified. Please try again.");
                }
            }
            if (!charge(order, method, method.details)) {
                throw new Failure(200, 402, "Your payment was declined.", obj("order_status", order.status));
            }
        }
        order.type = type;
        order.table = table;
        order.status = CHECK_IN;
        return obj("order_status", order.status);
    }

    private JsonObject pay(Request r) {
        Order order = order(r);
        if (order.status != CREATED && order.status != PAYMENT_FAILED) throw fail("This order has already been paid.");
        PaymentMethod method = members.get(order.memberId).method(r.integer("payment_method_id"));
        if (method == null) throw fail("Please choose a payment method.");
        if (!charge(order, method, method.details)) throw fail("Your payment was declined.");
        order.status = PAYMENT_RECEIVED;
        return new JsonObject();
    }

    /**
     * Charges the order's total through the billing gateway and logs the attempt.
     */
    private boolean charge(Order order, PaymentMethod method, Map<String, String> details) {
        String transaction = BillingGateway.charge(details);
        order.paymentMethodId = method.id;
        order.logs.add(obj("id", order.logs.size() + 1, "card_type", method.cardType(),
                "payment_datetime", format(COUPON_DATE, System.currentTimeMillis()),
                "message", transaction == null ? "Payment of " + money(order.subtotal - order.discount) + " was declined."
                        : "Order is paid. Confirmation #" + transaction,
                "card_last4_number", details.get("last4")));
        order.status = transaction == null ? PAYMENT_FAILED : PAYMENT_RECEIVED;
        return transaction != null;
    }

    private JsonObject completeOrder(Request r) {
        Order order = order(r);
        if (!(order.status >= CHECK_IN && order.status <= CLOSED) && order.status != EXPIRED) {
            throw fail("This order can't be completed yet.");
        }
        order.status = COMPLETED;
        return new JsonObject();
    }

    private JsonObject deleteOrder(Request r) {
        Order order = order(r);
        if (order.status != CREATED && order.status != PAYMENT_FAILED) throw fail("A paid order can't be cancelled.");
        order.status = CANCELLED;
        for (Claim claim : members.get(order.memberId).claims.values()) {
            if (claim.orderId == order.id) claim.orderId = 0;
        }
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // Payments

    private JsonObject clientToken(Request r) {
        Member member = member(r);
        JsonObject token = obj("customer_id", member.id, "issued", System.currentTimeMillis());
        if (r.param("order_id") != null) {
            Order order = order(r.integer("order_id"), member);
            token.addProperty("order_id", order.id);
            token.addProperty("amount", order.subtotal - order.discount);
        }
        return obj("token", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * A one-time nonce for the order's 3-D Secure check, which the check-in sends with the payment
     * method it charges.
     */
    private JsonObject paymentNonce(Request r) {
        Member member = member(r);
        Order order = order(r.integer("order_id"), member);
        if (member.methods.isEmpty()) throw fail("Please add a payment method.");
        Map<String, String> check = new HashMap<>();
        check.put("order_id", String.valueOf(order.id));
        return obj("nonce", BillingGateway.nonceFor(check));
    }

    private Order order(int orderId, Member member) {
        Order order = orders.get(orderId);
        if (order == null || order.memberId != member.id) throw fail("This order could not be found.");
        return order;
    }

    private JsonObject paymentMethods(Member member) {
        JsonArray methods = new JsonArray();
        for (PaymentMethod method : member.methods) methods.add(method.json());
        return obj("methods", methods);
    }

    private JsonObject createPaymentMethod(Request r) {
        Member member = member(r);
        Map<String, String> details = BillingGateway.redeem(r.required("payment_method_nonce", "No payment details were sent."));
        if (details == null) throw fail("The payment details could not be verified. Please try again.");
        if (BillingGateway.isExpired(details)) throw fail("This card has expired.");
        PaymentMethod method = new PaymentMethod();
        method.id = ++lastId;
        method.details = details;
        method.isDefault = member.defaultMethod() == null;
        member.methods.add(method);
        return obj("method", method.json());
    }

    private JsonObject updatePaymentMethod(Request r) {
        Member member = member(r);
        PaymentMethod method = member.method(r.ids.get(0));
        if (method == null) throw fail("This payment method could not be found.");
        boolean makeDefault = "1".equals(r.param("default"));
        for (PaymentMethod other : member.methods) {
            if (makeDefault) other.isDefault = other == method;
        }
        if (!makeDefault) method.isDefault = false;
        return new JsonObject();
    }

    private JsonObject deletePaymentMethod(Request r) {
        Member member = member(r);
        PaymentMethod method = member.method(r.ids.get(0));
        if (method == null) throw fail("This payment method could not be found.");
        member.methods.remove(method);
        if (method.isDefault && !member.methods.isEmpty()) member.methods.get(0).isDefault = true;
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // Favourites

    private JsonObject favourites(Request r) {
        Member member = member(r);
        JsonArray list = new JsonArray();
        for (JsonObject favourite : member.favourites.values()) {
            JsonObject site = site(favourite.get("site").getAsInt());
            JsonObject json = favourite.deepCopy();
            boolean valid = productsOn(site).contains(favourite.getAsJsonObject("main_product").get("id").getAsInt())
                    && favourite.get("menu").getAsInt() == site.get("menu_id").getAsInt();
            json.addProperty("valid", valid ? 1 : 0);
            list.add(json);
        }
        return obj("favorites", list);
    }

    private JsonObject createFavourite(Request r) {
        Member member = member(r);
        String name = r.required("name", "Please give your favourite a name.").trim();
        JsonObject site = site(r.integer("site_id"));
        JsonObject product = product(r.integer("product_id"));
        if (product == null || !productsOn(site).contains(product.get("id").getAsInt())) {
            throw fail("This product is not available at this store.");
        }
        JsonObject details = JsonParser.parseString(r.required("order_details", "The favourite has no items.")).getAsJsonObject();
        JsonArray lines = details.getAsJsonArray("order_lines");
        JsonArray combos = details.has("order_combos") ? details.getAsJsonArray("order_combos") : new JsonArray();
        Order priced = new Order();
        price(site, lines, combos, priced);

        int id = ++lastId;
        member.favourites.put(id, obj("id", id, "site", site.get("id"), "name", name,
                "price", money(priced.subtotal), "price_num", priced.subtotal,
                "menu", r.param("menu_id") == null ? site.get("menu_id").getAsInt() : r.integer("menu_id"),
                "main_product", obj("id", product.get("id"), "image", product.get("image"), "name", product.get("name")),
                "order_details", obj("order_lines", lines, "order_combos", combos)));
        return new JsonObject();
    }

    private JsonObject deleteFavourite(Request r) {
        if (member(r).favourites.remove(r.ids.get(0)) == null) throw fail("This favourite could not be found.");
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // Coupons

    private JsonObject availableCoupons(Request r) {
        Integer memberId = sessions.get(r.session);
        Member member = memberId == null ? null : members.get(memberId);
        JsonArray list = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (claimUntil(coupon) > System.currentTimeMillis()
                    && (member == null || !member.claims.containsKey(coupon.get("id").getAsInt()))) {
                list.add(couponJson(coupon, null));
            }
        }
        return obj("coupons", list);
    }

    private JsonObject claimedCoupons(Request r) {
        Member member = member(r);
        int siteId = r.integer("site_id");
        JsonArray list = new JsonArray();
        for (Claim claim : member.claims.values()) {
            JsonObject coupon = byId(catalogue.getAsJsonArray("coupons"), claim.couponId);
            JsonArray sites = coupon.getAsJsonArray("sites");
            Order order = orders.get(claim.orderId);
            boolean redeemed = order != null && order.status == COMPLETED;
            if ((siteId == -1 || sites.size() == 0 || sites.contains(new JsonPrimitive(String.valueOf(siteId)))) && !redeemed
                    && expiry(coupon, claim) > System.currentTimeMillis()) {
                list.add(couponJson(coupon, claim));
            }
        }
        return obj("coupons", list);
    }

    private JsonObject claimCoupon(Request r) {
        Member member = member(r);
        JsonObject coupon = byId(catalogue.getAsJsonArray("coupons"), r.ids.get(0));
        if (coupon == null || claimUntil(coupon) <= System.currentTimeMillis()) throw fail("This coupon is no longer available.");
        if (member.claims.containsKey(coupon.get("id").getAsInt())) throw fail("You have already claimed this coupon.");
        Claim claim = new Claim();
        claim.couponId = coupon.get("id").getAsInt();
        claim.claimedAt = System.currentTimeMillis();
        member.claims.put(claim.couponId, claim);
        return obj("coupon_expiry", format(COUPON_DATE, expiry(coupon, claim)), "products", coupon.get("product_ids"));
    }

    private JsonObject applyCoupon(Request r) {
        Member member = member(r);
        Order order = order(r);
        Claim claim = member.claims.get(r.integer("coupon_id"));
        if (claim == null) throw fail("Please claim this coupon first.");
        JsonObject coupon = byId(catalogue.getAsJsonArray("coupons"), claim.couponId);
        if (claim.orderId != 0) throw fail("This coupon has already been used.");
        if (expiry(coupon, claim) <= System.currentTimeMillis()) throw fail("This coupon has expired.");
        if (order.status != CREATED) throw fail("A coupon can only be added before the order is paid.");
        JsonArray sites = coupon.getAsJsonArray("sites");
        if (sites.size() > 0 && !sites.contains(new JsonPrimitive(String.valueOf(order.siteId)))) {
            throw fail("This coupon can't be used at this store.");
        }
        double minimum = coupon.get("min_amount").getAsDouble();
        if (order.subtotal < minimum) throw fail("Your order must be at least " + money(minimum) + " to use this coupon.");
        JsonArray productIds = coupon.getAsJsonArray("product_ids");
        if (productIds.size() > 0 && !containsAny(order, productIds)) {
            throw fail("This coupon can't be used with the items in your order.");
        }
        order.discount = Math.min(coupon.get("discount_num").getAsDouble(), order.subtotal);
        claim.orderId = order.id;
        return orderReply(order);
    }

    private boolean containsAny(Order order, JsonArray productIds) {
        for (JsonElement combo : order.comboItems) {
            if (productIds.contains(combo.getAsJsonObject().get("product_id"))) return true;
        }
        for (JsonElement item : order.items) {
            JsonObject product = productBy("sale_id", item.getAsJsonObject().get("sale_id").getAsInt());
            if (product != null && productIds.contains(product.get("id"))) return true;
        }
        return false;
    }

    private long claimUntil(JsonObject coupon) {
        return startedAt + coupon.get("claim_days").getAsLong() * 86400000L;
    }

    private long expiry(JsonObject coupon, Claim claim) {
        return "after_claim".equals(str(coupon, "expiry_type"))
                ? claim.claimedAt + coupon.get("expiry_hours").getAsLong() * 3600000L
                : startedAt + coupon.get("expiry_days").getAsLong() * 86400000L;
    }

    /**
     * Unclaimed "after_claim" coupons give their lifetime in hours; every other one a date.
     */
    private JsonObject couponJson(JsonObject coupon, Claim claim) {
        JsonObject json = coupon.deepCopy();
        json.addProperty("claim_expiry_time", format(COUPON_DATE, claimUntil(coupon)));
        json.addProperty("expiry_time", claim == null && "after_claim".equals(str(coupon, "expiry_type"))
                ? coupon.get("expiry_hours").getAsString()
                : format(COUPON_DATE, claim == null ? expiry(coupon, null) : expiry(coupon, claim)));
        json.addProperty("discount", money(coupon.get("discount_num").getAsDouble()));
        json.addProperty("order_id", claim == null ? 0 : claim.orderId);
        return json;
    }

    // ---------------------------------------------------------------------------------------------
    // Texts, version, geofences

    private JsonObject texts(Request r) {
        JsonArray texts = new JsonArray();
        texts.add(catalogue.getAsJsonObject("texts").get(r.path.substring("texts/".length())));
        return obj("texts", texts);
    }

    /**
     * Compares the app's version with the latest and the lowest supported one; an app that sends
     * no version gets no advice.
     */
    private JsonObject checkVersion(Request r) {
        String platform = r.required("platform", "The platform is missing.");
        if (!platform.equals("android")) throw fail("Unknown platform " + platform + ".");
        JsonObject latest = catalogue.getAsJsonObject("app_version");
        String version = r.param("version");
        return obj("upgrade", version != null && compareVersions(version, str(latest, "latest_version")) < 0,
                "force_upgrade", version != null && compareVersions(version, str(latest, "min_version")) < 0,
                "latest_version", latest.get("latest_version"), "latest_build", latest.get("latest_build"),
                "market_url", latest.get("market_url"), "play_url", latest.get("play_url"));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D.*", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * The app sends trigger "geo_fencing_enter" or "geo_fencing_exit" and data
     * "{geo_fencing_enter:<region name>}".
     */
    private JsonObject sendTrigger(Request r) {
        String trigger = r.required("trigger", "The trigger is missing.");
        if (!trigger.equals("geo_fencing_enter") && !trigger.equals("geo_fencing_exit")) {
            throw fail("Unknown trigger " + trigger + ".");
        }
        String data = r.required("data", "The trigger data is missing.");
        String region = data.replaceAll("^\\{?[^:]*:|}$", "").trim();
        if (byKey(catalogue.getAsJsonArray("regions"), "name", region) == null) throw fail("Unknown region " + region + ".");
        triggers.add(obj("channel_id", r.param("channel_id"), "trigger", trigger, "region", region,
                "customer_id", sessions.get(r.session), "received", System.currentTimeMillis()));
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // State

    private static final class Member {
        int id;
        String ncrId, email, password, firstName, lastName, phone = "", dob = "", question, answer, channelId;
        byte[] avatar;
        String avatarType;
        int avatarVersion, verificationEmailsSent;
        final Map<String, String> passcodes = new HashMap<>();
        final Map<Integer, JsonObject> sponsorships = new LinkedHashMap<>();
        final Map<Integer, Claim> claims = new LinkedHashMap<>();
        final List<PaymentMethod> methods = new ArrayList<>();
        final Map<Integer, JsonObject> favourites = new LinkedHashMap<>();

        PaymentMethod method(int id) {
            for (PaymentMethod method : methods) if (method.id == id) return method;
            return null;
        }

        PaymentMethod defaultMethod() {
            for (PaymentMethod method : methods) if (method.isDefault) return method;
            return null;
        }
    }

    private static final class PaymentMethod {
        int id;
        boolean isDefault;
        Map<String, String> details;

        String cardType() {
            return details.get("kind").equals("PayPalAccount") ? "PayPal" : details.get("card_type");
        }

        JsonObject json() {
            String month = details.get("exp_month"), year = details.get("exp_year");
            return obj("id", id, "type", details.get("kind"), "image", null, "default", isDefault ? 1 : 0,
                    "details", obj("name", details.get("name"), "exp_year", year, "exp_month", month,
                            "exp_date", year == null ? null : month + "/" + year, "last4", details.get("last4"),
                            "email", details.get("email"), "image", null, "default", isDefault,
                            "expired", BillingGateway.isExpired(details), "type", cardType()));
        }
    }

    private static final class Order {
        int id, ncrId, memberId, siteId, menuId, status, paymentMethodId, itemsCount;
        long date;
        String table;
        JsonObject type;
        JsonArray items, comboItems;
        double subtotal, discount;
        final JsonArray logs = new JsonArray();
    }

    private static final class Claim {
        int couponId, orderId;
        long claimedAt;
    }

    // ---------------------------------------------------------------------------------------------
    // Requests and helpers

    private static final class Part {
        String contentType;
        byte[] content;
    }

    private final class Request {
        final String path, route;
        final List<Integer> ids = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();
        String session;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().substring("/mobile/".length());
            StringBuilder key = new StringBuilder(exchange.getRequestMethod()).append(' ');
            for (String segment : path.split("/")) {
                if (key.charAt(key.length() - 1) != ' ') key.append('/');
                if (segment.matches("-?\\d+")) {
                    ids.add(Integer.parseInt(segment));
                    key.append('#');
                } else {
                    key.append(segment);
                }
            }
            route = key.toString();

            readForm(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8));
            } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
                readMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9));
            }

            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";\\s*")) {
                    if (cookie.startsWith(SESSION_COOKIE + "=")) session = cookie.substring(SESSION_COOKIE.length() + 1);
                }
            }
        }

        private void readForm(String form) throws IOException {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        /**
         * Splits the body on the boundary; ISO-8859-1 keeps every byte as one char, so file parts
         * come back unchanged.
         */
        private void readMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String section : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = section.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = section.substring(0, headerEnd);
                String content = section.substring(headerEnd + 4, section.length() - 2);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                if (headers.contains("filename=")) {
                    Part part = new Part();
                    java.util.regex.Matcher type = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
                    part.contentType = type.find() ? type.group(1) : "application/octet-stream";
                    part.content = content.getBytes(StandardCharsets.ISO_8859_1);
                    files.put(name.group(1), part);
                } else {
                    params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String required(String name, String message) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) throw fail(message);
            return value;
        }

        int integer(String name) {
            try {
                return Integer.parseInt(required(name, "The " + name + " is missing."));
            } catch (NumberFormatException e) {
                throw fail("The " + name + " is not a number.");
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * A refusal: HTTP status, the error code and message of the envelope, and optional data.
     */
    private static final class Failure extends RuntimeException {
        final int status, code;
        final JsonElement data;

        Failure(int status, int code, String message) {
            this(status, code, message, null);
        }

        Failure(int status, int code, String message, JsonElement data) {
            super(message);
            this.status = status;
            this.code = code;
            this.data = data;
        }
    }

    private static Failure fail(String message) {
        return new Failure(200, 400, message);
    }

    private static final Gson GSON = new Gson();

    /**
     * {"k1": v1, "k2": v2, …} from alternating keys and values (strings, numbers, booleans, JSON,
     * lists or null).
     */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    private static JsonObject byId(JsonArray array, int id) {
        return byKey(array, "id", id);
    }

    private static JsonObject byKey(JsonArray array, String key, Object value) {
        for (JsonElement element : array) {
            JsonElement found = element.getAsJsonObject().get(key);
            if (found != null && found.equals(value instanceof Number ? new JsonPrimitive(((Number) value).intValue())
                    : new JsonPrimitive(String.valueOf(value)))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int whole(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static String money(double amount) {
        return String.format(Locale.US, "$%.2f", amount);
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    private static Date parse(String pattern, String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            return format.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
