/*
 * Starts the app process: reads per-build settings from manifest meta-data into static fields,
 * then uses them to start the router, the vendor push channels, Umeng analytics and push, and the
 * social share keys. It then installs a handler that routes notification taps. The static fields
 * and their getter/setter pairs hold process-wide state (init data, secret, user token, user info,
 * push agent) that other code sets and reads. The tap handler reads the token and init data at
 * click time, not at startup. initMETA has to run before every step that reads the settings it
 * copies.
 */
package com.velvovel.android.cactus.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MainActivity;
import com.velvovel.android.cactus.activity.loading.LoadingActivity;
import com.velvovel.android.cactus.activity.manage.manage_list.ManageMerchantListActivity;
import com.velvovel.android.cactus.activity.pos.list.PosListActivity;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.web.WebViewActivity;
import com.velvovel.android.common.base.BaseApplication;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.Utils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.apache.commons.lang3.StringUtils;

public class MyApplication extends BaseApplication {

    /**
     * Null until setInitBean is called; the tap handler routes through LoadingActivity instead of
     * MainActivity while it is null.
     */
    private static InitBean mInitBean;
    /**
     * The empty defaults hold only until initMETA runs: Bundle.getString returns null for an
     * absent key, so after startup a missing meta-data entry leaves the field null, not empty.
     */
    public static String API_DOMAIN = "";
    public static String BLOG_DOMAIN = "";
    public static String UMENG_PUSH_KEY = "";
    public static String WX_ID = "";
    public static String WX_KEY = "";
    public static String WEIBO_ID = "";
    public static String WEIBO_KEY = "";
    public static String HUAWEI_ID = "";
    public static String HUAWEI_KEY = "";
    public static String XIAOMI_ID = "";
    public static String XIAOMI_KEY = "";
    /**
     * Resource ids resolved by name in initMETA; 0 before it runs, -1 when the named field is not
     * found in the R class.
     */
    public static int RAW_LOGO;
    public static int COMPANY_IMG;
    public static int APP_LOGO;
    public static int SHARE_FOOTER;
    public static int SHARE_HEADER;
    private static String APP_SECRET;
    private static String USER_TOKEN;
    private static PushAgent mPushAgent;
    private static Data_ mUserInfo;
    public static HashMap<String, Long> timeMap;

