/*
 * Shows the settings screen. onCreate lays out the views, binds them through ButterKnife, fills
 * userInfo through ARouter and writes the version line. onViewClick sends card taps to other
 * routes or to the logout dialog. Confirming logout clears the stored token, signs the analytics
 * profile off, removes the push alias, closes the tracked activities and opens the loading route.
 */
package com.velvovel.android.cactus.activity.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.base.ViewManager;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.VersionManagementUtil;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/cactus/aty/setting_activity")
public class SettingActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.simple_toolbar)
    Toolbar simpleToolbar;
    @BindView(R.id.modify_user_pwd_card)
    LinearLayoutCompat modifyUserPwdCard;
    @BindView(R.id.clear_cash_card)
    LinearLayoutCompat clearCashCard;
    @BindView(R.id.about_us_card)
    LinearLayoutCompat aboutUsCard;
    @BindView(R.id.version_text)
    TextView versionText;
    @BindView(R.id.version_card)
    LinearLayoutCompat versionCard;
    @BindView(R.id.log_out_card)
    LinearLayoutCompat logOutCard;

    /**
     * Filled from the "userInfo" extra by ARouter inject in onCreate; logout reads its agencyId,
     * so the route that opens this screen has to pass that extra.
     */
    @Autowired(name = "userInfo")
    Data_ userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        // Binding must come after setContentView, because the bindings look the views up in the
        // window's decor view.
        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        // Replaces the click listener that ButterKnife set on this view, so a tap here calls
        // finish directly instead of going through onViewClick.
        this.txtLeftTitle.setOnClickListener(v -> finish());

        this.txtRightTitle.setVisibility(View.GONE);
        this.txtMainTitle.setText("设置");

        String version = VersionManagementUtil.getVersion(SettingActivity.this);
        String versionCode = VersionManagementUtil.getVersionCode(SettingActivity.this);
        // For example, version "1.2.0" and code "12" give "版本号:1.2.0 Build:12".
        versionText.setText(String.format("版本号:%s Build:%s", version, versionCode));
    }

    @OnClick(value = {R.id.modify_user_pwd_card, R.id.log_out_card, R.id.about_us_card, R.id.txt_left_title})
    @SuppressLint("InvalidR2Usage")
    public void onViewClick(View view) {
        // Ids arrive from the listeners the binding attached to the four annotated views; default
        // covers any other id.
        switch (view.getId()) {
            case R.id.modify_user_pwd_card:
                ARouter.getInstance()
                        .build("/cactus/aty/modify_login_pwd")
                        .navigation();
                break;

            case R.id.about_us_card:
                ARouter.getInstance()
                        .build("/cactus/aty/about_activity")
                        .navigation();
                break;

            case R.id.log_out_card:
                SettingActivity.this.showLogoutConfirmDialog();
                break;

            case R.id.txt_left_title:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a two-button confirmation dialog; only the positive button logs out, and the negative
     * one just dismisses the dialog.
     */
    private void showLogoutConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出登录吗？");

        builder.setPositiveButton("确定", (dialog, which) ->
            {
                // Overwrites the saved token with an empty string rather than removing the key.
                PreferenceUtils.setPrefString(getApplicationContext(), "user_token", "");
                MobclickAgent.onProfileSignOff();
                // 清空别名
                MyApplication.getPushAgent().deleteAlias(userInfo.agencyId, "alias_user_id", (isSuccess, message) ->
                {
                    // isSuccess is not checked, so the same line is logged whether or not the
                    // alias was removed.
                    Logger.d("清空别名成功 --> " + message);
                });

                // Tracked activities are closed before the loading route is opened, so the loading
                // screen starts after the close call and is what remains after logout.
                ViewManager.getInstance().finishAllActivity();

                ARouter.getInstance()
                        .build("/cactus/aty/loading")
                        .navigation();
            });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }
}
