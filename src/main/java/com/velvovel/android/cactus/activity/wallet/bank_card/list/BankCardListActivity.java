/*
 * Shows the bank card list screen for its router path by injecting the routed "model" string,
 * handing it to a BankCardListView that becomes the whole content view, and reloading that view
 * when a screen started with request code 7 returns RESULT_OK.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.view.BankCardListView;
import com.velvovel.android.common.base.BaseActivity;

/**
 * @Description: 银行卡列表页面
 */
@Route(path = "/cactus/aty/bank_card_list")
public class BankCardListActivity extends BaseActivity {

    private BankCardListView bankCardListView;

    /**
     * Filled by ARouter's inject call in onCreate from the routed "model" value; it stays null
     * when the route carried none.
     */
    @Autowired(name = "model") String chooseModel;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setBankCardModel reads chooseModel, or the view would be
        // handed null.
        ARouter.getInstance().inject(this);

        bankCardListView = new BankCardListView(this);
        bankCardListView.setBankCardModel(chooseModel);
        setContentView(bankCardListView);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 刷新列表
            case 7:
                // Any other result leaves the list as it was; on success the content is shown, the
                // refresh indicator turned on, and then the data reloaded.
                if (resultCode == RESULT_OK) {
                    bankCardListView.showContent();
                    bankCardListView.showRefresh();
                    bankCardListView.onRefresh();
                }
                break;
        }
    }
}
