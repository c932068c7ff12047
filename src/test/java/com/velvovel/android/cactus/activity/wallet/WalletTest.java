/*
 * Tests the wallet screen and its income and payment lists against the test server after signIn.
 * The list tests rely on a page size of 15 and on the seed data: the income count must lie between
 * 16 and 30, so that one extra load reaches the end and a further load finds nothing. Searches are
 * driven through their own screens, whose results go back to the list through returnResult.
 * loadMore imitates a scroll that comes to rest at the bottom, and rowTexts gathers the distinct
 * texts shown in the visible rows. One test points the app's server property at a closed port to
 * check the failure toast, then restores it.
 */
package com.velvovel.android.cactus.activity.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.income.list.IncomeListActivity;
import com.velvovel.android.cactus.activity.wallet.income.list.data.IncomeRemoteDataSource;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.IncomeList;
import com.velvovel.android.cactus.activity.wallet.income.search.IncomeListSearchActivity;
import com.velvovel.android.cactus.activity.wallet.main.WalletActivity;
import com.velvovel.android.cactus.activity.wallet.payment.list.PaymentListActivity;
import com.velvovel.android.cactus.activity.wallet.payment.search.PaymentListSearchActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, and its income and payment lists with their searches. */
public class WalletTest extends AppTestBase {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void walletShowsBalanceAndTodaysFigures() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/wallet")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        WalletActivity wallet = startNext(WalletActivity.class);

        TextView amt = wallet.findViewById(R.id.amt_text);
        TextView todayIncome = wallet.findViewById(R.id.today_income_text);
        // Seed A001: available 12680.50 + risk 300.00.
        waitFor(() -> amt.getText().toString().equals("12980.50"));
        // Today's income is checked only for shape, as digits and dots with no sign, because its
        // value depends on the date.
        waitFor(() -> todayIncome.getText().length() > 0);
        assertTrue(todayIncome.getText().toString().matches("[0-9.]+"));
        // the month's payment drops its '-' as today's does
        TextView monthPayment = wallet.findViewById(R.id.month_payment_text);
        waitFor(() -> monthPayment.getText().length() > 0);
        // The text is passed as the assertion message, so a failure shows what was displayed.
        assertTrue(monthPayment.getText().toString(), monthPayment.getText().toString().matches("[0-9.]+"));

