/*
 * Drives the home screen: a banner carousel, a collapsing app bar, shortcut tiles and six animated
 * counters for today's agency and profit statistics. Tile clicks and the share menu item become
 * command strings such as "JUMP_2_WALLET_ACTIVITY", which go to the host activity through
 * OnHomeFragmentInteractionListener. onAttach requires that listener and onDetach clears it.
 * onCreateView binds the views with ButterKnife and builds the banner from the slides that
 * newInstance put in the arguments; onDestroyView releases those bindings. Both init and
 * initLazyView send the same two asynchronous signed requests, and each request fills three
 * counters when the response code is "0000".
 */
package com.velvovel.android.cactus.fragment.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.velvovel.android.cactus.model.incometoday.IncomeToday;
import com.velvovel.android.cactus.model.init.SlideList;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ViewPagerHolder;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.trojx.dancingnumber.DancingNumberView;

/**
 * A {@link BaseFragment} subclass.
 * The context this fragment is attached to must implement
 * the {@link OnHomeFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link HomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Value returned by getName.
     */
    public static final String TAG = "HomeFragment";

    /**
     * Bundle key under which newInstance stores the banner slides and onCreateView reads them
     * back.
     */
    public static String ARG_BANNER_IMAGE = "ARG_BANNER_IMAGE";
    @BindView(R.id.banner_viewpager)
    ViewPager bannerViewpager;
    @BindView(R.id.toolbar_layout)
    Toolbar toolbarLayout;
    @BindView(R.id.action_bar_title)
    TextView toolbarTitle;
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.backdrop)
    TextView backdropTextView;
    @BindView(R.id.action_bar_icon)
    ImageView actionBarIcon;
    @BindView(R.id.store_tab_layout)
    LinearLayout storeTab;
    @BindView(R.id.share_linear)
    LinearLayout shareLinear;
    @BindView(R.id.verified_linear)
    LinearLayout verifiedLinear;
    @BindView(R.id.wallet_linear)
    LinearLayout walletLinear;
    @BindView(R.id.account_linear)
    LinearLayout accountLinear;
    @BindView(R.id.month_amt_total_text)
    DancingNumberView monthAmtTotalText;
    @BindView(R.id.active_merchant_count_text)
    DancingNumberView activeMerchantCountText;
    @BindView(R.id.new_active_num_text)
    DancingNumberView newActiveNumText;
    @BindView(R.id.profile_today_total_text)
    DancingNumberView profileTodayTotalText;
    @BindView(R.id.profile_merchant_text)
    DancingNumberView profileMerchantText;
    @BindView(R.id.partner_profile_text)
    DancingNumberView partnerProfileText;
    @BindView(R.id.level_linear)
    LinearLayout mLevelLinear;
    @BindView(R.id.unbox_linear)
    LinearLayout mUnboxLinear;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    Unbinder unbinder;

    /**
     * Stays null when the fragment was built without arguments, because onCreateView only reads it
     * inside the getArguments() check.
     */
    private ArrayList<SlideList> slideLists;

    /**
     * Set in onAttach and cleared in onDetach. The click handlers call it directly, while
     * onButtonPressed checks it for null first.
     */
    private OnHomeFragmentInteractionListener mListener;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeFragment.
     */
    public static HomeFragment newInstance(ArrayList<SlideList> slideLists) {
        HomeFragment fragment = new HomeFragment();
        // The slides go through the arguments Bundle, not a field, so they are still there when
        // the framework re-creates the fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_BANNER_IMAGE, slideLists);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding has to happen before any @BindView field below is used; until then those fields
        // are null.
        unbinder = ButterKnife.bind(this, rootView);
        // A null scrim means the collapsing toolbar draws no colour overlay when it collapses.
        collapsingToolbar.setContentScrim(null);

        // Without arguments the banner pager is left unconfigured and gets no pages.
        if (getArguments() != null) {
            slideLists = getArguments().getParcelableArrayList(ARG_BANNER_IMAGE);
            bannerViewpager.setPageMargin(20);
            // Keeps up to three pages on each side of the current one alive, so nearby slides are
            // not re-created while swiping.
            bannerViewpager.setOffscreenPageLimit(3);
            bannerViewpager.setPageTransformer(true, new ScaleInTransformer());
            // mListener is already set here, because onAttach runs before onCreateView.
            new ViewPagerHolder(getActivity(), bannerViewpager, mListener).initData(slideLists);
        }

        String titleName = "首页";

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as fully collapsed only when the offset magnitude equals the
                // whole scroll range. For example, range 300 and offset -300 give 0, so the light
                // title is used and the icon and backdrop are hidden. Offset -299 gives -1, so the
                // else branch restores them.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    toolbarTitle.setTextColor(getResources().getColor(R.color.textColorLight));
                    actionBarIcon.setVisibility(View.GONE);
                    backdropTextView.setVisibility(View.GONE);
                } else {
                    toolbarTitle.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    actionBarIcon.setVisibility(View.VISIBLE);
                    backdropTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        toolbarLayout.inflateMenu(R.menu.action_main);
        // Only action_share is handled. Any other item returns false, so the click is not consumed
        // here.
        toolbarLayout.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_share:
                        mListener.onHomeFragmentInteraction("JUMP_2_SHARE_ACTIVITY");
                        return true;
                }
                return false;
            }
        });

        toolbarTitle.setText(titleName);
        actionBarIcon.setBackground(getResources().getDrawable(R.mipmap.ic_home_nav_white));

        return rootView;
    }

    /**
     * Each of the ten ids maps to exactly one command string. An id not in the switch produces no
     * call.
     */
    @OnClick({R.id.store_tab_layout, R.id.share_linear, R.id.verified_linear, R.id.wallet_linear, R.id.account_linear,
            R.id.level_linear, R.id.unbox_linear, R.id.merchant_application_linear, R.id.pos_linear,R.id.credit_tab_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.credit_tab_layout:
                mListener.onHomeFragmentInteraction("JUMP_2_CREDIT_ACTIVITY");
                break;
            case R.id.store_tab_layout:
                mListener.onHomeFragmentInteraction("JUMP_2_STORE_LIST_ACTIVITY");
                break;
            case R.id.share_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_SHARE_ACTIVITY");
                break;
            case R.id.verified_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_VERIFIED_ACTIVITY");
                break;
            case R.id.wallet_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_WALLET_ACTIVITY");
                break;
            case R.id.level_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_LEVEL_ACTIVITY");
                break;
            case R.id.unbox_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_UNBOXING_ACTIVITY");
                break;
            case R.id.account_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_ACCOUNT_ACTIVITY");
                break;
            case R.id.pos_linear: mListener.onHomeFragmentInteraction("JUMP_2_POS_ACTIVITY");
                break;
            case R.id.merchant_application_linear:
                mListener.onHomeFragmentInteraction("JUMP_2_APPLICATION_ACTIVITY");
                break;
        }
    }

    /**
     * Unlike onViewClicked, this forwards the string only while a listener is attached.
     */
    public void onButtonPressed(String uri) {
        if (mListener != null) {
            mListener.onHomeFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment cannot report clicks without a host listener, so attaching to any other
        // context fails at once with a RuntimeException.
        if (context instanceof OnHomeFragmentInteractionListener) {
            mListener = (OnHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a detached fragment no longer holds a reference to the activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {
        getTodayAgencyStatics();
        getTodayProfileStatics();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        getTodayAgencyStatics();
        getTodayProfileStatics();
    }

    /**
     * 获取今日数据
     */
    private void getTodayAgencyStatics() {
        // The sign is computed over a map that holds only the token. It is added afterwards, so it
        // covers the token but not itself.
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/statistics/agency/day")
                        .addParams(params).build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // The TypeToken keeps the generic type BaseData<IncomeToday> so
                        // getRetDetail can parse the nested fields; the cast to that type is
                        // unchecked.
                        BaseData<IncomeToday> baseData = (BaseData<IncomeToday>) info.getRetDetail(
                                new TypeToken<BaseData<IncomeToday>>() {
                                }.getType());
                        // Only the "0000" response code updates the counters. Any other code, like
                        // the empty onFailure above, leaves the previous values on screen.
                        if (baseData.respcd.equals("0000")) {
                            // The payload is nested twice under data; allAmt, newSon and newPos go
                            // to the three agency counters in that order.
                            setIncomeToday(baseData.data.data.allAmt, baseData.data.data.newSon, baseData.data.data.newPos);
                        }
                    }
                });
    }

    /**
     * 获取今日分润收益
     */
    private void getTodayProfileStatics() {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/statistics/income/day").addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {

                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        // Same parsing as the agency request, but into BaseData<Benefit>.
                        BaseData<Benefit> baseData = (BaseData<Benefit>) info.getRetDetail(
                                new TypeToken<BaseData<Benefit>>() {
                                }.getType());
                        if (baseData.respcd.equals("0000")) {
                            // allAmt, ownAmt and sonAmt fill the today-total, merchant and partner
                            // profit counters, in that order.
                            setProfileToday(baseData.data.data.allAmt, baseData.data.data.ownAmt,baseData.data.data.sonAmt);
                        }
                    }
                });
    }

    /**
     * The arguments arrive as allAmt, newSon and newPos, whatever the parameter names say. Each
     * counter gets its text before dance() so the animation runs toward the new value.
     */
    private void setIncomeToday(String monthAmt, String merchantCount, String newActiveNum) {
        monthAmtTotalText.setText(monthAmt);
        monthAmtTotalText.dance();
        activeMerchantCountText.setText(merchantCount);
        activeMerchantCountText.dance();
        newActiveNumText.setText(newActiveNum);
        newActiveNumText.dance();
    }

    /**
     * The same setText-then-dance order for each profit counter: todayAmtTotal receives allAmt,
     * profileMerchant receives ownAmt and partnerProfile receives sonAmt.
     */
    private void setProfileToday(String todayAmtTotal, String profileMerchant, String partnerProfile) {
        profileTodayTotalText.setText(todayAmtTotal);
        profileTodayTotalText.dance();
        profileMerchantText.setText(profileMerchant);
        profileMerchantText.dance();
        partnerProfileText.setText(partnerProfile);
        partnerProfileText.dance();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnHomeFragmentInteractionListener {
        /**
         * Receives the command strings from tile and menu clicks, such as "JUMP_2_POS_ACTIVITY".
         */
        void onHomeFragmentInteraction(String uri);

        /**
         * No code in this class calls it. The listener is passed to ViewPagerHolder in
         * onCreateView.
         */
        void onBannerClick(int bannerType, String bannerKey, String bannerName);
    }

    @Override
    public String getName() {
        return HomeFragment.TAG;
    }
}
