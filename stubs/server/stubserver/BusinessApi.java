package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.AUTH;
import static stubserver.Store.amt;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.percent;
import static stubserver.Store.pick;
import static stubserver.Store.s;
import static stubserver.Store.wrap;
import static stubserver.Store.yuan;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/** Merchants, partners, POS terminals, merchant applications, the store, orders and payment. */
final class BusinessApi {

    private static final String ORDER = "receive_status order_no receive_express_no deliver_type send_time order_amt"
            + " goods_id pay_time receive_address receive_express_desc send_status pay_status goods_num"
            + " receive_express receive_account_name create_time receive_account_mobile";
    private static final String POS = "pos_id pos_detail pos_enable pos_desc merchant_name terminal_id pos_sn"
            + " create_time pos_model pos_active_time chnl_type pos_bind_status merchant_id pos_name pos_active_status";
    private static final String SIGNUP = "id mid pos_sn chnl_name chnl_id merchant_id mobile name verify_status"
            + " verify_status_desc verify_memo create_time update_time product_id";

    private final Store db;

    BusinessApi(StubServer s, Store db) {
        this.db = db;
        s.route("/agency/merchant/list", AUTH, r -> wrap(page(db.rows("merchants", mine(r)
                .and(like(r, "mobile", "mobile")).and(like(r, "name", "merchant_name"))), r, o -> {
                    JsonObject m = pick(o, "merchant_id merchant_name mobile create_time chnl_sn head_url chnl_type");
                    m.addProperty("chnl_type_desc", db.desc("chnl_type", s(o, "chnl_type")));
                    return m;
                })));
        s.route("/agency/son/list", AUTH, r -> wrap(page(db.rows("agencies", o -> s(o, "parent_id")
                .equals(r.my("agency_id")) && s(o, "mobile").contains(r.p("mobile"))
                && s(son(o), "son_name").contains(r.p("name"))), r, this::son)));
        s.route("/mall/son/order/list", AUTH, r -> page(db.rows("orders", "agency_id",
                s(db.son(r.me, r.p("son_id")), "agency_id")), r, o -> {
                    JsonObject g = goods(o);
                    return obj("goods_num", s(o, "goods_num"), "goods_name", s(g, "goods_name"),
                            "create_time", s(o, "create_time"));
                }));
        s.route("/pos/statistics", AUTH, r -> {
            List<JsonObject> pos = db.rows("pos", "agency_id", s(db.son(r.me, r.p("son_agency_id")), "agency_id"));
            int active = (int) pos.stream().filter(o -> s(o, "pos_active_status").equals("1")).count();
            return wrap(obj("total", String.valueOf(pos.size()), "active", String.valueOf(active),
                    "active_percentage", percent(BigDecimal.valueOf(active), BigDecimal.valueOf(pos.size()))));
        });
        s.route("/merchant/list", AUTH, r -> page(db.rows("applications", mine(r).and(like(r, "mobile", "mobile"))
                .and(like(r, "name", "name")).and(eq(r, "status"))),
                r, o -> {
                    JsonObject a = pick(o, "mobile type type_desc mid name status create_time update_time");
                    a.addProperty("status_desc", db.desc("merchant_status", s(o, "status")));
                    return a;
                }));
        s.route("/merchant/remove", AUTH, r -> {
            JsonObject a = db.mine(r, "applications", "mid", "进件");
            if (!s(a, "status").equals("0")) {
                throw new Fail("只能删除未提交的进件");
            }
            db.table("applications").remove(a);
            return wrap(new JsonPrimitive(s(a, "mid")));
        });
        s.route("/merchant/signup/list", AUTH, r -> {
            db.mine(r, "applications", "mid", "进件");
            return page(db.rows("signups", "mid", r.p("mid")), r, o -> {
                JsonObject out = pick(o, SIGNUP);
                out.addProperty("product_name", db.desc("pos_product", s(o, "product_id")));
                return out;
            });
        });
        s.route("/merchant/pos/bind", AUTH, this::bindPos);
        s.route("/agency/pos/list", AUTH, this::posList);
        s.route("/pos/transfer", AUTH, this::transfer);
        s.route("/helper/mobile2name", AUTH, r -> {
            JsonObject a = db.find("agencies", "mobile", r.need("mobile", "请输入手机号"));
            if (a == null) {
                throw new Fail("该手机号未注册");
            }
            return wrap(new JsonPrimitive(s(a, "full_name").isEmpty() ? s(a, "nick_name") : s(a, "full_name")));
        });
        s.route("/goods/list", AUTH, r -> wrap(page(db.rows("goods", o -> r.p("goods_tags").equals("0")
                || o.getAsJsonArray("tags").contains(new JsonPrimitive(r.p("goods_tags")))), r, o -> {
                    JsonObject g = pick(o, "goods_basic_url goods_name goods_id goods_start_length goods_inventory"
                            + " goods_price goods_desc goods_detail goods_start_num");
                    g.add("goods_detail_url", o.get("goods_detail_url").deepCopy());
                    return g;
                })));
        s.route("/mall/buy/list", AUTH, r -> page(db.rows("orders", mine(r).and(eq(r, "pay_status"))
                .and(eq(r, "send_status")).and(eq(r, "receive_status")).and(eq(r, "order_no"))), r, this::order));
        s.route("/mall/order/remove", AUTH, r -> {
            JsonObject o = db.mine(r, "orders", "order_no", "订单");
            String st = s(o, "pay_status") + s(o, "send_status") + s(o, "receive_status");
            if (!st.startsWith("1") && !st.startsWith("4") && !st.equals("211")) {
                throw new Fail("该订单不能删除");
            }
            db.table("orders").remove(o);
            return wrap(new JsonPrimitive(s(o, "order_no")));
        });
        s.route("/mall/confirm/receive", AUTH, r -> {
            JsonObject o = db.mine(r, "orders", "order_no", "订单");
            if (!(s(o, "pay_status") + s(o, "send_status") + s(o, "receive_status")).equals("210")) {
                throw new Fail("订单尚未发货");
            }
            o.addProperty("receive_status", "1");
            return wrap(new JsonPrimitive(s(o, "order_no")));
        });
        s.route("/mall/direct/buy", AUTH, this::buy);
        s.route("/mall/pay/pre", AUTH, r -> r.params.containsKey("pay_type") ? wapPay(r) : fastPaySms(r));
        s.route("/mall/pay/confirm", AUTH, r -> {
            JsonObject o = unpaid(r);
            db.checkSms("pay" + s(o, "order_no"), r.p("sms_code"), s(o, "order_no"));
            db.payOrder(s(o, "order_no"));
            return wrap(new JsonPrimitive(s(o, "order_no")));
        });
        s.route("/check/pay", AUTH, r -> wrap(new JsonPrimitive(s(db.mine(r, "orders", "order_no", "订单"),
                "pay_status").equals("2") ? "1" : "0")));
    }

