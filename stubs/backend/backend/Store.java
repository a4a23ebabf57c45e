package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** The backend stand-in's state: tables of rows seeded from seed.json, tokens, SMS codes, files. */
final class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    private static final Pattern REL_TIME = Pattern.compile("now([+-]\\d+)([dhm])");

    final Map<String, List<Row>> t = new HashMap<>();
    /** user_token to user id */
    final Map<String, Long> tokens = new HashMap<>();
    /** mobile to the last SMS code sent to it */
    final Map<String, String> sms = new HashMap<>();
    /** file name to bytes, served at /images/name */
    final Map<String, byte[]> files = new HashMap<>();
    /** "http://host:port" of the request being answered, for image URLs */
    String host = "";

    void load() {
        t.clear();
        tokens.clear();
        sms.clear();
        files.clear();
        Map<String, List<Row>> seed = GSON.fromJson(new InputStreamReader(seed(), StandardCharsets.UTF_8),
                new TypeToken<Map<String, List<Row>>>() { }.getType());
        long now = now();
        for (Map.Entry<String, List<Row>> e : seed.entrySet()) {
            for (Row r : e.getValue()) {
                // "now+3d", "now-2h": times relative to the start, in seconds
                for (Map.Entry<String, Object> f : r.entrySet()) {
                    Matcher m = f.getValue() instanceof String ? REL_TIME.matcher((String) f.getValue()) : null;
                    if (m != null && m.matches()) {
                        long unit = m.group(2).equals("d") ? 86400 : m.group(2).equals("h") ? 3600 : 60;
                        f.setValue(now + Long.parseLong(m.group(1)) * unit);
                    }
                }
            }
            t.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Row img : t("image")) files.put(img.s("name"), png(Integer.parseInt(img.s("color"), 16)));
    }

    private static InputStream seed() {
        InputStream in = Store.class.getResourceAsStream("/backend/seed.json");
        try {
            return in != null ? in : Files.newInputStream(Paths.get("stubs/backend/backend/seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    /** A map of the given keys and values, in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    List<Row> t(String name) {
        return t.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Row get(String table, long id) {
        return find(table, r -> r.id() == id);
    }

    Row find(String table, Predicate<Row> p) {
        for (Row r : t(table)) if (p.test(r)) return r;
        return null;
    }

    List<Row> where(String table, Predicate<Row> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    int count(String table, Predicate<Row> p) {
        return (int) t(table).stream().filter(p).count();
    }

    Row add(String table, Row r) {
        long id = 0;
        for (Row x : t(table)) id = Math.max(id, x.id());
        r.put("id", id + 1);
        r.putIfAbsent("create_time", now());
        t(table).add(r);
        return r;
    }

    Row user(long id) {
        Row u = get("user", id);
        return u != null ? u : new Row();
    }

    // ---- shared counts and flags (like/collect type: 1 post, 2 activity, 3 comment / club)

    int likes(int type, long id) {
        return count("like", x -> x.i("type") == type && x.l("target_id") == id);
    }

    int liked(Req r, int type, long id) {
        return find("like", x -> x.i("type") == type && x.l("target_id") == id && x.l("user_id") == r.uid()) != null ? 1 : 0;
    }

    int collects(int type, long id) {
        return count("collect", x -> x.i("collect_type") == type && x.l("collect_id") == id);
    }

    int collected(Req r, int type, long id) {
        return find("collect", x -> x.i("collect_type") == type && x.l("collect_id") == id && x.l("user_id") == r.uid()) != null ? 1 : 0;
    }

    boolean follows(long fan, long idol) {
        return find("follow", f -> f.l("user_id") == fan && f.l("idol_user_id") == idol) != null;
    }

    /** The caller has blocked the author. */
    boolean blocked(Req r, long author) {
        return find("block", b -> b.l("user_id") == r.uid() && b.l("forbidden_user_id") == author) != null;
    }

    boolean member(long clubId, long uid) {
        return find("club_member", m -> m.l("club_id") == clubId && m.l("user_id") == uid) != null;
    }

    /** A paid sign-up that has not quit. */
    static boolean in(Row j) {
        return j.i("pay_status") == 1 && !(j.i("is_exit") == 1 && j.i("exit_status") == 1);
    }

    int joinNum(long activeId) {
        return t("active_join").stream().filter(j -> j.l("active_id") == activeId && in(j))
                .mapToInt(j -> Math.max(1, j.i("people_num"))).sum();
    }

    String interestNames(String ids) {
        List<String> names = new ArrayList<>();
        for (String s : ids.split(",")) {
            Row t = s.isEmpty() ? null : get("interest", Req.num(s));
            if (t != null) names.add(t.s("name"));
        }
        return String.join(",", names);
    }

    /** Case-insensitive "contains" over the row's fields. */
    static boolean matches(String keyword, String... texts) {
        if (keyword.isEmpty()) return true;
        for (String t : texts) if (t.toLowerCase().contains(keyword.toLowerCase())) return true;
        return false;
    }

    String cfg(String code) {
        Row r = find("config", c -> c.is("code", code));
        return r == null ? "" : r.s("value");
    }

    // ---- images

    String img(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name == null ? "" : name;
        return host + "/images/" + name;
    }

    List<String> imgs(List<String> names) {
        return names.stream().map(this::img).collect(Collectors.toList());
    }

    String firstImg(Row r, String k) {
        List<String> l = r.list(k);
        return l.isEmpty() ? "" : img(l.get(0));
    }

    String save(byte[] data, String fileName) {
        int dot = fileName.lastIndexOf('.');
        String name = "u" + (files.size() + 1) + "_" + Long.toHexString(System.nanoTime() & 0xffffff)
                + (dot >= 0 ? fileName.substring(dot).toLowerCase() : ".jpg");
        files.put(name, data);
        return name;
    }

    /** Image list sent as "a,b" (file names or our own URLs) to stored file names. */
    static List<String> names(String csv) {
        List<String> out = new ArrayList<>();
        for (String s : csv.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            s = s.trim();
            int i = s.indexOf("/images/");
            if (i >= 0) s = s.substring(i + 8);
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** A solid-colour 32x32 PNG. */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < 32; y++) {
                    z.write(0);
                    for (int x = 0; x < 32; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(d, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- time and place

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(long sec, String pattern) {
        return sec <= 0 ? "" : new SimpleDateFormat(pattern).format(new java.util.Date(sec * 1000));
    }

    static String time(long sec) {
        return fmt(sec, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd" to seconds, 0 when unreadable. */
    static long parse(String s) {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p).parse(s.trim()).getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance in km from the caller's lat/lng to the row's address, -1 when either is unknown. */
    static double km(Req r, Row x) {
        if (!r.has("lat") || !r.has("lng") || x.d("address_lat") == 0) return -1;
        return km(r.d("lat"), r.d("lng"), x.d("address_lat"), x.d("address_lng"));
    }

    static String dist(Req r, Row x) {
        double k = km(r, x);
        if (k < 0) return "";
        return k < 1 ? Math.round(k * 1000) + "m" : String.format("%.1fkm", k);
    }
}
