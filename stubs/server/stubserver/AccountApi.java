/*
 * Registers the app's account endpoints on StubServer. These cover init, login and sign-up,
 * passwords, profile and picture upload, addresses, bank cards, the pay password, withdrawals, and
 * income and payment records. Each route is marked OPEN, SIGNED or AUTH, and AUTH handlers work on
 * r.me, the caller's agency row. Handlers read request parameters through Req, read or change rows
 * of the shared Store, and answer through wrap or page. Sign-up, password reset and the pay
 * password check the SMS code that db.sendSms issued, through db.checkSms. Refusals are thrown as
 * Fail with a message.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import static stubserver.StubServer.AUTH;
import static stubserver.StubServer.OPEN;
import static stubserver.StubServer.SIGNED;
import static stubserver.Store.amt;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.pick;
import static stubserver.Store.s;
import static stubserver.Store.wrap;
import static stubserver.Store.yuan;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

/** Init, login, sign-up, passwords, profile and pictures, addresses, bank cards and the wallet. */
final class AccountApi {

    private static final String PROFILE = "agency_id bank_cert_back_url bank_cert_front_url city_code city_desc"
            + " create_time email enable full_name head_url id_number id_number_back_url id_number_front_url"
            + " id_number_hand_url mobile nick_name parent_id pay_passwd_set prov_code prov_desc real_name_auth"
            + " recommend_code reset_recommend_code";
    private static final String CARD = "card_id card_type bank_name bank_branch default_flag card_no account_name";
    private static final String ADDRESS =
            "address_id account_name mobile prov_desc city_desc address default_flag enable";
    /** Picture type of /agency/picture/upload -> the profile field that holds it. */
    private static final String[] PICTURE_FIELDS = {"1", "id_number_front_url", "2", "id_number_back_url",
            "3", "id_number_hand_url", "6", "head_url", "9", "bank_cert_front_url", "10", "bank_cert_back_url"};

    private final Store db;

    AccountApi(StubServer s, Store db) {
        this.db = db;
        s.route("/helper/init", OPEN, this::init);
        s.route("/helper/head/bank", OPEN, r -> wrap(db.db.get("banks").deepCopy()));
        s.route("/agency/login/by/mobile", SIGNED, this::login);
        // The register screen reads data.data without looking at respcd: it gets "" on a refusal.
        s.route("/validate/code/signup/send", SIGNED, r -> wrap(new JsonPrimitive(db.sendSms(
                r.need("mobile", "请输入手机号")))), wrap(new JsonPrimitive("")));
        s.route("/agency/simple/signup", SIGNED, this::signup);
        s.route("/validate/code/login/pwd/forget", SIGNED,
                r -> wrap(new JsonPrimitive(db.sendSms(s(registered(r.need("mobile", "请输入手机号")),
                        "mobile")))));
        s.route("/agency/password/forget", SIGNED, this::forgetPassword);
        s.route("/agency/password/modify", AUTH, this::modifyPassword);
        s.route("/agency/basic/detail", AUTH, r -> wrap(profile(r.me)));
        s.route("/agency/basic/modify", AUTH, this::modifyProfile);
        s.route("/agency/picture/upload", AUTH, this::upload);
        s.route("/agency/address/list", AUTH, r -> page(db.rows("addresses", "agency_id", r.my("agency_id")), r,
                o -> withDesc(pick(o, ADDRESS), "enable")));
        s.route("/agency/address/add", AUTH, r -> saveAddress(r, null));
        s.route("/agency/address/modify", AUTH, r -> saveAddress(r, db.mine(r, "addresses", "address_id", "地址")));
        s.route("/address/remove", AUTH, r -> {
            db.table("addresses").remove(db.mine(r, "addresses", "address_id", "地址"));
            return wrap(new JsonPrimitive(r.p("address_id")));
        });
        s.route("/agency/bank/list", AUTH, r -> page(db.rows("cards", "agency_id", r.my("agency_id")), r,
                o -> pick(o, CARD)));
        s.route("/agency/bank/add", AUTH, r -> saveCard(r, null));
        s.route("/agency/bank/modify", AUTH, r -> saveCard(r, db.mine(r, "cards", "card_id", "银行卡")));
        s.route("/agency/account/info", AUTH, r -> wrap(pick(r.me,
                "risk_amt unknown_amt available_amt withdraw_fee tax_point")));
        s.route("/validate/code/pay/pwd/set", AUTH, this::payPasswordSms);
        s.route("/agency/pay/pwd/set", AUTH, this::setPayPassword);
        s.route("/withdraw/start", AUTH, this::withdraw);
        s.route("/withdraw/list", AUTH, r -> wrap(page(db.rows("withdrawals", "agency_id", r.my("agency_id")), r,
                o -> withDesc(pick(o, "create_time withdraw_amt withdraw_id withdraw_status"), "withdraw_status"))));
        s.route("/withdraw/detail", AUTH, r -> wrap(withDesc(pick(
                db.mine(r, "withdrawals", "withdraw_id", "提现记录"),
                "account_name card_no create_time withdraw_amt withdraw_basic_fee withdraw_fee withdraw_status"
                        + " withdraw_tax_point_fee"), "withdraw_status")));
        s.route("/agency/income/list", AUTH, r -> wrap(records(r, "incomes", "income",
                "biz_info_desc record_type create_time biz_type_desc record_fee biz_id_desc record_amt biz_sn")));
        s.route("/agency/payment/list", AUTH, r -> wrap(records(r, "payments", "payment",
                "biz_sn create_time account_name record_total_amt record_fee record_type record_amt")));
    }

