/*
 * Signs in, opens the credit-card home, follows its application-card entry and checks how the
 * promotions screen lays out its groups. It then checks that tapping one card starts the web
 * screen with that card's bank name as title and its application page as URL.
 */
package com.velvovel.android.cactus.activity.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.application_card.ApplicationCardActivity;
import com.velvovel.android.cactus.activity.web.WebViewActivity;

import org.junit.Test;

public class ApplicationCardTest extends CreditCardTestBase {

    @Test
    public void promotionsShowByGroupAndACardOpensItsApplication() {
        openHome();
        ApplicationCardActivity cards = open(home, R.id.application_card_linear, ApplicationCardActivity.class);
        LinearLayout rows = cards.findViewById(R.id.linear1);
        // The rows are filled after the screen starts, so the checks wait until at least one row
        // exists instead of reading the layout at once.
        waitFor(() -> rows.getChildCount() > 0);
        // first group: three banks in one row, nothing to expand; the second group is its own section
        assertEquals(1, rows.getChildCount());
        // INVISIBLE, not GONE: the expand button keeps its place in the layout while the group has
        // nothing more to show.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.expandButton).getVisibility());
        LinearLayout container = cards.findViewById(R.id.container);
        // Child 1 of the container is the second group's section, whose title and three cards are
        // checked next.
        assertEquals(2, container.getChildCount());
        assertEquals("新户专享", ((TextView) container.getChildAt(1).findViewById(R.id.title_text)).getText().toString());
        assertEquals(3, ((LinearLayout) container.getChildAt(1).findViewById(R.id.container_hot)).getChildCount());

        // Cards and their texts are found by tags ending in the same index, so card_2,
        // bank_name_text_2 and bank_line_2_1 all belong to one card.
        View card = rows.getChildAt(0).findViewWithTag("card_2");
        assertEquals("浦发银行", ((TextView) card.findViewWithTag("bank_name_text_2")).getText().toString());
        assertEquals("额度最高5万", ((TextView) card.findViewWithTag("bank_line_2_1")).getText().toString());
        card.performClick();
        // The click starts the web screen, and the title and URL are read from the extras of the
        // intent it was started with.
        WebViewActivity web = startNext(WebViewActivity.class);
        assertEquals("浦发银行", web.getIntent().getStringExtra("TITLE_TEXT"));
        assertTrue(web.getIntent().getStringExtra("WEB_URL").endsWith("/page/credit/apply/1"));
    }
}