    private static Predicate<JsonObject> mine(Req r) {
        return o -> s(o, "agency_id").equals(r.my("agency_id"));
    }

    /** The row's field contains the parameter (or the parameter is absent). */
    private static Predicate<JsonObject> like(Req r, String param, String field) {
        return o -> s(o, field).contains(r.p(param));
    }

    private static Predicate<JsonObject> eq(Req r, String field) {
        return o -> r.p(field).isEmpty() || s(o, field).equals(r.p(field));
    }

    private JsonObject son(JsonObject a) {
        return obj("son_id", s(a, "agency_id"), "son_mobile", s(a, "mobile"),
                "son_name", s(a, "full_name").isEmpty() ? s(a, "nick_name") : s(a, "full_name"),
                "son_head_url", s(a, "head_url"), "son_create_time", s(a, "create_time"),
                "son_auth_time", s(a, "auth_time"), "son_auth_status", s(a, "real_name_auth"),
                "son_auth_status_desc", db.desc("real_name_auth", s(a, "real_name_auth")));
    }

    private JsonObject goods(JsonObject order) {
        return db.find("goods", "goods_id", s(order, "goods_id"));
    }

    private JsonObject order(JsonObject o) {
        JsonObject out = pick(o, ORDER);
        JsonObject g = goods(o);
        out.addProperty("goods_name", s(g, "goods_name"));
        out.addProperty("goods_price", s(g, "goods_price"));
        out.addProperty("goods_pic_url", s(g, "goods_basic_url"));
        out.addProperty("pay_status_desc", db.desc("order_status", s(o, "pay_status")));
        out.addProperty("send_status_desc", db.desc("send_status", s(o, "send_status")));
        out.addProperty("receive_status_desc", db.desc("receive_status", s(o, "receive_status")));
        out.addProperty("deliver_type_desc", db.desc("deliver_type", s(o, "deliver_type")));
        String st = s(o, "pay_status") + s(o, "send_status") + s(o, "receive_status");
        out.addProperty("status_desc", st.startsWith("1") ? "待付款" : st.startsWith("4") ? "已关闭"
                : st.equals("200") ? "待发货" : st.equals("210") ? "待收货" : "已收货");
        for (String f : "receive_area_desc receive_prov_desc receive_city_desc".split(" ")) {
            out.addProperty(f, "");
        }
        return out;
    }

