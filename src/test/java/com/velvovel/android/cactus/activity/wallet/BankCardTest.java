/*
 * Tests the bank card list and edit screens and picking a card from the cash withdrawal screen,
 * all against the test server's seeded cards. The first test walks one new card through being
 * added, renamed, made default and deleted. It then makes the seed's default card the default
 * again so later tests see the seeded state. Results from a finished screen reach the screen that
 * started it through WalletTest.returnResult. The second test opens the list from the withdrawal
 * screen and checks that tapping a row sends that card's bank and number back. Helpers lay out the
 * recycler view at a fixed size to find rows by card number, count checked rows, and search a
 * swipe row for a labelled menu item.
 */
package com.velvovel.android.cactus.activity.wallet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.main.CashDrawActivity;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.EditBankCardActivity;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.BankCardListActivity;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.RemoteBankCardDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.inter.IRemoteBankCardDataSource;
import com.velvovel.android.cactus.app.MyApplication;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import static com.velvovel.android.cactus.activity.wallet.WalletTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bank card list, the add/edit screen, and choosing a card for a withdrawal. */
public class BankCardTest extends AppTestBase {

    /** Runs what the last click left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * A number absent from the seed, so the list goes from three rows to four only when this card
     * is added.
     */
    private static final String NEW_CARD = "6228480000000000001";

    @Test
    public void cardAddedEditedMadeDefaultAndDeleted() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/bank_card_list")
                .withSerializable("userInfo", MyApplication.getUserInfo()).withString("model", "1").navigation();
        BankCardListActivity list = startNext(BankCardListActivity.class);
        SwipeMenuRecyclerView rv = list.findViewById(R.id.recycler_view);
        // The adapter is checked for null because it may not be set until the first load has
        // answered.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);

