/*
 * Routed screen for changing the login password; onCreate passes the activity itself as context to
 * a ModifyLoginPwdView and makes that view the entire content.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.modify.login_pwd.view.ModifyLoginPwdView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/modify_login_pwd")
public class ModifyLoginPwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ModifyLoginPwdView(this));
    }
}
