/*
 * Opens the credit card application information screen at its router path, using an
 * ApplicationCardView built from this activity as the entire content.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.credit_card.application_card.view.ApplicationCardView;
import com.velvovel.android.common.base.BaseActivity;

/**
 * 信用卡申请信息
 */
@Route(path = "/cactus/aty/application_card")
public class ApplicationCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new ApplicationCardView(this));
    }
}