        list.findViewById(R.id.txt_right_title).performClick();
        EditBankCardActivity edit = startNext(EditBankCardActivity.class);
        ((EditText) edit.findViewById(R.id.account_name_edit)).setText("张伟");
        ((EditText) edit.findViewById(R.id.bank_branch_name_edit)).setText("北京西城支行");
        ((EditText) edit.findViewById(R.id.card_num_edit)).setText(NEW_CARD);
        // The bank name field opens a picker. Accepting its initial choice fills the bank name
        // checked just below.
        edit.findViewById(R.id.bank_name_edit).performClick();
        waitFor(() -> edit.findViewById(R.id.tv_finish) != null);
        edit.findViewById(R.id.tv_finish).performClick();
        EditText bank = edit.findViewById(R.id.bank_name_edit);
        assertEquals("中国工商银行", bank.getText().toString());
        edit.findViewById(R.id.txt_right_title).performClick();
        waitFor(edit::isFinishing);
        // The edit screen was started for a result, so the list reloads only once that result is
        // handed back to it.
        returnResult(edit, list);
        // The wait needs both the new count and the row itself, because row only finds rows that
        // have been laid out.
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && row(rv, NEW_CARD) != null);

        SwipeMenuLayout added = (SwipeMenuLayout) row(rv, NEW_CARD);
        // Opening the swipe menu puts its buttons on screen, so menuItem can find them by label.
        added.open();
        menuItem(added, "编辑").performClick();
        EditBankCardActivity change = startNext(EditBankCardActivity.class);
        EditText holder = change.findViewById(R.id.account_name_edit);
        assertEquals("张伟", holder.getText().toString());
        holder.setText("李娜");
        change.findViewById(R.id.txt_right_title).performClick();
        waitFor(change::isFinishing);
        returnResult(change, list);
        // The row is looked up again on every poll, because rebinding after the reload can replace
        // the view objects.
        waitFor(() -> ((TextView) row(rv, NEW_CARD).findViewById(R.id.bank_account_name_text)).getText()
                .toString().equals("李娜"));

        CheckBox isDefault = row(rv, NEW_CARD).findViewById(R.id.checkbox);
        assertFalse(isDefault.isChecked());
        isDefault.performClick();
        // Requiring exactly one checked row shows that the default moved to this card rather than
        // being added alongside the old one.
        waitFor(() -> ((CheckBox) row(rv, NEW_CARD).findViewById(R.id.checkbox)).isChecked()
                && checkedRows(rv) == 1);

        SwipeMenuLayout card = (SwipeMenuLayout) row(rv, NEW_CARD);
        card.open();
        menuItem(card, "删除").performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // After deletion, row returns null because no laid-out row shows the number any more.
        assertEquals(null, row(rv, NEW_CARD));
        // With the default card gone, the card now in its place can be made default.
        row(rv, "6225880112345678").findViewById(R.id.checkbox).performClick();
        waitFor(() -> "6225880112345678".equals(serverDefaultCardNo()));
        // The seed's default card becomes the default again, as the other tests expect.
        row(rv, "6222020200112233445").findViewById(R.id.checkbox).performClick();
        waitFor(() -> "6222020200112233445".equals(serverDefaultCardNo()));
    }

    @Test
    public void chosenCardGoesBackToTheWithdrawal() {
        signIn();
        ARouter.getInstance().build("/cactus/aty/cash_draw")
                .withSerializable("userInfo", MyApplication.getUserInfo()).navigation();
        CashDrawActivity cashDraw = startNext(CashDrawActivity.class);
        TextView bankName = cashDraw.findViewById(R.id.bank_name_text);
        // The withdrawal screen first shows the default card's bank, here the seed's default card.
        waitFor(() -> bankName.getText().toString().equals("中国工商银行"));

        cashDraw.findViewById(R.id.account_num_text).performClick();
        BankCardListActivity list = startNext(BankCardListActivity.class);
        SwipeMenuRecyclerView rv = list.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        View other = row(rv, "6217000010012345678");
        // The row for a card that has not been chosen has its tick hidden before the tap.
        assertEquals(View.GONE, other.findViewById(R.id.checkedTextView).getVisibility());
        ((ViewGroup) other).getChildAt(0).performClick();
        // This hands the list's result back to the withdrawal screen. returnResult first asserts
        // that the list is finishing.
        returnResult(list, cashDraw);

        assertEquals("中国建设银行", bankName.getText().toString());
        assertEquals("6217000010012345678",
                ((TextView) cashDraw.findViewById(R.id.account_num_text)).getText().toString());
    }

    /** The card number the server holds as the default, asked as the list asks. */
    private String serverDefaultCardNo() {
        // The callback may run off the test thread, so an AtomicReference makes the value visible
        // to the polling wait. If only the not-available callback fires, the reference stays null
        // and the wait does not succeed.
        AtomicReference<BankCard> got = new AtomicReference<>();
        new RemoteBankCardDataSource().doLoadBankCardListData(MyApplication.getUserToken(),
                MyApplication.getAppSecret(), new IRemoteBankCardDataSource.LoadBankCardListCallback() {
                    @Override
                    public void loadBankCardListFinish(BankCard data) {
                        got.set(data);
                    }

                    @Override
                    public void loadBankCardListNotAvailable() {
                    }
                });
        waitFor(() -> got.get() != null);
        // Returns the first card flagged "1". If no card is flagged, it returns null, which keeps
        // the caller's wait polling.
        for (Info card : got.get().data.info) {
            if (card.defaultFlag.equals("1")) {
                return card.cardNo;
            }
        }
        return null;
    }

    /** The row on screen showing that card number, or null. */
    private static View row(SwipeMenuRecyclerView rv, String cardNo) {
        // Scrolls to the last row and lays the list out at 480 by 4000 pixels so that its rows,
        // including a newly appended one, exist as child views. Only laid-out children are
        // searched, so null can also mean a row was never bound.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView no = rv.getChildAt(i).findViewById(R.id.card_num_text);
            if (no != null && no.getText().toString().equals(cardNo)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Counts only laid-out children, and casts each one's checkbox, so every row is expected to
     * have one.
     */
    private static int checkedRows(SwipeMenuRecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((CheckBox) rv.getChildAt(i).findViewById(R.id.checkbox)).isChecked()) {
                n++;
            }
        }
        return n;
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the label, descending
     * into nested groups, or null when there is none.
     */
    private static View menuItem(ViewGroup row, String text) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
            if (v instanceof ViewGroup && menuItem((ViewGroup) v, text) != null) {
                return menuItem((ViewGroup) v, text);
            }
        }
        return null;
    }
}
