/*
 * Holds the app's shared constants as static members: server endpoint URLs built by joining a base
 * domain with a path, and the integer and string codes that callers compare against. The codes
 * cover image upload kinds, list load modes, card types, order states and jump actions. Nothing
 * here runs logic beyond string joining at class load, so callers read these fields directly.
 */
package com.velvovel.android.cactus.constants;

public class Constants {

    /**
     * 网络地址
     */
    private static final String API_DOMAIN = "https://service.example";
    /**
     * A second base domain, used in this class only by URL_LEVEL, so the page link can move to
     * another host without touching the API endpoints.
     */
    private static final String  API_DOMAINS    =   "https://service.example";
    /**
     * Public and not final, so any code can reassign it at runtime, and every reader in the
     * process then sees the latest value.
     */
    public static String         APP_SECRET     =   "";

    /**
     * API_DOMAIN is a compile-time constant, so each joined URL is one too and Java inlines it
     * into calling classes; after changing the domain, recompile those callers or they keep the
     * old address.
     */
    public static final String API_VALIDE_CODE_SEND_URL = API_DOMAIN + "/validate/code/signup/send";
    public static final String API_INIT_URL = API_DOMAIN + "/helper/init";
    public static final String API_SIGNUP_URL = API_DOMAIN + "/agency/simple/signup";
    public static final String API_BANK_LIST_URL = API_DOMAIN + "/helper/head/bank";
    public static final String API_BRANCH_BANK_LIST_URL =API_DOMAIN + "/helper/branch/bank";
    public static final String API_LOGIN_IN_BY_MOBILE_URL = API_DOMAIN + "/agency/login/by/mobile";
    public static final String API_USER_DETAIL_URL = API_DOMAIN + "/agency/basic/detail";
    public static final String API_PIC_UPLOAD_URL = API_DOMAIN + "/agency/picture/upload";
    public static final String API_USER_MODIFY_URL = API_DOMAIN + "/agency/basic/modify";
    public static final String API_VIP_LIST_URL = API_DOMAIN + "/agency/vip/list";
    public static final String API_MERCHAT_LIST_URL = API_DOMAIN + "/agency/merchant/list";
    public static final String API_GROUP_LIST_URL = API_DOMAIN + "/agency/son/list";
    public static final String API_POS_LIST_URL = API_DOMAIN + "/agency/pos/list";
    public static final String API_AMOUNT_URL = API_DOMAIN + "/agency/account/info";
    public static final String API_INCOME_URL = API_DOMAIN + "/agency/income/list";
    public static final String API_PAYMENT_URL = API_DOMAIN + "/agency/payment/list";
    public static final String API_PWD_MODIFY_URL = API_DOMAIN + "/agency/password/modify";
    public static final String API_GOOD_LIST_URL = API_DOMAIN + "/goods/list";
    public static final String API_PRE_ORDER_URL = API_DOMAIN + "/mall/direct/buy";
    public static final String API_PAY_PWD_CODE_SET = API_DOMAIN + "/validate/code/pay/pwd/set";
    public static final String API_PAY_PWD_SET = API_DOMAIN + "/agency/pay/pwd/set";
    public static final String API_FORGET_PWD = API_DOMAIN + "/agency/password/forget";
    public static final String API_SEND_FORGET_SMS = API_DOMAIN + "/validate/code/login/pwd/forget";
    public static final String API_CASHDRAW_LIST = API_DOMAIN + "/withdraw/list";
    public static final String API_MALL_LIST = API_DOMAIN + "/mall/buy/list";
    public static final String API_LOG_OUT_URL = API_DOMAIN + "/agency/logout";
    public static final String API_ADDRESS_REMOVE = API_DOMAIN + "/address/remove";
    public static final String API_ORDER_RECEIVE = API_DOMAIN + "/mall/confirm/receive";
    public static final String API_WITH_DRAW_DETAILS = API_DOMAIN + "/withdraw/detail";
    public static final String API_START_CASH_DRAW = API_DOMAIN + "/withdraw/start";
    public static final String API_BIND_POS = API_DOMAIN + "/merchant/pos/bind";
    public static final String API_POS_TRANSFER = API_DOMAIN + "/pos/transfer";
    public static final String API_PAY_SMS = API_DOMAIN + "/mall/pay/pre";
    public static final String API_ORDER_REMOVE = API_DOMAIN + "/mall/order/remove";
    public static final String API_ORDER_CONFIRM = API_DOMAIN + "/mall/pay/confirm";
    public static final String API_GET_PARTNER_NAME = API_DOMAIN + "/helper/mobile2name";
    public static final String API_GET_USER_ADDRESS_LIST = API_DOMAIN + "/agency/address/list";
    public static final String API_GET_USER_ADDRESS_ADD = API_DOMAIN + "/agency/address/add";
    public static final String API_GET_USER_ADDRESS_MODIFY = API_DOMAIN + "/agency/address/modify";
    public static final String API_GET_BANK_CARD_LIST = API_DOMAIN + "/agency/bank/list";
    public static final String API_GET_BANK_CARD_ADD = API_DOMAIN + "/agency/bank/add";
    public static final String API_GET_BANK_CARD_MODIFY = API_DOMAIN + "/agency/bank/modify";
    public static final String API_SIGNUP_MERCHANT_LIST = API_DOMAIN + "/merchant/signup/list";
    public static final String API_MERCHANT_LIST = API_DOMAIN + "/merchant/list";
    public static final String API_DELETE_MERCHANT_LIST = API_DOMAIN + "/merchant/remove";
    public static final String API_CEDIT_CARD_LIST = API_DOMAIN + "/credit/promotion/list";
    /**
     * These two page URLs end in "?", so callers append their query parameters directly with no
     * extra separator.
     */
    public static final String API_APPLICATION_MECHARNT = API_DOMAIN + "/cactus/Young_merchant.html?";
    public static final String API_APPLICATION_MODIFY_MECHARNT = API_DOMAIN + "/cactus/modify_Young_merchant.html?";
    public static final String API_CONFIRM_MERCHANT = API_DOMAIN + "/merchant/confirm";

