/*
 * Holds ARouter-style route path strings for the app's activities and fragments, so that callers
 * use a named constant instead of typing a path. Every member is a public static final String with
 * no behaviour or mutable state. Because they are compile-time constants, javac copies each value
 * into the classes that use it, so a changed path only reaches callers once they are recompiled.
 * Activity paths share the /cactus/aty/ prefix and fragment paths /cactus/fgt/. ARouter treats the
 * first segment, cactus, as the route group.
 */
package com.velvovel.android.cactus.common;

/**
 * A route is matched by its exact string value; the constant name plays no part in the lookup, so
 * two constants must never share a value. Names do not always mirror their paths:
 * RecommendListActivity holds /cactus/aty/credit_card_record and PartnerSearchActivity holds
 * /cactus/aty/partner_mange_list. Search by value, not by name, when moving or renaming a route.
 * PreviewPhotoActivity and later activity paths sit below the Fgt heading but still use the aty
 * prefix. TradeStaticDetailActivity adds a third segment, /detail, under the trade_statics path.
 */
public class ARouterPath {
    // 首页
    public static final String MainActivity = "/cactus/aty/main";
    // 登录注册
    public static final String LoginOrRegisterActivity = "/cactus/aty/login_or_register";
    // 加载页面
    public static final String LoadingActivity = "/cactus/aty/loading";
    // 授权
    public static final String AuthorizeActivity = "/cactus/aty/authorize";
    // 验证码
    public static final String VerifyActivity = "/cactus/aty/verify";
    // 拆箱
    public static final String UnboxingActivity = "/cactus/aty/unboxing";
    // 申请信用卡
    public static final String ApplicationCardActivity = "/cactus/aty/application_card";
    // 信用卡记录
    public static final String RecommendListActivity = "/cactus/aty/credit_card_record";
    // 信用卡记录查询
    public static final String RecommendSearchActivity = "/cactus/aty/credit_card_record_search";
    // 推荐信用卡
    public static final String RecommendCreditCardActivity = "/cactus/aty/recommend";
    // web
    public static final String WebViewActivity = "/cactus/aty/web_view";
    // 邀请码
    public static final String InviteActivity = "/cactus/aty/invite";
    // 我的钱包
    public static final String WalletActivity = "/cactus/aty/wallet";
    // 设置
    public static final String SettingActivity = "/cactus/aty/setting_activity";
    // 修改登录密码
    public static final String ModifyLoginPwdActivity = "/cactus/aty/modify_login_pwd";
    // 忘记密码
    public static final String ForgetPwdActivity = "/cactus/aty/forget_pwd";
    // 关于我们
    public static final String AboutActivity = "/cactus/aty/about_activity";

    /*Fgt*/
    // 首页Fgt
    public static final String HomeFgt = "/cactus/fgt/home";
    // 登录Fgt
    public static final String LoginFgt = "/cactus/fgt/login";
    // 注册Fgt
    public static final String RegisterFgt = "/cactus/fgt/register";
    // 福利Fgt
    public static final String BenefitFgt = "/cactus/fgt/benefit";
    // 合伙人Fgt
    public static final String PartnerFgt = "/cactus/fgt/partner";
    // 我的Fgt
    public static final String MineFgt = "/cactus/fgt/mine";
    // 查看照片，并可缩放
    public static final String PreviewPhotoActivity = "/cactus/aty/preview_photo";
    // 商户流水列表
    public static final String MerchantStreamListActivity = "/cactus/aty/merchant_stream_list";
    // 信用卡首页
    public static final String MainCreditCardActivity = "/cactus/aty/main_credit_card";
    // WAP支付
    public static final String WapPayActivity = "/cactus/aty/wap_pay";

    // 申办记录详情
    public static final String MerchantApplicationDetailActivity = "/cactus/aty/merchant_application_detail";
    // 申办记录搜索
    public static final String MerchantApplicationSearchActivity = "/cactus/aty/merchant_application_search";
    // 申办记录列表
    public static final String MerchantApplicationListActivity = "/cactus/aty/merchant_application_list";
    // 商户搜索
    public static final String MerchantSearchActivity = "/cactus/aty/merchant_search";
    // 提现列表
    public static final String CashDrawListActivity = "/cactus/aty/cash_draw_list";
    // 提现详情
    public static final String WithDrawDetailActivity = "/cactus/aty/cash_draw_detail";
    // 提现
    public static final String CashDrawActivity = "/cactus/aty/cash_draw";
    // 快捷支付
    public static final String FastPayActivity = "/cactus/aty/fast_pay";
    // 收益记录
    public static final String IncomeListActivity = "/cactus/aty/income_list";
    // 收益记录搜索
    public static final String IncomeListSearchActivity = "/cactus/aty/income_list_search";
    // 订单状态
    public static final String OrderStatusActivity = "/cactus/aty/order_status";
    // 交易流水列表
    public static final String PaymentListActivity = "/cactus/aty/payment_list";
    // 交易流水搜索
    public static final String PaymentListSearchActivity = "/cactus/aty/payment_list_search";
    // 商城
    public static final String ShoppingListActivity = "/cactus/aty/shopping_list";
    // 商城详情
    public static final String ShoppingDetailActivity = "/cactus/aty/shopping_detail";
    // 交易 -- 结果页面
    public static final String PayResultActivity = "/cactus/aty/pay_result";
    // 合伙人搜索
    public static final String PartnerSearchActivity = "/cactus/aty/partner_mange_list";
    // 管理商户列表
    public static final String ManageMerchantListActivity = "/cactus/aty/merchant_manage_list";
    // 合伙人详情
    public static final String PartnerDetailActivity = "/cactus/aty/partner_detail";
    // 交易统计
    public static final String TradeStaticsActivity = "/cactus/aty/trade_statics";
    // 交易统计-详情
    public static final String TradeStaticDetailActivity = "/cactus/aty/trade_statics/detail";
    // 机具列表
    public static final String PosListActivity = "/cactus/aty/pos_list";
    // 机具搜索列表
    public static final String PosSearchActivity = "/cactus/aty/pos_search";
    // 合伙人订单列表
    public static final String PartnerOrderListActivity = "/cactus/aty/partner_order_list";
    // 商户列表
    public static final String StoreListActivity = "/cactus/aty/store_list";
    // 商户详情
    public static final String StoreDetailActivity = "/cactus/aty/store_detail";
    // 机具详情
    public static final String PosDetailActivity = "/cactus/aty/pos_detail";
    // 专属福利 -- 详情介绍
    public static final String BenefitStaticActivity = "/cactus/aty/benefit_static";
    // 商户支付确认
    public static final String StorePayConfirmActivity = "/cactus/aty/store_pay_confirm";
    // 个人资料
    public static final String ProfileActivity = "/cactus/aty/profile_activity";
    // 银行卡列表
    public static final String BankCardListActivity = "/cactus/aty/bank_card_list";
    // 编辑银行卡
    public static final String EditBankCardActivity = "/cactus/aty/bank_card_edit";
    // 我的钱包 -- 兑换
    public static final String ExchangeActivity = "/cactus/aty/exchange";
    // 收件列表
    public static final String AddressListActivity = "/cactus/aty/address_list";
    // 收件列表编辑收件信息
    public static final String AddressEditActivity = "/cactus/aty/address_edit";
    // 查看图片WebView
    public static final String PhotoWebViewActivity = "/cactus/aty/photo_web";
}
