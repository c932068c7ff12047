/*
 * Tests the POS terminal list against the seeded terminals. openPosList signs in, routes to the
 * list, takes a recycler view found inside the view pager as rows, and waits until it holds rows.
 * Tests switch product tabs, open a terminal's detail, run a search whose result is delivered back
 * to the list, and use the toolbar's edit mode to select terminals, match a partner by mobile and
 * transfer them. They then check which serials remain.
 */
package com.velvovel.android.cactus.activity.pos;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.ListScreenTest;
import com.velvovel.android.cactus.activity.pos.detail.PosDetailActivity;
import com.velvovel.android.cactus.activity.pos.list.PosListActivity;
import com.velvovel.android.cactus.activity.pos.search.PosSearchActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The agency's POS terminals: list, detail, search, and multi-select transfer to a partner. */
public class PosTest extends ListScreenTest {

    private PosListActivity list;
    private RecyclerView rows;

    @Before
    public void openPosList() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/pos_list")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        list = startNext(PosListActivity.class);
        // findViewById on the pager returns the first matching recycler view among its pages, and
        // that is the list most tests read.
        rows = list.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
    }

    /**
     * Clicks a toolbar item by its id; the tests use title_search and title_edit.
     */
    private void menu(int item) {
        ((Toolbar) list.findViewById(R.id.toolbar)).findViewById(item).performClick();
    }

    @Test
    public void productTabShowsOnlyItsPos() {
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Selecting tab 2 shows another page, so its recycler view has to be found separately from
        // rows.
        tabs.getTabAt(2).select();
        ViewPager pager = list.findViewById(R.id.view_pager);
        View[] page = new View[1];
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // The pager keeps neighbouring pages as children; the current page is the child
                // whose left edge equals the current index times the pager width, so index 2 with
                // width 1080 means a left edge of 2160.
                if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    page[0] = pager.getChildAt(i);
                }
            }
            return page[0] != null && ((RecyclerView) page[0].findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0;
        });
        String shown = allRows(page[0].findViewById(R.id.recycler_view));
        // This tab's list must include SN10000002 and leave out SN10000001.
        assertTrue(shown, shown.contains("SN10000002") && !shown.contains("SN10000001"));
    }

    @Test
    public void rowOpensDetail() {
        View row = row(rows, "SN10000005");
        row.performClick();
        PosDetailActivity detail = startNext(PosDetailActivity.class);
        assertEquals("SN10000005", ((TextView) detail.findViewById(R.id.pos_sn_text)).getText().toString());
        String merchant = ((TextView) detail.findViewById(R.id.bind_merchant_text)).getText().toString();
        // The row shows the merchant after a "商户:" prefix, and the detail's merchant text must
        // match it.
        assertTrue(merchant, texts(row).contains("商户:" + merchant));
    }

    @Test
    public void searchShowsOnlyMatchingPos() {
        menu(R.id.title_search);
        PosSearchActivity search = startNext(PosSearchActivity.class);
        ((EditText) search.findViewById(R.id.pos_sn_edit)).setText("SN10000005");
        search.findViewById(R.id.search_btn).performClick();
        // The search screen returns its criteria as an activity result; deliverResult passes it to
        // the list, which reloads and is expected to hold exactly one match.
        deliverResult(list, search);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(allRows(rows).contains("SN10000005"));
    }

    @Test
    public void transferredPosLeaveTheList() {
        // In edit mode, clicking a row selects it instead of opening the detail, and the title
        // counts the selections.
        menu(R.id.title_edit);
        row(rows, "SN10000009").performClick();
        row(rows, "SN10000010").performClick();
        assertEquals("已选中 2 个", ((TextView) list.findViewById(R.id.txt_select_title)).getText().toString());
        list.findViewById(R.id.txt_right_title).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.mobile_bind_edit)).setText("13900139000");
        // match_btn looks up the partner by mobile; the name only becomes visible once it has been
        // found, and only then is sure pressed.
        dialog.findViewById(R.id.match_btn).performClick();
        TextView partner = dialog.findViewById(R.id.partner_name);
        waitFor(() -> partner.getVisibility() == View.VISIBLE);
        assertEquals("创客姓名：小李", partner.getText().toString());
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        // The transferred serials leave the list while SN10000013 stays, and clicking it now opens
        // the detail, showing that edit mode has ended.
        waitFor(() -> !allRows(rows).contains("SN10000009"));
        assertTrue(!allRows(rows).contains("SN10000010") && allRows(rows).contains("SN10000013"));
        row(rows, "SN10000013").performClick();
        startNext(PosDetailActivity.class);
    }

    @Test
    public void backLeavesMultiSelect() {
        menu(R.id.title_edit);
        row(rows, "SN10000014").performClick();
        // Back in multi-select ends selection and hides the search toolbar, so the next click on
        // the same row opens the detail instead of selecting it.
        list.onBackPressed();
        assertEquals(View.GONE, list.findViewById(R.id.search_toolbar).getVisibility());
        row(rows, "SN10000014").performClick();
        startNext(PosDetailActivity.class);
    }
}
