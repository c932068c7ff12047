/*
 * Activity registered under the router path /cactus/aty/benefit_static. Its entire content is a
 * BenefitStaticView built in code, with no layout resource.
 */
package com.velvovel.android.cactus.activity.statics.benefit;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.statics.benefit.main.BenefitStaticView;
import com.velvovel.android.common.base.BaseActivity;

/**
 * 分润统计页
 */
@Route(path = "/cactus/aty/benefit_static")
public class BenefitStaticActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new BenefitStaticView(this));
    }
}
