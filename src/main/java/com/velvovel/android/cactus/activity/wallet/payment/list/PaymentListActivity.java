/*
 * Shows the payment list screen and passes a date range picked on another screen back to its view.
 * After ARouter injects route fields, onCreate builds a PaymentListView and sets it as the whole
 * content, and onDestroy calls destroyView on that same view. onActivityResult handles only
 * request code 8 with result -1, which is Activity.RESULT_OK and carries a non-null Intent.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.wallet.payment.list.view.PaymentListView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/payment_list")
public class PaymentListActivity extends BaseActivity {

    private PaymentListView mView;
    private String mStartTime;
    private String mEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        mView = new PaymentListView(this);
        setContentView(mView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mView.destroyView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled picker or an Intent with no data leaves the
        // stored times unchanged.
        if (resultCode == -1 && data != null) {
            switch (requestCode) {
                // getStringExtra returns null for a missing key, so toggleSearchChip may receive
                // null for either time.
                case 8:
                    mEndTime = data.getStringExtra("end_time");
                    mStartTime = data.getStringExtra("start_time");
                    mView.toggleSearchChip(mStartTime, mEndTime);
                    break;
                default:
                    break;
            }
        }
    }
}
