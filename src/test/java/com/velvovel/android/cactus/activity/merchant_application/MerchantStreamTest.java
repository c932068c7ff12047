package com.velvovel.android.cactus.activity.merchant_application;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.ListScreenTest;
import com.velvovel.android.cactus.activity.merchant_application.stream.MerchantStreamListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** The merchant stream: a merchant's signed-up channels, binding a typed POS to an approved one. */
public class MerchantStreamTest extends ListScreenTest {

    @Test
    public void typedPosIsBoundToApprovedChannel() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/merchant_stream_list").withString("mid", "MA005").navigation();
        MerchantStreamListActivity stream = startNext(MerchantStreamListActivity.class);
        RecyclerView rows = stream.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        row(rows, "绑定机具").findViewById(R.id.bind_btn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.pos_bind_edit)).setText("SN10000013");
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> allRows(rows).contains("机具编号: SN10000013"));
        assertTrue(allRows(rows).contains("绑定机具"));
    }
}
