/*
 * The routes of the backend stand-in (see BackendServer): the app's REST backend, which can't be had here, written
 * from the app's callers only. Users, bookings, tickets and vehicles live in memory; files in a temporary folder.
 */
package com.privalor.bubode.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static com.privalor.bubode.backend.BackendServer.*;

/**
 * Serves an in-memory HTTP backend. The constructor loads reference lists from a JSON data file,
 * seeds an id counter per list, and creates placeholder images or copies of a video clip for
 * referenced media files that are missing. Each route pairs a method with a slash-split pattern
 * whose '*' segments become handler parameters. dispatch gives 405 when only the method differs,
 * lets GET routes answer HEAD, and gives 404 otherwise. handle runs dispatch under a lock on this
 * object, so handlers change the shared maps one request at a time. It sends a returned Path as a
 * file, other results as JSON, an Http exception with its status, and any other exception as 500.
 */
final class Api {
    interface H {
        Object run(Req r, String[] p) throws Exception;
    }

    record Route(String method, String[] pat, H h) {
    }

    static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    static final DateTimeFormatter ISO6 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    static final DateTimeFormatter ISO3 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        int id;
        String name, email, salt, pass, phone, dob, extra, image, code, created, type = "USERS";
        List<String> interests = new ArrayList<>();
    }

    static final class Booking {
        int id, user, business, qty, unit, token, paymentNo, orderSeq;
        LocalDateTime time;
        String status = "PENDING", payState = "PENDING", order, paymentRef, comment, cancel, created, updated;
    }

    static final class Ticket {
        int id, user;
        String title, message, status = "Open", created, updated;
        List<JsonObject> comments = new ArrayList<>();
    }

    static final class Vehicle {
        int id, user, model, notif, msg, numShow, mobShow;
        String number, mobile, code, qr, created, updated;
        LocalDate expiry;
        JsonObject personal;
        List<JsonObject> images = new ArrayList<>(), donors = new ArrayList<>(), contacts = new ArrayList<>(),
                alerts = new ArrayList<>(), persons = new ArrayList<>(), docs = new ArrayList<>();
    }

    final JsonObject data;
    final Path dir, clip;
    final SecureRandom rnd = new SecureRandom();
    final Map<String, List<JsonObject>> ref = new HashMap<>();
    final Map<String, Integer> ids = new HashMap<>();
    final List<Route> routes = new ArrayList<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Object[]> otps = new HashMap<>(), resets = new HashMap<>();
    final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    final Map<Integer, Ticket> tickets = new LinkedHashMap<>();
    final Map<Integer, Vehicle> vehicles = new LinkedHashMap<>();
    final List<JsonObject> devices = new ArrayList<>(), leads = new ArrayList<>(), orders = new ArrayList<>(),
            notes = new ArrayList<>(), reviews = new ArrayList<>();
    final Set<String> follows = new HashSet<>(), likes = new HashSet<>();
    final Map<String, String> fileTypes = new HashMap<>();

    Api(Path dataFile, Path dir) throws IOException {
        this.dir = dir;
        clip = dataFile.toAbsolutePath().getParent().resolve("../../src/main/res/raw/bukinsta_splash_video.mp4");
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (String k : List.of("business_types", "businesses", "ads", "contents", "alerts", "vehicle_types",
                "vehicle_brands", "vehicle_models", "promo_codes")) {
            List<JsonObject> l = new ArrayList<>();
            if (data.has(k)) for (JsonElement e : data.getAsJsonArray(k)) l.add(e.getAsJsonObject());
            ref.put(k, l);
            ids.put(k, l.stream().mapToInt(o -> i(o, "id", 0)).max().orElse(0));
        }
        LocalDateTime t = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonObject c : ref.get("contents")) {
            if (!c.has("created_at")) c.addProperty("created_at", (t = t.minusHours(5)).format(ISO6));
            placeholder(s(c, "file"));
            if (c.has("thumbnail")) placeholder(s(c, "thumbnail"));
        }
        for (JsonObject b : ref.get("businesses")) placeholder(s(b, "image"));
        for (JsonObject a : ref.get("ads")) placeholder(s(a, "file"));
        for (JsonObject a : ref.get("alerts")) placeholder(s(a, "icon"));
        for (JsonObject bt : ref.get("business_types")) {
            placeholder(s(bt, "image"));
            for (JsonObject sp : list(bt, "specializations")) placeholder(s(sp, "image"));
        }
        routes();
    }

    void routes() {
        on("GET", "districts/*", this::districts);
        on("POST", "signup", this::signup);
        on("POST", "login", this::login);
        on("POST", "reset/password", this::resetPassword);
        on("POST", "reset/password/new", this::resetPasswordNew);
        on("POST", "vehicleDetails/sendOtp", this::sendOtp);
        on("GET", "auth/user", (r, p) -> ok("User details", userJson(user(r), r)));
        on("GET", "auth/user/account/interests/list", (r, p) -> {
            user(r);
            return ok("Interests", strings("interests"));
        });
        on("GET", "auth/user/account/interests", (r, p) -> ok("Your interests",
                user(r).interests.stream().map(s -> o("interest", s)).collect(Collectors.toList())));
        on("POST", "auth/user/account/interests", this::postInterests);
        on("POST", "auth/user/account/add-device", this::addDevice);
        on("POST", "auth/user/account/password/change", this::changePassword);
        on("POST", "auth/user/account/details", this::updateProfile);
        on("GET", "user/business/types", (r, p) -> ok("Business types",
                ref.get("business_types").stream().map(t -> typeJson(t, r)).collect(Collectors.toList())));
        on("POST", "auth/user/search", (r, p) -> {
            JsonObject sp = obj(r.json, "searchParams", "search_params");
            return searchReply(r, s(sp, "searchText", "search_text"), 0);
        });
        on("POST", "auth/user/search/business", (r, p) -> searchReply(r, null, intOf(r.str("businessTypeId", "business_type_id"))));
        on("POST", "auth/user/search/business/general", (r, p) -> searchReply(r, r.str("searchText", "search_text"), 0));
        on("GET", "auth/business/*", this::businessDetail);
        on("GET", "auth/user/business/promotion/*", (r, p) -> {
            User u = user(r);
            return ok("Promotions", ref.get("contents").stream().filter(c -> i(c, "business_id", 0) == intOf(p[0]))
                    .map(c -> contentJson(c, u, r)).collect(Collectors.toList()));
        });
        on("GET", "auth/user/ads", (r, p) -> {
            user(r);
            return ok("Ads", ref.get("ads").stream().map(a -> o("id", i(a, "id", 0), "type", s(a, "type"),
                    "file_url", r.origin + "/admin/api/auth/user/ad/" + i(a, "id", 0))).collect(Collectors.toList()));
        });
        on("POST", "auth/user/businesses/*/follow", (r, p) -> follow(r, p, true));
        on("POST", "auth/user/businesses/*/unfollow", (r, p) -> follow(r, p, false));
        on("GET", "auth/user/business_gallery", (r, p) -> {
            User u = user(r);
            return o("error", false, "data", ref.get("contents").stream()
                    .sorted(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed())
                    .map(c -> contentJson(c, u, r)).collect(Collectors.toList()));
        });
        on("POST", "auth/user/contents/*/like", (r, p) -> like(r, p, true));
        on("POST", "auth/user/contents/*/unlike", (r, p) -> like(r, p, false));
        on("POST", "auth/user/review", this::review);
        on("POST", "business/lead/create", this::lead);
        on("GET", "auth/user/notifications", this::notifications);
        on("POST", "auth/user/business/booking/check", (r, p) -> {
            User u = user(r);
            slot(r, 1);
            return o("error", false, "message", "Slot available");
        });
        on("POST", "auth/user/business/booking/create", this::createBooking);
        on("GET", "auth/user/business/booking/pay/*", this::pay);
        on("POST", "auth/user/business/booking/capture", this::capture);
        on("GET", "auth/user/booking/my/active", (r, p) -> myBookings(r, true));
        on("GET", "auth/user/booking/my/inactive", (r, p) -> myBookings(r, false));
        on("GET", "auth/user/support/tickets", (r, p) -> {
            User u = user(r);
            return ok("Tickets", tickets.values().stream().filter(t -> t.user == u.id)
                    .sorted(Comparator.comparingInt((Ticket t) -> t.id).reversed()).map(this::ticketJson).collect(Collectors.toList()));
        });
        on("POST", "auth/user/support/create", this::createTicket);
        on("GET", "auth/user/support/*", this::ticketMessages);
        on("GET", "auth/user/support/*/close", this::closeTicket);
        on("POST", "auth/user/support/*/reply", this::reply);
        on("GET", "vehicleDetails/type", (r, p) -> {
            user(r);
            return ok("Vehicle types", ref.get("vehicle_types").stream().map(this::vtJson).collect(Collectors.toList()));
        });
        on("GET", "vehicleDetails/brand_by_type/*", (r, p) -> ok("Brands", ref.get("vehicle_brands").stream()
                .filter(b -> i(b, "vehicle_type_id", 0) == intOf(p[0])).map(this::vbJson).collect(Collectors.toList())));
        on("GET", "vehicleDetails/model_by_brand/*", (r, p) -> ok("Models", ref.get("vehicle_models").stream()
                .filter(m -> i(m, "vehicle_brand_id", 0) == intOf(p[0])).map(this::vmJson).collect(Collectors.toList())));
        on("POST", "auth/user/vehicle/type", (r, p) -> addCatalogue(r, "vehicle_types", "type", null, null));
        on("POST", "auth/user/vehicle/brand", (r, p) -> addCatalogue(r, "vehicle_brands", "brand", "vehicle_type_id", "vehicle_types"));
        on("POST", "auth/user/vehicle/model", (r, p) -> addCatalogue(r, "vehicle_models", "model", "vehicle_brand_id", "vehicle_brands"));
        on("POST", "vehicleDetails/details", this::saveVehicle);
        on("POST", "vehicleDetails/images", this::vehicleImages);
        on("POST", "vehicleDetails/personalDetails", this::personalDetails);
        on("POST", "vehicleDetails/emergencyContact", this::emergencyContacts);
        on("POST", "vehicleDetails/alerts", this::alertDetails);
        on("POST", "vehicleDetails/documents", this::documents);
        on("POST", "vehicleDetails/deleteImage", this::deleteImage);
        on("POST", "vehicleDetails/deleteVehicle", this::deleteVehicle);
        on("GET", "vehicleDetails/alerts", (r, p) -> ok("Alerts", ref.get("alerts").stream().map(a -> o("id", i(a, "id", 0),
                "name", s(a, "name"), "icons", url(r, s(a, "icon")), "isSelected", false, "selected", false)).collect(Collectors.toList())));
        on("GET", "vehicleDetails/all/*", this::vehicleList);
        on("POST", "auth/user/vehicle/apply-promo-code", this::applyPromo);
        on("POST", "auth/user/vehicle/create-order", this::createOrder);
        on("GET", "files/*", (r, p) -> stored(p[0]));
        on("GET", "auth/business/promotion/content/*", (r, p) -> stored(p[0]));
        on("GET", "auth/user/ad/*", (r, p) -> {
            JsonObject a = find("ads", intOf(p[0]));
            if (a == null) throw new Http(404, "No such ad");
            return stored(s(a, "file"));
        });
        on("GET", "download-qr/*", (r, p) -> {
            Vehicle v = vehicles.values().stream().filter(x -> x.code.equalsIgnoreCase(p[0])).findFirst()
                    .orElseThrow(() -> new Http(404, "No such code"));
            return stored(v.qr);
        });
    }

    void on(String method, String pattern, H h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    void handle(HttpExchange x) throws IOException {
        int code = 200;
        String line = x.getRequestMethod() + " " + x.getRequestURI().getRawPath();
        try {
            Req r = new Req(x);
            Object out;
            synchronized (this) {
                out = dispatch(r);
            }
            if (out instanceof Path p) {
                String n = p.getFileName().toString();
                sendFile(x, p, fileTypes.getOrDefault(n, mime(n)), r.seg.get(0).equals("download-qr"));
            } else sendJson(x, 200, (JsonElement) out);
        } catch (Http e) {
            sendJson(x, code = e.code, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(x, code = 500, o("error", true, "message", String.valueOf(e)));
        } finally {
            x.close();
            System.out.println(line + " -> " + code);
        }
    }

    Object dispatch(Req r) throws Exception {
        boolean known = false;
        for (Route rt : routes) {
            if (rt.pat.length != r.seg.size()) continue;
            List<String> params = new ArrayList<>();
            boolean match = true;
            for (int k = 0; k < rt.pat.length && match; k++) {
                if (rt.pat[k].equals("*")) params.add(r.seg.get(k));
                else match = rt.pat[k].equals(r.seg.get(k));
            }
            if (!match) continue;
            known = true;
            if (rt.method.equals(r.method) || rt.method.equals("GET") && r.method.equals("HEAD"))
                return rt.h.run(r, params.toArray(new String[0]));
        }
        throw known ? new Http(405, "Method not allowed") : new Http(404, "No route /" + String.join("/", r.seg));
    }


    static String s(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e == null || e.isJsonNull()) continue;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static int i(JsonObject o, String k, int def) {
        int v = intOf(s(o, k));
        return v == Integer.MIN_VALUE ? def : v;
    }

    static int intOf(String v) {
        try {
            return v == null ? Integer.MIN_VALUE : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    static double dbl(String v) {
        try {
            return v == null ? Double.NaN : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static JsonObject obj(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && o.has(k) && o.get(k).isJsonObject()) return o.getAsJsonObject(k);
        return null;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean empty(String s) {
        return s == null || s.isBlank();
    }

    static String phone10(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.length() < 10 ? null : d.substring(d.length() - 10);
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO6);
    }

    int next(String kind) {
        return ids.merge(kind, 1, Integer::sum);
    }

    String random(String alphabet, int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return b.toString();
    }

    String hash(String salt, String pw) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + pw).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject find(String kind, int id) {
        return ref.get(kind).stream().filter(o -> i(o, "id", 0) == id).findFirst().orElse(null);
    }

    List<String> strings(String k) {
        List<String> l = new ArrayList<>();
        if (data.has(k)) for (JsonElement e : data.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    static String url(Req r, String file) {
        return file == null ? null : file.startsWith("http") ? file : r.origin + "/files/" + file;
    }

    Path stored(String name) {
        if (name == null || !name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(dir.resolve(name)))
            throw new Http(404, "No such file");
        return dir.resolve(name);
    }

    String save(Part part) throws IOException {
        if (part == null || part.data().length == 0) return null;
        String base = part.filename() == null ? "" : part.filename().replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "u" + next("file") + "-" + (base.isEmpty() ? "upload" : base);
        Files.write(dir.resolve(name), part.data());
        if (part.type() != null && !part.type().isEmpty() && mime(name).equals("application/octet-stream"))
            fileTypes.put(name, part.type());
        return name;
    }

    String placeholder(String name) {
        if (name == null) return null;
        Path p = dir.resolve(name);
        try {
            if (Files.exists(p)) return name;
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            if (!ext.equals("png") && !ext.equals("jpg") && !ext.equals("jpeg")) {
                Files.copy(clip, p);
                return name;
            }
            int n = 6, cell = 32;
            Random rd = new Random(name.hashCode());
            Color base = Color.getHSBColor(rd.nextFloat(), 0.45f, 0.85f);
            BufferedImage im = new BufferedImage(n * cell, n * cell, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++) {
                    int rgb = (rd.nextBoolean() ? base : base.brighter()).getRGB();
                    for (int dy = 0; dy < cell; dy++) for (int dx = 0; dx < cell; dx++) im.setRGB(x * cell + dx, y * cell + dy, rgb);
                }
            ImageIO.write(im, ext.equals("png") ? "png" : "jpg", p.toFile());
            return name;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    String qr(String code) {
        String name = "qr-" + code + ".png";
        try {
            MatrixToImageWriter.writeToPath(new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200), "png", dir.resolve(name));
            return name;
        } catch (IOException | WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    User user(Req r) {
        Integer id = tokens.get(r.token());
        if (id == null || !users.containsKey(id)) throw new Http(401, "Unauthenticated");
        return users.get(id);
    }

    User userByEmail(String email) {
        return email == null ? null : users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    String issueToken(User u) {
        String t = random("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", 40);
        tokens.put(t, u.id);
        return t;
    }

    void note(int user, String type, String message, String vehicleNumber, int documentId, String icon) {
        notes.add(o("id", next("note"), "user_id", user, "document_id", documentId, "created_at", LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(ISO6), "vehicle_number",
                vehicleNumber, "name", null, "phone_number", null, "type", type, "message", message, "icon", icon));
    }


    Object districts(Req r, String[] p) {
        JsonObject all = data.getAsJsonObject("districts");
        for (String k : all.keySet()) if (k.equalsIgnoreCase(p[0])) return ok("Districts", all.get(k));
        return ok("Districts", new JsonArray());
    }

    Object sendOtp(Req r, String[] p) {
        String phone = phone10(r.str("phone_number"));
        if (phone == null) return o("status", 0, "message", "Enter a valid phone number");
        String code = random("0123456789", 6);
        otps.put(phone, new Object[]{code, System.currentTimeMillis() + 600_000});
        System.out.println("OTP for " + r.str("phone_number") + ": " + code);
        return o("status", 1, "message", "OTP sent to " + r.str("phone_number"));
    }

    Object signup(Req r, String[] p) {
        String name = r.str("name"), email = r.str("email"), pw = r.str("password"), phone = phone10(r.str("phone_number")), otp = r.str("otp");
        if (empty(name) || empty(email) || empty(pw)) throw fail("Name, email and password are required");
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Enter a valid email");
        if (phone == null) throw fail("Enter a valid phone number");
        if (userByEmail(email) != null) throw fail("Email already registered");
        if (users.values().stream().anyMatch(u -> phone.equals(u.phone))) throw fail("Phone number already registered");
        Object[] sent = otps.get(phone);
        if (sent == null || otp == null || !sent[0].equals(otp.trim())) throw fail("Invalid OTP");
        otps.remove(phone);
        if ((long) sent[1] < System.currentTimeMillis()) throw fail("OTP expired, request a new one");
        User u = new User();
        u.id = next("user");
        u.name = name.trim();
        u.email = email.trim().toLowerCase();
        u.salt = random("0123456789abcdef", 16);
        u.pass = hash(u.salt, pw);
        u.phone = phone;
        u.dob = r.str("dob");
        u.extra = empty(r.str("extra")) ? "{}" : r.str("extra");
        u.code = String.format("BU%05d", u.id);
        u.image = placeholder("avatar-" + u.id + ".png");
        u.created = now();
        users.put(u.id, u);
        return ok("Registered successfully", o("token", issueToken(u), "id", u.id, "name", u.name));
    }

    Object login(Req r, String[] p) {
        User u = userByEmail(r.str("email"));
        String pw = r.str("password");
        if (u == null || pw == null || !u.pass.equals(hash(u.salt, pw.trim())) && !u.pass.equals(hash(u.salt, pw)))
            throw fail("Invalid email or password");
        return ok("Logged in", o("token", issueToken(u), "id", u.id, "type", u.type, "name", u.name, "email", u.email));
    }

    Object resetPassword(Req r, String[] p) {
        User u = userByEmail(r.str("email"));
        if (u == null) throw fail("No account with that email");
        long t = System.currentTimeMillis();
        resets.values().removeIf(v -> (long) v[1] < t);
        if (resets.size() > 8000) throw fail("Too many pending resets, try again later");
        String code;
        do code = random("0123456789", 4); while (resets.containsKey(code));
        resets.values().removeIf(v -> (int) v[0] == u.id);
        resets.put(code, new Object[]{u.id, t + 900_000});
        System.out.println("Password reset code for " + u.email + ": " + code);
        return o("error", false, "message", "Reset code sent to " + u.email);
    }

    Object resetPasswordNew(Req r, String[] p) {
        String code = r.str("reset_code"), pw = r.str("new_password");
        Object[] v = code == null ? null : resets.get(code.trim());
        if (v == null) throw fail("Invalid reset code");
        if ((long) v[1] < System.currentTimeMillis()) {
            resets.remove(code.trim());
            throw fail("Reset code expired, request a new one");
        }
        if (empty(pw)) throw fail("Enter a new password");
        User u = users.get((int) v[0]);
        u.pass = hash(u.salt, pw);
        resets.remove(code.trim());
        return o("error", false, "message", "Password changed, please log in");
    }

    Object changePassword(Req r, String[] p) {
        User u = user(r);
        String email = r.str("email"), old = r.str("oldPassword", "old_password"), pw = r.str("newPassword", "new_password");
        if (!empty(email) && !email.trim().equalsIgnoreCase(u.email)) throw fail("Email does not match this account");
        if (old == null || !u.pass.equals(hash(u.salt, old))) throw fail("Old password is incorrect");
        if (empty(pw)) throw fail("Enter a new password");
        u.pass = hash(u.salt, pw);
        return ok("Password changed", "Password changed successfully");
    }

    JsonObject userJson(User u, Req r) {
        return o("id", u.id, "name", u.name, "email", u.email, "phone_number", u.phone, "dob", u.dob, "type", u.type,
                "extra", u.extra, "bubode_code", u.code, "profile_image_mobile_url", url(r, u.image),
                "profile_image_url", url(r, u.image), "created_at", u.created);
    }

    Object updateProfile(Req r, String[] p) throws IOException {
        User u = user(r);
        String name = r.str("name"), phoneIn = r.str("phone_number"), extra = r.str("extra");
        String phone = empty(phoneIn) ? u.phone : phone10(phoneIn);
        if (phone == null) throw fail("Enter a valid phone number");
        if (users.values().stream().anyMatch(o -> o != u && phone.equals(o.phone))) throw fail("Phone number already registered");
        String img = save(r.file("profileImage"));
        if (!empty(name)) u.name = name.trim();
        if (!empty(extra)) u.extra = extra;
        u.phone = phone;
        if (img != null) u.image = img;
        return ok("Profile updated", userJson(u, r));
    }

    Object postInterests(Req r, String[] p) {
        User u = user(r);
        JsonElement e = r.json.get("user_interests");
        if (e == null || !e.isJsonArray()) throw fail("user_interests must be a list");
        List<String> known = strings("interests"), chosen = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) {
            String name = x.isJsonPrimitive() ? x.getAsString() : null;
            String k = known.stream().filter(n -> n.equalsIgnoreCase(String.valueOf(name).trim())).findFirst()
                    .orElseThrow(() -> fail("Unknown interest: " + name));
            if (!chosen.contains(k)) chosen.add(k);
        }
        u.interests = chosen;
        return ok("Interests saved", chosen);
    }

    Object addDevice(Req r, String[] p) {
        User u = user(r);
        String token = r.str("token", "refresh_token");
        if (empty(token)) throw fail("Device token is required");
        devices.removeIf(d -> token.equals(s(d, "token")) || r.str("device_id") != null && r.str("device_id").equals(s(d, "device_id")));
        devices.add(o("user_id", u.id, "device_type", r.str("device_type"), "device_id", r.str("device_id"), "token", token,
                "refresh_token", r.str("refresh_token"), "created_at", now()));
        return o("error", false, "message", "Device registered");
    }


    JsonObject typeJson(JsonObject t, Req r) {
        List<JsonObject> specs = new ArrayList<>();
        for (JsonObject sp : list(t, "specializations"))
            specs.add(o("id", i(sp, "id", 0), "name", s(sp, "name"), "image", url(r, s(sp, "image")), "business_type_id", i(t, "id", 0)));
        return o("id", i(t, "id", 0), "business_name", s(t, "business_name"), "services", s(t, "services"),
                "image", url(r, s(t, "image")), "icon", url(r, s(t, "image")), "business_type_specializations", specs);
    }

    JsonObject spec(int id) {
        for (JsonObject t : ref.get("business_types"))
            for (JsonObject sp : list(t, "specializations")) if (i(sp, "id", 0) == id) return sp;
        return null;
    }

    String mode(JsonObject b) {
        String m = s(b, "type");
        return m != null ? m : s(find("business_types", i(b, "business_type_id", 0)), "services");
    }

    Float avgRating(int business) {
        double[] rs = reviews.stream().filter(v -> i(v, "business_id", 0) == business).mapToDouble(v -> dbl(s(v, "rating"))).toArray();
        if (rs.length == 0) return null;
        double sum = 0;
        for (double d : rs) sum += d;
        return (float) (Math.round(sum / rs.length * 10) / 10.0);
    }

    JsonObject bizJson(JsonObject b, User u, Req r) {
        int id = i(b, "id", 0);
        JsonObject type = find("business_types", i(b, "business_type_id", 0)), sp = spec(i(b, "specialization_id", 0));
        JsonObject timing = new JsonObject(), tm = obj(b, "timing");
        for (String d : DAYS) {
            String range = s(tm, d);
            boolean open = i(b, "is_always_open", 0) == 1 || range != null && range.contains("-");
            String[] se = range != null && range.contains("-") ? range.split("-", 2) : new String[]{open ? "0:00" : null, open ? "23:59" : null};
            JsonObject day = o("label", java.time.DayOfWeek.values()[List.of(DAYS).indexOf(d)].getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "isOpen", open, "startTime", se[0] == null ? null : se[0].trim(), "endTime", se[1] == null ? null : se[1].trim(), "selector", d);
            timing.add(d, day);
            if (d.equals("thu")) timing.add("thr", day);
        }
        String img = url(r, s(b, "image"));
        long followers = follows.stream().filter(f -> f.endsWith(":" + id)).count();
        return o("id", id, "business_name", s(b, "business_name"), "business_type", s(type, "business_name"),
                "business_type_id", i(b, "business_type_id", 0), "business_type_specialization_id", i(b, "specialization_id", 0),
                "business_type_specialization", o("id", i(sp, "id", 0), "name", s(sp, "name"), "image", url(r, s(sp, "image"))),
                "business_specialization_name", s(sp, "name"), "specialization", s(sp, "name"),
                "business_address", s(b, "address"), "business_district", s(b, "district"), "business_state", s(b, "state"),
                "business_pincode", i(b, "pincode", 0), "phone_number", s(b, "phone_number"), "whatsapp_number", s(b, "whatsapp_number"),
                "latitude", dbl(s(b, "latitude")), "longitude", dbl(s(b, "longitude")), "longtitude", dbl(s(b, "longitude")),
                "profile_image_url", img, "web_profile_image", img, "avg_rating", avgRating(id),
                "is_always_open", i(b, "is_always_open", 0), "business_timing", timing,
                "booking_cost", o("cost_per_person", (float) dbl(s(b, "cost_per_person"))), "type", mode(b),
                "followed", u != null && follows.contains(u.id + ":" + id), "followCount", String.valueOf(followers),
                "service_charge", 0, "registration_fee_paid", 1, "verified", 1, "blocked", 0, "razor_pay_account_id", null,
                "userId", 0, "user_id", 0, "creater_id", null, "created_by", null, "created_at", null, "updated_at", null, "deleted_at", null);
    }

    Object searchReply(Req r, String text, int typeId) {
        User u = user(r);
        JsonObject loc = obj(r.json, "location");
        double lat = dbl(s(loc, "latitude")), lng = dbl(s(loc, "longtitude", "longitude"));
        String q = text == null ? "" : text.trim().toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : ref.get("businesses")) {
            if (typeId > 0 && i(b, "business_type_id", 0) != typeId) continue;
            String hay = String.join(" ", String.valueOf(s(b, "business_name")), String.valueOf(s(b, "address")), String.valueOf(s(b, "district")),
                    String.valueOf(s(find("business_types", i(b, "business_type_id", 0)), "business_name")),
                    String.valueOf(s(spec(i(b, "specialization_id", 0)), "name"))).toLowerCase();
            if (hay.contains(q)) hits.add(b);
        }
        if (Double.isFinite(lat) && Double.isFinite(lng))
            hits.sort(Comparator.comparingDouble(b -> Math.hypot(dbl(s(b, "latitude")) - lat, dbl(s(b, "longitude")) - lng)));
        return ok(hits.size() + " businesses found", hits.stream().map(b -> bizJson(b, u, r)).collect(Collectors.toList()));
    }

    Object businessDetail(Req r, String[] p) {
        User u = user(r);
        JsonObject b = find("businesses", intOf(p[0]));
        if (b == null) throw fail("No business with id " + p[0]);
        return ok("Business", bizJson(b, u, r));
    }

    JsonObject contentJson(JsonObject c, User u, Req r) {
        String f = s(c, "file"), th = c.has("thumbnail") ? s(c, "thumbnail") : f;
        int id = i(c, "id", 0);
        return o("id", id, "business_id", i(c, "business_id", 0), "business_name", s(find("businesses", i(c, "business_id", 0)), "business_name"),
                "description", s(c, "description"), "file_type", s(c, "file_type"), "file_url", url(r, f),
                "file_url_mobile", r.origin + "/admin/auth/business/promotion/content/" + f, "file_thumbnail", url(r, th),
                "file_thumbnail_mobile", r.origin + "/admin/auth/business/promotion/content/" + th, "file_original_name", f,
                "file_saved_name", f, "created_at", s(c, "created_at"), "updated_at", s(c, "created_at"),
                "likes_count", String.valueOf(likes.stream().filter(l -> l.endsWith(":" + id)).count()),
                "is_liked", u != null && likes.contains(u.id + ":" + id));
    }

    Object follow(Req r, String[] p, boolean on) {
        User u = user(r);
        int id = intOf(p[0]);
        if (find("businesses", id) == null) throw new Http(404, "No such business");
        if (on) follows.add(u.id + ":" + id);
        else follows.remove(u.id + ":" + id);
        return o("count", follows.stream().filter(f -> f.endsWith(":" + id)).count(), "message", on ? "Followed" : "Unfollowed");
    }

    Object like(Req r, String[] p, boolean on) {
        User u = user(r);
        int id = intOf(p[0]);
        if (find("contents", id) == null) throw new Http(404, "No such post");
        if (on) likes.add(u.id + ":" + id);
        else likes.remove(u.id + ":" + id);
        return o("like_count", likes.stream().filter(f -> f.endsWith(":" + id)).count(), "message", on ? "Liked" : "Unliked");
    }

    Object review(Req r, String[] p) {
        User u = user(r);
        double rating = dbl(r.str("rating"));
        int business = intOf(r.str("business_id"));
        if (find("businesses", business) == null) throw fail("No such business");
        if (!(rating > 0 && rating <= 5)) throw fail("Rating must be between 1 and 5");
        reviews.removeIf(v -> i(v, "user_id", 0) == u.id && i(v, "business_id", 0) == business);
        reviews.add(o("user_id", u.id, "business_id", business, "rating", rating, "created_at", now()));
        return o("error", false, "message", "Thanks for your review", "data", o("avg_rating", avgRating(business)));
    }

    Object lead(Req r, String[] p) throws IOException {
        String name = r.str("business_name"), phone = r.str("phone"), district = r.str("distrct_id", "district_id");
        if (empty(name)) throw fail("Business name is required");
        if (phone10(phone) == null) throw fail("Enter a valid phone number");
        String districtName = null;
        for (var st : data.getAsJsonObject("districts").entrySet())
            for (JsonElement d : st.getValue().getAsJsonArray())
                if (i(d.getAsJsonObject(), "district_id", 0) == intOf(district)) districtName = s(d.getAsJsonObject(), "district");
        if (districtName == null) throw fail("Select a district");
        List<String> saved = new ArrayList<>();
        for (List<Part> parts : r.files.values()) for (Part part : parts) if (part.data().length > 0) saved.add(save(part));
        leads.add(o("id", next("lead"), "business_name", name, "email", r.str("email"), "phone", phone, "district_id", intOf(district),
                "district", districtName, "extra", r.str("extra"), "files", saved, "created_at", now()));
        System.out.println("Business lead: " + name + " (" + districtName + ") files " + String.join(" ", saved));
        return o("error", false, "message", "Thanks, we will contact you soon");
    }

    Object notifications(Req r, String[] p) {
        Integer id = tokens.get(r.token());
        JsonArray out = new JsonArray();
        if (id == null) return out;
        for (int k = notes.size() - 1; k >= 0; k--) {
            JsonObject n = notes.get(k);
            if (i(n, "user_id", 0) != id) continue;
            JsonObject c = n.deepCopy();
            c.add("icon", el(url(r, s(n, "icon"))));
            out.add(c);
        }
        return out;
    }


    static LocalDateTime parseTime(String s) {
        Matcher m = Pattern.compile("(\\d+)-(\\d+)-(\\d+)[ T](\\d+):(\\d+)(?::(\\d+))?").matcher(s == null ? "" : s.trim());
        if (!m.find()) return null;
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2)), c = Integer.parseInt(m.group(3));
        try {
            return LocalDateTime.of(a > 31 ? a : c, b, a > 31 ? c : a, Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    static int minutes(String hm) {
        String[] x = hm.trim().split(":");
        return Integer.parseInt(x[0]) * 60 + (x.length > 1 ? Integer.parseInt(x[1]) : 0);
    }

    Object[] slot(Req r, int qty) {
        LocalDateTime t = parseTime(r.str("booking_time"));
        if (t == null) throw fail("Invalid booking time");
        JsonObject b = find("businesses", intOf(r.str("business_id")));
        if (b == null) throw fail("No such business");
        if (t.isBefore(LocalDateTime.now())) throw fail("Pick a time in the future");
        if (i(b, "is_always_open", 0) != 1) {
            String range = s(obj(b, "timing"), DAYS[t.getDayOfWeek().getValue() - 1]);
            if (range == null || !range.contains("-")) throw fail(s(b, "business_name") + " is closed on that day");
            String[] se = range.split("-", 2);
            int m = t.getHour() * 60 + t.getMinute();
            if (m < minutes(se[0]) || m >= minutes(se[1]))
                throw fail(s(b, "business_name") + " is open from " + se[0].trim() + " to " + se[1].trim());
        }
        boolean timeOnly = "TIME_ONLY".equalsIgnoreCase(mode(b));
        int used = bookings.values().stream().filter(k -> k.business == i(b, "id", 0) && k.time.equals(t))
                .filter(k -> !refresh(k).status.equals("REJECTED")).mapToInt(k -> timeOnly ? 1 : k.qty).sum();
        if (used + (timeOnly ? 1 : Math.max(qty, 1)) > i(b, "capacity", 1)) throw fail("Slot not available");
        return new Object[]{t, b};
    }

    Booking refresh(Booking k) {
        if (k.time.isBefore(LocalDateTime.now())) {
            if (k.status.equals("ACCEPTED")) k.status = "COMPLETED";
            else if (k.status.equals("PENDING")) {
                k.status = "REJECTED";
                k.cancel = "Not paid before the booking time";
            }
        }
        return k;
    }

    Object createBooking(Req r, String[] p) {
        User u = user(r);
        int qty = intOf(r.str("quantity"));
        if (qty < 1) throw fail("Select at least one");
        Object[] sl = slot(r, qty);
        LocalDateTime t = (LocalDateTime) sl[0];
        JsonObject b = (JsonObject) sl[1];
        Booking k = new Booking();
        k.id = next("booking");
        k.user = u.id;
        k.business = i(b, "id", 0);
        k.qty = qty;
        k.time = t;
        k.unit = (int) Math.round(dbl(s(b, "cost_per_person")));
        k.token = 1 + (int) bookings.values().stream().filter(x -> x.business == k.business && x.time.toLocalDate().equals(t.toLocalDate())).count();
        k.created = k.updated = now();
        bookings.put(k.id, k);
        note(u.id, "booking", "Booking #" + k.id + " at " + s(b, "business_name") + " on " + t.format(LOCAL) + " is waiting for payment", "", 0, s(b, "image"));
        String utc = t.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(ISO3);
        return ok("Booking created", o("id", k.id, "booking_time", utc, "business_id", k.business, "quantity", k.qty,
                "booking_token", k.token, "status", k.status, "payment_state", k.payState));
    }

    Object pay(Req r, String[] p) {
        User u = user(r);
        Booking k = bookings.get(intOf(p[0]));
        if (k == null || k.user != u.id) throw fail("No such booking");
        refresh(k);
        if (!k.payState.equals("PENDING")) throw fail("Booking already paid");
        if (k.status.equals("REJECTED")) throw fail("Booking is no longer open for payment");
        if (k.order == null) {
            k.order = "order_" + random("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 14);
            k.orderSeq = next("order");
        }
        return ok("Order created", o("id", k.order, "amount", k.unit * k.qty * 100, "currency", "INR", "booking_id", k.id, "status", "created"));
    }

    Object capture(Req r, String[] p) {
        User u = user(r);
        String pid = r.str("payment_id", "razorpay_payment_id");
        if (empty(pid)) throw fail("payment_id is required");
        Booking k = bookings.values().stream().filter(x -> x.user == u.id && x.order != null && x.payState.equals("PENDING"))
                .max(Comparator.comparingInt(x -> x.orderSeq)).orElseThrow(() -> fail("No unpaid order to capture"));
        k.payState = "PAID";
        k.paymentRef = pid;
        k.paymentNo = next("payment");
        k.status = "ACCEPTED";
        k.updated = now();
        JsonObject b = find("businesses", k.business);
        note(u.id, "payment", "Payment received for booking #" + k.id + " at " + s(b, "business_name"), "", 0, s(b, "image"));
        return o("error", false, "message", "Payment captured", "data", o("booking_id", k.id, "order_id", k.order, "payment_id", pid, "status", "captured"));
    }

    Object myBookings(Req r, boolean active) {
        User u = user(r);
        List<JsonObject> out = new ArrayList<>();
        bookings.values().stream().filter(k -> k.user == u.id).map(this::refresh)
                .filter(k -> active == (k.status.equals("PENDING") || k.status.equals("ACCEPTED")))
                .sorted(Comparator.comparing((Booking k) -> k.time)).forEach(k -> out.add(o("id", k.id, "user_id", k.user,
                        "business_id", k.business, "booking_time", k.time.format(LOCAL), "quantity", k.qty, "booking_cost", k.unit,
                        "status", k.status, "payment_state", k.payState, "booking_token", k.token, "comment", k.comment,
                        "cancel_comment", k.cancel, "alternate_time_suggestion", null, "payment_id", k.paymentNo,
                        "created_at", k.created, "updated_at", k.updated, "business", bizJson(find("businesses", k.business), u, r))));
        return ok("Bookings", out);
    }


    JsonObject ticketJson(Ticket t) {
        return o("id", t.id, "title", t.title, "message", t.message, "status", t.status, "created_at", t.created, "updated_at", t.updated);
    }

    Ticket ticket(Req r, String id) {
        User u = user(r);
        Ticket t = tickets.get(intOf(id));
        if (t == null || t.user != u.id) throw fail("No such ticket");
        return t;
    }

    Object createTicket(Req r, String[] p) {
        User u = user(r);
        String msg = r.str("message");
        if (empty(msg)) throw fail("Write your complaint first");
        Ticket t = new Ticket();
        t.id = next("ticket");
        t.user = u.id;
        t.title = empty(r.str("title")) ? "complaints" : r.str("title");
        t.message = msg.trim();
        t.created = t.updated = now();
        t.comments.add(o("id", next("comment"), "comment", t.message, "user", o("id", u.id, "name", u.name, "type", u.type), "created_at", t.created));
        tickets.put(t.id, t);
        return ok("Ticket created", ticketJson(t));
    }

    Object ticketMessages(Req r, String[] p) {
        Ticket t = ticket(r, p[0]);
        JsonObject d = ticketJson(t);
        d.add("comments", el(t.comments));
        return ok("Ticket", d);
    }

    Object closeTicket(Req r, String[] p) {
        Ticket t = ticket(r, p[0]);
        t.status = "Closed";
        t.updated = now();
        return ok("Ticket closed", ticketJson(t));
    }

    Object reply(Req r, String[] p) {
        Ticket t = ticket(r, p[0]);
        User u = user(r);
        String c = r.str("comment", "message");
        if (t.status.equals("Closed")) throw fail("This ticket is closed");
        if (empty(c)) throw fail("Write a message first");
        t.comments.add(o("id", next("comment"), "comment", c.trim(), "user", o("id", u.id, "name", u.name, "type", u.type), "created_at", now()));
        t.updated = now();
        return ok("Reply sent", ticketJson(t));
    }


    JsonObject vtJson(JsonObject t) {
        return o("id", i(t, "id", 0), "type", s(t, "type"), "created_at", s(t, "created_at"), "updated_at", s(t, "updated_at"));
    }

    JsonObject vbJson(JsonObject b) {
        return o("id", i(b, "id", 0), "brand", s(b, "brand"), "vehicle_type_id", i(b, "vehicle_type_id", 0),
                "created_at", s(b, "created_at"), "updated_at", s(b, "updated_at"), "deleted_at", null);
    }

    JsonObject vmJson(JsonObject m) {
        return o("id", i(m, "id", 0), "model", s(m, "model"), "vehicle_brand_id", i(m, "vehicle_brand_id", 0),
                "created_at", s(m, "created_at"), "updated_at", s(m, "updated_at"));
    }

    Object addCatalogue(Req r, String kind, String key, String parentKey, String parentKind) {
        user(r);
        String name = r.str(key);
        int parent = parentKey == null ? 0 : intOf(r.str(parentKey));
        if (empty(name)) throw fail("Enter a " + key);
        if (parentKey != null && find(parentKind, parent) == null) throw fail("Unknown " + parentKey);
        JsonObject dup = ref.get(kind).stream().filter(x -> name.trim().equalsIgnoreCase(s(x, key)) && (parentKey == null || i(x, parentKey, 0) == parent))
                .findFirst().orElse(null);
        JsonObject e = dup;
        if (e == null) {
            e = o("id", next(kind), key, name.trim(), "created_at", now(), "updated_at", now());
            if (parentKey != null) e.addProperty(parentKey, parent);
            ref.get(kind).add(e);
        }
        JsonObject d = o("id", i(e, "id", 0), key, s(e, key), "created_at", s(e, "created_at"), "updated_at", s(e, "updated_at"));
        if (parentKey != null) d.addProperty(parentKey, String.valueOf(parent));
        return o("error", dup != null, "message", dup != null ? "Already exists" : "Added", "data", d);
    }

    static Http vErr(int code, String msg) {
        return new Http(code, o("status", "error", "message", msg));
    }

    Vehicle own(Req r, String id, int code) {
        User u = user(r);
        Vehicle v = vehicles.get(intOf(id));
        if (v == null || v.user != u.id) throw vErr(code, "No such vehicle");
        return v;
    }

    JsonObject vReply(Vehicle v, String msg) {
        v.updated = now();
        return o("status", "success", "message", msg, "vehicle_id", v.id);
    }

    Object saveVehicle(Req r, String[] p) {
        User u = user(r);
        JsonObject d = obj(r.json, "vehicle_details");
        if (d == null) throw vErr(200, "vehicle_details missing");
        JsonObject m = find("vehicle_models", intOf(s(d, "vehicle_model_id"))), b = m == null ? null : find("vehicle_brands", i(m, "vehicle_brand_id", 0));
        if (m == null || b == null || i(b, "id", 0) != intOf(s(d, "vehicle_brand_id")) || i(b, "vehicle_type_id", 0) != intOf(s(d, "vehicle_type_id")))
            throw vErr(200, "Select a valid vehicle type, brand and model");
        String number = String.valueOf(s(d, "vehicle_number")).replaceAll("\\s", "").toUpperCase(), mobile = s(d, "mobile_number");
        if (empty(s(d, "vehicle_number"))) throw vErr(200, "Enter the vehicle number");
        if (mobile == null || !mobile.trim().matches("\\d{10}")) throw vErr(200, "Enter a 10 digit mobile number");
        String vid = s(d, "vehicle_id");
        Vehicle v = empty(vid) ? null : own(r, vid, 200);
        if (vehicles.values().stream().anyMatch(x -> x != v && x.number.equals(number))) throw vErr(200, "Vehicle number already registered");
        Vehicle x = v == null ? new Vehicle() : v;
        if (v == null) {
            x.id = next("vehicle");
            x.user = u.id;
            String code;
            do code = "BB" + random("0123456789ABCDEFGHJKLMNPQRSTUVWXYZ", 6); while (codeTaken(code));
            x.code = code;
            x.qr = qr(x.code);
            x.created = now();
            vehicles.put(x.id, x);
        }
        x.model = i(m, "id", 0);
        x.number = number;
        x.mobile = mobile.trim();
        x.notif = i(d, "alert_by_notification_status", 0);
        x.msg = i(d, "alert_by_message_status", 0);
        x.numShow = i(d, "vehicle_number_show_status", 0);
        x.mobShow = i(d, "mobile_number_show_status", 0);
        return vReply(x, v == null ? "Vehicle added" : "Vehicle updated");
    }

    boolean codeTaken(String code) {
        return vehicles.values().stream().anyMatch(y -> y.code.equals(code));
    }

    Object vehicleImages(Req r, String[] p) throws IOException {
        Vehicle v = own(r, r.str("vehicle_id"), 404);
        int n = 0;
        for (String k : List.of("images[]", "images"))
            for (Part part : r.files.getOrDefault(k, List.of())) {
                String f = save(part);
                if (f == null) continue;
                v.images.add(o("id", next("image"), "vehicle_detail_id", v.id, "image", f, "created_at", now(), "updated_at", now(), "deleted_at", null));
                n++;
            }
        return vReply(v, n + " images saved");
    }

    JsonObject upsert(List<JsonObject> l, String id, int vehicle) {
        for (JsonObject x : l) if (!empty(id) && String.valueOf(i(x, "id", 0)).equals(id.trim())) return x;
        JsonObject x = o("id", next("detail"), "vehicle_detail_id", vehicle, "created_at", now(), "deleted_at", null);
        l.add(x);
        return x;
    }

    static void copy(JsonObject from, JsonObject to, boolean asInt, String... keys) {
        for (String k : keys) {
            String v = s(from, k);
            if (v == null) continue;
            if (asInt) to.addProperty(k, intOf(v) == Integer.MIN_VALUE ? 0 : intOf(v));
            else to.addProperty(k, v);
        }
        to.addProperty("updated_at", now());
    }

    Object personalDetails(Req r, String[] p) {
        Vehicle v = own(r, r.str("vehicle_id"), 404);
        JsonObject pd = obj(r.json, "personal_details");
        if (pd != null) {
            if (v.personal == null) v.personal = o("id", next("detail"), "vehicle_detail_id", v.id, "created_at", now(), "deleted_at", null);
            copy(pd, v.personal, false, "blood_group", "owner", "place", "sex");
            copy(pd, v.personal, true, "age_show_status", "sex_show_status", "blood_group_show_status", "owner_show_status", "place_show_status");
            int age = intOf(s(pd, "age"));
            v.personal.add("age", el(age == Integer.MIN_VALUE ? null : age));
        }
        for (JsonObject d : list(r.json, "blood_donor_details")) {
            JsonObject x = upsert(v.donors, s(d, "id"), v.id);
            copy(d, x, false, "name", "contact_number");
            copy(d, x, true, "name_show_status", "contact_number_show_status");
        }
        return vReply(v, "Personal details saved");
    }

    Object emergencyContacts(Req r, String[] p) {
        Vehicle v = own(r, r.str("vehicle_id"), 404);
        for (JsonObject d : list(r.json, "emergency_contact_details")) {
            JsonObject x = upsert(v.contacts, s(d, "id"), v.id);
            copy(d, x, false, "name", "relation", "phone");
            copy(d, x, true, "alert", "call", "message", "name_show_status", "phone_show_status", "relation_show_status");
        }
        return vReply(v, "Emergency contacts saved");
    }

    Object alertDetails(Req r, String[] p) throws IOException {
        Vehicle v = own(r, r.str("vehicle_id"), 404);
        if (r.str("alerts") != null) {
            List<JsonObject> sel = new ArrayList<>();
            for (String a : r.str("alerts").split(",")) {
                if (a.isBlank()) continue;
                if (find("alerts", intOf(a)) == null) throw vErr(422, "Unknown alert " + a.trim());
                sel.add(o("id", next("detail"), "alert_id", intOf(a), "vehicle_detail_id", v.id, "created_at", now(), "updated_at", now(), "deleted_at", null));
            }
            v.alerts = sel;
        }
        if (r.str("alert_by_notification_status") != null) v.notif = Math.max(0, intOf(r.str("alert_by_notification_status")));
        if (r.str("alert_by_message_status") != null) v.msg = Math.max(0, intOf(r.str("alert_by_message_status")));
        for (int k = 0; k < 10; k++) {
            String pre = "alert_send_details[" + k + "]";
            String type = r.str(pre + "[user_type]"), id = r.str(pre + "[id]");
            if (type == null && r.str(pre + "[name]") == null) continue;
            JsonObject x = null;
            for (JsonObject y : v.persons) if (!empty(id) ? String.valueOf(i(y, "id", 0)).equals(id.trim()) : type != null && type.equals(s(y, "user_type"))) x = y;
            if (x == null) v.persons.add(x = o("id", next("detail"), "vehicle_detail_id", v.id, "image", null, "created_at", now(), "deleted_at", null));
            for (String f : List.of("name", "phone", "user_type")) if (r.str(pre + "[" + f + "]") != null) x.addProperty(f, r.str(pre + "[" + f + "]"));
            if (r.str(pre + "[alert_send_status]") != null) x.addProperty("alert_send_show_status", Math.max(0, intOf(r.str(pre + "[alert_send_status]"))));
            String img = save(r.file(pre + "[image]"));
            if (img != null) x.addProperty("image", img);
            x.addProperty("updated_at", now());
        }
        return vReply(v, "Alert details saved");
    }

    static LocalDate day(String s) {
        Matcher m = Pattern.compile("(\\d+)[/-](\\d+)[/-](\\d+)").matcher(s == null ? "" : s);
        if (!m.find()) return null;
        int a = Integer.parseInt(m.group(1)), b = Integer.parseInt(m.group(2)), c = Integer.parseInt(m.group(3));
        try {
            return a > 31 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
        } catch (DateTimeException e) {
            return null;
        }
    }

    Object documents(Req r, String[] p) throws IOException {
        Vehicle v = own(r, r.str("vehicle_id"), 404);
        TreeSet<Integer> slots = new TreeSet<>();
        Pattern key = Pattern.compile("documents\\[(\\d+)]\\[\\w+]");
        for (String k : r.fields.keySet()) if (key.matcher(k).matches()) slots.add(Integer.parseInt(k.replaceAll("\\D+", " ").trim().split(" ")[0]));
        for (String k : r.files.keySet()) if (key.matcher(k).matches()) slots.add(Integer.parseInt(k.replaceAll("\\D+", " ").trim().split(" ")[0]));
        List<JsonObject> before = new ArrayList<>(v.docs);
        for (int n : slots) {
            String pre = "documents[" + n + "]", type = r.str(pre + "[type]"), when = r.str(pre + "[reminder_date]");
            LocalDate date = day(when);
            if (!empty(when) && date == null) throw vErr(422, "Invalid reminder date " + when);
            JsonObject d;
            if (type != null) {
                int show = intOf(r.str(pre + "[document_show_status]"));
                d = o("id", next("document"), "vehicle_detail_id", v.id, "type", type, "file", save(r.file(pre + "[file]")),
                        "document_show_status", show == Integer.MIN_VALUE ? 0 : show, "created_at", now(), "deleted_at", null);
                v.docs.add(d);
            } else if (n < before.size()) d = before.get(n);
            else throw vErr(422, "No document at position " + n);
            if (date != null) {
                d.addProperty("reminder_date", date.toString());
                note(v.user, "reminder", s(d, "type") + " of " + v.number + " is due on " + date, v.number, i(d, "id", 0),
                        s(d, "file") != null && mime(s(d, "file")).startsWith("image") ? s(d, "file") : v.qr);
            }
            d.addProperty("updated_at", now());
        }
        return vReply(v, "Documents saved");
    }

    Object deleteImage(Req r, String[] p) {
        Vehicle v = own(r, r.str("vehicle_id"), 200);
        if (!v.images.removeIf(x -> String.valueOf(i(x, "id", 0)).equals(String.valueOf(r.str("id")).trim())))
            return o("status", "error", "message", "No such image", "vehicle_id", String.valueOf(v.id));
        v.updated = now();
        return o("status", "success", "message", "Image deleted", "vehicle_id", String.valueOf(v.id));
    }

    Object deleteVehicle(Req r, String[] p) {
        Vehicle v = own(r, r.str("vehicle_id", "id"), 200);
        vehicles.remove(v.id);
        return o("status", "success", "message", "Vehicle deleted");
    }

    List<JsonObject> withUrls(List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            JsonObject c = x.deepCopy();
            for (String k : List.of("image", "file")) if (c.has(k)) c.add(k, el(url(r, s(x, k))));
            out.add(c);
        }
        return out;
    }

    JsonObject vehicleJson(Vehicle v, Req r) {
        JsonObject m = find("vehicle_models", v.model), b = find("vehicle_brands", i(m, "vehicle_brand_id", 0)), t = find("vehicle_types", i(b, "vehicle_type_id", 0));
        List<JsonObject> brands = ref.get("vehicle_brands").stream().filter(x -> i(x, "vehicle_type_id", 0) == i(t, "id", 0)).map(this::vbJson).collect(Collectors.toList());
        JsonObject type = vtJson(t);
        type.add("brands", el(brands));
        JsonObject brand = vbJson(b);
        brand.add("vehicle_type", type);
        JsonObject model = vmJson(m);
        model.add("vehicle_brand", brand);
        String expiry = v.expiry == null ? null : v.expiry.toString();
        JsonObject personal = null;
        if (v.personal != null) {
            personal = v.personal.deepCopy();
            personal.add("expiry_date", el(expiry));
        }
        return o("id", v.id, "user_id", v.user, "vehicle_model_id", v.model, "vehicle_number", v.number, "mobile_number", v.mobile,
                "alert_by_notification_status", v.notif, "alert_by_message_status", v.msg, "vehicle_number_show_status", v.numShow,
                "mobile_number_show_status", v.mobShow, "expiry_date", expiry, "created_at", v.created, "updated_at", v.updated,
                "bubode_code", o("id", v.id, "bubode_code", v.code, "qr_code", url(r, v.qr), "created_at", v.created, "updated_at", v.created),
                "vehicle_model", model, "vehicle_images", withUrls(v.images, r), "vehicle_personal_details", personal,
                "vehicle_blood_donor_details", v.donors, "vehicle_emergenct_contact__details", v.contacts,
                "vehicle_selected_alerts", v.alerts, "vehicle_alert_send_person_details", withUrls(v.persons, r),
                "vehicle_documents_and_bills", withUrls(v.docs, r));
    }

    Object vehicleList(Req r, String[] p) {
        int user = intOf(p[0]);
        String code = r.query.get("bubodeCode");
        return ok("Vehicles", vehicles.values().stream().filter(v -> v.user == user && (empty(code) || v.code.equalsIgnoreCase(code.trim())))
                .map(v -> vehicleJson(v, r)).collect(Collectors.toList()));
    }

    JsonObject promo(String code) {
        if (empty(code)) return null;
        return ref.get("promo_codes").stream().filter(x -> code.trim().equalsIgnoreCase(s(x, "code")))
                .filter(x -> s(x, "valid_until") == null || !LocalDate.parse(s(x, "valid_until")).isBefore(LocalDate.now())).findFirst().orElse(null);
    }

    Object applyPromo(Req r, String[] p) {
        user(r);
        double price = dbl(s(data, "sticker_price"));
        JsonObject pc = promo(r.str("promo_code"));
        if (pc == null) return o("error", true, "message", "Invalid or expired promo code", "discounted_amount", price,
                "discounted_percentage", "0", "promotere_id", 0);
        int pct = i(pc, "percentage", 0);
        return o("error", false, "message", pct + "% off applied", "discounted_amount", round2(price * (100 - pct) / 100),
                "discounted_percentage", String.valueOf(pct), "promotere_id", i(pc, "promoter_id", 0));
    }

    Object createOrder(Req r, String[] p) {
        User u = user(r);
        Vehicle v = vehicles.get(intOf(r.str("vehicle_id")));
        if (v == null || v.user != u.id) throw fail("No such vehicle");
        String partner = r.str("partner_code"), sticker = r.str("bubode_code"), promoCode = r.str("promo_code");
        if (empty(sticker)) throw fail("Enter the vehicle code");
        if (empty(partner) || strings("partner_codes").stream().noneMatch(x -> x.equalsIgnoreCase(partner.trim()))
                && users.values().stream().noneMatch(x -> x.code.equalsIgnoreCase(partner.trim()))) throw fail("Invalid partner code");
        JsonObject pc = promo(promoCode);
        if (!empty(promoCode) && pc == null) throw fail("Invalid or expired promo code");
        double price = round2(dbl(s(data, "sticker_price")) * (100 - (pc == null ? 0 : i(pc, "percentage", 0))) / 100);
        if (price == 0 && (v.expiry == null || v.expiry.isBefore(LocalDate.now().plusYears(1)))) v.expiry = LocalDate.now().plusYears(1);
        String t = now();
        JsonObject order = o("id", next("sticker_order"), "user_id", u.id, "vehicle_id", String.valueOf(v.id), "vehicle_no", v.number,
                "price", price, "razorpay_order_id", price > 0 ? "order_" + random("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 14) : "",
                "qr_image", url(r, v.qr), "download_link", r.origin + "/admin/download-qr/" + v.code, "address", r.str("address"),
                "commission_amount", round2(price * dbl(s(data, "partner_commission_percent")) / 100), "partner_code", partner.trim(),
                "payment_type", r.str("payment_type"), "promoter_id", pc == null ? null : i(pc, "promoter_id", 0),
                "promo_code", pc == null ? null : s(pc, "code"), "bubode_code", sticker.trim(), "status", price > 0 ? "created" : "paid",
                "created_at", t, "updated_at", t);
        orders.add(order);
        return o("error", false, "message", price > 0 ? "Order created" : "Sticker activated", "data", order);
    }
}
