/*
 * Shows one store item. onCreate makes the navigation and status bars transparent, injects the
 * route extras into the two fields, sets a new StoreDetailView as the content, and connects a
 * StoreDetailPresenter to it. It then hands the injected user info and item to the presenter,
 * which pushes them to the view. The steps must run in this order: injection before handleData,
 * and setPresenter before handleData.
 */
package com.velvovel.android.cactus.activity.store.storedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.store.storedetail.presenter.StoreDetailPresenter;
import com.velvovel.android.cactus.activity.store.storedetail.view.StoreDetailView;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

/**
 * 商品详情
 */
@Route(path = "/cactus/aty/store_detail")
public class StoreDetailActivity extends PayFinishSelfBaseActivity {

    /**
     * Filled by the injection in onCreate from the "storeItem" extra. It is null if the caller did
     * not pass one.
     */
    @Autowired(name = "storeItem")
    Info mStoreItem;

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //透明导航栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //透明状态栏
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Must run before handleData below, or both fields are still null and the presenter shows
        // nothing.
        ARouter.getInstance().inject(this);
        StoreDetailView mView = new StoreDetailView(this);
        setContentView(mView);
        StoreDetailPresenter mPresenter = new StoreDetailPresenter(mView);
        // Must come before handleData, because the view's setStoreItemStorage calls the presenter
        // when the item has a positive start number.
        mView.setPresenter(mPresenter);
        mPresenter.handleData(mUserInfo, mStoreItem);

    }


}
