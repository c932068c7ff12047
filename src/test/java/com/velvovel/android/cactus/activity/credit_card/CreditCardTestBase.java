package com.velvovel.android.cactus.activity.credit_card;

import android.app.Activity;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.main.MainCreditCardActivity;
import com.velvovel.android.cactus.app.MyApplication;

/** Opens the credit-card home as the home tab does and goes on from its entries. */
public abstract class CreditCardTestBase extends AppTestBase {

    protected MainCreditCardActivity home;

    /** Signs in, opens the credit-card home and waits until its last request (the promotions) is shown. */
    protected MainCreditCardActivity openHome() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/main_credit_card")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        home = startNext(MainCreditCardActivity.class);
        LinearLayout cards = home.findViewById(R.id.container_layout);
        waitFor(() -> cards.getChildCount() > 0);
        return home;
    }

    /** Clicks a view of the given screen and builds the screen it started. */
    protected <T extends Activity> T open(Activity from, int id, Class<T> next) {
        from.findViewById(id).performClick();
        return startNext(next);
    }
}
