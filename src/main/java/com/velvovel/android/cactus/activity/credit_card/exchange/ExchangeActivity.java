/*
 * Screen reached through the ARouter path "/cactus/aty/exchange" that builds an ExchangeView from
 * the product types and total amount the caller passed in.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.credit_card.exchange.view.ExchangeView;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.common.base.BaseActivity;

import java.util.ArrayList;

@Route(path = "/cactus/aty/exchange")
public class ExchangeActivity extends BaseActivity {

    @Autowired(name = "product_type")
    public ArrayList<ProductType> productTypes;
    @Autowired(name = "total_amt")
    public String totalAmt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the view is built, because it copies the "product_type" and "total_amt"
        // extras into the fields read below; without it both stay null.
        ARouter.getInstance().inject(this);

        ExchangeView view = new ExchangeView(this);
        view.setProductTypes(productTypes);
        view.initViewData(totalAmt);
        setContentView(view);
    }
}
