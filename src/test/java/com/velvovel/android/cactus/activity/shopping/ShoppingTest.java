/*
 * Exercises the order list after sign-in: every test opens it by router path, selects a tab by its
 * title and reads rows as the RecyclerView binds them. Tab lookup, row collection and lookup by
 * order number feed the checks on tab filtering, paging by ten, buying again through the
 * confirmation and pay-way dialog, confirming receipt, deleting a received order, and opening an
 * order's detail from a row and by number. The orders field is set before each test and read by
 * tab().
 */
package com.velvovel.android.cactus.activity.shopping;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.shopping.list.ShoppingListActivity;
import com.velvovel.android.cactus.activity.store.order_status.OrderStatusActivity;
import com.velvovel.android.cactus.activity.store.payconfirm.StorePayConfirmActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** My orders: the filtered list, confirm receipt, delete, and an order's detail. */
public class ShoppingTest extends AppTestBase {
    private ShoppingListActivity orders;

    @Before
    public void openMyOrders() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/shopping_list").navigation();
        orders = startNext(ShoppingListActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Selects the tab with that title and returns its list once loaded. */
    private XRecyclerView tab(String title) throws Exception {
        TabLayout tabs = orders.findViewById(R.id.tab_layout);
        ViewPager pager = orders.findViewById(R.id.view_pager);
        int position = 0;
        // Walks the tabs until the title matches; a title that is not present makes getTabAt
        // return null and the loop fails with a NullPointerException.
        while (!tabs.getTabAt(position).getText().toString().equals(title)) {
            position++;
        }
        tabs.getTabAt(position).select();
        // The pager's children are not kept in tab order, so the page is matched by the private
        // position field of its ViewPager.LayoutParams, read by reflection.
        Field pagePosition = ViewPager.LayoutParams.class.getDeclaredField("position");
        pagePosition.setAccessible(true);
        View page = null;
        // Loops until a child matches; if the selected page has no view yet, getChildAt runs past
        // the end, returns null and getLayoutParams fails.
        for (int i = 0; page == null; i++) {
            View child = pager.getChildAt(i);
            if (pagePosition.getInt(child.getLayoutParams()) == position) {
                page = child;
            }
        }
        XRecyclerView list = page.findViewById(R.id.recycler_view);
        // The list is handed back only once its adapter holds at least one item.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The rows of a list, each as it is shown. */
    private List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only rows on screen have view holders, so each index is scrolled to and bound before
            // its item view is read.
            list.scrollToPosition(i);
            // An effectively final copy of i, so the lambda can capture it.
            int position = i;
            waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private View row(RecyclerView list, String orderNo) {
        for (View row : rows(list)) {
            // Matches the whole shown label, prefix included, so orderNo is given without the
            // "订单号: " part.
            if (text(row, R.id.order_id_text).equals("订单号: " + orderNo)) {
                return row;
            }
        }
        throw new AssertionError(orderNo + " not listed");
    }

    @Test
    public void tabsFilterByPaySendAndReceiveStatus() throws Exception {
        List<View> unpaid = rows(tab("待付款"));
        // The test data has three unpaid orders and two waiting to ship; unpaid rows offer
        // buy-again and close, to-ship rows hide the edit button.
        assertEquals(3, unpaid.size());
        for (View row : unpaid) {
            assertEquals("待付款", text(row, R.id.order_status_text));
            assertEquals("重新购买", text(row, R.id.edit_btn));
            assertEquals(View.VISIBLE, row.findViewById(R.id.close_btn).getVisibility());
        }
        List<View> toShip = rows(tab("待发货"));
        assertEquals(2, toShip.size());
        for (View row : toShip) {
            assertEquals("待发货", text(row, R.id.order_status_text));
            assertEquals(View.GONE, row.findViewById(R.id.edit_btn).getVisibility());
        }
    }

    @Test
    public void allOrdersLoadTenAtATime() throws Exception {
        XRecyclerView all = tab("全部");
        // The first page holds ten rows; scrolling to the last one and reporting the idle state
        // triggers the list's load-more, after which the count must pass ten.
        assertEquals(10, all.getAdapter().getItemCount());
        all.scrollToPosition(9);
        shadowOf(getMainLooper()).idle();
        // The idle state is reported by hand so the end-of-list handling runs after the
        // programmatic scroll.
        all.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> all.getAdapter().getItemCount() > 10);
    }

    @Test
    public void buyingAgainOpensTheConfirmationWithTheOrdersGoods() throws Exception {
        row(tab("待付款"), "202400000002").findViewById(R.id.edit_btn).performClick();
        StorePayConfirmActivity confirm = startNext(StorePayConfirmActivity.class);
        View form = confirm.findViewById(android.R.id.content);
        assertEquals("电签POS P8", text(form, R.id.product_name_text));
        // Buying again carries over the old order's goods and count: 2 items totalling 398.00.
        assertEquals("共 2 件, 合计: 398.00元", text(form, R.id.total_text));
        // The address is filled in separately, so the test waits for the name field before
        // pressing the pay button.
        waitFor(() -> text(form, R.id.name_text).equals("张伟"));
        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.txt_right_title).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        // Idling between the clicks lets each dialog click register.
        shadowOf(getMainLooper()).idle();
        payWay.findViewById(R.id.dialog_alipay).performClick();
        payWay.findViewById(R.id.dialog_confirm_pay).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderStatusActivity status = startNext(OrderStatusActivity.class);
        // The status screen shows the same amount as the confirmation's total.
        assertEquals("398.00", text(status.findViewById(android.R.id.content), R.id.order_amt_text));
    }

