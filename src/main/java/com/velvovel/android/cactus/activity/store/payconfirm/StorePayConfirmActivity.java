/*
 * Shows the order confirmation screen for either a single store item with a count or a shopping
 * entry, both received as routed Intent extras. onCreate fills the fields through ARouter
 * injection, builds StorePayConfirmView, loads it with whichever item is present, wires a
 * StorePayConfirmPresenter to it and makes it the content view. Results from the address picker
 * come back through onActivityResult and are passed on to the same view.
 */
package com.velvovel.android.cactus.activity.store.payconfirm;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pay.base.PayFinishSelfBaseActivity;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.cactus.activity.store.payconfirm.presenter.StorePayConfirmPresenter;
import com.velvovel.android.cactus.activity.store.payconfirm.view.StorePayConfirmView;

@Route(path = "/cactus/aty/store_pay_confirm")
public class StorePayConfirmActivity extends PayFinishSelfBaseActivity {

    @Autowired(name = "storeItem")
    com.velvovel.android.cactus.activity.store.storelist.data.bean.Info mStoreItem;
    @Autowired(name = "storeCount")
    int mStoreCount;
    @Autowired(name = "shopping")
    Info mShoppingInfo;

    private StorePayConfirmView storePayConfirmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before the null checks below, because the three fields are only set here.
        ARouter.getInstance().inject(this);

        storePayConfirmView = new StorePayConfirmView(StorePayConfirmActivity.this);
        // A store item wins when both extras are present; with neither, the view is shown without
        // item data.
        if (mStoreItem != null) {
            storePayConfirmView.setDataWithStoreItem(mStoreItem, mStoreCount);
        } else if (mShoppingInfo != null) {
            storePayConfirmView.setDataWithShoppingItem(mShoppingInfo);
        }
        StorePayConfirmPresenter presenter = new StorePayConfirmPresenter(storePayConfirmView);
        storePayConfirmView.setPresenter(presenter);
        setContentView(storePayConfirmView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with a null Intent leaves the view unchanged, so the default address is fetched
        // again only when a cancel still carries an Intent.
        super.onActivityResult(requestCode, resultCode, data);

        //如果返回空的话，不进行任何操作
        if (data != null) {
            // 请求码 1：选择地址
            if (requestCode == 1) {
                //如果用户选择了某个地址，那么我们就显示这个选定的地址
                if (resultCode == RESULT_OK) {
                    com.velvovel.android.cactus.activity.address.list.data.bean.Info selectedAddress = data.getParcelableExtra("address");
                    storePayConfirmView.setSelectAddressView(selectedAddress);
                } else if (resultCode == RESULT_CANCELED) {
                    //如果用户没有选择任何地址，则我们获取远程用户的默认地址，并显示出来。
                    storePayConfirmView.getRemoteUserInfo();
                }
            }
        }
    }

}
