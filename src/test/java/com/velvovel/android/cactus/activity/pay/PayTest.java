/*
 * Exercises payment for an order actually created on the test server. order creates one the way
 * the confirmation screen does, and payThrough opens the order-status screen with that order's
 * fields and taps pay, landing on the screen for the given pay type. The fast-pay tests fill in
 * card fields, request an SMS code and read it back from the server before submitting. The WAP
 * test fetches the pay URL itself before confirming, and the last test checks that finishing the
 * result screen also closes the pay screen. login runs before each test, so every order belongs to
 * the signed-in user.
 */
package com.velvovel.android.cactus.activity.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pay.fastpay.FastPayActivity;
import com.velvovel.android.cactus.activity.pay.result.PayResultActivity;
import com.velvovel.android.cactus.activity.pay.wap.WapPayActivity;
import com.velvovel.android.cactus.activity.shopping.detail.ShoppingDetailActivity;
import com.velvovel.android.cactus.activity.web.WebViewActivity;
import com.velvovel.android.cactus.activity.store.order_status.OrderStatusActivity;
import com.velvovel.android.cactus.activity.store.payconfirm.data.RemoteCreateOrderDataSource;
import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.CreateOrder;
import com.velvovel.android.cactus.activity.store.payconfirm.data.bean.Data_;
import com.velvovel.android.cactus.activity.store.payconfirm.data.source.IRemoteCreateOrderDataSource;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fast pay, WAP pay, the pay result and the order status screens. */
public class PayTest extends AppTestBase {

    @Before
    public void login() {
        signIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** ButterKnife's click listeners take one click per main-looper turn. */
    private static void click(View view) {
        // Idling first lets the previous click's turn pass, so this click is not swallowed.
        shadowOf(getMainLooper()).idle();
        view.performClick();
    }

    /** An order of one 智能POS S1 (499.00 yuan), made as the confirmation screen makes it. */
    private Data_ order() {
        // A one-element array lets the callback, which can only capture effectively final locals,
        // hand the created order back.
        CreateOrder[] made = new CreateOrder[1];
        // Creates the order with quantity "1" and the signed-in user's token and app secret; the
        // empty-string arguments are passed as the confirmation screen passes them.
        new RemoteCreateOrderDataSource().createOrderData(MyApplication.getUserToken(), "G004", "1", "", "",
                "北京市 北京市 朝阳区建国路88号", "张伟", MOBILE, "", MyApplication.getAppSecret(),
                new IRemoteCreateOrderDataSource.CreateOrderCallback() {
                    public void createOrderSuccess(CreateOrder createOrder) {
                        made[0] = createOrder;
                    }

                    // If creation fails, made[0] stays null and the wait below never succeeds.
                    public void createOrderNotAvailable() {
                    }
                });
        waitFor(() -> made[0] != null);
        // The order fields sit two levels deep in the response, under data.data.
        return made[0].data.data;
    }

    /** The order-status screen as the confirmation screen opens it, then its pay button. */
    private <T extends Activity> T payThrough(Data_ order, int payType, Class<T> payScreen) {
        // orderStatus "0" is the state the status screen shows as created; payType decides which
        // pay screen its pay button opens.
        ARouter.getInstance().build("/cactus/aty/order_status").withString("goodNum", "1")
                .withString("payAmt", order.orderAmt).withString("orderTime", order.orderTime)
                .withString("orderStatus", "0").withString("orderId", order.orderNo)
                .withInt("payType", payType).navigation();
        OrderStatusActivity status = startNext(OrderStatusActivity.class);
        assertEquals("订单已创建", text(status, R.id.order_status_text));
        // 499.00 is the amount of the single item ordered.
        assertEquals("499.00", text(status, R.id.order_amt_text));
        click(status.findViewById(R.id.go_to_pay_btn));
        return startNext(payScreen);
    }

    private void fillDebitCardAndSendSms(FastPayActivity pay) {
        type(pay, R.id.edit_debit_num, "6222020200112233445");
        type(pay, R.id.edit_debit_name, "张伟");
        type(pay, R.id.edit_debit_id_number, "110105199001011234");
        type(pay, R.id.edit_debit_mobile, MOBILE);
        pay.findViewById(R.id.btn_debit_send_sms).performClick();
        // The success toast means the server issued a code for MOBILE, which lastSmsCode can read
        // afterwards.
        waitFor(() -> "发送短信验证码成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void fastPayWithTheSentCodePaysTheOrder() {
        Data_ order = order();
        FastPayActivity pay = payThrough(order, Constants.FAST_PAY, FastPayActivity.class);
        fillDebitCardAndSendSms(pay);
        // Once the code has been sent, the card-number field is locked.
        assertTrue(!pay.findViewById(R.id.edit_debit_num).isEnabled());
        // Types the code the server actually issued, so this payment should succeed.
        type(pay, R.id.edit_debit_sms_code, server.lastSmsCode(MOBILE));
        click(pay.findViewById(R.id.txt_right_title));

        // Submission is asynchronous, so the test waits until some activity has been started
        // before taking it as the result screen.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        PayResultActivity result = startNext(PayResultActivity.class);
        assertEquals("499.00", text(result, R.id.price_text));
        assertEquals(order.orderNo, text(result, R.id.order_id_text));

        // Checks the payment on the server side by opening this order's detail and waiting for the
        // paid status text.
        ARouter.getInstance().build("/cactus/aty/shopping_detail").withString("orderNo", order.orderNo).navigation();
        ShoppingDetailActivity detail = startNext(ShoppingDetailActivity.class);
        waitFor(() -> text(detail, R.id.pay_status_desc_text).equals("已付款"));
    }

    @Test
    public void fastPayRefusesAWrongCode() {
        FastPayActivity pay = payThrough(order(), Constants.FAST_PAY, FastPayActivity.class);
        // Switching to credit card must show the credit fields and hide the debit ones.
        click(pay.findViewById(R.id.credit_choose));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.credit_container).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.debit_container).getVisibility());
        type(pay, R.id.credit_num_edit, "6225880011223344");
        type(pay, R.id.credit_cvv_edit, "123");
        type(pay, R.id.credit_account_name_edit, "张伟");
        type(pay, R.id.credit_id_num_edit, "110105199001011234");
        type(pay, R.id.credit_mobile_edit, MOBILE);
        // Tapping the expiry field opens a picker; tv_finish confirms it and writes a two-digit
        // month and a four-digit year.
        pay.findViewById(R.id.credit_expire_edit).performClick();
        pay.findViewById(R.id.tv_finish).performClick();
        assertTrue(text(pay, R.id.credit_expire_edit).matches("\\d\\d/\\d{4}"));
        pay.findViewById(R.id.credit_send_sms_edit).performClick();
        waitFor(() -> "发送短信验证码成功,请注意查收".equals(ShadowToast.getTextOfLatestToast()));

