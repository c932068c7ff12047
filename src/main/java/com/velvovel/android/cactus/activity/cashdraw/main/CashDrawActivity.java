/*
 * Hosts the cash withdrawal screen at the route /cactus/aty/cash_draw. onCreate injects the user
 * info passed under "userInfo", hands it to a CashDrawView and makes that view the whole content.
 * onActivityResult later forwards a bank card returned by a launched activity to the same view.
 */
package com.velvovel.android.cactus.activity.cashdraw.main;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.cashdraw.main.view.CashDrawView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/cash_draw")
public class CashDrawActivity extends BaseActivity {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    private CashDrawView cashDrawView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
        // Injection has to run before setUserInfo reads mUserInfo; without it the field stays
        // null.
        ARouter.getInstance().inject(this);

        cashDrawView = new CashDrawView(this);
        cashDrawView.setUserInfo(mUserInfo);
        setContentView(cashDrawView);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only request code 6 with RESULT_OK is handled; other results are ignored. The
            // "bank_card" extra is read as an Info parcelable and reaches the view as null if it
            // was not put in.
            if (requestCode == 6 && resultCode == RESULT_OK) {
                Info bankCard = data.getParcelableExtra("bank_card");
                cashDrawView.setBankDataView(bankCard);
            }
        }
    }
}
