/*
 * Shows the user's income screen: a collapsing app bar header, three animated totals, and one card
 * for each VIP product row fetched from the server. onCreateView binds the views and wires the
 * share menu item, the history button and the app-bar offset listener; initLazyView then starts
 * two independent signed GET requests whose callbacks fill the totals and rebuild the cards. The
 * host Context must implement OnBenefitFragmentInteractionListener, which receives the share and
 * history actions. Bound view fields are usable only between onCreateView and onDestroyView, where
 * unbind sets them back to null.
 */
package com.velvovel.android.cactus.fragment.benefit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.Benefit.Benefit;
import com.velvovel.android.cactus.model.benefitHistory.Detail;
import com.velvovel.android.cactus.model.vip.Data;
import com.velvovel.android.cactus.model.vip.Datum;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.trojx.dancingnumber.DancingNumberView;

public class BenefitFragment extends BaseFragment {
    public static final String FUNCTION_WITH_PARAM_AND_RESULT = "FUNCTION_WITH_PARAM_AND_RESULT_FRAGMENT";
    public static final String TAG = "BenefitFragment";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding behind it
     * throws if it is unbound a second time.
     */
    Unbinder unbinder;

    @BindView(R.id.backdrop)
    TextView backdrop;
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.action_bar_title)
    TextView actionBarTitle;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.month_benefit_num_text)
    DancingNumberView totalBenefitText;
    @BindView(R.id.benefit_history_btn)
    MaterialButton benefitHistoryBtn;
    @BindView(R.id.merchant_benefit)
    DancingNumberView merchantBenefit;
    @BindView(R.id.partner_benefit)
    DancingNumberView partnerBenefit;
    @BindView(R.id.background)
    RelativeLayout backgroundLayout;
    @BindView(R.id.month_benefit_text)
    TextView monthBenefitText;

    private OnBenefitFragmentInteractionListener mListener;

    /**
     * Host callbacks, checked in onAttach: the first gets an action key (this class only sends
     * "JUMP_2_SHARE_ACTIVITY"), and the second gets benefitList when the history button is tapped.
     */
    public interface OnBenefitFragmentInteractionListener {
        void onBenefitFragmentInteraction(String key);

        void onGetBenefitSuccess(List<Detail> benefits);
    }

    /**
     * Cleared on each successful statistics response; this class adds no entries itself.
     */
    List<Detail> benefitList = new ArrayList<>();

    private ViewGroup mContainer;
    /**
     * Cleared whenever the VIP cards are rebuilt.
     */
    List<View> vipViews = new ArrayList<>();

    /**
     * Row count of the latest successful VIP list response, including zero.
     */
    private int vipSize = 0;

    @Override
    public void init(Bundle saveInstanceState) {
        super.init(saveInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        mContainer = container;

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_benefit, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The menu lives on this Toolbar, so item clicks arrive through its own listener rather
        // than through onOptionsItemSelected.
        toolbarLayout.inflateMenu(R.menu.action_main);
        toolbarLayout.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {


            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning false for any other item leaves it unhandled by this fragment.
                if (item.getItemId() == R.id.action_share) {
                    mListener.onBenefitFragmentInteraction("JUMP_2_SHARE_ACTIVITY");
                    return true;
                }
                return false;
            }
        });
        actionBarTitle.setText("收益");
        backdrop.setText("实时收益，实时提现");
        // i is the vertical offset: 0 when fully expanded, down to minus the total scroll range
        // when fully collapsed.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                OakLog.d("" + (Math.abs(i) - appBarLayout.getTotalScrollRange()));
                // Only exact full collapse takes the light branch; for example, with a range of
                // 300, offset -300 gives 300 - 300 = 0 (collapsed styling), while -120 gives -180
                // (expanded styling).
                if ((Math.abs(i) - appBarLayout.getTotalScrollRange()) == 0) {
                    actionBarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                    actionBarIcon.setVisibility(View.GONE);
                    changeLight();
                    backdrop.setVisibility(View.GONE);
                } else {
                    actionBarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    actionBarIcon.setVisibility(View.VISIBLE);
                    backdrop.setVisibility(View.VISIBLE);
                    changeDark();
                }
            }
        });

        benefitHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the shared list itself rather than a copy, so a later clear by the
                // statistics callback also empties the host's reference.
                if (benefitList != null)
                    mListener.onGetBenefitSuccess(benefitList);
            }
        });

        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.icon_benefit_nav_white));
        // initData has an empty body here; the network loading starts from initLazyView instead.
        initData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails immediately on attach, so mListener is
        // non-null while attached.
        if (context instanceof OnBenefitFragmentInteractionListener) {
            mListener = (OnBenefitFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached Activity is not kept alive through this
        // fragment.
        mListener = null;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null; calling unbind twice throws.
        unbinder.unbind();
    }

    /**
     * Collapsed styling: primary-colored background with light totals text.
     */
    private void changeLight() {
        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        totalBenefitText.setTextColor(getResources().getColor(R.color.textColorLight));
        monthBenefitText.setTextColor(getResources().getColor(R.color.textColorLight));

        benefitHistoryBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        benefitHistoryBtn.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Expanded styling: white background with primary-colored totals text; the button keeps the
     * same colors in both states.
     */
    private void changeDark() {
        backgroundLayout.setBackgroundColor(getResources().getColor(R.color.white));
        totalBenefitText.setTextColor(getResources().getColor(R.color.colorPrimary));
        monthBenefitText.setTextColor(getResources().getColor(R.color.colorPrimary));

        benefitHistoryBtn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        benefitHistoryBtn.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Sets the value text and a 500 ms duration before dance() starts the animation.
     */
    private void setBenefitData(String benefitNum) {
        totalBenefitText.setText(benefitNum);
        totalBenefitText.setDuration(500);
        totalBenefitText.dance();
    }

    /**
     * Inflates one card into the bound LinearLayout field container, not the onCreateView
     * parameter, and appends it. channel and product are joined with a dash, and each amount gets
     * a "元" suffix.
     */
    private void addBenefitDashBoard(String vipLevel, String channel, String product, String accountIncome, String myIncome, String myTotalIncome, String channelId) {
        View dash = getLayoutInflater().inflate(R.layout.card_benefit, container, false);

        View startColor = dash.findViewById(R.id.card_benefit);
        View linear = dash.findViewById(R.id.linear);
        final int[] customizedColors = getResources().getIntArray(R.array.customizedColors);
        // nextInt(length) yields an index from 0 to length - 1. The same random color is used for
        // the card band and the chip, so each rebuild can recolor the cards.
        int selectedColor = customizedColors[new Random().nextInt(customizedColors.length)];
        linear.setBackgroundColor(selectedColor);


        TextView channelProductTxt = dash.findViewById(R.id.pay_chnl_desc_text_view);
        channelProductTxt.setText(String.format("%s-%s", channel, product));
        TextView myIncomeTxt = dash.findViewById(R.id.merchant_channel_benefit);
        myIncomeTxt.setText(String.format("%s元", myIncome));
        TextView accountIncomeTxt = dash.findViewById(R.id.partner_channel_benefit);
        accountIncomeTxt.setText(String.format("%s元", accountIncome));
        TextView totalIncomeTxt = dash.findViewById(R.id.chnnl_total_benefit);
        totalIncomeTxt.setText(String.format("%s元", myTotalIncome));
        Chip vipChip = dash.findViewById(R.id.vip_chip);
        vipChip.setChipBackgroundColor(ColorStateList.valueOf(selectedColor));
        // Underscores are stripped from the level text, e.g. "VIP_2" becomes "VIP2".
        vipChip.setText(vipLevel.replace("_", ""));
        // Appended last, so the cards sit after the two fixed children that getVIPLevel preserves.
        container.addView(dash);
        container.requestLayout();
        startColor.invalidate();
    }

    /**
     * Both requests run concurrently, and nothing orders their callbacks relative to each other.
     */
    @Override
    public void initLazyView(Bundle saveInstanceState) {
        getVIPLevel();
        getBenefitStatics("month");
    }

    /**
     * 获取Vip等级
     */
    private void getVIPLevel() {
        // The sign is computed over the other parameters first and only then added, so it is never
        // part of its own input.
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);
        OkHttpUtil.Builder().build(getContext()).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/agency/vip/list")
                        .addParams(params)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        try {
                            BaseData<Data> datum = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                            }.getType());
                            // "0000" marks success; any other code shows respmsg as a toast and
                            // leaves the existing cards in place.
                            if (datum.respcd.equals("0000")) {
                                ArrayList<Datum> datas = (ArrayList<Datum>) datum.data.data;
                                // Removes children from the end until two remain, keeping the
                                // fixed header views. For example, 5 children means removing
                                // indices 4, 3 and 2.
                                while (container.getChildCount() > 2)
                                    container.removeView(container.getChildAt(container.getChildCount() - 1));
                                vipViews.clear();
                                vipSize = datas.size();
                                if (datas.size() > 0) {
                                    for (Datum data : datas) {
                                        // Amounts use "#,##0.00", e.g. "1234.5" becomes
                                        // "1,234.50". sonAmt goes to the partner field and ownAmt
                                        // to the merchant field. A non-numeric amount throws
                                        // inside the loop, so only the cards added before it
                                        // remain.
                                        addBenefitDashBoard(data.productLevelDesc
                                                , data.payChnlDesc, data.productDesc
                                                , new DecimalFormat("#,##0.00").format(new BigDecimal(data.sonAmt))
                                                , new DecimalFormat("#,##0.00").format(new BigDecimal(data.ownAmt))
                                                , new DecimalFormat("#,##0.00").format(new BigDecimal(data.allAmt)), data.payChnlId);
                                    }
                                }
                            } else {
                                ToastUtil.show(getContext(), datum.respmsg);
                            }
                        } catch (Exception e) {
                            // Parse, cast and null errors are only printed; the screen keeps
                            // whatever was built so far.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        // Shows the raw failure detail text to the user.
                        ToastUtil.show(getContext(), info.getRetDetail());
                    }
                });
    }

    /**
     * 获取推广收益总览
     */
    private void getBenefitStatics(String dayType) {
        // day_type is part of the signed parameters, so it must be put before make_sign runs.
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("day_type", dayType);
        String sign = SignUtil.make_sign(params, Constants.APP_SECRET);
        params.put("sign", sign);

        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/statistics/income/month")
                        .addParams(params)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Unlike getVIPLevel, this has no try/catch, so parse errors propagate out
                        // of onSuccess.
                        BaseData<Benefit> datum = info.getRetDetail(new TypeToken<BaseData<Benefit>>() {
                        }.getType());
                        if (datum.respcd.equals("0000")) {
                            benefitList.clear();
                            // The three totals are shown as the server's strings, with no number
                            // formatting.
                            setBenefitData(datum.data.data.allAmt);
                            merchantBenefit.setDuration(500);
                            merchantBenefit.setText(datum.data.data.ownAmt);
                            merchantBenefit.dance();
                            partnerBenefit.setDuration(500);
                            partnerBenefit.setText(datum.data.data.sonAmt);
                            partnerBenefit.dance();
                            OakLog.d(info.getRetDetail());

                        }
                    }

                    // Failures are ignored silently, leaving the previous totals on screen.
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                    }
                });
    }

    /**
     * 截取布局的渲染图。
     */
    public Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
