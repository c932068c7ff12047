/*
 * Runs store purchases end to end, with a sign-in before each test. The tests find goods by name
 * in the store list, step the quantity on the detail screen, fill the order confirmation and
 * choose a pay way. They then read the new order on the status screen, the order list and the
 * order detail. openGoods scrolls the list until the named goods row is bound and clicks it, and
 * from there the tests move on by taking each started activity in turn. Amounts are checked as
 * shown text; for example, two units at 499.00 show as 998.00.
 */
package com.velvovel.android.cactus.activity.store;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.list.AddressListActivity;
import com.velvovel.android.cactus.activity.address.list.adapter.AddressListAdapter;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.shopping.list.ShoppingListActivity;
import com.velvovel.android.cactus.activity.store.order_status.OrderStatusActivity;
import com.velvovel.android.cactus.activity.store.payconfirm.StorePayConfirmActivity;
import com.velvovel.android.cactus.activity.store.storedetail.StoreDetailActivity;
import com.velvovel.android.cactus.activity.store.storelist.StoreListActivity;
import com.velvovel.android.cactus.activity.store.storelist.adapter.StoreListAdapter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;
import com.velvovel.android.cactus.view.AmountView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Store list, goods detail with its stepper, and the order confirmation. */
public class StoreTest extends AppTestBase {

