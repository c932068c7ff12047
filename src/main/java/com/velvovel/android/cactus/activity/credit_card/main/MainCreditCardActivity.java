/*
 * Entry screen reached through the ARouter path below; on creation it tells the push agent the app
 * has started and then fills the window with a MainCardView built in code.
 */
package com.velvovel.android.cactus.activity.credit_card.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.credit_card.main.view.MainCardView;
import com.velvovel.android.common.base.BaseActivity;
import com.umeng.message.PushAgent;

@Route(path = "/cactus/aty/main_credit_card")
public class MainCreditCardActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        setContentView(new MainCardView(this));
    }
}
