/*
 * Stand-in for the app's REST backend, which can't be had here: a small in-memory server written
 * from the app's callers only. Reference data comes from data.json beside this project.
 */
package com.privalor.bubode.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        String env = System.getenv("BUBODE_PORT");
        int port = Integer.parseInt(System.getProperty("port", env == null || env.isEmpty() ? "8080" : env));
        Path data = Path.of(System.getProperty("bubode.data", "data.json"));
        if (!Files.exists(data)) data = Path.of("stubs/backend/data.json");
        Api api = new Api(data, Files.createTempDirectory("bubode-files"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", api::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("backend listening on http://127.0.0.1:" + port + "/");
    }

    static final class Http extends RuntimeException {
        final int code;
        final JsonObject body;

        Http(int code, String message) {
            this(code, o("error", true, "message", message));
        }

        Http(int code, JsonObject body) {
            super(body.has("message") ? body.get("message").getAsString() : "");
            this.code = code;
            this.body = body;
        }
    }

    static Http fail(String message) {
        return new Http(200, message);
    }

    record Part(String filename, String type, byte[] data) {
    }

    static final class Req {
        final HttpExchange x;
        final String method;
        final List<String> seg = new ArrayList<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, List<Part>> files = new LinkedHashMap<>();
        final String origin;
        JsonObject json = new JsonObject();

        Req(HttpExchange x) throws IOException {
            this.x = x;
            method = x.getRequestMethod().toUpperCase();
            for (String s : x.getRequestURI().getPath().split("/")) if (!s.isEmpty()) seg.add(s);
            if (!seg.isEmpty() && seg.get(0).equals("admin")) seg.remove(0);
            if (!seg.isEmpty() && seg.get(0).equals("api")) seg.remove(0);
            String q = x.getRequestURI().getRawQuery();
            if (q != null) form(q, query);
            String host = x.getRequestHeaders().getFirst("Host");
            origin = "http://" + (host == null ? "127.0.0.1:" + x.getLocalAddress().getPort() : host);
            byte[] body;
            try (var in = x.getRequestBody()) {
                body = in.readAllBytes();
            }
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            if (ct.startsWith("multipart/")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(x.getRequestHeaders().getFirst("Content-Type"));
                if (m.find()) multipart(body, m.group(1));
            } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8), fields);
            } else if (body.length > 0) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Http(400, "Malformed JSON body");
                }
            }
        }

        static void form(String s, Map<String, String> into) {
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int i = indexOf(b, delim, 0);
            while (i >= 0) {
                int s = i + delim.length;
                if (s + 1 < b.length && b[s] == '-' && b[s + 1] == '-') break;
                s += 2;
                int e = indexOf(b, delim, s), h = indexOf(b, blank, s);
                if (e < 0 || h < 0 || h > e) break;
                String head = new String(b, s, h - s, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(b, h + 4, Math.max(h + 4, e - 2));
                String name = attr(head, "name"), filename = attr(head, "filename");
                Matcher t = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
                String type = t.find() ? t.group(1) : "application/octet-stream";
                if (name != null && filename != null) files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(filename, type, data));
                else if (name != null) fields.put(name, new String(data, StandardCharsets.UTF_8));
                i = e;
            }
        }

        static String attr(String head, String key) {
            Matcher m = Pattern.compile("(?i)(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        static int indexOf(byte[] b, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }

        String token() {
            String h = x.getRequestHeaders().getFirst("Authorization");
            if (h == null) return "";
            h = h.trim();
            return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        }

        String str(String... keys) {
            for (String k : keys) {
                if (fields.containsKey(k)) return fields.get(k);
                String v = Api.s(json, k);
                if (v != null) return v;
            }
            return null;
        }

        Part file(String name) {
            List<Part> l = files.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject ok(String message, Object data) {
        return o("error", false, "message", message, "data", data);
    }

    static void sendJson(HttpExchange x, int code, JsonElement body) throws IOException {
        byte[] b = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(code, b.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(b);
        }
    }

    static String mime(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    static void sendFile(HttpExchange x, Path p, String type, boolean attachment) throws IOException {
        long len = Files.size(p), s = 0, e = len - 1;
        int code = 200;
        var h = x.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        if (attachment) h.set("Content-Disposition", "attachment; filename=\"" + p.getFileName() + "\"");
        String range = x.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && len > 0 && !range.contains(",")) {
            String[] q = range.substring(6).trim().split("-", 2);
            if (q[0].isEmpty()) s = Math.max(0, len - Long.parseLong(q[1]));
            else {
                s = Long.parseLong(q[0]);
                if (q.length > 1 && !q[1].isEmpty()) e = Math.min(e, Long.parseLong(q[1]));
            }
            if (s > e) {
                h.set("Content-Range", "bytes */" + len);
                x.sendResponseHeaders(416, -1);
                x.close();
                return;
            }
            code = 206;
            h.set("Content-Range", "bytes " + s + "-" + e + "/" + len);
        }
        long n = Math.max(0, e - s + 1);
        boolean head = x.getRequestMethod().equalsIgnoreCase("HEAD");
        x.sendResponseHeaders(code, head || n == 0 ? -1 : n);
        try (OutputStream out = x.getResponseBody(); RandomAccessFile f = new RandomAccessFile(p.toFile(), "r")) {
            if (head) return;
            f.seek(s);
            byte[] buf = new byte[65536];
            while (n > 0) {
                int r = f.read(buf, 0, (int) Math.min(buf.length, n));
                if (r < 0) break;
                out.write(buf, 0, r);
                n -= r;
            }
        }
    }
}
