/*
 * Hosts the password-reset screen: the activity, reachable through the router path on the class,
 * does no work itself and sets a freshly built ForgetPwdView as its whole content.
 */
package com.velvovel.android.cactus.activity.forget;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.forget.view.ForgetPwdView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/forget_pwd")
public class ForgetPwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ForgetPwdView(ForgetPwdActivity.this));
    }

}
