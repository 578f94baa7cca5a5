// Stand-in for the app's backend, which can't be had here: a small HTTP server that answers every
// call of the app's Service.PTSP from a store of its own, kept in memory and seeded from seed.json
// beside this file (a restart starts from the seed). Form fields in, JSON out.
// Start: see the README; it listens on 127.0.0.1 at the port of the app's base_url (8089).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class PtspBackend {

    public static final int PORT = 8089;
    private static final String[] HARI = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};

    /** The store: users, layanan, loket, kuota, bookings and the version notice. */
    public final JsonObject store;
    private final HttpServer server;

    /** A refusal that answers HTTP 400 (or another code) with a JSON message. */
    private static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public PtspBackend(int port) throws IOException {
        store = JsonParser.parseReader(new InputStreamReader(
                PtspBackend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement booking : store.getAsJsonArray("bookings")) {
            JsonObject b = booking.getAsJsonObject();
            b.addProperty("tgl_pelayanan", LocalDate.now().plusDays(b.remove("days_from_today").getAsLong()).toString());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new PtspBackend(port).start();
        System.out.println("Stand-in backend on http://127.0.0.1:" + port + "/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject reply;
        try {
            reply = answer(exchange.getRequestURI().getPath(), form(exchange));
        } catch (HttpError e) {
            code = e.code;
            reply = reply(0, e.getMessage());
        }
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private JsonObject answer(String path, Map<String, String> f) {
        switch (path) {
            case "/login": return login(required(f, "nik"), required(f, "password"));
            case "/info": return info();
            case "/cek_version": return withData(reply(1, "Informasi versi"), store.get("version"));
            case "/ptsp/booking": return listBooking(f.getOrDefault("tanggal", ""));
            case "/ptsp/booking/cek": return cekBooking(required(f, "qr"));
            case "/ptsp/booking/verif": return verifBooking(required(f, "qr"), required(f, "verif_by"));
            case "/ptsp/kuota": return list("kuota", "Kuota belum diatur");
            case "/ptsp/kuota/simpan": return simpanKuota(f);
            default: break;
        }
        String[] parts = path.split("/");
        if (parts.length >= 3 && parts[1].equals("ptsp") && (parts[2].equals("layanan") || parts[2].equals("loket"))) {
            String kind = parts[2];
            switch (parts.length == 3 ? "" : parts[3]) {
                case "": return list(kind, "Data " + kind + " kosong");
                case "create": return create(kind, required(f, "nama"));
                case "update": return update(kind, required(f, "id"), required(f, "nama"));
                case "hapus": return hapus(kind, required(f, "id"));
                default: break;
            }
        }
        throw new HttpError(404, "Alamat " + path + " tidak dikenal");
    }

    private static String required(Map<String, String> f, String name) {
        String value = f.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new HttpError(400, "Field " + name + " wajib diisi");
        }
        return value.trim();
    }

    private static JsonObject reply(int status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject withData(JsonObject reply, JsonElement data) {
        reply.add("data", data.deepCopy());
        return reply;
    }

    private JsonObject find(String kind, String key, String value) {
        for (JsonElement e : store.getAsJsonArray(kind)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject login(String nik, String password) {
        JsonObject user = find("users", "nik", nik);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return reply(0, "NIK atau password salah");
        }
        JsonObject data = new JsonObject();
        data.add("nik", user.get("nik"));
        data.add("nama", user.get("nama"));
        JsonObject role = new JsonObject();
        role.add("role_akses_basid", user.get("role_akses_basid"));
        JsonObject reply = withData(reply(1, "Selamat datang, " + user.get("nama").getAsString()), data);
        reply.add("user", role);
        return reply;
    }

    private JsonArray bookingsOf(String tanggal) {
        JsonArray found = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("bookings")) {
            if (e.getAsJsonObject().get("tgl_pelayanan").getAsString().equals(tanggal)) {
                found.add(e);
            }
        }
        return found;
    }

    private static boolean verified(JsonElement booking) {
        JsonElement v = booking.getAsJsonObject().get("verif_datang");
        return v != null && !v.isJsonNull() && v.getAsString().equals("1");
    }

    private JsonObject info() {
        LocalDate today = LocalDate.now();
        JsonObject kuota = find("kuota", "hari", String.valueOf(today.getDayOfWeek().getValue() % 7));
        if (kuota == null) {
            throw new HttpError(404, "Kuota hari " + HARI[today.getDayOfWeek().getValue() % 7] + " belum diatur");
        }
        JsonArray bookingsToday = bookingsOf(today.toString());
        int sudah = 0;
        for (JsonElement booking : bookingsToday) {
            sudah += verified(booking) ? 1 : 0;
        }
        int total = kuota.get("kuota").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("kuota", String.valueOf(total));
        data.addProperty("pendaftar", String.valueOf(bookingsToday.size()));
        data.addProperty("sisa", String.valueOf(total - bookingsToday.size()));
        data.addProperty("sudah", String.valueOf(sudah));
        data.addProperty("belum", String.valueOf(bookingsToday.size() - sudah));
        return withData(reply(1, "Informasi hari ini"), data);
    }

    private JsonObject listBooking(String tanggal) {
        String date = tanggal.trim().isEmpty() ? LocalDate.now().toString() : tanggal.trim();
        JsonArray found = bookingsOf(date);
        if (found.size() == 0) {
            return reply(0, "Tidak ada booking pada tanggal " + date);
        }
        return withData(reply(1, found.size() + " booking pada tanggal " + date), found);
    }

    private JsonObject cekBooking(String qr) {
        JsonObject booking = find("bookings", "qr", qr);
        if (booking == null) {
            return reply(0, "Kode booking " + qr + " tidak ditemukan");
        }
        return withData(reply(1, "Kode booking ditemukan"), booking);
    }

    private JsonObject verifBooking(String qr, String verifBy) {
        JsonObject booking = find("bookings", "qr", qr);
        if (booking == null) {
            return reply(0, "Kode booking " + qr + " tidak ditemukan");
        }
        if (verified(booking)) {
            return reply(0, "Booking " + qr + " sudah diverifikasi");
        }
        booking.addProperty("verif_datang", "1");
        booking.addProperty("verif_by", verifBy);
        return reply(1, "Kedatangan " + booking.getAsJsonObject("user").get("nama").getAsString() + " terverifikasi");
    }

    private JsonObject list(String kind, String emptyMessage) {
        JsonArray rows = store.getAsJsonArray(kind);
        return rows.size() == 0 ? reply(0, emptyMessage) : withData(reply(1, "Data " + kind), rows);
    }

    private JsonObject simpanKuota(Map<String, String> f) {
        String hari = required(f, "hari");
        if (!hari.matches("[0-6]")) {
            throw new HttpError(400, "Hari harus 0 (Minggu) sampai 6 (Sabtu)");
        }
        JsonObject row = find("kuota", "hari", hari);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("hari", hari);
            store.getAsJsonArray("kuota").add(row);
        }
        for (String field : new String[]{"jam_mulai", "perkiraan_dilayani", "untuk_orang", "kuota"}) {
            row.addProperty(field, required(f, field));
        }
        return reply(1, "Kuota hari " + HARI[Integer.parseInt(hari)] + " tersimpan");
    }

    private JsonObject create(String kind, String nama) {
        int id = 0;
        for (JsonElement e : store.getAsJsonArray(kind)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(id + 1));
        row.addProperty("nama", nama);
        store.getAsJsonArray(kind).add(row);
        return reply(1, "Data " + kind + " " + nama + " ditambahkan");
    }

    private JsonObject update(String kind, String id, String nama) {
        JsonObject row = find(kind, "id", id);
        if (row == null) {
            return reply(0, "Data " + kind + " " + id + " tidak ditemukan");
        }
        row.addProperty("nama", nama);
        return reply(1, "Data " + kind + " diubah menjadi " + nama);
    }

    private JsonObject hapus(String kind, String id) {
        JsonObject row = find(kind, "id", id);
        if (row == null) {
            return reply(0, "Data " + kind + " " + id + " tidak ditemukan");
        }
        store.getAsJsonArray(kind).remove(row);
        return reply(1, "Data " + kind + " " + row.get("nama").getAsString() + " dihapus");
    }
}
