/*
 * Screen reached through the ARouter path "/cactus/aty/recommend". It shows a
 * RecommendCreditCardView, built in code, for the URL passed in as "recommend_url".
 */
package com.velvovel.android.cactus.activity.credit_card.recommend;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.credit_card.recommend.view.RecommendCreditCardView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/recommend")
public class RecommendCreditCardActivity extends BaseActivity {

    @Autowired(name = "recommend_url")
    public String recommendUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // These window flags are set before super.onCreate. They make the navigation bar
        // translucent and the status bar transparent, and the view pads its app bar to fill the
        // freed space.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Injection has to run before recommendUrl is read below. Otherwise the view would receive
        // null.
        ARouter.getInstance().inject(this);

        RecommendCreditCardView recommendCreditCardView = new RecommendCreditCardView(this);
        recommendCreditCardView.setRecommendUrl(recommendUrl);
        setContentView(recommendCreditCardView);
    }
}