        wallet.findViewById(R.id.visible_btn).performClick();
        // The visibility button masks the balance with four asterisks.
        assertEquals("****", amt.getText().toString());
    }

    @Test
    public void incomeListLoadsPagesUntilCnt() {
        signIn();
        // The count is fetched directly from the server so the test follows the seed instead of
        // hard-coding a count. For example, with 22 rows the list shows 15, then 22 after one more
        // load.
        int cnt = Integer.parseInt(incomeCount());
        assertTrue("seed needs more than two pages of 15", cnt > 15 && cnt <= 30);
        ARouter.getInstance().build("/cactus/aty/income_list").navigation();
        IncomeListActivity list = startNext(IncomeListActivity.class);
        XRecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        // each row names the product type it was earned on
        java.util.Set<String> bizTypes = rowTexts(rv, R.id.biz_type_desc_text);
        assertTrue(bizTypes.toString(), !bizTypes.isEmpty() && bizTypes.stream().allMatch(t -> t.endsWith("POS")));

        loadMore(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == cnt);
        loadMore(rv);
        // The third load finds nothing further, so the footer switches to its no-more state and
        // the count stays the same.
        waitFor(() -> rv.getDefaultFootView().getState() == LoadingMoreFooter.STATE_NOMORE);
        assertEquals(cnt, rv.getAdapter().getItemCount());
    }

    @Test
    public void incomeListUnreachableSaysSo() throws Exception {
        signIn();
        // Binding to port 0 gets a free port. Closing it at once leaves a local port with nothing
        // listening, so connections to it are refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        System.setProperty("cactus.server", "http://127.0.0.1:" + closed.getLocalPort());
        try {
            ARouter.getInstance().build("/cactus/aty/income_list").navigation();
            startNext(IncomeListActivity.class);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("获取收入列表失败, 请检查网络", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restored in finally so that later tests reach the test server even if an assertion
            // here fails.
            System.setProperty("cactus.server", server.url());
        }
    }

    @Test
    public void incomeSearchByTypeNarrowsTheList() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/income_list").navigation();
        IncomeListActivity list = startNext(IncomeListActivity.class);
        XRecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);

        list.findViewById(R.id.txt_right_title).performClick();
        IncomeListSearchActivity search = startNext(IncomeListSearchActivity.class);
        ChipGroup types = search.findViewById(R.id.chip_group);
        // The third chip is chosen and its text kept as the expected type. The first chip clears
        // the type, as used further down.
        Chip type = (Chip) types.getChildAt(2);
        String desc = type.getText().toString();
        type.performClick();
        search.findViewById(R.id.search_btn).performClick();
        returnResult(search, list);

        // Passes only when the list has shrunk below a full page and every visible type text
        // equals the chosen chip's text.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemCount() < 15
                && rowTexts(rv, R.id.type_text).equals(java.util.Collections.singleton(desc)));
        // The list shows the active filter as a chip, prefixed with a fixed label.
        assertEquals("类型:" + desc, ((Chip) list.findViewById(R.id.type_chip)).getText().toString());

        // 全部 clears the type again
        list.findViewById(R.id.txt_right_title).performClick();
        IncomeListSearchActivity again = startNext(IncomeListSearchActivity.class);
        ((ChipGroup) again.findViewById(R.id.chip_group)).getChildAt(0).performClick();
        again.findViewById(R.id.search_btn).performClick();
        returnResult(again, list);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        // With the type cleared, the list is back to a full first page and the filter chip is
        // hidden.
        assertEquals(View.GONE, list.findViewById(R.id.type_chip).getVisibility());
    }

    @Test
    public void paymentSearchAfterLoadingMoreKeepsTodaysRows() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/payment_list").navigation();
        PaymentListActivity list = startNext(PaymentListActivity.class);
        XRecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 15);
        loadMore(rv);
        // A second page is loaded first, so the search must replace the rows rather than append to
        // them.
        waitFor(() -> rv.getAdapter().getItemCount() > 15);

        list.findViewById(R.id.txt_right_title).performClick();
        PaymentListSearchActivity search = startNext(PaymentListSearchActivity.class);
        // Each chip opens the date picker on today; its 完成 takes that date.
        search.findViewById(R.id.start_time_edit).performClick();
        search.findViewById(R.id.tv_finish).performClick();
        search.findViewById(R.id.end_time_edit).performClick();
        search.findViewById(R.id.tv_finish).performClick();
        // Runs what the picker clicks posted before searching, so both dates are set.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        search.findViewById(R.id.search_btn).performClick();
        returnResult(search, list);

        // Today's date is formatted in the default time zone, and each visible row's date must
        // start with it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemCount() < 15
                && rowTexts(rv, R.id.date_text).stream().allMatch(t -> t.startsWith(today)));
    }

    /** The number of income rows the server holds for the signed-in agency, asked as the list asks. */
    private String incomeCount() {
        // A one-element array holds the callback's answer. If the not-available callback fires
        // instead, it stays null and the wait does not succeed.
        IncomeList[] got = new IncomeList[1];
        new IncomeRemoteDataSource().loadIncomeListData(MyApplication.getUserToken(), "0", "1", null, null, null,
                MyApplication.getAppSecret(), new com.velvovel.android.cactus.activity.wallet.income.list.data
                        .inter.IIncomeRemoteDataSource.LoadIncomeDataCallback() {
                    @Override
                    public void loadIncomeDataFinish(IncomeList list) {
                        got[0] = list;
                    }

                    @Override
                    public void loadIncomeDataNotAvailable() {
                    }
                });
        waitFor(() -> got[0] != null);
        // The server sends the count as a string, and the caller parses it.
        return got[0].data.data.cnt;
    }

    /** Scrolls to the last row and lets the list come to rest there, as a user's fling does. */
    public static void loadMore(RecyclerView rv) {
        // Scrolling and idling lay out the last row. The idle scroll state is then reported
        // directly, because no real fling occurs to trigger the list's load-more check.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The distinct texts of one view of the rows on screen. */
    static java.util.Set<String> rowTexts(RecyclerView rv, int id) {
        // A TreeSet sorts the texts and merges duplicates. Rows without the view are skipped, so
        // the set is empty when none has it.
        java.util.Set<String> texts = new java.util.TreeSet<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** Hands a finished screen's result to the screen that started it for a result. */
    public static void returnResult(Activity from, Activity to) {
        // The source screen must already have called finish. Its own starting intent is passed
        // back so the shadow can match the request under which the target started it.
        assertTrue(from.isFinishing());
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
