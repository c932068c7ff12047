package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static stubserver.StubServer.AUTH;
import static stubserver.StubServer.OPEN;
import static stubserver.Store.amt;
import static stubserver.Store.between;
import static stubserver.Store.inMonth;
import static stubserver.Store.obj;
import static stubserver.Store.onDay;
import static stubserver.Store.page;
import static stubserver.Store.percent;
import static stubserver.Store.pick;
import static stubserver.Store.s;
import static stubserver.Store.sum;
import static stubserver.Store.wrap;
import static stubserver.Store.yuan;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/**
 * Statistics, all computed from the stored trades, incomes, payments, withdrawals, merchants,
 * partners and POS terminals, and the credit-card pages (promotions, records, exchanges).
 */
final class StatsApi {

    private static final String TIME = "create_time";
    private final Store db;

    StatsApi(StubServer s, Store db) {
        this.db = db;
        Predicate<JsonObject> today = o -> onDay(TIME, LocalDate.now()).test(o);
        Predicate<JsonObject> month = o -> inMonth(TIME, YearMonth.now()).test(o);
        s.route("/statistics/income/day", AUTH, r -> wrap(split(incomes(r, today))));
        s.route("/statistics/income/month", AUTH, r -> wrap(split(incomes(r, month))));
        s.route("/statistics/agency/day", AUTH, r -> wrap(obj(
                "all_amt", yuan(sum(trades(r, true, month), "amt").add(sum(trades(r, false, month), "amt"))),
                "new_pos", count(db.rows("pos", mine(r).and(inMonth("pos_active_time", YearMonth.now())))),
                "new_son", count(db.rows("agencies", son(r).and(month))))));
        s.route("/statistics/merchant", AUTH, r -> wrap(obj(
                "new_merchant_cnt", count(db.rows("merchants", mine(r).and(month))),
                "pos_active_cnt", count(db.rows("pos", mine(r).and(inMonth("pos_active_time", YearMonth.now())))),
                "total_amt", yuan(sum(trades(r, true, month), "amt")))));
        s.route("/statistics/agency", AUTH, r -> wrap(obj(
                "month_auth_cnt", count(db.rows("agencies", son(r).and(inMonth("auth_time", YearMonth.now())))),
                "month_signup_cnt", count(db.rows("agencies", son(r).and(month))),
                "month_record_amt", yuan(sum(trades(r, false, month), "amt")))));
        s.route("/agency/vip/list", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject v : db.rows("vip", mine(r))) {
                JsonObject o = pick(v, "pay_chnl_id pay_chnl_desc product_id product_level product_level_desc"
                        + " product_type product_desc");
                for (Map.Entry<String, JsonElement> e : split(incomes(r, month.and(x -> s(x, "product_id")
                        .equals(s(v, "product_id"))))).entrySet()) {
                    o.add(e.getKey(), e.getValue());
                }
                out.add(o);
            }
            return wrap(out);
        });
        s.route("/statistics/property/day", AUTH, r -> wrap(property(r, today)));
        s.route("/statistics/property/month", AUTH, r -> wrap(property(r, month)));
        s.route("/statistics/day/range", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (int i = 4; i >= 0; i--) {
                LocalDate d = LocalDate.now().minusDays(i);
                out.add(obj("day", d.format(DateTimeFormatter.ofPattern("MM-dd")),
                        "total_amt", yuan(tradeSum(r, onDay(TIME, d)))));
            }
            return wrap(out);
        });
        s.route("/statistics/month/range", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (int i = 4; i >= 0; i--) {
                YearMonth m = YearMonth.now().minusMonths(i);
                out.add(obj("month", m.toString(), "total_amt", yuan(tradeSum(r, inMonth(TIME, m)))));
            }
            return wrap(out);
        });
        s.route("/statistics/day/pie", AUTH, r -> wrap(pie(r, today)));
        s.route("/statistics/month/pie", AUTH, r -> wrap(pie(r, month)));
        s.route("/statistics/day/detail", AUTH, r -> {
            Predicate<JsonObject> when = between(TIME, r.need("start_dt", "请选择日期"),
                    r.need("end_dt", "请选择日期"));
            List<JsonObject> own = trades(r, true, when), sons = trades(r, false, when);
            own.addAll(sons);
            JsonArray products = new JsonArray();
            for (Map.Entry<String, BigDecimal> e : group(own, o -> s(o, "product_id")).entrySet()) {
                products.add(obj("success_amt", yuan(e.getValue()), "product_id", e.getKey(),
                        "product_name", db.desc("pos_product", e.getKey())));
            }
            BigDecimal sonAmt = sum(sons, "amt");
            return wrap(obj("own_amt", yuan(sum(own, "amt").subtract(sonAmt)), "son_amt", yuan(sonAmt),
                    "total_amt", yuan(sum(own, "amt")), "product", products));
        });
        s.route("/statistics/income/type", AUTH, r -> wrap(incomePie(r, o -> s(o, "record_type"),
                k -> db.desc("income", k))));
        s.route("/statistics/income/product", AUTH, r -> wrap(incomePie(r, o -> s(o, "product_id"),
                k -> db.desc("pos_product", k))));
        s.route("/statistics/income/trend", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (int i = 5; i >= 0; i--) {
                YearMonth m = YearMonth.now().minusMonths(i);
                out.add(obj("month", m.toString(), "amt", sum(incomes(r, inMonth(TIME, m)), "record_amt")));
            }
            return wrap(out);
        });
        s.route("/statistics/agency/share/today", AUTH, r -> wrap(share(r, today)));
        s.route("/statistics/agency/share/month", AUTH, r -> wrap(share(r, month)));
        s.route("/agency/income/by/days", AUTH, r -> {
            List<JsonObject> list = incomes(r, r.p("day_type").equals("day") ? today : month);
            BigDecimal total = sum(list, "record_amt");
            JsonArray detail = new JsonArray();
            for (Map.Entry<String, BigDecimal> e : group(list, o -> s(o, "record_type")).entrySet()) {
                detail.add(obj("record_type", e.getKey(), "record_type_desc", db.desc("income", e.getKey()),
                        "record_amt_proportion", percent(e.getValue(), total), "record_amt", yuan(e.getValue()),
                        "record_cnt", count(list.stream().filter(o -> s(o, "record_type").equals(e.getKey())))));
            }
            return wrap(obj("total_amt", yuan(total), "total_cnt", count(list), "detail", detail));
        });

        s.route("/uranus/helper/init", OPEN, r -> db.db.get("credit_init").deepCopy());
        s.route("/uranus/credit/statistics", AUTH, r -> {
            List<JsonObject> all = db.rows("credit_records", mine(r));
            List<JsonObject> now = db.rows("credit_records", mine(r).and(month));
            return obj("last_cnt", count(db.rows("credit_records", mine(r).and(inMonth(TIME,
                    YearMonth.now().minusMonths(1))))), "present_amt", yuan(rewards(now)),
                    "present_cnt", count(now), "total_amt", yuan(exchangeable(r)), "total_cnt", count(all));
        });
        s.route("/uranus/credit/promotion/list", AUTH, r -> db.db.get("promotions").deepCopy());
        s.route("/uranus/credit/promotion/title/list", AUTH, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.db.getAsJsonArray("promotions")) {
                JsonArray info = new JsonArray();
                for (JsonElement i : e.getAsJsonObject().getAsJsonArray("info")) {
                    info.add(pick(i.getAsJsonObject(), "bank_name desc pic_url link"));
                }
                out.add(obj("desc", s(e.getAsJsonObject(), "desc"), "info", info));
            }
            return out;
        });
        s.route("/uranus/credit/apply/record", AUTH, r -> {
            JsonObject data = page(db.rows("credit_records", mine(r).and(between(TIME, r.p("start_time"),
                    r.p("end_time"))).and(o -> s(o, "mobile").contains(r.p("mobile"))
                    && s(o, "account_name").contains(r.p("account_name"))
                    && (r.p("status").isEmpty() || s(o, "status").equals(r.p("status"))))), r, o -> {
                        JsonObject c = pick(o, "account_name mobile bank_name status apply_reward active_reward"
                                + " create_time query_link active_query_link");
                        c.addProperty("status_desc", db.desc("credit_record_status", s(o, "status")));
                        return c;
                    });
            data.addProperty("cnt", Integer.parseInt(s(data, "cnt")));
            return data;
        });
        s.route("/uranus/credit/exchange", AUTH, r -> {
            String type = r.need("product_type", "请选择兑换产品");
            if (db.desc("product_type", type).isEmpty()) {
                throw new Fail("兑换产品不存在");
            }
            BigDecimal amount = exchangeable(r);
            if (amount.signum() <= 0) {
                throw new Fail("暂无可兑换的奖励");
            }
            db.table("exchanges").add(obj("agency_id", r.my("agency_id"), "product_type", type,
                    "total_amt", yuan(amount), "date", LocalDate.now().toString(), "exchange_status", "0"));
            return new JsonPrimitive(yuan(amount));
        });
        s.route("/uranus/credit/exchange/record", AUTH, r -> {
            List<JsonObject> list = db.rows("exchanges", mine(r));
            list.sort((a, b) -> s(b, "date").compareTo(s(a, "date")));
            JsonArray info = new JsonArray();
            for (JsonObject o : list) {
                JsonObject e = pick(o, "total_amt date exchange_status");
                e.addProperty("product_type_desc", db.desc("product_type", s(o, "product_type")));
                e.addProperty("exchange_status_desc", db.desc("exchange_status", s(o, "exchange_status")));
                info.add(e);
            }
            return obj("cnt", String.valueOf(list.size()), "info", info);
        }, obj("cnt", "0", "info", new JsonArray())); // read without looking at respcd: a refusal gets an empty list
    }

    private static Predicate<JsonObject> mine(Req r) {
        return o -> s(o, "agency_id").equals(r.my("agency_id"));
    }

    private static Predicate<JsonObject> son(Req r) {
        return o -> s(o, "parent_id").equals(r.my("agency_id"));
    }

    private static String count(List<JsonObject> rows) {
        return String.valueOf(rows.size());
    }

    private static String count(java.util.stream.Stream<JsonObject> rows) {
        return String.valueOf(rows.count());
    }

    private List<JsonObject> incomes(Req r, Predicate<JsonObject> when) {
        return db.rows("incomes", mine(r).and(when));
    }

    /** Trades of the caller's own merchants (own) or of its partners' merchants. */
    private List<JsonObject> trades(Req r, boolean own, Predicate<JsonObject> when) {
        Set<String> owners = new HashSet<>();
        if (own) {
            owners.add(r.my("agency_id"));
        } else {
            db.rows("agencies", son(r)).forEach(a -> owners.add(s(a, "agency_id")));
        }
        Set<String> merchants = new HashSet<>();
        db.rows("merchants", o -> owners.contains(s(o, "agency_id"))).forEach(m -> merchants.add(s(m, "merchant_id")));
        return db.rows("trades", when.and(o -> merchants.contains(s(o, "merchant_id"))));
    }

    private BigDecimal tradeSum(Req r, Predicate<JsonObject> when) {
        return sum(trades(r, true, when), "amt").add(sum(trades(r, false, when), "amt"));
    }

    private static Map<String, BigDecimal> group(List<JsonObject> rows, Function<JsonObject, String> key) {
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        rows.sort((a, b) -> key.apply(a).compareTo(key.apply(b)));
        for (JsonObject o : rows) {
            out.merge(key.apply(o), amt(s(o, o.has("amt") ? "amt" : "record_amt")), BigDecimal::add);
        }
        return out;
    }

    private static JsonObject split(List<JsonObject> incomes) {
        BigDecimal own = sum(incomes, "record_amt"), son = BigDecimal.ZERO;
        for (JsonObject o : incomes) {
            if (s(o, "source").equals("son")) {
                son = son.add(amt(s(o, "record_amt")));
            }
        }
        return obj("own_amt", yuan(own.subtract(son)), "son_amt", yuan(son), "all_amt", yuan(own));
    }

    private JsonObject property(Req r, Predicate<JsonObject> when) {
        return obj("income", "+" + yuan(sum(incomes(r, when), "record_amt")),
                "payment", "-" + yuan(sum(db.rows("payments", mine(r).and(when)), "record_total_amt")));
    }

    private JsonObject pie(Req r, Predicate<JsonObject> when) {
        List<JsonObject> all = trades(r, true, when);
        all.addAll(trades(r, false, when));
        BigDecimal total = sum(all, "amt");
        JsonArray info = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : group(all, o -> s(o, "product_id")).entrySet()) {
            info.add(obj("success_amt", yuan(e.getValue()), "rate", percent(e.getValue(), total),
                    "product_id", e.getKey(), "product_name", db.desc("pos_product", e.getKey())));
        }
        return obj("total_amt", total.doubleValue(), "info", info);
    }

    private JsonObject incomePie(Req r, Function<JsonObject, String> key, Function<String, String> name) {
        // No range: the screen opens on (and labels the pie with) the current month.
        List<JsonObject> list = incomes(r, r.p("start_dt").isEmpty() && r.p("end_dt").isEmpty()
                ? inMonth(TIME, YearMonth.now()) : between(TIME, r.p("start_dt"), r.p("end_dt")));
        BigDecimal total = sum(list, "record_amt");
        JsonArray info = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : group(list, key).entrySet()) {
            info.add(obj("type", e.getKey(), "type_desc", name.apply(e.getKey()), "amt", e.getValue().doubleValue(),
                    "rate", percent(e.getValue(), total)));
        }
        return obj("total", total.doubleValue(), "info", info);
    }

    private JsonObject share(Req r, Predicate<JsonObject> when) {
        return obj("record_amt", yuan(tradeSum(r, when)),
                "income_amt", yuan(sum(incomes(r, when), "record_amt")),
                "withdraw_amt", yuan(sum(db.rows("withdrawals", mine(r).and(when)), "withdraw_amt")),
                "user_cnt", count(db.rows("merchants", mine(r).and(when))));
    }

    /** Rewards of the card applications that went through ("2"). */
    private static BigDecimal rewards(List<JsonObject> records) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : records) {
            if (s(o, "status").equals("2")) {
                total = total.add(amt(s(o, "apply_reward"))).add(amt(s(o, "active_reward")));
            }
        }
        return total;
    }

    /** Rewards earned and not yet exchanged. */
    private BigDecimal exchangeable(Req r) {
        return rewards(db.rows("credit_records", mine(r))).subtract(sum(db.rows("exchanges", mine(r)), "total_amt"));
    }
}
