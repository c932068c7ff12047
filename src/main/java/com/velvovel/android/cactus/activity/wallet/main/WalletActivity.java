/*
 * Wallet screen reached through ARouter. onCreate injects the user info, builds a WalletView
 * around it and shows it, and onResume asks the view to refresh its data on every return to the
 * foreground.
 */
package com.velvovel.android.cactus.activity.wallet.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.wallet.main.view.WalletView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/wallet")
public class WalletActivity extends BaseActivity {

    private WalletView walletView;
    @Autowired(name = "userInfo")
    Data_ mUserInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setUserInfo, so that mUserInfo holds the injected extra rather than
        // null.
        ARouter.getInstance().inject(this);

        walletView = new WalletView(this);
        walletView.setUserInfo(mUserInfo);
        setContentView(walletView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        walletView.refreshData();
    }
}
