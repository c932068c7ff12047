/*
 * Checks the credit-card home after sign-in: the two statistics figures, a banner slide that opens
 * a web page carrying the user token, the first promotion group and its three cards, and the
 * credit-diagnosis entry. The diagnosis link must carry a sign value that the test computes again
 * from the token and the app secret. Both tests start from openHome, so the promotions are already
 * on screen when they are read.
 */
package com.velvovel.android.cactus.activity.credit_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.web.WebViewActivity;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MainCreditCardTest extends CreditCardTestBase {

    @Test
    public void homeShowsStatisticsBannersAndPromotions() {
        openHome();
        // seed: A001's approved applications earned 310.00, 70.00 of it exchanged; 14 applications
        assertEquals("240.00", ((TextView) home.findViewById(R.id.amt_text)).getText().toString());
        assertEquals("14", ((TextView) home.findViewById(R.id.total_card_num_text)).getText().toString());
        ViewPager banners = home.findViewById(R.id.banner_viewpager);
        // The banner image of the pager's first child is clicked; the started web screen's URL
        // must end with the gift path followed by the current token.
        banners.getChildAt(0).findViewById(R.id.banner_image).performClick();
        WebViewActivity slide = startNext(WebViewActivity.class);
        assertEquals("办卡有礼", slide.getIntent().getStringExtra("TITLE_TEXT"));
        assertTrue(slide.getIntent().getStringExtra("WEB_URL").endsWith("/page/credit/gift?token=" + MyApplication.getUserToken()));
        LinearLayout groups = home.findViewById(R.id.container_layout);
        // Two promotion groups are expected; the first group's title is checked, and its first
        // card leads to apply page 0.
        assertEquals(2, groups.getChildCount());
        assertEquals("热门推荐", ((TextView) groups.getChildAt(0).findViewById(R.id.title_text_view)).getText().toString());
        LinearLayout cards = groups.getChildAt(0).findViewById(R.id.item_container_layout);
        assertEquals(3, cards.getChildCount());

        cards.getChildAt(0).performClick();
        WebViewActivity web = startNext(WebViewActivity.class);
        assertEquals("招商银行", web.getIntent().getStringExtra("TITLE_TEXT"));
        assertTrue(web.getIntent().getStringExtra("WEB_URL").endsWith("/page/credit/apply/0"));
    }

    @Test
    public void creditDiagnosisOpensASignedLink() throws Exception {
        openHome();
        WebViewActivity web = open(home, R.id.xinyongzhenduan_layout, WebViewActivity.class);
        // Parsing with Uri lets the path and each query parameter be checked by name, whatever
        // their order in the string.
        Uri url = Uri.parse(web.getIntent().getStringExtra("WEB_URL"));
        assertEquals("/uranus/credit/qwgj/redirect", url.getPath());
        assertEquals(MyApplication.getUserToken(), url.getQueryParameter("token"));
        assertEquals("1", url.getQueryParameter("redirect_type"));
        // values in name order (redirect_type, token), then the key, MD5 in lower hex
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("1" + MyApplication.getUserToken()
                + MyApplication.getAppSecret()).getBytes(StandardCharsets.UTF_8));
        // BigInteger with signum 1 reads the digest as unsigned, and %032x pads with leading
        // zeros. A digest whose first byte is zero therefore still gives all 32 hex digits and can
        // equal the sign parameter.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), url.getQueryParameter("sign"));
    }
}
