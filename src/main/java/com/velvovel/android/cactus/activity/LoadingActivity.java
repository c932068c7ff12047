/*
 * Runs the splash screen: onCreate plays a path-drawing animation and at once fetches app-wide
 * init data, which is stored in BaseApplication and checked for a newer app version. If no update
 * is due, or an optional update is declined, initSuccess installs the signing secret from that
 * data and, when a saved token exists, fetches the user profile with a signed request; otherwise
 * it routes straight on. jump2Next picks the next screen from the saved "user_token" preference,
 * so any step that clears or keeps the token must run before it. Network errors and unexpected
 * response codes only show a toast and leave this screen open.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eftimoff.androipathview.PathView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.HttpActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.init.InitDao;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.util.VersionManagementUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoadingActivity extends HttpActivity {

    @BindView(R.id.pathView)
    PathView pathView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(this);

        pathView.setFillAfter(true);

        pathView.useNaturalColors();
        // The 100 ms delay and 500 ms draw run alongside initAPP below rather than before it, so
        // the next screen can open before the animation finishes.
        pathView.getPathAnimator()
                .delay(100)
                .duration(500)
                .interpolator(new AccelerateInterpolator())
                .start();
        initAPP();
    }

    private Path makeConvexArrow(float w, float h) {
        Path arrow = new Path();
        arrow.moveTo(0, 0);
        arrow.lineTo(w / 4, 0);
        arrow.lineTo(w, h / 2);
        arrow.lineTo(w / 4, h);
        arrow.lineTo(0, h);
        arrow.lineTo(w * 3 / 4, h / 2);
        arrow.lineTo(0, 0);
        arrow.close();
        return arrow;
    }

    /**
     * Reads the token afresh from preferences on each call, so a token cleared just before (as
     * getUserInfo does for codes 300 and 103) sends the user to login. With a token it also copies
     * it into BaseApplication before opening MainActivity; finish() keeps this screen out of the
     * back stack.
     */
    private void jump2Next(){
        //先检查token是否存在,如果存在,则直接进入首页,不存在则进入登录注册页
        String token = PreferenceUtils.getPrefString(getApplicationContext(),"user_token","");
        if(token.isEmpty()){
            Intent intent = new Intent(LoadingActivity.this, LoginOrRegisterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            BaseApplication.setUserToken(token);
            Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

    }

    /**
     * The signature is computed over a map holding only the token, and "sign" is added afterwards
     * so it is not part of its own input. The secret comes from Constants.APP_SECRET, which
     * initSuccess sets before calling here.
     */
    protected void getUserInfo(){
        // sign签名计算
        Map<String, String> paramMap = new HashMap<>();
        String token = PreferenceUtils.getPrefString(this, "user_token", "");
        paramMap.put("token", token);
        String sign = SignUtil.make_sign(paramMap, Constants.APP_SECRET);
        paramMap.put("sign", sign);

        HttpInfo info = HttpInfo.Builder().addParams(paramMap).setUrl("https://api.cactus.example/agency/basic/detail")
                .build();
        OkHttpUtil.Builder().build(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData<UserInfo> retAppDao = info.getRetDetail(new TypeToken<BaseData<UserInfo>>() {
                }.getType());
                if (retAppDao.respcd.equals("0000")) {
                    BaseApplication.setUserInfo(retAppDao.data);
                    jump2Next();
                } else if (retAppDao.respcd.equals("300") || retAppDao.respcd.equals("103")){
                    PreferenceUtils.setPrefString(getApplicationContext(),"user_token","");
                    jump2Next();
                } else {
                    ToastUtil.show(getApplicationContext(), retAppDao.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                // When there is no response object, the library's detail text is logged instead of
                // a body.
                OakLog.d("" + (info.getResponse() == null ? info.getRetDetail() : info.getResponse().body()));
                ToastUtil.show(getApplicationContext(), "获取用户信息失败,请检查网络");
            }
        });
    }

    /**
     * Sent without token or signature; the secret used to sign later requests is taken from this
     * reply in initSuccess.
     */
    private void initAPP(){
        HttpInfo info = HttpInfo.Builder().setUrl("https://api.cactus.example/helper/init")
                .build();
        OkHttpUtil.Builder().build(this).doGetAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData<InitDao> retAppDao = info.getRetDetail(new TypeToken<BaseData<InitDao>>() {
                }.getType());
                if (retAppDao.respcd.equals("0000")) {
                    BaseApplication.setInitData(retAppDao.data);//app的整体信息
                    // True means the update dialog is now showing and decides itself whether
                    // initSuccess runs, so it must not also run here.
                    boolean needupdate = checkVersion(retAppDao.data);
                    if (!needupdate) {
                        initSuccess(retAppDao.data);//检查版本,不需要更新的情况
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), retAppDao.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {
                OakLog.d("" + info.getResponse().body());
                ToastUtil.show(getApplicationContext(), info.getRetDetail());
            }
        });
    }

    /**
     * The secret must be set before getUserInfo, whose sign computation reads
     * Constants.APP_SECRET. Example: no saved token leads to jump2Next opening login at once; a
     * saved token leads to the profile fetch, whose reply then calls jump2Next.
     */
    private void initSuccess(InitDao data) {
        // req sign secret key from api
        Constants.APP_SECRET = data.data.newKey;//换完密钥后,对今后的每次请求进行签名

        //检查用户的token,并且下载用户数据.如果没登陆,直接跳转到登陆页面
        String token = PreferenceUtils.getPrefString(getApplicationContext(),"user_token","");
        if(token.isEmpty()){
            jump2Next();
        }else{
            getUserInfo();
        }

    }

    private String isFromCacheTV(HttpInfo info){
        return info.isFromCache() ? "缓存请求" : "网络请求";
    }

    /**
     * Only a result of exactly 1 from VersionComparison(new, current) counts as an update; any
     * other result, or an empty versionName, lets startup continue. All four fields are read
     * first, so data.data.android must be present in the reply.
     */
    private boolean checkVersion(InitDao data) {

        String currentVersionName = VersionManagementUtil.getVersion(this);
        String newVersionName = data.data.android.versionName;
        String forcingUpdate = data.data.android.forcingUpdate;
        String downloadUrl = data.data.android.downloadUrl;
        String changeLog = data.data.android.changeLog;
        if (!newVersionName.isEmpty()) {
            if (1 == VersionManagementUtil.VersionComparison(newVersionName, currentVersionName)) {
                showUpdateDialog(changeLog, downloadUrl, forcingUpdate, data);
                return true;
            }
        }

        return false;
    }

    /**
     * forcingUpdate "0" makes the update optional: 取消 or a back-press cancel carries on with
     * initSuccess. Any other value offers only 关闭, which closes this screen. In both modes 确定
     * opens downloadUrl through a browser chooser and finishes this activity.
     */
    private void showUpdateDialog(String changeLog, String downloadUrl, String forcingUpdate, final InitDao initDao) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("版本更新");
        if (null == changeLog || changeLog.isEmpty()) {
            builder.setMessage("发现新版本啦！");
        } else {
            builder.setMessage(changeLog);
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(downloadUrl);
                intent.setData(content_url);
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                finish();
            }
        });
        if (forcingUpdate.equals("0")) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    initSuccess(initDao);
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    initSuccess(initDao);
                }
            });
        } else {
            // Back presses and outside taps no longer cancel, so the user has to pick 确定 or 关闭.
            builder.setCancelable(false);
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    LoadingActivity.this.finish();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

}
