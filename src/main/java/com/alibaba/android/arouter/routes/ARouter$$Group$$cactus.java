/*
 * Registers every screen of the cactus route group into a map that the ARouter library passes in,
 * keyed by route path. The single method loadInto receives that map from its caller and fills it
 * with one RouteMeta per path. Each RouteMeta is built from a route type, the target Activity or
 * Fragment class, the path again, the group name and an optional table that maps parameter names
 * to integer codes. Nothing is kept in fields and all state lives in the passed map, so calling
 * loadInto again just overwrites the same keys with fresh entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.about.AboutActivity;
import com.velvovel.android.cactus.activity.address.edit.EditAddressActivity;
import com.velvovel.android.cactus.activity.address.list.AddressListActivity;
import com.velvovel.android.cactus.activity.authorize.AuthorizeActivity;
import com.velvovel.android.cactus.activity.cashdraw.detail.WithDrawDetailActivity;
import com.velvovel.android.cactus.activity.cashdraw.list.CashDrawListActivity;
import com.velvovel.android.cactus.activity.cashdraw.main.CashDrawActivity;
import com.velvovel.android.cactus.activity.credit_card.application_card.ApplicationCardActivity;
import com.velvovel.android.cactus.activity.credit_card.exchange.ExchangeActivity;
import com.velvovel.android.cactus.activity.credit_card.main.MainCreditCardActivity;
import com.velvovel.android.cactus.activity.credit_card.recommend.RecommendCreditCardActivity;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.RecommendListActivity;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.RecommendSearchActivity;
import com.velvovel.android.cactus.activity.forget.ForgetPwdActivity;
import com.velvovel.android.cactus.activity.home.fragment.BenefitFragment;
import com.velvovel.android.cactus.activity.home.fragment.HomeFragment;
import com.velvovel.android.cactus.activity.home.fragment.MineFragment;
import com.velvovel.android.cactus.activity.home.fragment.PartnerFragment;
import com.velvovel.android.cactus.activity.invite.InviteActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.activity.login_register.fragment.LoginFragment;
import com.velvovel.android.cactus.activity.login_register.fragment.RegisterFragment;
import com.velvovel.android.cactus.activity.manage.manage_list.ManageMerchantListActivity;
import com.velvovel.android.cactus.activity.manage.order_list.PartnerOrderListActivity;
import com.velvovel.android.cactus.activity.manage.partner_detail.PartnerDetailActivity;
import com.velvovel.android.cactus.activity.manage.search.MerchantSearchActivity;
import com.velvovel.android.cactus.activity.manage.search.PartnerSearchActivity;
import com.velvovel.android.cactus.activity.merchant_application.detail.MerchantApplicationDetailActivity;
import com.velvovel.android.cactus.activity.merchant_application.list.MerchantApplicationListActivity;
import com.velvovel.android.cactus.activity.merchant_application.search.MerchantApplicationSearchActivity;
import com.velvovel.android.cactus.activity.merchant_application.stream.MerchantStreamListActivity;
import com.velvovel.android.cactus.activity.modify.login_pwd.ModifyLoginPwdActivity;
import com.velvovel.android.cactus.activity.pay.fastpay.FastPayActivity;
import com.velvovel.android.cactus.activity.pay.result.PayResultActivity;
import com.velvovel.android.cactus.activity.pay.wap.WapPayActivity;
import com.velvovel.android.cactus.activity.pos.detail.PosDetailActivity;
import com.velvovel.android.cactus.activity.pos.list.PosListActivity;
import com.velvovel.android.cactus.activity.pos.search.PosSearchActivity;
import com.velvovel.android.cactus.activity.preview.PreviewPhotoActivity;
import com.velvovel.android.cactus.activity.profile.ProfileActivity;
import com.velvovel.android.cactus.activity.setting.SettingActivity;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.shopping.list.ShoppingListActivity;
import com.velvovel.android.cactus.activity.statics.benefit.BenefitStaticActivity;
import com.velvovel.android.cactus.activity.statics.trade.detail.TradeStaticDetailActivity;
import com.velvovel.android.cactus.activity.statics.trade.main.TradeStaticsActivity;
import com.velvovel.android.cactus.activity.store.order_status.OrderStatusActivity;
import com.velvovel.android.cactus.activity.store.payconfirm.StorePayConfirmActivity;
import com.velvovel.android.cactus.activity.store.storedetail.StoreDetailActivity;
import com.velvovel.android.cactus.activity.store.storelist.StoreListActivity;
import com.velvovel.android.cactus.activity.unboxing.UnboxingActivity;
import com.velvovel.android.cactus.activity.verify.VerifyActivity;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.EditBankCardActivity;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.BankCardListActivity;
import com.velvovel.android.cactus.activity.wallet.income.list.IncomeListActivity;
import com.velvovel.android.cactus.activity.wallet.income.search.IncomeListSearchActivity;
import com.velvovel.android.cactus.activity.wallet.main.WalletActivity;
import com.velvovel.android.cactus.activity.wallet.payment.list.PaymentListActivity;
import com.velvovel.android.cactus.activity.wallet.payment.search.PaymentListSearchActivity;
import com.velvovel.android.cactus.activity.web.PhotoWebViewActivity;
import com.velvovel.android.cactus.activity.web.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can ask this group for its routes; the class holds no
 * state, and every route it knows of is written inside loadInto.
 */
