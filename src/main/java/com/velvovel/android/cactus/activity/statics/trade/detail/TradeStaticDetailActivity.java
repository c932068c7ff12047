/*
 * Routed screen for trade statistics detail. It reads the statistic type from its Intent and
 * builds a detail view for that type. It installs that view as its content, then creates a
 * presenter on the view and starts it.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.statics.trade.detail.presenter.TradeStaticDetailPresenter;
import com.velvovel.android.cactus.activity.statics.trade.detail.view.TradeStaticDetailView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/trade_statics/detail")
public class TradeStaticDetailActivity extends BaseActivity {

    /**
     * Filled by ARouter from the STATIC_TYPE extra and left at 0 when the extra is absent; the
     * field is public so injection can assign it.
     */
    @Autowired(name = "STATIC_TYPE")
    public int mStaticType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view is built, because the view's constructor receives
        // mStaticType and would otherwise get the default 0.
        ARouter.getInstance().inject(this);
        TradeStaticDetailView detailView = new TradeStaticDetailView(this,mStaticType);
        setContentView(detailView);
        TradeStaticDetailPresenter presenter = new TradeStaticDetailPresenter(detailView);
        // start runs only after the view has been set as content, so anything it triggers finds
        // the view attached.
        presenter.start();
    }
}
