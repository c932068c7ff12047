/*
 * Shows a summary screen for the user passed in the launching Intent, with today's and this
 * month's figures fetched by two signed asynchronous GET requests each time the activity resumes.
 * onCreate sets up the title bar: the left title closes the screen, and the right title captures
 * the scroll view as an image and offers it through a share chooser. It then calls initData to
 * fill the name and phone lines. Both requests build the same token-plus-sign parameters, parse
 * the same BaseData<Share> shape and differ only in endpoint and in which three views they write.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.share.Share;
import com.velvovel.android.cactus.model.user.UserInfo;
import com.velvovel.android.cactus.util.ScreenshotUtil;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class UnboxingActivity extends BaseActivity {

    /**
     * Title bar views: the left one finishes the activity, the main one shows a fixed heading, and
     * the right one carries the share icon and starts the screenshot.
     */
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.phone_text)
    TextView phoneText;
    /**
     * Passed to ScreenshotUtil as the view to capture when the share icon is tapped.
     */
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    /**
     * Today's figures, written by requestStaticsForDay from the recordAmt, income_amt and userCnt
     * fields of the response.
     */
    @BindView(R.id.trade_desc_text)
    TextView tradeDescText;
    @BindView(R.id.today_active_total_text)
    TextView todayActiveTotalText;
    @BindView(R.id.today_trade_amount_text)
    TextView todayTradeAmountText;
    @BindView(R.id.today_cash_draw_amount_text)
    TextView todayCashDrawAmountText;

    /**
     * Month figures, written by requestStaticsForMonth from the same three response fields.
     */
    @BindView(R.id.month_trade_desc_text)
    TextView monthTradeDescText;
    @BindView(R.id.month_active_total_text)
    TextView monthActiveTotalText;
    @BindView(R.id.month_trade_amount_text)
    TextView monthTradeAmountText;
    @BindView(R.id.month_cash_draw_amount_text)
    TextView monthCashDrawAmountText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("每日晒单");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // setCompoundDrawables draws a drawable within its current bounds, so the bounds are set
        // to its minimum size first; without setBounds the icon would have empty bounds and not
        // show.
        Drawable drawableRight = getResources().getDrawable(R.mipmap.round_share_black_24);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawableRight, null);
        txtRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // 截屏并分享
                ScreenshotUtil screenshotUtil = new ScreenshotUtil(getApplicationContext());
                // The listener reports the start of the capture, the saved image path or a
                // failure, and only the success callback goes on to share.
                screenshotUtil.setScreenShotListener(new ScreenshotUtil.ScreenShotListener() {
                    @Override public void startScreenShot() {
                        ToastUtil.show(getApplicationContext(), "开始截图");
                    }

                    @Override public void screenShotSuccess(String imagePath) {
                        ToastUtil.show(getApplicationContext(), "截图成功");
                        // The saved file is turned into a content Uri by TakePictureManager, sent
                        // as EXTRA_STREAM with a generic image MIME type, and the chooser lets the
                        // user pick the receiving app.
                        Intent share_intent = new Intent();
                        share_intent.setAction(Intent.ACTION_SEND);
                        Uri path = TakePictureManager.getImageContentUri(getApplicationContext(), new File(imagePath));
                        share_intent.putExtra(Intent.EXTRA_STREAM, path);
                        share_intent.setType("image/*");
                        startActivity(Intent.createChooser(share_intent, "分享到"));
                    }

                    @Override public void screenShotError() {
                        ToastUtil.show(getApplicationContext(), "截图失败");
                    }
                });
                // Starts the capture of the scroll view; the outcome arrives through the listener
                // set above.
                screenshotUtil.getBitmapByView(mScrollView);
            }
        });

        initData();
    }

    @Override
    protected void initData() {
        // Expects a serialized UserInfo under the "user_info" extra; its data.fullName and
        // data.mobile fill the two labels.
        UserInfo userInfo = (UserInfo) getIntent().getSerializableExtra("user_info");
        nameText.setText(String.format("招商经理: %s", userInfo.data.fullName));
        phoneText.setText(String.format("招商电话: %s", userInfo.data.mobile));
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_unboxing;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the figures refresh whenever the user returns to
        // this screen; they are independent and may finish in either order.
        requestStaticsForDay();
        requestStaticsForMonth();
    }

    /**
     * Fetches today's statistics and writes them into the three today views on success, or shows
     * the failure detail as a toast.
     */
    private void requestStaticsForDay() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", BaseApplication.getUserToken());
        // The sign is computed while the map holds only the token and is added afterwards, so the
        // signature covers the token but not itself; putting "sign" in first would change the
        // signed content.
        String sign = SignUtil.make_sign(maps, Constants.APP_SECRET);
        maps.put("sign", sign);
        OkHttpUtil.Builder().build(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/statistics/agency/share/today").addParams(maps).build(),
                new Callback() {
                    @Override public void onSuccess(HttpInfo info) throws IOException {
                        // The TypeToken keeps the generic BaseData<Share> type at runtime so the
                        // body is parsed into it; the figures sit two levels down at data.data.
                        Type responseType = new TypeToken<BaseData<Share>>() {}.getType();
                        BaseData<Share> response = info.getRetDetail(responseType);
                        // Views change only when respcd equals "0000"; any other code leaves the
                        // previous values in place and shows nothing to the user.
                        if (response.respcd.equals("0000")) {
                            String tradeAmount = response.data.data.recordAmt;
                            String cashDrawAmount = response.data.data.income_amt;
                            String activeTotal = response.data.data.userCnt;
                            todayTradeAmountText.setText(tradeAmount);
                            todayCashDrawAmountText.setText(cashDrawAmount);
                            todayActiveTotalText.setText(activeTotal);
                        }
                    }

                    // On failure the response detail is shown as a toast and the views keep their
                    // previous values.
                    @Override public void onFailure(HttpInfo info) throws IOException {
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }

    /**
     * Same signing, parsing and respcd check as requestStaticsForDay, against the month endpoint,
     * writing into the month views.
     */
    private void requestStaticsForMonth() {
        Map<String, String> maps = new HashMap<>();
        maps.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(maps, Constants.APP_SECRET);
        maps.put("sign", sign);
        OkHttpUtil.Builder().build(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.example/statistics/agency/share/month").addParams(maps).build(),
                new Callback() {
                    @Override public void onSuccess(HttpInfo info) throws IOException {
                        Type responseType = new TypeToken<BaseData<Share>>() {}.getType();
                        BaseData<Share> response = info.getRetDetail(responseType);
                        if (response.respcd.equals("0000")) {
                            String tradeAmount = response.data.data.recordAmt;
                            String cashDrawAmount = response.data.data.income_amt;
                            String activeTotal = response.data.data.userCnt;
                            monthTradeAmountText.setText(tradeAmount);
                            monthCashDrawAmountText.setText(cashDrawAmount);
                            monthActiveTotalText.setText(activeTotal);
                        }
                    }

                    @Override public void onFailure(HttpInfo info) throws IOException {
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }
}
