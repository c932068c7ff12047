/*
 * Screen opened through its ARouter path; after the base activity setup it builds a
 * TradeStaticsView in code, with itself as context, instead of inflating a layout.
 */
package com.velvovel.android.cactus.activity.statics.trade.main;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.statics.trade.main.view.TradeStaticsView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/trade_statics")
public class TradeStaticsActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new TradeStaticsView(this));
    }
}
