/*
 * Checks that a POS serial typed into the bind dialog of the merchant stream screen is bound to an
 * approved channel. The single test follows the user's path: sign in, open the application list,
 * open a record's detail, wait until its history offers binding, then reach the stream screen
 * through the detail's more button. After both confirmations it waits for a channel row to show
 * the new serial. It then checks that some row still offers the bind action.
 */
package com.velvovel.android.cactus.activity.merchant_application;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.ListScreenTest;
import com.velvovel.android.cactus.activity.merchant_application.detail.MerchantApplicationDetailActivity;
import com.velvovel.android.cactus.activity.merchant_application.list.MerchantApplicationListActivity;
import com.velvovel.android.cactus.activity.merchant_application.stream.MerchantStreamListActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The merchant stream (the detail's "more"): a merchant's channels, binding a typed POS to an approved one. */
public class MerchantStreamTest extends ListScreenTest {

    @Test
    public void typedPosIsBoundToApprovedChannel() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/merchant_application_list")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        MerchantApplicationListActivity list = startNext(MerchantApplicationListActivity.class);
        RecyclerView applications = list.findViewById(R.id.recycler_view);
        waitFor(() -> applications.getAdapter().getItemCount() > 1);
        ((ViewGroup) row(applications, "金源药店")).getChildAt(0).performClick();
        MerchantApplicationDetailActivity detail = startNext(MerchantApplicationDetailActivity.class);
        // Waiting for the bind action ensures the detail's record has loaded before more is
        // pressed.
        waitFor(() -> texts(detail.findViewById(R.id.order_list_container)).contains("绑定机具"));
        detail.findViewById(R.id.more_btn).performClick();
        MerchantStreamListActivity stream = startNext(MerchantStreamListActivity.class);
        RecyclerView rows = stream.findViewById(R.id.recyclerview);
        // This merchant is expected to have two channel rows; the one offering binding is then
        // found by its text.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, "绑定机具").findViewById(R.id.bind_btn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.pos_bind_edit)).setText("SN10000013");
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Bound rows label the serial with the "机具编号: " prefix; the bind action still showing
        // elsewhere means only one channel was bound.
        waitFor(() -> allRows(rows).contains("机具编号: SN10000013"));
        assertTrue(allRows(rows).contains("绑定机具"));
    }
}
