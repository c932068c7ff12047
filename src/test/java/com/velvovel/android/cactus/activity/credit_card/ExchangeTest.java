/*
 * Drives the exchange screen reached from the credit-card home. It reads the monthly benefit and
 * the exchange records, makes an exchange through the choose and confirm dialogs, and opens the
 * screen again to find the new record on top. It then checks that a second exchange is refused.
 * openExchange waits for the records to load, and exchange walks both dialogs in order and returns
 * the confirm dialog's notice text.
 */
package com.velvovel.android.cactus.activity.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.exchange.ExchangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ExchangeTest extends CreditCardTestBase {

    /**
     * The records arrive after the screen is built, so this waits for at least one row; the row
     * counts the test asserts depend on that wait.
     */
    private ExchangeActivity openExchange() {
        ExchangeActivity exchange = open(home, R.id.go_to_exchange_image, ExchangeActivity.class);
        LinearLayout records = exchange.findViewById(R.id.product_container);
        waitFor(() -> records.getChildCount() > 0);
        return exchange;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Chooses a product in the choose dialog and confirms it; returns the confirm dialog's text. */
    private String exchange(ExchangeActivity exchange, int product) {
        exchange.findViewById(R.id.exchange_btn).performClick();
        // Each dialog is taken with getLatestDialog, so the choose dialog must be read before the
        // sure click brings up the confirm dialog as the newer one.
        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RadioGroup group = choose.findViewById(R.id.radio_group);
        // The choose dialog offers exactly two products, so the caller's index is 0 or 1.
        assertEquals(2, group.getChildCount());
        group.getChildAt(product).performClick();
        choose.findViewById(R.id.dialog_btn_sure).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The notice is read before the sure button is clicked, so it is the text of the dialog
        // being confirmed.
        String notice = text(confirm.getWindow().getDecorView(), R.id.notice_text);
        confirm.findViewById(R.id.dialog_btn_sure).performClick();
        return notice;
    }

    @Test
    public void anExchangeMadeShowsInTheRecordsAndLeavesNothingToExchange() {
        openHome();
        ExchangeActivity exchange = openExchange();
        assertEquals("240.00", ((TextView) exchange.findViewById(R.id.month_benefit_num_text)).getText().toString());
        assertEquals(2, ((LinearLayout) exchange.findViewById(R.id.product_container)).getChildCount());

        assertTrue(exchange(exchange, 0).contains("现金红包"));
        // The outcome comes back as a toast after the request completes, hence a wait rather than
        // an immediate assert.
        waitFor(() -> "兑换交易量成功".equals(ShadowToast.getTextOfLatestToast()));

        // Finishing and opening the screen again fetches the records anew: the new record is
        // placed first, so 2 rows become 3.
        exchange.finish();
        exchange = openExchange();
        LinearLayout records = exchange.findViewById(R.id.product_container);
        assertEquals(3, records.getChildCount());
        View newest = records.getChildAt(0);
        assertEquals("现金红包", text(newest, R.id.product_title_text));
        assertEquals("240.00", text(newest, R.id.amt_text));
        assertEquals("处理中", text(newest, R.id.status_text));

        // everything earned is exchanged now: the server refuses and the screen shows why
        exchange(exchange, 1);
        // The second exchange uses the other product, and the refusal is again awaited as a toast.
        waitFor(() -> "暂无可兑换的奖励".equals(ShadowToast.getTextOfLatestToast()));
    }
}
