/*
 * Covers withdrawals end to end: the wallet balance, CashDrawActivity's amount checks and fee, the
 * pay password popup, the SMS popup that sets a first pay password, and the paged withdrawal list
 * with its detail screen. Screens are reached by route or button click, then picked up with
 * startNext or built from the next started intent. Popups are PopupWindows found through the
 * application shadow, so enterPassword always types into the latest one. Shared user info, such as
 * payPasswdSet, is changed in place by the app and read back by the tests.
 */
package com.velvovel.android.cactus.activity.cashdraw;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.detail.WithDrawDetailActivity;
import com.velvovel.android.cactus.activity.cashdraw.list.CashDrawListActivity;
import com.velvovel.android.cactus.activity.cashdraw.list.adapter.CashDrawListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.cashdraw.list.data.WithDrawList;
import com.velvovel.android.cactus.activity.cashdraw.main.CashDrawActivity;
import com.velvovel.android.cactus.activity.cashdraw.main.data.RemoteCashDrawDataSource;
import com.velvovel.android.cactus.activity.cashdraw.main.data.inter.IRemoteCashDrawDataSource;
import com.velvovel.android.cactus.activity.wallet.main.WalletActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.PayPsdInputView;

import org.junit.After;
import org.junit.Test;

import java.math.BigDecimal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.velvovel.android.cactus.activity.wallet.WalletTest.loadMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal with its pay password and SMS popups, and the withdrawal list and detail. */
public class CashDrawTest extends AppTestBase {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void withdrawalAboveBalanceIsRefusedAndOneWithinLowersIt() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/cactus/aty/wallet")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        // The wallet is built by hand and its controller is kept, so it can be paused and resumed
        // later to reload the balance.
        ActivityController<WalletActivity> walletController =
                Robolectric.buildActivity(WalletActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        WalletActivity wallet = walletController.get();
        TextView amt = wallet.findViewById(R.id.amt_text);
        waitFor(() -> amt.length() > 0);
        // BigDecimal keeps the later subtraction of 100 exact. toPlainString avoids exponent
        // notation when comparing with the shown text.
        BigDecimal total = new BigDecimal(amt.getText().toString());

        wallet.findViewById(R.id.cash_draw_btn).performClick();
        CashDrawActivity cashDraw = startNext(CashDrawActivity.class);
        TextView available = cashDraw.findViewById(R.id.amt_total_text);
        TextView bank = cashDraw.findViewById(R.id.bank_name_text);
        // The available amount leaving "0.00" and the bank name appearing show the account data
        // has loaded.
        waitFor(() -> !available.getText().toString().equals("0.00") && bank.length() > 0);

        EditText amount = cashDraw.findViewById(R.id.cash_draw_amt_text);
        // An amount below 5 is refused with the minimum-amount toast before any password popup
        // opens.
        amount.setText("3");
        cashDraw.findViewById(R.id.txt_right_title).performClick();
        assertEquals("提现金额不能小于5元", ShadowToast.getTextOfLatestToast());
        // typing over a decimal replaces it, and a third decimal gets in nowhere
        amount.setText("12.34");
        // Worked example: in "12.34", index 3 holds the "3". Replacing it gives "12.54", and
        // inserting "6" there would make "12.654", a third decimal, which the field refuses.
        amount.getText().replace(3, 4, "5");
        amount.getText().insert(3, "6");
        assertEquals("12.54", amount.getText().toString());
        // Seed fee: 200 fen a withdrawal plus 0.6 percent.
        amount.setText("100");
        // Worked example: 200 fen is 2.00, plus 0.6 percent of 100 is 0.60, giving 2.6.
        assertEquals("预计提现手续费：2.6",
                ((TextView) cashDraw.findViewById(R.id.with_draw_fee_text)).getText().toString());

        // Lets the click re-enable queued by the earlier submit run, so the next click is handled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One more than the available balance, for example 250.00 becoming 251.00, passes the
        // local checks. The server then refuses it with the insufficient-balance toast.
        amount.setText(new BigDecimal(available.getText().toString()).add(BigDecimal.ONE).toPlainString());
        cashDraw.findViewById(R.id.txt_right_title).performClick();
        enterPassword("666666");
        waitFor(() -> "可用余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cashDraw.isFinishing());

        amount.setText("100");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        cashDraw.findViewById(R.id.txt_right_title).performClick();
        enterPassword("666666");
        // A successful withdrawal finishes the screen and opens its detail, which shows the amount
        // with two decimals and the unit.
        waitFor(cashDraw::isFinishing);
        WithDrawDetailActivity detail = startNext(WithDrawDetailActivity.class);
        TextView detailAmt = detail.findViewById(R.id.with_draw_amt_text);
        waitFor(() -> detailAmt.getText().toString().equals("100.00元"));

        // Pausing and resuming the kept wallet should reload the balance, which must fall by
        // exactly 100, for example from 1000.50 to 900.50.
        walletController.pause().resume();
        String lowered = total.subtract(new BigDecimal(100)).toPlainString();
        waitFor(() -> amt.getText().toString().equals(lowered));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() {
        signIn();
        // As for an agency that has none yet; the password set is the seed's own, so other tests keep it.
        MyApplication.getUserInfo().payPasswdSet = "0";
        ARouter.getInstance().build("/cactus/aty/cash_draw")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        CashDrawActivity cashDraw = startNext(CashDrawActivity.class);
        assertEquals("为了您的资金安全，请先设置提现密码", ShadowToast.getTextOfLatestToast());

        // The set-password popup asks twice. After the first six digits its title switches to the
        // repeat prompt.
        PopupWindow pwd = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView title = pwd.getContentView().findViewById(R.id.title_text);
        assertEquals("设置密码", title.getText().toString());
        enterPassword("666666");
        assertEquals("再次输入密码", title.getText().toString());
        enterPassword("666666");

        PopupWindow sms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        long shown = System.currentTimeMillis();
        // Identity comparison: a matching second entry must open a new popup for the SMS code.
        assertTrue(sms != pwd && sms.isShowing());
        String mobile = MyApplication.getUserInfo().mobile;
        // The app has the code's mark once its loading dialog is gone.
        waitFor(() -> server.lastSmsCode(mobile) != null && !ShadowDialog.getLatestDialog().isShowing());
        // The popup asks for the keyboard from a timer thread 1 s after it shows; typing only after
        // that keeps the two threads off the code field at the same time.
        waitFor(() -> System.currentTimeMillis() - shown > 1500);
        ((PayPsdInputView) sms.getContentView().findViewById(R.id.sms_code_edit)).setText(server.lastSmsCode(mobile));
        waitFor(() -> "设置支付密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Success updates the shared user info's flag to "1" and closes the SMS popup.
        assertEquals("1", MyApplication.getUserInfo().payPasswdSet);
        assertFalse(sms.isShowing());
    }

    @Test
    public void withdrawalListGroupsByDayAndOpensTheTappedRow() {
        signIn();
        // The list route is opened without the userInfo extra.
        ARouter.getInstance().build("/cactus/aty/cash_draw_list").navigation();
        CashDrawListActivity list = startNext(CashDrawListActivity.class);
        XRecyclerView rv = list.findViewById(R.id.recyclerview);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // Two load-more rounds: the first must complete with more to come, and the second must
        // report no more. After that, the adapter holds every page.
        loadMore(rv);
        waitFor(() -> rv.getDefaultFootView().getState() == LoadingMoreFooter.STATE_COMPLETE);
        loadMore(rv);
        waitFor(() -> rv.getDefaultFootView().getState() == LoadingMoreFooter.STATE_NOMORE);

        // Every withdrawal the server holds is shown once, under a header for its day.
        CashDrawListRecyclerViewAdapter adapter = (CashDrawListRecyclerViewAdapter) rv.getAdapter();
        // getItemCount includes the day headers, so subtracting the groups leaves the withdrawals.
        // For example, 14 items with 3 headers means 11 withdrawals, which must equal the server's
        // count.
        int rows = adapter.getItemCount() - adapter.getGroupItems().size();
        assertEquals(withdrawalCount(), rows);
        // More than ten rows and more than one day ensure that both paging and grouping were
        // exercised.
        assertTrue(rows > 10 && adapter.getGroupItems().size() > 1);
        assertEquals(CashDrawListRecyclerViewAdapter.TYPE_GROUP, adapter.getItemViewType(0));

        int lastRow = adapter.getItemCount() - 1;
        // The last position is scrolled into view and laid out by idling, so findViewByPosition
        // can return it.
        rv.scrollToPosition(lastRow);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View last = rv.getLayoutManager().findViewByPosition(lastRow);
        String time = ((TextView) last.findViewById(R.id.with_draw_time_text)).getText().toString();
        last.performClick();
        WithDrawDetailActivity detail = startNext(WithDrawDetailActivity.class);
        TextView detailTime = detail.findViewById(R.id.with_draw_time_text);
        waitFor(() -> detailTime.length() > 0);
        // The detail screen must show the same time as the tapped row.
        assertEquals(time, detailTime.getText().toString());
    }

    /**
     * Asks the server directly for the withdrawal total, separately from the screen. A
     * not-available reply leaves got[0] null, so the wait cannot succeed.
     */
    private int withdrawalCount() {
        WithDrawList[] got = new WithDrawList[1];
        new RemoteCashDrawDataSource().doLoadCashDrawListData(MyApplication.getUserToken(), "0", "1",
                MyApplication.getAppSecret(), new IRemoteCashDrawDataSource.LoadCashDrawListCallback() {
                    @Override
                    public void loadCashDrawListFinish(WithDrawList list) {
                        got[0] = list;
                    }

                    @Override
                    public void loadCashDrawListNotAvailable() {
                    }
                });
        waitFor(() -> got[0] != null);
        // cnt is read as the total across all pages. parseInt throws NumberFormatException if it
        // is not a plain integer.
        return Integer.parseInt(got[0].data.data.cnt);
    }

    /** Types a six-digit password into the pay password popup that is showing. */
    private void enterPassword(String password) {
        // Idles first so the popup opened by the last click is showing before it is fetched.
        // Setting all six digits at once stands in for typing them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((PayPsdInputView) popup.getContentView().findViewById(R.id.first_password)).setText(password);
    }
}