    private JsonElement bindPos(Req r) {
        JsonObject row = db.find("signups", "id", r.p("id"));
        JsonObject app = row == null ? null : db.find("applications", "mid", s(row, "mid"));
        if (app == null || !s(app, "agency_id").equals(r.my("agency_id"))) {
            throw new Fail("进件记录不存在");
        }
        if (!s(row, "verify_status").equals("1") || !s(row, "pos_sn").isEmpty()) {
            throw new Fail("该记录不能绑定机具");
        }
        JsonObject pos = db.find("pos", "pos_sn", r.need("pos_sn", "请输入机具编号"));
        if (pos == null || !s(pos, "agency_id").equals(r.my("agency_id"))) {
            throw new Fail("机具不存在");
        }
        if (!s(pos, "pos_bind_status").equals("0")) {
            throw new Fail("机具已绑定");
        }
        if (!s(pos, "product_id").equals(r.p("product_id"))) {
            throw new Fail("机具产品与进件不符");
        }
        row.addProperty("pos_sn", s(pos, "pos_sn"));
        row.addProperty("update_time", Store.now());
        pos.addProperty("pos_bind_status", "1");
        pos.addProperty("merchant_id", s(row, "merchant_id"));
        pos.addProperty("merchant_name", s(row, "name"));
        return wrap(new JsonPrimitive(s(pos, "pos_id")));
    }

    private JsonElement posList(Req r) {
        List<JsonObject> list = db.rows("pos", mine(r).and(like(r, "pos_sn", "pos_sn"))
                .and(o -> r.p("active_status").isEmpty() || s(o, "pos_active_status").equals(r.p("active_status")))
                .and(eq(r, "product_id")));
        long active = list.stream().filter(o -> s(o, "pos_active_status").equals("1")).count();
        JsonObject data = page(list, r, o -> {
            JsonObject p = pick(o, POS + " product_id");
            p.addProperty("product_name", db.desc("pos_product", s(o, "product_id")));
            p.addProperty("pos_active_status_desc", db.desc("pos_active_status", s(o, "pos_active_status")));
            p.addProperty("pos_bind_status_desc", db.desc("pos_bind_status", s(o, "pos_bind_status")));
            p.addProperty("chnl_type_desc", db.desc("chnl_type", s(o, "chnl_type")));
            p.addProperty("pos_enable_desc", db.desc("enable", s(o, "pos_enable")));
            return p;
        });
        data.addProperty("active_cnt", String.valueOf(active));
        return wrap(data);
    }

