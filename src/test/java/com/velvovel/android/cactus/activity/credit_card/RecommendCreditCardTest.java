/*
 * Opens the recommend screen from the credit-card home and checks the link it was given: it must
 * end with the recommend path, the user token and the user's recommend code. The test also checks
 * that a QR bitmap is shown, and that the share button leads to a share board of three entries
 * whose second is WEIXIN.
 */
package com.velvovel.android.cactus.activity.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.recommend.RecommendCreditCardActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class RecommendCreditCardTest extends CreditCardTestBase {

    @Test
    public void theShareCodeCarriesTheRecommendLinkAndGoesToTheShareBoard() {
        openHome();
        RecommendCreditCardActivity recommend = open(home, R.id.recommend_card_linear, RecommendCreditCardActivity.class);
        String url = recommend.getIntent().getStringExtra("recommend_url");
        // The URL is passed as the assertion message, so a failure shows the actual link.
        assertTrue(url, url.endsWith("/page/credit/recommend?token=" + MyApplication.getUserToken()
                + "&recommend_code=" + MyApplication.getUserInfo().recommendCode));
        assertNotNull(((BitmapDrawable) ((ImageView) recommend.findViewById(R.id.qr_image)).getDrawable()).getBitmap());

        TextView share = recommend.findViewById(R.id.share_btn);
        share.performClick();
        // The share board shows up later, so the test waits until a dialog exists and the share
        // button shows its label.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && share.getText().toString().equals("分享二维码"));
        ListView board = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        assertEquals(3, board.getAdapter().getCount());
        assertEquals("WEIXIN", board.getAdapter().getItem(1).toString());
        // Position 1 is the WEIXIN entry checked just above. Nothing is asserted afterwards, so
        // this step only requires that the click does not throw.
        board.performItemClick(board.getChildAt(1), 1, 1);
    }
}