    private JsonObject withDesc(JsonObject o, String field) {
        o.addProperty(field + "_desc", db.desc(field, s(o, field)));
        return o;
    }

    private JsonElement init(Req r) {
        JsonObject init = db.db.getAsJsonObject("init").deepCopy();
        init.addProperty("new_key", db.newKey());
        init.add("bank_info", new JsonArray());
        return wrap(init);
    }

    private JsonObject registered(String mobile) {
        JsonObject a = db.find("agencies", "mobile", mobile);
        if (a == null) {
            throw new Fail("该手机号未注册");
        }
        return a;
    }

    private JsonElement login(Req r) {
        JsonObject a = db.find("agencies", "mobile", r.need("mobile", "请输入手机号"));
        if (a == null || s(a, "password").isEmpty() || !s(a, "password").equals(r.p("password"))) {
            throw new Fail("手机号或密码错误");
        }
        return wrap(obj("token", db.login(a), "recommend_code", s(a, "recommend_code"),
                "agency_id", s(a, "agency_id"), "reset_recommend_code", s(a, "reset_recommend_code")));
    }

    private JsonElement signup(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (db.find("agencies", "mobile", mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        String password = r.need("password", "请输入密码");
        db.checkSms(r.p("code_mark"), r.p("code_desc"), mobile);
        JsonObject parent = r.p("recommend_code").isEmpty() ? null
                : db.find("agencies", "recommend_code", r.p("recommend_code"));
        if (!r.p("recommend_code").isEmpty() && parent == null) {
            throw new Fail("邀请码不存在");
        }
        String id = db.id("A");
        JsonObject a = obj("agency_id", id, "mobile", mobile, "password", password, "nick_name", mobile,
                "parent_id", s(parent, "agency_id"), "create_time", Store.now(), "enable", "1",
                "real_name_auth", "0", "pay_passwd_set", "0", "recommend_code", id.substring(1) + "88",
                "available_amt", "0.00", "risk_amt", "0.00", "unknown_amt", "0.00",
                "withdraw_fee", "200", "tax_point", "0.006");
        db.table("agencies").add(a);
        return wrap(new JsonPrimitive(db.login(a)));
    }

    private JsonElement forgetPassword(Req r) {
        JsonObject a = registered(r.need("mobile", "请输入手机号"));
        db.checkSms(r.p("code_mark"), r.p("code_desc"), s(a, "mobile"));
        a.addProperty("password", r.need("password", "请输入新密码"));
        return wrap(new JsonPrimitive(""));
    }

    private JsonElement modifyPassword(Req r) {
        if (!r.my("password").equals(r.p("old_password"))) {
            throw new Fail("原密码错误");
        }
        r.me.addProperty("password", r.need("new_password", "请输入新密码"));
        return wrap(new JsonPrimitive(""));
    }

    private JsonObject profile(JsonObject a) {
        JsonObject o = pick(a, PROFILE);
        o.addProperty("enable_desc", db.desc("enable", s(a, "enable")));
        o.addProperty("real_name_auth_desc", db.desc("real_name_auth", s(a, "real_name_auth")));
        JsonObject def = obj("account_name", "", "address", "", "city_desc", "", "mobile", "", "prov_desc", "");
        for (JsonObject ad : db.rows("addresses", "agency_id", s(a, "agency_id"))) {
            if (s(ad, "default_flag").equals("1")) {
                def = pick(ad, "account_name address city_desc mobile prov_desc");
            }
        }
        o.add("default_address", def);
        JsonArray banks = new JsonArray();
        for (JsonObject c : db.rows("cards", "agency_id", s(a, "agency_id"))) {
            JsonObject b = pick(c, "account_name bank_branch bank_city bank_name bank_prov card_back_url"
                    + " card_front_url card_id card_no card_type create_time mobile");
            b.addProperty("card_enable", "1");
            b.addProperty("card_enable_desc", db.desc("card_enable", "1"));
            b.addProperty("card_type_desc", db.desc("card_type", s(c, "card_type")));
            banks.add(b);
        }
        o.add("bank_info", banks);
        return o;
    }

    private JsonElement modifyProfile(Req r) {
        String fields = "full_name id_number email prov_code city_code nick_name";
        for (String f : fields.split(" ")) {
            if (r.params.containsKey(f)) {
                r.me.addProperty(f, r.p(f));
            }
        }
        if (r.params.containsKey("full_name") && r.params.containsKey("id_number")) {
            // Real-name submit: nobody reviews here, so it is accepted at once.
            r.me.addProperty("real_name_auth", "1");
            r.me.addProperty("auth_time", Store.now());
        }
        JsonObject o = pick(r.me, "prov_code id_number full_name email city_code");
        o.addProperty("card_type", "1");
        return wrap(o);
    }

    private JsonElement upload(Req r) {
        String type = r.need("type", "缺少图片类型");
        if (r.file == null || r.file.length == 0) {
            throw new Fail("请选择图片");
        }
        String path = "/img/upload/" + db.id(r.my("agency_id") + "_" + type + "_") + ".jpg";
        db.pictures.put(path, r.file);
        String url = db.base + path;
        for (int i = 0; i < PICTURE_FIELDS.length; i += 2) {
            if (PICTURE_FIELDS[i].equals(type)) {
                r.me.addProperty(PICTURE_FIELDS[i + 1], url);
            }
        }
        return wrap(obj("type", type, "url", url));
    }

    private JsonElement saveAddress(Req r, JsonObject a) {
        if (a == null) {
            a = obj("address_id", db.id("AD"), "agency_id", r.my("agency_id"), "enable", "1",
                    "create_time", Store.now());
            for (String f : "account_name mobile prov_desc city_desc address".split(" ")) {
                r.need(f, "请填写完整的收货地址");
            }
            db.table("addresses").add(a);
        }
        for (String f : "account_name mobile prov_desc city_desc address default_flag enable".split(" ")) {
            if (r.params.containsKey(f)) {
                a.addProperty(f, r.p(f));
            }
        }
        onlyDefault("addresses", a, r);
        return wrap(new JsonPrimitive(s(a, "address_id")));
    }

    /** When row became the default, the caller's other rows of the table stop being it. */
    private void onlyDefault(String table, JsonObject row, Req r) {
        if (s(row, "default_flag").equals("1")) {
            for (JsonObject o : db.rows(table, "agency_id", r.my("agency_id"))) {
                if (o != row) {
                    o.addProperty("default_flag", "0");
                }
            }
        }
    }

    private JsonElement saveCard(Req r, JsonObject c) {
        if (c == null) {
            for (String f : "account_name bank_name card_no".split(" ")) {
                r.need(f, "请填写完整的银行卡信息");
            }
            c = obj("card_id", db.id("C"), "agency_id", r.my("agency_id"), "card_type", "1",
                    "default_flag", "0", "mobile", r.my("mobile"), "create_time", Store.now());
            db.table("cards").add(c);
        } else if (r.p("show_flag").equals("0")) {
            db.table("cards").remove(c);
            return wrap(obj("enable", 1, "default_flag", 0, "show_flag", 0));
        }
        for (String f : "account_name bank_name bank_branch card_no default_flag".split(" ")) {
            if (!r.p(f).isEmpty()) {
                c.addProperty(f, r.p(f));
            }
        }
        onlyDefault("cards", c, r);
        if (r.p("card_id").isEmpty()) {
            return wrap(new JsonPrimitive(s(c, "card_id")));
        }
        return wrap(obj("enable", 1, "default_flag", Integer.parseInt(s(c, "default_flag")), "show_flag", 1));
    }

    private JsonElement payPasswordSms(Req r) {
        if (!r.p("mobile").equals(r.my("mobile"))) {
            throw new Fail("手机号与账户不符");
        }
        return wrap(new JsonPrimitive(db.sendSms(r.my("mobile"))));
    }

    private JsonElement setPayPassword(Req r) {
        db.checkSms(r.p("code_mark"), r.p("code_desc"), r.my("mobile"));
        r.me.addProperty("pay_pwd", r.need("pay_pwd", "请输入支付密码"));
        r.me.addProperty("pay_passwd_set", "1");
        return wrap(new JsonPrimitive(""));
    }

    private JsonElement withdraw(Req r) {
        if (!r.my("pay_passwd_set").equals("1")) {
            throw new Fail("请先设置支付密码");
        }
        if (!r.my("pay_pwd").equals(r.p("pay_pwd"))) {
            throw new Fail("支付密码错误");
        }
        JsonObject card = db.find("cards", "card_id", r.p("cardId"));
        if (card == null || !s(card, "agency_id").equals(r.my("agency_id"))) {
            throw new Fail("请选择提现银行卡");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amt", "请输入提现金额")).movePointLeft(2);
        } catch (NumberFormatException e) {
            throw new Fail("提现金额有误");
        }
        BigDecimal available = amt(r.my("available_amt"));
        if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
            throw new Fail("可用余额不足");
        }
        BigDecimal basic = amt(r.my("withdraw_fee")).movePointLeft(2);
        BigDecimal tax = amount.multiply(amt(r.my("tax_point"))).setScale(2, RoundingMode.HALF_UP);
        BigDecimal fee = basic.add(tax);
        r.me.addProperty("available_amt", yuan(available.subtract(amount)));
        String id = db.id("W");
        String now = Store.now();
        db.table("withdrawals").add(obj("withdraw_id", id, "agency_id", r.my("agency_id"), "create_time", now,
                "withdraw_amt", yuan(amount), "withdraw_status", "0", "card_no", s(card, "card_no"),
                "account_name", s(card, "account_name"), "withdraw_basic_fee", yuan(basic),
                "withdraw_tax_point_fee", yuan(tax), "withdraw_fee", yuan(fee)));
        db.table("payments").add(obj("biz_sn", id, "agency_id", r.my("agency_id"), "create_time", now,
                "account_name", s(card, "account_name"), "record_total_amt", yuan(amount), "record_fee", yuan(fee),
                "record_type", "1", "record_amt", yuan(amount.subtract(fee))));
        return wrap(new JsonPrimitive(id));
    }

    /** Income or payment records, filtered by start_time, end_time and record_type. */
    private JsonElement records(Req r, String table, String dict, String fields) {
        List<JsonObject> list = db.rows(table, Store.between("create_time", r.p("start_time"), r.p("end_time"))
                .and(o -> s(o, "agency_id").equals(r.my("agency_id")))
                .and(o -> r.p("record_type").isEmpty() || s(o, "record_type").equals(r.p("record_type"))));
        return page(list, r, o -> {
            JsonObject out = pick(o, fields);
            out.addProperty("record_type_desc", db.desc(dict, s(o, "record_type")));
            return out;
        });
    }
}
