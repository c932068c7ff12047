/*
 * Holds shared constants: analytics event codes, payment-method ids, request and list-mode codes,
 * status flags, image-type ids and service URLs built from one base address. Other code reads the
 * values directly. The URL constants are joined to CACTUS_API at compile time, so changing the
 * base changes every derived address.
 */
package com.velvovel.android.common.constants;

public class Constants {

  //友盟事件
  public static String UMENG_REG_SUCCESS_EVENT = "1";
  /**
   * The event codes are plain strings "1" to "12", each unique. These fields are not final, so any
   * code can reassign them at runtime.
   */
  public static String UMENG_ORDER_SUCCESS_EVENT = "2";
  public static String UMENG_PAY_SUCCESS_EVENT = "3";
  public static String UMENG_SHARE_PARTNER_WEIBO_SUCCESS_EVENT = "4";
  public static String UMENG_SHARE_PARTNER_WECHAT_CHAT_SUCCESS_EVENT = "5";
  public static String UMENG_SHARE_PARTNER_WECHAT_CIRCLE_SUCCESS_EVENT = "6";
  public static String UMENG_SHARE_UNBOXING_WEIBO_SUCCESS_EVENT = "7";
  public static String UMENG_SHARE_UNBOXING_WECHAT_CHAT_SUCCESS_EVENT = "8";
  public static String UMENG_SHARE_UNBOXING_WECHAT_CIRCLE_SUCCESS_EVENT = "9";
  public static String UMENG_SHARE_CREDIT_CARD_WEIBO_SUCCESS_EVENT = "10";
  public static String UMENG_SHARE_CREDIT_CARD_WECHAT_CHAT_SUCCESS_EVENT = "11";
  public static String UMENG_SHARE_CREDIT_CARD_WECHAT_CIRCLE_SUCCESS_EVENT = "12";

  //最近支付方式 微信 支付宝 快速支付
  public static int WECHAT_PAY = 2;
  /**
   * ALIPAY is 1 and WECHAT_PAY is 2. FAST_PAY has no initializer, so it holds the int default 0
   * and stays distinct from both.
   */
  public static int ALIPAY = 1;
  @SuppressWarnings("unused")
  public static int FAST_PAY;
  /**
   * Quick-pay card types are compared as the strings "1" and "2", not as ints.
   */
  public static final String FAST_PAY_DEBIT_TYPE = "1";//快捷借记卡
  public static final String FAST_PAY_CREDIT_TYPE = "2";//快捷信用卡

  @SuppressWarnings("unused")
  public static final int TYPE_BAR = 1;
  @SuppressWarnings("unused")
  public static final int TYPE_PIE = 2;

  /**
   * 极光推送设置Alias字符串的类型名称
   */
  public static final String ALIAS_TYPE_LOGIN = "alias_user_id";
  //云平台api地址
  public static final String CACTUS_API = "https://api.service.example";

  /**
   * Search request codes run from 2 through 10 without gaps, and 1 goes to the address chooser
   * below. A new code needs a value outside these to stay distinguishable.
   */
  public static final int REQUEST_FOR_SEARCH_MERCHANT = 2;
  public static final int REQUEST_FOR_SEARCH_PARTNER = 3;
  public static final int REQUEST_FOR_SEARCH_POS = 4;
  public static final int REQUEST_FOR_SEARCH_CARD_LIST = 5;
  public static final int REQUEST_FOR_SEARCH_CHOOSE_BANK_CARD = 6;
  public static final int REQUEST_FOR_EDIT_OR_ADD_BANK_CARD = 7;
  public static final int REQUEST_FOR_PAYMENT_LIST_SEARCH = 8;
  public static final int REQUEST_FOR_INCOME_LIST_SEARCH = 9;
  public static final int REQUEST_FOR_MERCHANT_APPLICATION_LIST_SEARCH = 10;
  public static final int ACTIVITY_START_FOR_CHOOSE_ADDRESS = 1;
  /**
   * The three list load modes are numbered 1 to 3 and share values with the request codes above.
   */
  public static final int LIST_LOAD_REFRESH = 1;
  public static final int LIST_LOAD_MORE = 2;
  public static final int LIST_LOAD_ALL = 3;
  /**
   * Day is 1 and month is 2, the same values as TRADE_STATIC_TYPE_DAY and TRADE_STATIC_TYPE_MONTH
   * below. STATIC_TYPE is a string key, not one of these values.
   */
  public static final int STATICS_DAY = 1;
  public static final int STATICS_MONTH = 2;
  public static final String STATIC_TYPE = "STATIC_TYPE";
  // 用于标记银行是否有支持bankCode
  public static final String BANK_SELECT = "0";
  /**
   * For both the bank flags and the address flags, "0" marks the selectable case and "1" the
   * normal one.
   */
  public static final String BANK_NORMAL = "1";
  // 用于标记省市是否有支持
  public static final String ADDRESS_SELECT = "0";
  public static final String ADDRESS_NORMAL = "1";
  // 创建交易时得订单状态
  public static final String ORDER_CREATE = "0";
  /**
   * Order states skip "1": create is "0", paying is "2" and success is "3".
   */
  public static final String ORDER_PAYING = "2";
  public static final String ORDER_PAY_SUCCESS = "3";
  /**
   * Image type ids are 1, 2, 3 and 6 here, then 9 and 10 for the bank card sides.
   */
  public static final int IMG_ID_CARD_FRONT_TYPE = 1;
  public static final int IMG_ID_CARD_BACK_TYPE = 2;
  public static final int IMG_BANK_ID_CARD_HAND_TYPE = 3;
  public static final int IMG_AVATAR_TYPE = 6;

  //入网申请 微信 QQ 银行卡 POS 网址
  public static final String API_APPLICATION_MERCHANT = CACTUS_API + "/cactus/Young_merchant.html";
  //信用卡管家入口
  public static final String API_CREDIT_MANAGER = CACTUS_API + "/uranus/credit/qwgj/redirect";
  //入网申请再次编辑
  public static final String API_APPLICATION_MODIFY_MERCHANT = CACTUS_API + "/cactus/modify_Young_merchant.html";
  /**
   * The URL ends with "token=", so the caller must append the token value.
   */
  public static final String URL_LEVEL = CACTUS_API + "/cactus/index.html?token=";

  //推荐人注册二维码
  public static final String API_SIGN_UP_QR_URL = CACTUS_API + "/agency/signup.html?recommend=";
  public static final int TRADE_STATIC_TYPE_DAY = 1;
  public static final int TRADE_STATIC_TYPE_MONTH = 2;

  public static final int IMG_BANK_CARD_FRONT_TYPE = 9;
  public static final int IMG_BANK_CARD_BACK_TYPE = 10;


}
