/*
 * Tests the managed partner and merchant list opened by route after sign-in: each tab's rows, a
 * merchant search after loading more, and a partner search whose text is kept for the next search.
 * It also covers a partner's detail with statistics and orders, and the full order list. Every
 * test starts from openManageList, which sets manage and pager. tab switches the pager and waits
 * for that page's rows, and search drives the tab's search screen and hands its result back with
 * deliverResult.
 */
package com.velvovel.android.cactus.activity.manage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.ListScreenTest;
import com.velvovel.android.cactus.activity.manage.manage_list.ManageMerchantListActivity;
import com.velvovel.android.cactus.activity.manage.order_list.PartnerOrderListActivity;
import com.velvovel.android.cactus.activity.manage.partner_detail.PartnerDetailActivity;
import com.velvovel.android.cactus.activity.manage.search.MerchantSearchActivity;
import com.velvovel.android.cactus.activity.manage.search.PartnerSearchActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Managed partners and merchants (two tabs), their searches, a partner's detail and orders. */
public class ManageTest extends ListScreenTest {

    /**
     * Set afresh before each test and shared by the helpers.
     */
    private ManageMerchantListActivity manage;
    private ViewPager pager;

    /**
     * Runs before each test, so every test starts signed in on the list screen with its pager at
     * hand.
     */
    @Before
    public void openManageList() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/merchant_manage_list")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        manage = startNext(ManageMerchantListActivity.class);
        pager = manage.findViewById(R.id.view_pager);
    }

    /**
     * Switches the pager without smooth scrolling and takes the page at the same child index. It
     * returns only once that list holds at least one row, so callers read loaded data.
     */
    private RecyclerView tab(int index) {
        pager.setCurrentItem(index, false);
        RecyclerView rows = pager.getChildAt(index).findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    /** Opens the search of the current tab, types into it and hands the search back to the list. */
    private <T extends Activity> void search(Class<T> screen, int field, String text) {
        manage.findViewById(R.id.txt_right_title).performClick();
        T search = startNext(screen);
        ((EditText) search.findViewById(field)).setText(text);
        search.findViewById(R.id.search_btn).performClick();
        // deliverResult hands the search screen's result to the list screen as it would get it on
        // return.
        deliverResult(manage, search);
    }

    @Test
    public void tabsListPartnersAndMerchants() {
        assertTrue(allRows(tab(0)).contains("13900139000"));
        assertTrue(allRows(tab(1)).contains("福满便利店"));
    }

    @Test
    public void merchantSearchAfterLoadMoreShowsOnlyMatchingMerchants() {
        RecyclerView rows = tab(1);
        allRows(rows); // ends scrolled to the last row
        // An idle scroll state at the last row triggers the next page, and 18 is the merchant
        // count expected once it is in.
        rows.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> rows.getAdapter().getItemCount() == 18);
        search(MerchantSearchActivity.class, R.id.name_edit, "水果");
        waitFor(() -> !allRows(rows).contains("福满便利店"));
        // The wait only proves the earlier row left; the count pins the result to the single
        // matching merchant.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(allRows(rows).contains("佳惠水果店"));
    }

    @Test
    public void partnerSearchShowsOnlyMatchingPartnerAndKeepsItForTheNextSearch() {
        RecyclerView rows = tab(0);
        search(PartnerSearchActivity.class, R.id.mobile_edit, "13700000004");
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(allRows(rows).contains("13700000004"));
        // Lets pending main-looper work finish before the search is opened again; its field must
        // then still hold the mobile number searched last.
        ShadowLooper.idleMainLooper();
        manage.findViewById(R.id.txt_right_title).performClick();
        PartnerSearchActivity again = startNext(PartnerSearchActivity.class);
        assertEquals("13700000004", ((EditText) again.findViewById(R.id.mobile_edit)).getText().toString());
    }

    @Test
    public void partnerDetailShowsPosStatisticsAndOrders() {
        row(tab(0), "13900139000").performClick();
        PartnerDetailActivity detail = startNext(PartnerDetailActivity.class);
        TextView statistics = detail.findViewById(R.id.statics_desc_text);
        waitFor(() -> statistics.getText().length() > 0);
        // The counts add up: 5 bought equals 3 activated plus 2 not activated.
        assertEquals("共采购 5 台, 已激活 3 台, 未激活 2 台", statistics.getText().toString());
        waitFor(() -> texts(detail.findViewById(R.id.order_list_container)).contains("传统POS M50"));
        // attached again, the orders are shown once, not twice
        ViewGroup container = detail.findViewById(R.id.order_list_container);
        // The last child of the container is the order list; removing and re-adding it detaches
        // and attaches it again.
        ViewGroup buyList = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
        int shown = buyList.getChildCount();
        View first = buyList.getChildAt(0);
        container.removeView(buyList);
        container.addView(buyList);
        // The same count with a different first child means the rows were rebuilt, not appended to
        // the old ones.
        waitFor(() -> buyList.getChildCount() == shown && buyList.getChildAt(0) != first);

        detail.findViewById(R.id.more_btn).performClick();
        PartnerOrderListActivity orders = startNext(PartnerOrderListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        // The full order list is expected to show a first page of 10 rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        assertFalse(allRows(rows).isEmpty());
    }
}
