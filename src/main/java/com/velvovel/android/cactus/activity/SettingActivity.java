/*
 * Shows a settings screen with a back action in the title bar, a version line built from the app's
 * version name and code, and cards that open the password-change screen, the about screen or a
 * logout confirmation. onCreate binds the views, wires the back and password-card clicks by hand
 * and then calls initData. The about and logout cards reach onViewClick through the generated
 * binder instead. Confirming logout clears the stored user token, reports RESULT_OK to the caller
 * and closes the screen.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.VersionManagementUtil;

public class SettingActivity extends BaseActivity {

    /**
     * Parcelable read from the launching intent under the key "user_info"; null if the caller
     * passed none.
     */
    private UserInfo mUserInfo;
    private final static int ORG_ID = 1;
    private final static int NEW_ID = 2;
    private static final int REPEAT_ID = 2;
    private static final int LOGIN_PWD_TYPE = 1;
    private static final int CASHDRAW_PWD_TYPE = 2;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.modify_user_pwd_card)
    LinearLayoutCompat modifyUserPwdCard;
    @BindView(R.id.clear_cash_card)
    LinearLayoutCompat clearCashCard;
    @BindView(R.id.about_us_card)
    LinearLayoutCompat aboutUsCard;
    @BindView(R.id.log_out_card)
    LinearLayoutCompat logOutCard;
    @BindView(R.id.version_card)
    LinearLayoutCompat versionCard;
    @BindView(R.id.version_text)
    TextView versionText;

    /**
     * Layout resource this screen reports to the base class through the initLayout hook.
     */
    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Writes the version label, e.g. name 1.2.0 and code 12 give "版本号:1.2.0 Build:12"; it
        // touches versionText, so it must run after binding.
        String version = VersionManagementUtil.getVersion(this);
        String versionCode = VersionManagementUtil.getVersionCode(this);
        versionText.setText(String.format("版本号:%s Build:%s", version, versionCode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and registers the @OnClick handler; each view access
        // below depends on it having run first.
        ButterKnife.bind(this);
        this.mUserInfo = (UserInfo) getIntent().getParcelableExtra("user_info");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title slot is hidden because this screen has no right-hand action.
        txtRightTitle.setVisibility(View.GONE);
        txtMainTitle.setText("设置");
        modifyUserPwdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, ModifyLoginPwdActivity.class);
                startActivity(intent);
            }
        });
        // Called last so that the views are already bound when the version text is written.
        initData();
    }

    /**
     * Receives clicks only from the two ids listed; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.about_us_card, R.id.log_out_card})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.about_us_card:
                Intent intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.log_out_card:
                //退出登录
                showLogoutConfirmDialog();
                break;
        }
    }

    /**
     * Builds and shows a two-button dialog; only the positive button changes any state.
     */
    private void showLogoutConfirmDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("确定要退出登录吗？");
        alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Overwrites the saved token with an empty string rather than removing the key.
                PreferenceUtils.setPrefString(getApplicationContext(), "user_token", "");
                // RESULT_OK lets an activity that started this one for a result react to the
                // logout; a caller that asked for no result sees nothing.
                setResult(RESULT_OK);
                finish();
            }
        });
        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog, leaving the token and the screen as they were.
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog1 = alertDialog.create();
        alertDialog1.show();
    }
}