    private JsonElement transfer(Req r) {
        JsonObject to = db.find("agencies", "mobile", r.need("mobile", "请输入伙伴手机号"));
        if (to == null || !s(to, "parent_id").equals(r.my("agency_id"))) {
            throw new Fail("只能划拨给自己的伙伴");
        }
        List<JsonObject> moving = new ArrayList<>();
        for (String id : r.need("pos_id", "请选择机具").split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject pos = db.find("pos", "pos_id", id.trim());
            if (pos == null || !s(pos, "agency_id").equals(r.my("agency_id"))
                    || !s(pos, "pos_bind_status").equals("0")) {
                throw new Fail("机具" + id + "不能划拨");
            }
            moving.add(pos);
        }
        for (JsonObject pos : moving) {
            pos.addProperty("agency_id", s(to, "agency_id"));
        }
        return wrap(new JsonPrimitive(String.valueOf(moving.size())));
    }

    private JsonElement buy(Req r) {
        JsonObject g = db.find("goods", "goods_id", r.p("goods_id"));
        if (g == null) {
            throw new Fail("商品不存在");
        }
        int num;
        try {
            num = Integer.parseInt(r.need("goods_num", "请选择数量"));
        } catch (NumberFormatException e) {
            throw new Fail("数量有误");
        }
        int inventory = Integer.parseInt(s(g, "goods_inventory"));
        if (num < Integer.parseInt(s(g, "goods_start_num")) || num > inventory) {
            throw new Fail("购买数量超出范围");
        }
        String address = r.need("address", "请选择收货地址");
        g.addProperty("goods_inventory", String.valueOf(inventory - num));
        LocalDateTime now = LocalDateTime.now();
        String no = now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + db.id("");
        BigDecimal total = amt(s(g, "goods_price")).multiply(BigDecimal.valueOf(num));
        db.table("orders").add(obj("order_no", no, "agency_id", r.my("agency_id"), "goods_id", s(g, "goods_id"),
                "goods_num", String.valueOf(num), "order_amt", yuan(total), "pay_status", "1", "send_status", "0",
                "receive_status", "0", "deliver_type", "1", "receive_account_name", r.p("account_name"),
                "receive_account_mobile", r.p("mobile"), "receive_address", address, "memo", r.p("memo"),
                "create_time", now.format(Store.TIME)));
        return wrap(obj("order_no", no, "order_amt", total.movePointRight(2).setScale(0).toPlainString(),
                "order_time", now.format(Store.TIME)));
    }

    private JsonObject unpaid(Req r) {
        JsonObject o = db.mine(r, "orders", "order_no", "订单");
        if (!s(o, "pay_status").equals("1")) {
            throw new Fail("订单不是待付款状态");
        }
        return o;
    }

    private JsonElement wapPay(Req r) {
        JsonObject o = unpaid(r);
        String type = r.p("pay_type");
        if (!type.startsWith("60") && !type.startsWith("50")) {
            throw new Fail("不支持的支付方式");
        }
        return obj("pay_ret", db.base + "/wap/pay?order_no=" + s(o, "order_no") + "&pay_type=" + type,
                "pay_type", type, "data", s(o, "order_no"));
    }

    /** Fast pay, step one: checks the card details and sends an SMS code kept against the order. */
    private JsonElement fastPaySms(Req r) {
        JsonObject o = unpaid(r);
        String need = r.p("card_type").equals("2") ? "card_no id_number account_name cvv2 expire_date"
                : "card_no id_number account_name";
        for (String f : need.split(" ")) {
            r.need(f, "请填写完整的银行卡信息");
        }
        String mobile = r.p("mobile").isEmpty() ? r.my("mobile") : r.p("mobile");
        String mark = db.sendSms(mobile);
        String[] sent = db.codes.remove(mark);
        db.codes.put("pay" + s(o, "order_no"), new String[]{s(o, "order_no"), sent[1]});
        return wrap(new JsonPrimitive(""));
    }
}