public class ARouter$$Group$$cactus implements IRouteGroup {
  /**
   * Adds 63 routes to atlas: 57 Activities followed by 6 Fragments. Each put uses the path as its
   * key and passes the same path string to RouteMeta.build, so key and stored path agree. Changing
   * one without the other would let a lookup by path return an entry that reports a different
   * path. All paths here are distinct, so no entry replaces another within one call, but any entry
   * already in atlas under the same path is overwritten. A null atlas fails with a
   * NullPointerException on the first put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes that declare no parameters pass null rather than an empty map. The last two
    // arguments, -1 and -2147483648 (Integer.MIN_VALUE), are the same on every entry in this
    // method, so no route differs from another in them.
    atlas.put("/cactus/aty/about_activity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/cactus/aty/about_activity", "cactus", null, -1, -2147483648));
    // Parameter tables use double-brace initialisation. Each one is an anonymous HashMap subclass
    // whose instance initialiser calls put. So every route with parameters adds one more class,
    // and its map is created afresh on each call to loadInto.
    atlas.put("/cactus/aty/address_edit", RouteMeta.build(RouteType.ACTIVITY, EditAddressActivity.class, "/cactus/aty/address_edit", "cactus", new HashMap<String, Integer>() {{put("address", 10); }}, -1, -2147483648));
    // When a route declares several parameters, the order of the put calls inside the braces has
    // no effect, since HashMap keeps no insertion order. Here userInfo carries code 9 and type
    // carries code 8, so the two extras of this one route are registered with different codes.
    atlas.put("/cactus/aty/address_list", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/cactus/aty/address_list", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); put("type", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/application_card", RouteMeta.build(RouteType.ACTIVITY, ApplicationCardActivity.class, "/cactus/aty/application_card", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/authorize", RouteMeta.build(RouteType.ACTIVITY, AuthorizeActivity.class, "/cactus/aty/authorize", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/bank_card_edit", RouteMeta.build(RouteType.ACTIVITY, EditBankCardActivity.class, "/cactus/aty/bank_card_edit", "cactus", new HashMap<String, Integer>() {{put("bank_card", 10); }}, -1, -2147483648));
    atlas.put("/cactus/aty/bank_card_list", RouteMeta.build(RouteType.ACTIVITY, BankCardListActivity.class, "/cactus/aty/bank_card_list", "cactus", new HashMap<String, Integer>() {{put("model", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/benefit_static", RouteMeta.build(RouteType.ACTIVITY, BenefitStaticActivity.class, "/cactus/aty/benefit_static", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/cash_draw", RouteMeta.build(RouteType.ACTIVITY, CashDrawActivity.class, "/cactus/aty/cash_draw", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/cash_draw_detail", RouteMeta.build(RouteType.ACTIVITY, WithDrawDetailActivity.class, "/cactus/aty/cash_draw_detail", "cactus", new HashMap<String, Integer>() {{put("with_draw_id", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/cash_draw_list", RouteMeta.build(RouteType.ACTIVITY, CashDrawListActivity.class, "/cactus/aty/cash_draw_list", "cactus", null, -1, -2147483648));
    // Path text and target class name need not match: this path leads to RecommendListActivity,
    // and callers reach it only by the exact string given here.
    atlas.put("/cactus/aty/credit_card_record", RouteMeta.build(RouteType.ACTIVITY, RecommendListActivity.class, "/cactus/aty/credit_card_record", "cactus", new HashMap<String, Integer>() {{put("creditRecordStatus", 9); }}, -1, -2147483648));
    // All four search keys share code 8. A caller passing these extras must use exactly these
    // spellings, because parameters are matched to codes by string.
    atlas.put("/cactus/aty/credit_card_record_search", RouteMeta.build(RouteType.ACTIVITY, RecommendSearchActivity.class, "/cactus/aty/credit_card_record_search", "cactus", new HashMap<String, Integer>() {{put("search_mobile", 8); put("search_end_time", 8); put("search_start_time", 8); put("search_name", 8); }}, -1, -2147483648));
    // A route's table can mix codes: total_amt is registered with 8 and product_type with 9.
    atlas.put("/cactus/aty/exchange", RouteMeta.build(RouteType.ACTIVITY, ExchangeActivity.class, "/cactus/aty/exchange", "cactus", new HashMap<String, Integer>() {{put("total_amt", 8); put("product_type", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/fast_pay", RouteMeta.build(RouteType.ACTIVITY, FastPayActivity.class, "/cactus/aty/fast_pay", "cactus", new HashMap<String, Integer>() {{put("orderId", 8); put("payAmt", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/forget_pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/cactus/aty/forget_pwd", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/income_list", RouteMeta.build(RouteType.ACTIVITY, IncomeListActivity.class, "/cactus/aty/income_list", "cactus", null, -1, -2147483648));
    // This table and the one on payment_list_search share the start_time and end_time keys, both
    // with code 8. This table also adds record_type and record_type_desc.
    atlas.put("/cactus/aty/income_list_search", RouteMeta.build(RouteType.ACTIVITY, IncomeListSearchActivity.class, "/cactus/aty/income_list_search", "cactus", new HashMap<String, Integer>() {{put("start_time", 8); put("record_type_desc", 8); put("end_time", 8); put("record_type", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/invite", RouteMeta.build(RouteType.ACTIVITY, InviteActivity.class, "/cactus/aty/invite", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/loading", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/cactus/aty/loading", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/login_or_register", RouteMeta.build(RouteType.ACTIVITY, LoginOrRegisterActivity.class, "/cactus/aty/login_or_register", "cactus", null, -1, -2147483648));
    // userInfo appears on many routes in this group and carries code 9 on every one of them, so
    // each route that passes it describes it the same way.
    atlas.put("/cactus/aty/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/cactus/aty/main", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/main_credit_card", RouteMeta.build(RouteType.ACTIVITY, MainCreditCardActivity.class, "/cactus/aty/main_credit_card", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_application_detail", RouteMeta.build(RouteType.ACTIVITY, MerchantApplicationDetailActivity.class, "/cactus/aty/merchant_application_detail", "cactus", new HashMap<String, Integer>() {{put("merchant_application", 10); }}, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_application_list", RouteMeta.build(RouteType.ACTIVITY, MerchantApplicationListActivity.class, "/cactus/aty/merchant_application_list", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_application_search", RouteMeta.build(RouteType.ACTIVITY, MerchantApplicationSearchActivity.class, "/cactus/aty/merchant_application_search", "cactus", new HashMap<String, Integer>() {{put("search_mobile", 8); put("search_status", 8); put("search_status_desc", 8); put("search_name", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_manage_list", RouteMeta.build(RouteType.ACTIVITY, ManageMerchantListActivity.class, "/cactus/aty/merchant_manage_list", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_search", RouteMeta.build(RouteType.ACTIVITY, MerchantSearchActivity.class, "/cactus/aty/merchant_search", "cactus", new HashMap<String, Integer>() {{put("searchName", 8); put("searchMobile", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/merchant_stream_list", RouteMeta.build(RouteType.ACTIVITY, MerchantStreamListActivity.class, "/cactus/aty/merchant_stream_list", "cactus", new HashMap<String, Integer>() {{put("mid", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/modify_login_pwd", RouteMeta.build(RouteType.ACTIVITY, ModifyLoginPwdActivity.class, "/cactus/aty/modify_login_pwd", "cactus", null, -1, -2147483648));
    // This is the largest table in the group, with six keys. payType is its only entry with code
    // 3, and the other five share code 8. orderId and payAmt also carry 8 on the fast_pay,
    // pay_result and wap_pay routes.
    atlas.put("/cactus/aty/order_status", RouteMeta.build(RouteType.ACTIVITY, OrderStatusActivity.class, "/cactus/aty/order_status", "cactus", new HashMap<String, Integer>() {{put("orderTime", 8); put("payType", 3); put("orderId", 8); put("orderStatus", 8); put("payAmt", 8); put("goodNum", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/partner_detail", RouteMeta.build(RouteType.ACTIVITY, PartnerDetailActivity.class, "/cactus/aty/partner_detail", "cactus", new HashMap<String, Integer>() {{put("partner", 10); }}, -1, -2147483648));
    // The path reads partner_mange_list, but the target is PartnerSearchActivity. The string is
    // used exactly as written, so a caller must spell it this way to reach this class.
    atlas.put("/cactus/aty/partner_mange_list", RouteMeta.build(RouteType.ACTIVITY, PartnerSearchActivity.class, "/cactus/aty/partner_mange_list", "cactus", new HashMap<String, Integer>() {{put("searchName", 8); put("searchMobile", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/partner_order_list", RouteMeta.build(RouteType.ACTIVITY, PartnerOrderListActivity.class, "/cactus/aty/partner_order_list", "cactus", new HashMap<String, Integer>() {{put("sonId", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/pay_result", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/cactus/aty/pay_result", "cactus", new HashMap<String, Integer>() {{put("orderId", 8); put("orderStatus", 8); put("payAmt", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/payment_list", RouteMeta.build(RouteType.ACTIVITY, PaymentListActivity.class, "/cactus/aty/payment_list", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/aty/payment_list_search", RouteMeta.build(RouteType.ACTIVITY, PaymentListSearchActivity.class, "/cactus/aty/payment_list_search", "cactus", new HashMap<String, Integer>() {{put("start_time", 8); put("end_time", 8); }}, -1, -2147483648));
    // SHOW_ACTION_BAR is registered with code 0, while TITLE_TEXT and WEB_URL use 8. The web_view
    // route registers these three keys with the same codes.
    atlas.put("/cactus/aty/photo_web", RouteMeta.build(RouteType.ACTIVITY, PhotoWebViewActivity.class, "/cactus/aty/photo_web", "cactus", new HashMap<String, Integer>() {{put("SHOW_ACTION_BAR", 0); put("TITLE_TEXT", 8); put("WEB_URL", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/pos_detail", RouteMeta.build(RouteType.ACTIVITY, PosDetailActivity.class, "/cactus/aty/pos_detail", "cactus", new HashMap<String, Integer>() {{put("pos", 10); }}, -1, -2147483648));
    atlas.put("/cactus/aty/pos_list", RouteMeta.build(RouteType.ACTIVITY, PosListActivity.class, "/cactus/aty/pos_list", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    // pos_status and pos_status_desc are separate keys with the same code 8, so a caller sets each
    // one as its own string extra.
    atlas.put("/cactus/aty/pos_search", RouteMeta.build(RouteType.ACTIVITY, PosSearchActivity.class, "/cactus/aty/pos_search", "cactus", new HashMap<String, Integer>() {{put("pos_sn", 8); put("pos_status_desc", 8); put("pos_status", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/preview_photo", RouteMeta.build(RouteType.ACTIVITY, PreviewPhotoActivity.class, "/cactus/aty/preview_photo", "cactus", new HashMap<String, Integer>() {{put("image_url", 8); put("title", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/profile_activity", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/cactus/aty/profile_activity", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/recommend", RouteMeta.build(RouteType.ACTIVITY, RecommendCreditCardActivity.class, "/cactus/aty/recommend", "cactus", new HashMap<String, Integer>() {{put("recommend_url", 8); }}, -1, -2147483648));
    atlas.put("/cactus/aty/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/cactus/aty/setting_activity", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    // shopping is registered with code 10, here and on store_pay_confirm, while orderNo uses 8.
    atlas.put("/cactus/aty/shopping_detail", RouteMeta.build(RouteType.ACTIVITY, ShoppingDetailActivity.class, "/cactus/aty/shopping_detail", "cactus", new HashMap<String, Integer>() {{put("orderNo", 8); put("shopping", 10); }}, -1, -2147483648));
    atlas.put("/cactus/aty/shopping_list", RouteMeta.build(RouteType.ACTIVITY, ShoppingListActivity.class, "/cactus/aty/shopping_list", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    // storeItem carries code 10 and userInfo carries 9. storeItem keeps code 10 on the
    // store_pay_confirm route as well.
    atlas.put("/cactus/aty/store_detail", RouteMeta.build(RouteType.ACTIVITY, StoreDetailActivity.class, "/cactus/aty/store_detail", "cactus", new HashMap<String, Integer>() {{put("storeItem", 10); put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/store_list", RouteMeta.build(RouteType.ACTIVITY, StoreListActivity.class, "/cactus/aty/store_list", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    // Three parameters use two codes: storeItem and shopping both carry 10, and storeCount carries
    // 3.
    atlas.put("/cactus/aty/store_pay_confirm", RouteMeta.build(RouteType.ACTIVITY, StorePayConfirmActivity.class, "/cactus/aty/store_pay_confirm", "cactus", new HashMap<String, Integer>() {{put("storeItem", 10); put("storeCount", 3); put("shopping", 10); }}, -1, -2147483648));
    atlas.put("/cactus/aty/trade_statics", RouteMeta.build(RouteType.ACTIVITY, TradeStaticsActivity.class, "/cactus/aty/trade_statics", "cactus", null, -1, -2147483648));
    // This path adds a deeper segment under trade_statics, but it is only a separate key in a flat
    // map. The router finds it by the full string, and it has no link to the trade_statics entry
    // above. STATIC_TYPE uses code 3.
    atlas.put("/cactus/aty/trade_statics/detail", RouteMeta.build(RouteType.ACTIVITY, TradeStaticDetailActivity.class, "/cactus/aty/trade_statics/detail", "cactus", new HashMap<String, Integer>() {{put("STATIC_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/cactus/aty/unboxing", RouteMeta.build(RouteType.ACTIVITY, UnboxingActivity.class, "/cactus/aty/unboxing", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/verify", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/cactus/aty/verify", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    atlas.put("/cactus/aty/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/cactus/aty/wallet", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); }}, -1, -2147483648));
    // Like order_status, this route gives payType code 3 and gives orderId and payAmt code 8.
    atlas.put("/cactus/aty/wap_pay", RouteMeta.build(RouteType.ACTIVITY, WapPayActivity.class, "/cactus/aty/wap_pay", "cactus", new HashMap<String, Integer>() {{put("payType", 3); put("orderId", 8); put("payAmt", 8); }}, -1, -2147483648));
    // Second-largest table, with five keys. It repeats photo_web's three keys with the same codes
    // and adds userInfo (9) and SHOW_FAB (0).
    atlas.put("/cactus/aty/web_view", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/cactus/aty/web_view", "cactus", new HashMap<String, Integer>() {{put("userInfo", 9); put("SHOW_FAB", 0); put("SHOW_ACTION_BAR", 0); put("TITLE_TEXT", 8); put("WEB_URL", 8); }}, -1, -2147483648));
    // From here on the entries use RouteType.FRAGMENT instead of ACTIVITY and point at Fragment
    // classes. None of the six declares parameters, so each passes null for its table.
    atlas.put("/cactus/fgt/benefit", RouteMeta.build(RouteType.FRAGMENT, BenefitFragment.class, "/cactus/fgt/benefit", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/fgt/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/cactus/fgt/home", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/fgt/login", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/cactus/fgt/login", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/fgt/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/cactus/fgt/mine", "cactus", null, -1, -2147483648));
    atlas.put("/cactus/fgt/partner", RouteMeta.build(RouteType.FRAGMENT, PartnerFragment.class, "/cactus/fgt/partner", "cactus", null, -1, -2147483648));
    // Every path in this group begins with /cactus/ and passes cactus as its group name. A route
    // added here must keep both in step, or its group name would differ from the first segment of
    // its path.
    atlas.put("/cactus/fgt/register", RouteMeta.build(RouteType.FRAGMENT, RegisterFragment.class, "/cactus/fgt/register", "cactus", null, -1, -2147483648));
  }
}