    @Test
    public void confirmingReceiptMovesTheOrderToReceived() throws Exception {
        RecyclerView shipping = tab("待收货");
        // The count is taken first because confirming receipt removes the order from this tab,
        // leaving one row fewer.
        int before = shipping.getAdapter().getItemCount();
        row(shipping, "202400000006").findViewById(R.id.edit_btn).performClick();
        waitFor(() -> "确认收货成功!".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shipping.getAdapter().getItemCount() == before - 1);
        XRecyclerView received = tab("已收货");
        int stale = received.getAdapter().getItemCount(); // loaded as the neighbour page before
        // The received tab was built before the move, so it is refreshed by hand and expected to
        // show exactly one more row, with the moved order marked received.
        received.refresh();
        waitFor(() -> received.getAdapter().getItemCount() == stale + 1);
        assertEquals("已收货", text(row(received, "202400000006"), R.id.order_status_text));
    }

    @Test
    public void deletingAReceivedOrderRemovesIt() throws Exception {
        XRecyclerView received = tab("已收货");
        int before = received.getAdapter().getItemCount();
        // On a received row close_btn deletes the order; the success toast and a count one lower
        // come first, then no remaining row may carry the number.
        row(received, "202400000009").findViewById(R.id.close_btn).performClick();
        waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> received.getAdapter().getItemCount() == before - 1);
        for (View row : rows(received)) {
            assertNotEquals("订单号: 202400000009", text(row, R.id.order_id_text));
        }
    }

    @Test
    public void orderDetailFromTheListAndByOrderNumber() throws Exception {
        // Clicking a row opens its detail; the courier number read here is reused to check the
        // detail opened by order number.
        row(tab("待收货"), "202400000007").performClick();
        ShoppingDetailActivity fromList = startNext(ShoppingDetailActivity.class);
        assertEquals("订单号: 202400000007", text(fromList.getWindow().getDecorView(), R.id.order_number_text));
        assertEquals("x2", text(fromList.getWindow().getDecorView(), R.id.product_num_text));
        String courier = text(fromList.getWindow().getDecorView(), R.id.courier_no_text);
        assertEquals("SF1011239731", courier);

        // The detail opened by order number fills in after it starts, hence the wait on the
        // courier field before the other checks.
        ARouter.getInstance().build("/cactus/aty/shopping_detail").withString("orderNo", "202400000007").navigation();
        ShoppingDetailActivity byNumber = startNext(ShoppingDetailActivity.class);
        View page = byNumber.getWindow().getDecorView();
        waitFor(() -> text(page, R.id.courier_no_text).equals(courier));
        assertEquals("张伟", text(page, R.id.order_name_text));
        assertEquals(View.VISIBLE, page.findViewById(R.id.pay_time_linear).getVisibility());
    }
}