    @Override
    public void onCreate() {
        super.onCreate();
        // Debug switches are set before ARouter.init so they apply to its initialization;
        // non-debug builds skip them.
        if (Utils.isAppDebug()) {
            // 打印日志
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
        // Must come before the push, Umeng and share setup below, because each of those reads the
        // static fields this fills.
        initMETA();
        // 注册华为
        HuaWeiRegister.register(this);
        // 注册小米
        MiPushRegistar.register(this, XIAOMI_ID, XIAOMI_KEY);
        // 注册魅族
        MeizuRegister.register(this, HUAWEI_ID, HUAWEI_KEY);
        // umeng初始化
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_KEY);
        // 日志加密
        UMConfigure.setEncryptEnabled(false);
        // 关闭日志
        UMConfigure.setLogEnabled(false);
        // 自动采集页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //获取消息推送代理类
        mPushAgent = PushAgent.getInstance(this);
        // 资源文件夹
        mPushAgent.setResourcePackageName("com.velvovel.android.cactus");
        // The callback only logs the device token under the DEVICE_TOKEN tag; the failure callback
        // has an empty body.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.d("DEVICE_TOKEN",s);
            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });
        // sina
        if (!StringUtils.isEmpty(WEIBO_ID) && !StringUtils.isEmpty(WEIBO_KEY)) {
            // Reached only when both values are non-empty; StringUtils.isEmpty is true for null as
            // well as "", so an absent meta-data key skips this registration.
            PlatformConfig.setSinaWeibo(WEIBO_ID, WEIBO_KEY, "http://sns.whalecloud.com");
        }
        // 微信
        if (!StringUtils.isEmpty(WX_ID) && !StringUtils.isEmpty(WX_KEY)) {
            PlatformConfig.setWeixin(WX_ID, WX_KEY);
        }

        // Taps whose extras carry type 10000, 20000 or 30000 open the app towards a target screen.
        // Taps with no extras or no type start nothing, and any other type falls back to the SDK
        // default launch.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                Map<String, String> extra = msg.extra;
                if (extra != null) {
                    String type = extra.get("type");
                    if (type != null) {
                        if (type.equals("10000")) {
                            // Requires a user token; with a null or empty token the tap is dropped
                            // and nothing is started.
                            if (!StringUtils.isEmpty(getUserToken())) {
                                String data = extra.get("data");
                                Intent intent = null;
                                // MainActivity is chosen when init data is already held, otherwise
                                // LoadingActivity. The target screen's class name travels as the
                                // activityName extra (here ShoppingDetailActivity), next to
                                // msgType, msgData and the current user info.
                                if (getInitBean() != null) {
                                    intent = new Intent(MyApplication.this, MainActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.this, LoadingActivity.class);
                                }
                                intent.putExtra("msgType", type);
                                intent.putExtra("msgData", data);
                                intent.putExtra("userInfo", getUserInfo());
                                intent.putExtra("activityName", ShoppingDetailActivity.class.getName());
                                // NEW_TASK is required because startActivity is called on the
                                // Application, not an Activity. CLEAR_TOP finishes any activities
                                // above an existing instance of the chosen entry activity, so that
                                // instance comes to the front.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        } else if (type.equals("20000")) {
                            // Same flow as the 10000 branch; only activityName differs
                            // (ManageMerchantListActivity).
                            if (!StringUtils.isEmpty(getUserToken())) {
                                String data = extra.get("data");
                                Intent intent = null;
                                if (getInitBean() != null) {
                                    intent = new Intent(MyApplication.this, MainActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.this, LoadingActivity.class);
                                }
                                intent.putExtra("msgType", type);
                                intent.putExtra("msgData", data);
                                intent.putExtra("userInfo", getUserInfo());
                                intent.putExtra("activityName", ManageMerchantListActivity.class.getName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        } else if (type.equals("30000")) {
                            // Same flow again, with PosListActivity as activityName.
                            if (!StringUtils.isEmpty(getUserToken())) {
                                String data = extra.get("data");
                                Intent intent = null;
                                if (getInitBean() != null) {
                                    intent = new Intent(MyApplication.this, MainActivity.class);
                                } else {
                                    intent = new Intent(MyApplication.this, LoadingActivity.class);
                                }
                                intent.putExtra("msgType", type);
                                intent.putExtra("msgData", data);
                                intent.putExtra("userInfo", getUserInfo());
                                intent.putExtra("activityName", PosListActivity.class.getName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        } else {
                            super.launchApp(context, msg);
                        }
                    }
                }
            }

            @Override
            public void openUrl(Context mContext, UMessage msg) {
                Intent intent = new Intent(MyApplication.this, WebViewActivity.class);
                intent.putExtra("TITLE_TEXT", msg.title);
                // String.format turns a null url into the text "null" rather than passing null
                // through.
                intent.putExtra("WEB_URL", String.format("%s", msg.url));
                // Started from the Application context, like the other clicks: needs NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            // This override and dealWithCustomAction only delegate to the SDK defaults.
            @Override
            public void openActivity(Context mContext, UMessage msg) {
                super.openActivity(mContext, msg);
            }

            @Override
            public void dealWithCustomAction(Context mContext, UMessage msg) {
                super.dealWithCustomAction(mContext, msg);
            }
        };

        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    public static InitBean getInitBean() {
        return mInitBean;
    }

    public static void setInitBean(InitBean initBean) {
        MyApplication.mInitBean = initBean;
    }

    public static String getAppSecret() {
        return APP_SECRET;
    }

    public static void setAppSecret(String APP_SECRET) {
        MyApplication.APP_SECRET = APP_SECRET;
    }

    /**
     * Read by the tap handler on every click, so a later setUserToken(null) stops taps from
     * opening target screens.
     */
    public static String getUserToken() {
        return USER_TOKEN;
    }

    public static void setUserToken(String userToken) {
        MyApplication.USER_TOKEN = userToken;
    }

    /**
     * Null until onCreate has created the agent.
     */
    public static PushAgent getPushAgent() {
        return mPushAgent;
    }

    public static Data_ getUserInfo() {
        return mUserInfo;
    }

    public static void setUserInfo(Data_ userInfo) {
        MyApplication.mUserInfo = userInfo;
    }

    /**
     * 从 manifest 的 meta-data 读取配置
     */
    private void initMETA() {
        try {
            // GET_META_DATA is needed here; without it appInfo.metaData is not filled in.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            API_DOMAIN = appInfo.metaData.getString("API_DOMAIN");
            BLOG_DOMAIN = appInfo.metaData.getString("BLOG_DOMAIN");
            UMENG_PUSH_KEY = appInfo.metaData.getString("UMENG_PUSH_KEY");
            WX_ID = appInfo.metaData.getString("WX_ID");
            WX_KEY = appInfo.metaData.getString("WX_KEY");
            WEIBO_ID = appInfo.metaData.getString("WEIBO_ID");
            WEIBO_KEY = appInfo.metaData.getString("WEIBO_KEY");
            HUAWEI_ID = appInfo.metaData.getString("HUAWEI_ID");
            HUAWEI_KEY = appInfo.metaData.getString("HUAWEI_KEY");
            XIAOMI_ID = appInfo.metaData.getString("XIAOMI_ID");
            XIAOMI_KEY = appInfo.metaData.getString("XIAOMI_KEY");
            // Each image entry holds a resource name, not an id; getResId turns it into an id by
            // field lookup. RAW_LOGO is looked up in R.raw, the other four in R.mipmap.
            RAW_LOGO = getResId(appInfo.metaData.getString("RAW_LOGO"), R.raw.class);
            COMPANY_IMG = getResId(appInfo.metaData.getString("COMPANY_IMG"), R.mipmap.class);
            APP_LOGO = getResId(appInfo.metaData.getString("APP_LOGO"), R.mipmap.class);
            SHARE_FOOTER = getResId(appInfo.metaData.getString("SHARE_FOOTER"), R.mipmap.class);
            SHARE_HEADER = getResId(appInfo.metaData.getString("SHARE_HEADER"), R.mipmap.class);
        } catch (PackageManager.NameNotFoundException e) {
            // getApplicationInfo throws before any assignment, so on this path every field keeps
            // its default.
            e.printStackTrace();
        }
    }

    /**
     * 使用反射根据ID字符串获取到它的值
     *
     * @return 如果没有在给定的资源类中找到对应的资源ID，则返回-1
     */
    public static int getResId(String variableName, Class<?> c) {
        // Example: name "logo" with R.mipmap.class reads the static field R.mipmap.logo and
        // returns its int. getInt ignores its argument for a static field, so passing the Field
        // itself works. An unknown name throws NoSuchFieldException and a null name a
        // NullPointerException; both land in the catch and give -1.
        try {
            Field idField = c.getDeclaredField(variableName);
            int resId = idField.getInt(idField);
            return resId;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
