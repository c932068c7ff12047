/*
 * Holds the stub server's in-memory state: the constructor loads seed.json from the classpath and
 * rewrites its day-relative dates and "@/" addresses once, after which the tables, keys, tokens,
 * SMS codes and pictures are read and changed in place. Store takes no lock itself, while
 * StubServer wraps its calls in synchronized (store). A request's sign is accepted if it matches
 * under any key newKey has issued, and the static helpers build JSON answers, pages, amounts and
 * date filters from the rows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server's state: the seed data (tables of JSON rows) plus issued keys, tokens and SMS codes,
 * and the small helpers the handler groups share.
 *
 * In seed.json a string "T-n rest" becomes the date n days ago followed by rest, "M-n/d rest" day d
 * of the month n months ago (this month: no later than today), and "@/path" an address on this
 * server, so the records always sit around today.
 */
final class Store {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JsonObject db;
    final Set<String> keys = new HashSet<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, String> lastCode = new HashMap<>();
    final Map<String, byte[]> pictures = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    final String base;
    private int seq = 5000;

    Store(String base) {
        this.base = base;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8)) {
            db = (JsonObject) resolve(JsonParser.parseReader(in));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read /stubserver/seed.json", e);
        }
    }

    private static final Pattern DAYS_AGO = Pattern.compile("T-(\\d+)(.*)", Pattern.DOTALL);
    private static final Pattern MONTHS_AGO = Pattern.compile("M-(\\d+)/(\\d+)(.*)", Pattern.DOTALL);

    private JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                m.setValue(resolve(m.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, resolve(a.get(i)));
            }
        } else if (e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher d = DAYS_AGO.matcher(s);
            Matcher m = MONTHS_AGO.matcher(s);
            if (d.matches()) {
                return new JsonPrimitive(LocalDate.now().minusDays(Integer.parseInt(d.group(1))) + d.group(2));
            } else if (m.matches()) {
                int back = Integer.parseInt(m.group(1));
                YearMonth ym = YearMonth.now().minusMonths(back);
                int day = Math.min(Integer.parseInt(m.group(2)), back == 0 ? LocalDate.now().getDayOfMonth()
                        : ym.lengthOfMonth());
                return new JsonPrimitive(ym.atDay(day) + m.group(3));
            } else if (s.startsWith("@/")) {
                return new JsonPrimitive(base + s.substring(1));
            }
        }
        return e;
    }

    // ---- keys, signs, tokens, SMS codes

    String newKey() {
        String key = hex(16);
        keys.add(key);
        return key;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** The rule of the app's SignUtil.make_sign: values sorted by name, then the key, MD5, lower hex. */
    static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                sb.append(e.getValue() == null ? "" : e.getValue());
            }
        }
        sb.append(key);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte x : md5) {
                out.append(String.format("%02x", x));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    boolean signOk(Map<String, String> params) {
        String given = params.get("sign");
        for (String key : keys) {
            if (sign(params, key).equals(given)) {
                return true;
            }
        }
        return false;
    }

    String login(JsonObject agency) {
        String token = hex(16);
        tokens.put(token, s(agency, "agency_id"));
        return token;
    }

    JsonObject agencyByToken(String token) {
        JsonObject a = token == null ? null : find("agencies", "agency_id", tokens.get(token));
        if (a == null) {
            throw new StubServer.Fail("300", "登录已过期，请重新登录");
        }
        return a;
    }

    /** Makes a six-digit code for the mobile, prints it and returns the code_mark it is kept under. */
    String sendSms(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        String mark = hex(8);
        codes.put(mark, new String[]{mobile, code});
        lastCode.put(mobile, code);
        System.out.println("[stub server] SMS to " + mobile + ": code " + code + " (code_mark " + mark + ")");
        return mark;
    }

    void checkSms(String mark, String code, String mobile) {
        String[] sent = codes.get(mark);
        if (sent == null || !sent[1].equals(code) || !sent[0].equals(mobile)) {
            throw new StubServer.Fail("验证码错误");
        }
        codes.remove(mark);
    }

    // ---- tables

    JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (keep.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> rows(String table, String field, String value) {
        return rows(table, o -> s(o, field).equals(value));
    }

    JsonObject find(String table, String field, String value) {
        List<JsonObject> found = rows(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The caller's row of the table with that id, or a refusal. */
    JsonObject mine(StubServer.Req r, String table, String idField, String what) {
        JsonObject o = find(table, idField, r.p(idField));
        if (o == null || !s(o, "agency_id").equals(r.my("agency_id"))) {
            throw new StubServer.Fail(what + "不存在");
        }
        return o;
    }

    List<JsonObject> sons(JsonObject me) {
        return rows("agencies", "parent_id", s(me, "agency_id"));
    }

    JsonObject son(JsonObject me, String sonId) {
        JsonObject son = find("agencies", "agency_id", sonId);
        if (son == null || !s(son, "parent_id").equals(s(me, "agency_id"))) {
            throw new StubServer.Fail("伙伴不存在");
        }
        return son;
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    /** The description of a key in a dictionary (a list of {key, desc} in init, credit_init or dicts). */
    String desc(String dict, String key) {
        for (String holder : new String[]{"init", "credit_init", "dicts"}) {
            JsonArray list = db.getAsJsonObject(holder).getAsJsonArray(dict);
            for (JsonElement e : list == null ? new JsonArray() : list) {
                if (s(e.getAsJsonObject(), "key").equals(key)) {
                    return s(e.getAsJsonObject(), "desc");
                }
            }
        }
        return "";
    }

    /** Pays an unpaid order (WAP pay page and fast-pay confirm). */
    boolean payOrder(String orderNo) {
        JsonObject o = orderNo == null ? null : find("orders", "order_no", orderNo);
        if (o == null || !s(o, "pay_status").equals("1")) {
            return false;
        }
        o.addProperty("pay_status", "2");
        o.addProperty("pay_time", now());
        return true;
    }

    // ---- values

    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : v.toString());
            }
        }
        return o;
    }

    /** {"data": e}: the extra level most of the app's beans have. */
    static JsonObject wrap(JsonElement e) {
        return obj("data", e);
    }

    /** A copy of the named fields of a row, "" for those it lacks. */
    static JsonObject pick(JsonObject row, String fields) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(" ")) {
            o.addProperty(f, s(row, f));
        }
        return o;
    }

    /** {cnt: total, info: the page by start/length (all rows when length is absent)}, newest first. */
    static JsonObject page(List<JsonObject> rows, StubServer.Req r, Function<JsonObject, JsonObject> out) {
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "create_time")).reversed());
        int start = r.p("start").isEmpty() ? 0 : Integer.parseInt(r.p("start"));
        int length = r.p("length").isEmpty() ? rows.size() : Integer.parseInt(r.p("length"));
        JsonArray info = new JsonArray();
        for (int i = Math.max(start, 0); i < Math.min(rows.size(), start + length); i++) {
            info.add(out.apply(rows.get(i)));
        }
        return obj("cnt", String.valueOf(rows.size()), "info", info);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static BigDecimal amt(String s) {
        return s.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
    }

    static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : rows) {
            total = total.add(amt(s(o, field)));
        }
        return total;
    }

    /** part of whole as "62.5%". */
    static String percent(BigDecimal part, BigDecimal whole) {
        if (whole.signum() == 0) {
            return "0%";
        }
        return part.multiply(BigDecimal.valueOf(100)).divide(whole, 1, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    static LocalDate day(JsonObject row, String field) {
        String t = s(row, field);
        return t.length() < 10 ? null : LocalDate.parse(t.substring(0, 10));
    }

    static Predicate<JsonObject> onDay(String field, LocalDate d) {
        return o -> d.equals(day(o, field));
    }

    static Predicate<JsonObject> inMonth(String field, YearMonth m) {
        return o -> day(o, field) != null && YearMonth.from(day(o, field)).equals(m);
    }

    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})\\D?(\\d{1,2})\\D?(\\d{1,2})(?:\\D+(\\d{1,2})\\D(\\d{1,2})(?:\\D(\\d{1,2}))?)?.*");

    /**
     * Rows whose time field lies between the from and to parameters (either may be absent; a date
     * without a time means the start of that day for from and its end for to).
     */
    static Predicate<JsonObject> between(String field, String from, String to) {
        LocalDateTime a = parse(from, false), b = parse(to, true);
        return o -> {
            String t = s(o, field);
            if (t.length() < 10) {
                return a == null && b == null;
            }
            LocalDateTime v = t.length() >= 19 ? LocalDateTime.parse(t.substring(0, 19), TIME)
                    : LocalDate.parse(t.substring(0, 10)).atStartOfDay();
            return (a == null || !v.isBefore(a)) && (b == null || !v.isAfter(b));
        };
    }

    private static LocalDateTime parse(String s, boolean end) {
        Matcher m = DATE.matcher(s.trim());
        if (!m.matches()) {
            return null;
        }
        LocalDate d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                Integer.parseInt(m.group(3)));
        if (m.group(4) == null) {
            return end ? d.atTime(23, 59, 59) : d.atStartOfDay();
        }
        return d.atTime(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
    }
}
