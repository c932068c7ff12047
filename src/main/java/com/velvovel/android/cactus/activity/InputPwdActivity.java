/*
 * Screen that only supplies its layout resource to BaseActivity, with an empty initData hook.
 */
package com.velvovel.android.cactus.activity;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;

public class InputPwdActivity extends BaseActivity {
    @Override
    protected int initLayout() {
        return R.layout.activity_input_pwd;
    }

    @Override
    protected void initData() {

    }
}