        String sent = server.lastSmsCode(MOBILE);
        // Chooses a code that cannot match the sent one: "000000", unless that was the one sent,
        // in which case "111111".
        type(pay, R.id.credit_sms_code_edit, sent.equals("000000") ? "111111" : "000000");
        click(pay.findViewById(R.id.txt_right_title));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started, so the wrong code did not pay the order.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void wapPayShowsPaidOnceThePayPageWasOpened() throws Exception {
        Data_ order = order();
        WapPayActivity pay = payThrough(order, Constants.ALIPAY, WapPayActivity.class);
        assertEquals("支付宝支付", text(pay, R.id.txt_main_title));
        assertEquals("499.00", text(pay, R.id.price_text));
        // WAP pay shows an AlertDialog asking the user to confirm on return, and the status reads
        // as awaiting the final result.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("等待最后支付结果", text(pay, R.id.order_status_desc));

        // The pay page opens in the web view; the user pays there (the replacement server's page).
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Fetches the pay URL directly rather than through the web view, and reads the whole body
        // so the request completes before the dialog is confirmed.
        try (InputStream page = new URL(web.getStringExtra("WEB_URL")).openStream()) {
            page.readAllBytes();
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs main-looper work posted up to three seconds ahead, then waits for the paid status.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> text(pay, R.id.order_status_desc).equals("支付成功"));
    }

    @Test
    public void payResultFinishClosesThePaySteps() {
        Data_ order = order();
        FastPayActivity pay = payThrough(order, Constants.FAST_PAY, FastPayActivity.class);
        // Status "2" is shown as awaiting debit; the fast-pay screen opened above is still open
        // beneath the result screen.
        ARouter.getInstance().build("/cactus/aty/pay_result").withString("payAmt", order.orderAmt)
                .withString("orderStatus", "2").withString("orderId", order.orderNo).navigation();
        PayResultActivity result = startNext(PayResultActivity.class);
        assertEquals("等待扣款", text(result, R.id.order_status_desc));
        click(result.findViewById(R.id.finish_btn));
        shadowOf(getMainLooper()).idle();
        assertTrue(result.isFinishing());
        // Finishing the result screen must also finish the earlier pay screen.
        assertTrue(pay.isFinishing());
    }
}
