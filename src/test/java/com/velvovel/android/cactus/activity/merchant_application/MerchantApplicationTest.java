/*
 * Drives the merchant-application screens under Robolectric against the test server's seeded
 * records. Before each test, openList signs in, routes to the list screen through ARouter with the
 * signed-in user's info, and waits until the adapter holds more than one row, so list and rows are
 * ready before any test body runs. Tests then act through a row's swipe menu, the search screen
 * whose result is handed back to the list, or the detail screen's bind dialog. They check the
 * rows, toasts or started intents that follow.
 */
package com.velvovel.android.cactus.activity.merchant_application;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.ListScreenTest;
import com.velvovel.android.cactus.activity.merchant_application.detail.MerchantApplicationDetailActivity;
import com.velvovel.android.cactus.activity.merchant_application.list.MerchantApplicationListActivity;
import com.velvovel.android.cactus.activity.merchant_application.search.MerchantApplicationSearchActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Merchant applications: the list, delete, edit, search, and the detail with its POS binding. */
public class MerchantApplicationTest extends ListScreenTest {

    /**
     * Reassigned in openList before every test; rows is the list's recycler view that each
     * assertion reads.
     */
    private MerchantApplicationListActivity list;
    private RecyclerView rows;

    @Before
    public void openList() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/merchant_application_list")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        list = startNext(MerchantApplicationListActivity.class);
        rows = list.findViewById(R.id.recycler_view);
        // Loading is asynchronous, so rows are not looked up by name until the adapter has filled.
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
    }

    /** Opens a row's swipe menu and taps its item (0 delete, 1 edit). */
    private void swipeMenu(String name, int item) {
        // row must return the SwipeMenuLayout itself: child 1 is its menu, and the item index (0
        // delete, 1 edit) depends on the order in which the adapter builds that menu.
        SwipeMenuLayout row = (SwipeMenuLayout) row(rows, name);
        row.open();
        ((ViewGroup) row.getChildAt(1)).getChildAt(item).performClick();
    }

    @Test
    public void deletedApplicationLeavesList() {
        swipeMenu("佳惠水果店", 0);
        // Deletion goes through the server, so the test waits for the row to disappear, then
        // checks that another record is still listed.
        waitFor(() -> !allRows(rows).contains("佳惠水果店"));
        assertTrue(allRows(rows).contains("阳光面馆"));
    }

    @Test
    public void approvedApplicationIsNotDeleted() {
        // This record is not in submitted status, so delete is refused with the toast saying only
        // submitted applications can be deleted, and the row stays.
        swipeMenu("福满便利店", 0);
        assertEquals("只有已提交状态才能删除", ShadowToast.getTextOfLatestToast());
        assertTrue(allRows(rows).contains("福满便利店"));
    }

    @Test
    public void rejectedApplicationOpensEditPage() {
        swipeMenu("和美洗衣店", 1);
        // The edit item opens a web page rather than a native screen, and its URL must name this
        // record's mid.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getStringExtra("WEB_URL"), web.getStringExtra("WEB_URL").contains("mid=MA010"));
    }

    @Test
    public void statusSearchShowsOnlyApplicationsOfThatStatus() {
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        toolbar.findViewById(R.id.title_search).performClick();
        MerchantApplicationSearchActivity search = startNext(MerchantApplicationSearchActivity.class);
        ViewGroup chips = search.findViewById(R.id.chip_group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Picks the chip whose collected text is the rejected-status label; clicking it
            // selects that filter before searching.
            if (texts(chips.getChildAt(i)).equals("审核驳回|")) {
                chips.getChildAt(i).performClick();
            }
        }
        search.findViewById(R.id.search_btn).performClick();
        // The search screen returns its filter as an activity result; deliverResult passes that
        // result to the list, which reloads with it.
        deliverResult(list, search);
        // The filtered load is expected to give an adapter count of exactly 3, with both named
        // rejected records among the rows and the status chip naming the chosen filter.
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        assertTrue(allRows(rows).contains("好邻小吃店") && allRows(rows).contains("和美洗衣店"));
        assertEquals("状态:审核驳回", ((TextView) list.findViewById(R.id.status_chip)).getText().toString());
    }

    @Test
    public void scannedPosIsBoundToApprovedRecord() {
        ((ViewGroup) row(rows, "金源药店")).getChildAt(0).performClick();
        MerchantApplicationDetailActivity detail = startNext(MerchantApplicationDetailActivity.class);
        // The bind button lives in the order-history container and appears only once the approved
        // record's history has loaded, hence the wait.
        ViewGroup history = detail.findViewById(R.id.order_list_container);
        waitFor(() -> texts(history).contains("绑定机具"));
        history.findViewById(R.id.bind_btn).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The scan button starts a ZXing SCAN intent for result; the test answers it with a
        // space-padded serial to check that the dialog trims it.
        dialog.findViewById(R.id.scan_btn).performClick();
        Intent scan = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", " SN10000010 "));
        assertEquals("SN10000010", ((EditText) dialog.findViewById(R.id.pos_bind_edit)).getText().toString());
        // The sure button only raises a confirmation AlertDialog; pressing its positive button is
        // what sends the binding.
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Once bound, the history shows the serial and no longer offers the bind action.
        waitFor(() -> texts(history).contains("SN10000010"));
        assertFalse(texts(history).contains("绑定机具"));
    }
}
