/*
 * Screen reached at the route "/cactus/aty/bank_card_edit". ARouter fills in its bank card
 * argument, which is handed to an EditBankCardView that becomes the whole content view.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.view.EditBankCardView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/bank_card_edit")
public class EditBankCardActivity extends BaseActivity {
    /**
     * Set from the intent extra named "bank_card" during inject. It stays null if the caller
     * passed no card.
     */
    @Autowired(name = "bank_card")
    Info bankCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before bankCard is read on the next lines, because the field is assigned only
        // during injection.
        ARouter.getInstance().inject(this);
        EditBankCardView mView = new EditBankCardView(this);
        mView.setBankCardView(bankCard);
        setContentView(mView);
    }
}