    @Before
    public void login() {
        signIn();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the store and the detail of the goods with that name. */
    private StoreDetailActivity openGoods(String name) {
        ARouter.getInstance().build("/cactus/aty/store_list").navigation();
        StoreListActivity list = startNext(StoreListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recyclerview);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        List<Info> rows = ((StoreListAdapter) goods.getAdapter()).getDataList();
        int i = 0;
        // Names are matched against the adapter's data list rather than the shown rows; a name
        // that is not there runs past the end and throws IndexOutOfBoundsException.
        while (!rows.get(i).goodsName.equals(name)) {
            i++;
        }
        // A row must be bound before it can be clicked, so the list scrolls to it and waits for
        // its view holder.
        goods.scrollToPosition(i);
        int position = i;
        waitFor(() -> goods.findViewHolderForAdapterPosition(position) != null);
        goods.findViewHolderForAdapterPosition(position).itemView.performClick();
        return startNext(StoreDetailActivity.class);
    }

    @Test
    public void theRestOfTheGoodsLoadAtTheEndOfTheList() {
        ARouter.getInstance().build("/cactus/aty/store_list").navigation();
        StoreListActivity list = startNext(StoreListActivity.class);
        RecyclerView goods = list.findViewById(R.id.recyclerview);
        // The first page holds ten goods; reporting the idle state at the last row loads the
        // remaining two, appended in the order the server sends them.
        waitFor(() -> goods.getAdapter().getItemCount() == 10);
        goods.scrollToPosition(9);
        shadowOf(getMainLooper()).idle();
        goods.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitFor(() -> goods.getAdapter().getItemCount() == 12);
        List<Info> rows = ((StoreListAdapter) goods.getAdapter()).getDataList();
        assertEquals("电签POS P8", rows.get(10).goodsName);
        assertEquals("传统POS M50", rows.get(11).goodsName);
    }

    @Test
    public void orderOfTwoGoodsCostsTwiceThePriceAndShowsInMyOrders() {
        StoreDetailActivity detail = openGoods("智能POS S1");
        View page = detail.findViewById(android.R.id.content);
        assertEquals("499.00 元", text(page, R.id.item_price_text));
        AmountView amount = page.findViewById(R.id.amount_view);
        // AmountView's child 2 is the plus control; one press raises the quantity from 1 to 2.
        amount.getChildAt(2).performClick();
        page.findViewById(R.id.go_to_pay_btn).performClick();

        StorePayConfirmActivity confirm = startNext(StorePayConfirmActivity.class);
        View form = confirm.findViewById(android.R.id.content);
        // The address is filled in separately; the name field showing means the form is complete
        // before the total is read.
        waitFor(() -> text(form, R.id.name_text).equals("张伟"));
        assertEquals("共 2 件, 合计: 998.00元", text(form, R.id.total_text));
        form.findViewById(R.id.txt_right_title).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle(); // ButterKnife takes one click per main-looper turn
        payWay.findViewById(R.id.dialog_union_pay).performClick();
        payWay.findViewById(R.id.dialog_confirm_pay).performClick();

        // The status screen is taken only after some activity has been started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderStatusActivity status = startNext(OrderStatusActivity.class);
        View info = status.findViewById(android.R.id.content);
        assertEquals("998.00", text(info, R.id.order_amt_text));
        assertEquals("银联快捷支付", text(info, R.id.pay_type_text));
        // The new order's number is what ties the status screen to its row in the order list.
        String orderNo = text(info, R.id.order_no_text);

        ARouter.getInstance().build("/cactus/aty/shopping_list").navigation();
        ShoppingListActivity orders = startNext(ShoppingListActivity.class);
        RecyclerView all = orders.findViewById(R.id.recycler_view);
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        View row = null;
        // Binds rows one by one by scrolling until the new order's row appears; if the order is
        // not listed, the loop runs past the list and fails.
        for (int i = 0; row == null; i++) {
            all.scrollToPosition(i);
            int position = i;
            waitFor(() -> all.findViewHolderForAdapterPosition(position) != null);
            View shown = all.findViewHolderForAdapterPosition(i).itemView;
            if (text(shown, R.id.order_id_text).equals("订单号: " + orderNo)) {
                row = shown;
            }
        }
        // The list row uses a full-width comma and no colon, unlike the confirmation's total text.
        assertEquals("共 2 件，合计 998.00", text(row, R.id.order_amt_desc));
        assertEquals("待付款", text(row, R.id.order_status_text));
    }

    @Test
    public void addressChosenFromTheListIsTheOrdersAddress() {
        openGoods("智能POS S1").findViewById(R.id.go_to_pay_btn).performClick();
        StorePayConfirmActivity confirm = startNext(StorePayConfirmActivity.class);
        View form = confirm.findViewById(android.R.id.content);
        waitFor(() -> text(form, R.id.name_text).equals("张伟"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.default_chip).getVisibility());
        form.findViewById(R.id.edit_address_layout).performClick();

        // Taken before startNext so the request intent can be handed back together with the
        // address list's result below.
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        AddressListActivity addresses = startNext(AddressListActivity.class);
        RecyclerView rows = addresses.findViewById(R.id.recycler_view);
        // Both addresses must be bound before their view holders are read.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.findViewHolderForAdapterPosition(1) != null);
        for (int i = 0; i < 2; i++) {
            AddressListAdapter.ViewHolder row = (AddressListAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(i);
            // The address is chosen by its street text, whichever position it has.
            if (row.mItem.address.equals("广阳区新华路12号")) {
                row.mView.performClick();
            }
        }
        // The address list's result code and intent are delivered to the confirmation by hand.
        shadowOf(confirm).receiveResult(request.intent, shadowOf(addresses).getResultCode(),
                shadowOf(addresses).getResultIntent());
        assertEquals("河北省 廊坊市 广阳区新华路12号", text(form, R.id.address_text));
        // Choosing the non-default address hides the default chip.
        assertEquals(View.GONE, form.findViewById(R.id.default_chip).getVisibility());

        shadowOf(getMainLooper()).idle();
        form.findViewById(R.id.txt_right_title).performClick();
        Dialog payWay = ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        payWay.findViewById(R.id.dialog_wechat).performClick();
        payWay.findViewById(R.id.dialog_confirm_pay).performClick();
        // The first pay way is refused with a toast, and the same dialog is then used to pick
        // another way.
        assertEquals("暂不支持该交易类型", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        payWay.findViewById(R.id.dialog_alipay).performClick();
        // Picking the second way hides the first way's check box.
        assertEquals(View.GONE, payWay.findViewById(R.id.recharge_wechat_cb).getVisibility());
        payWay.findViewById(R.id.dialog_confirm_pay).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        OrderStatusActivity status = startNext(OrderStatusActivity.class);
        assertEquals("支付宝支付", text(status.findViewById(android.R.id.content), R.id.pay_type_text));

        // The detail is opened by the number from the status screen and must carry the address
        // that was chosen in the list.
        ARouter.getInstance().build("/cactus/aty/shopping_detail")
                .withString("orderNo", text(status.findViewById(android.R.id.content), R.id.order_no_text)).navigation();
        ShoppingDetailActivity detail = startNext(ShoppingDetailActivity.class);
        waitFor(() -> text(detail.findViewById(android.R.id.content), R.id.address_text)
                .equals("河北省 廊坊市 广阳区新华路12号"));
    }

    @Test
    public void stepperMovesByTheStartLengthAndKeepsTheMinimum() {
        // 手机POS 蓝牙版: bought in fives from five.
        StoreDetailActivity detail = openGoods("手机POS 蓝牙版");
        // AmountView children are 0 minus, 1 count and 2 plus; minus at the minimum of 5 leaves 5,
        // and plus adds one step of 5 to reach 10.
        AmountView amount = detail.findViewById(R.id.amount_view);
        TextView shown = (TextView) amount.getChildAt(1);
        assertEquals("5", shown.getText().toString());
        amount.getChildAt(0).performClick();
        assertEquals("5", shown.getText().toString());
        amount.getChildAt(2).performClick();
        assertEquals("10", shown.getText().toString());
        detail.findViewById(R.id.go_to_pay_btn).performClick();
        StorePayConfirmActivity confirm = startNext(StorePayConfirmActivity.class);
        // Ten units total 990.00, which makes the unit price 99.00.
        assertEquals("共 10 件, 合计: 990.00元", text(confirm.findViewById(android.R.id.content), R.id.total_text));
    }
}