    /**
     * 二维码
     */
    public static final String API_SIGN_UP_QR_URL = API_DOMAIN + "/agency/signup.html?recommend=";
    /**
     * Ends in "token=", so the caller appends the token value straight after it to build the full
     * link.
     */
    public static final String URL_LEVEL = API_DOMAINS + "/cactus/index.html?token=";

    /**
     * 图片常量
     */
    public static final int IMG_ID_CARD_FRONT_TYPE = 1;
    /**
     * The image type codes are not contiguous, so don't compute them by arithmetic or use them as
     * array indexes.
     */
    public static final int IMG_ID_CARD_BACK_TYPE = 2;
    public static final int IMG_BANK_ID_CARD_HAND_TYPE = 3;
    public static final int IMG_AVATAR_TYPE = 6;
    public static final int IMG_BANK_CARD_FRONT_TYPE = 9;
    public static final int IMG_BANK_CARD_BACK_TYPE = 10;

    /**
     * list常量
     */
    public static final int LIST_LOAD_REFRESH = 1;
    /**
     * Pagination callers compare against these two values to choose between reloading a list and
     * appending to it.
     */
    public static final int LIST_LOAD_MORE = 2;

    /**
     * 交易常量
     */
    public static final String DEBIT_TYPE = "1";    // 借记卡
    /**
     * Card types are strings, not ints, so compare them with equals rather than == or a numeric
     * parse.
     */
    public static final String CREDIT_TYPE = "2";    // 信用卡

    /**
     * Public, static and not final, so any code can replace this array or change its elements, and
     * the change is visible everywhere.
     */
    public static String[] BANK_NAME_LIST = {"1","2"};

    /**
     * 订单提交，支付常量
     */
    public static final String ORDER_CREATE = "0"; //已创建
    /**
     * Order states are strings, and no constant here maps to "1", so an unmatched value must be
     * handled by the caller.
     */
    public static final String ORDER_PAYING = "2"; //支付中
    public static final String ORDER_PAY_SUCCESS = "3"; //支付成功

    /**
     * 基本隐式跳转定义
     */
    public static final String JUMP_2_LEVEL_ACTIVITY = "JUMP_2_LEVEL_ACTIVITY";
    /**
     * Each jump value is the same as its field name, so every action string is unique and readable
     * when logged.
     */
    public static final String JUMP_2_POS_ACTIVITY = "JUMP_2_POS_ACTIVITY";
    public static final String JUMP_2_UNBOXING_ACTIVITY = "JUMP_2_UNBOXING_ACTIVITY";
    public static final String JUMP_2_ACCOUNT_ACTIVITY = "JUMP_2_ACCOUNT_ACTIVITY";                        // 跳转至账户管理
    public static final String JUMP_2_WALLET_ACTIVITY = "JUMP_2_WALLET_ACTIVITY";
    public static final String JUMP_2_CREDIT_ACTIVITY = "JUMP_2_CREDIT_ACTIVITY";                        // 跳转至信用卡
    public static final String JUMP_2_STORE_LIST_ACTIVITY = "JUMP_2_STORE_LIST_ACTIVITY";                // 跳转至商城列表
    public static final String JUMP_2_VERIFIED_ACTIVITY = "JUMP_2_VERIFIED_ACTIVITY";                    // 跳转至实名认证
    public static final String JUMP_2_APPLICATION_ACTIVITY = "JUMP_2_APPLICATION_ACTIVITY";
    public static final String JUMP_2_SHARE_ACTIVITY = "JUMP_2_SHARE_ACTIVITY";                    // 我要分享
}
