/*
 * Shows partner and merchant statistics as animated counters under a collapsing app bar, and
 * reports the user's taps to the hosting activity. onCreateView inflates and binds the layout,
 * adds the toolbar menu, and restyles the title, icon and backdrop as the bar collapses. onAttach
 * requires the host to implement OnPartnerFragmentInteractionListener, which then receives the id
 * of the share menu item or of a tapped section. When the lazy view is initialised, two signed GET
 * requests fetch the statistics, and their callbacks update six counters; failed requests change
 * nothing.
 */
package com.velvovel.android.cactus.fragment.partner;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
import com.velvovel.android.cactus.model.merchantStatistics.MerchantStatistics;
import com.velvovel.android.cactus.model.partnerStatistics.PartnerStatistics;
import com.velvovel.android.cactus.util.SignUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.trojx.dancingnumber.DancingNumberView;

public class PartnerFragment extends BaseFragment {

  public static final String TAG = "PartnerFragment";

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
  @BindView(R.id.share_linear)
  LinearLayout shareLinear;
  @BindView(R.id.group_linear)
  LinearLayout groupLinear;
  @BindView(R.id.pos_list_linear)
  LinearLayout posListLinear;
  @BindView(R.id.store_layout)
  LinearLayout storeLayout;
  @BindView(R.id.partner_month_amt_text)
  DancingNumberView partnerMonthAmtText;
  @BindView(R.id.partner_today_sign_up_text)
  DancingNumberView partnerTodaySignUpText;
  @BindView(R.id.partner_today_active_text)
  DancingNumberView partnerTodayActiveText;
  @BindView(R.id.merchant_month_amt_text)
  DancingNumberView merchantMonthAmtText;
  @BindView(R.id.merchant_today_sign_up_text)
  DancingNumberView merchantTodaySignUpText;
  @BindView(R.id.merchant_today_active_text)
  DancingNumberView merchantTodayActiveText;


  private OnPartnerFragmentInteractionListener mListener;

  public PartnerFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate( R.layout.fragment_partner, container, false );
    ButterKnife.bind( this, view );

    // onDestroyView uses the Unbinder kept here to clear the bound views.
    unbinder = ButterKnife.bind( this, view );

    toolbarLayout.inflateMenu( R.menu.action_main );
    toolbarLayout.setOnMenuItemClickListener( new Toolbar.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem item) {
        // Only the share item is passed on, by its id. For any other item the method returns
        // false, meaning not consumed.
        if (item.getItemId() == R.id.action_share) {
          mListener.onPartnerFragmentInteraction( item.getItemId() );
          return true;
        }
        return false;
      }
    } );
    actionBarTitle.setText( "创客" );
    backdrop.setText( "共同发展, 一起挣钱" );

    appbar.addOnOffsetChangedListener( new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The bar is fully collapsed when the magnitude of the offset equals the total scroll
        // range. For example, an offset of -300 with a range of 300 gives 0, so the title turns
        // light and the icon and backdrop are hidden. Any other offset shows them again with the
        // dark title.
        if (Math.abs( verticalOffset ) - appBarLayout.getTotalScrollRange() == 0) {
          actionBarTitle.setTextColor( getResources().getColor( R.color.textColorLight ) );
          actionBarIcon.setVisibility( View.GONE );
          backdrop.setVisibility( View.GONE );
        } else {
          actionBarTitle.setTextColor( getResources().getColor( R.color.colorPrimaryDark ) );
          actionBarIcon.setVisibility( View.VISIBLE );
          backdrop.setVisibility( View.VISIBLE );
        }
      }
    } );
    // The nav icon is applied as the view's background drawable.
    actionBarIcon.setBackground( getResources().getDrawable( R.mipmap.icon_partner_nav_white ) );

    return view;
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach( context );
    // The host must implement the listener; otherwise attaching fails at once rather than on the
    // first tap.
    if (context instanceof OnPartnerFragmentInteractionListener) {
      mListener = (OnPartnerFragmentInteractionListener) context;
    } else {
      throw new RuntimeException( context.toString()
          + " must implement OnFragmentInteractionListener" );
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears every bound view field and the click listeners of the four sections, so the fragment
    // stops referencing the destroyed view hierarchy.
    unbinder.unbind();
  }

  @Override
  protected void initData() {

  }

  @Override
  public void initLazyView(Bundle savedInstanceState) {
    // Both requests start here and complete independently, and each updates only its own three
    // counters.
    getMerchantStatistics();
    getPartnerStatistics();
  }

  @OnClick({R.id.share_linear, R.id.store_layout, R.id.pos_list_linear, R.id.group_linear})
  public void onClickView(View view) {
    // The clicked view's id tells the host which of the four sections was tapped.
    mListener.onPartnerFragmentInteraction( view.getId() );
  }


  @Override
  public String getName() {
    return TAG;
  }


  public interface OnPartnerFragmentInteractionListener {
    void onPartnerFragmentInteraction(int id);
  }

  private void getPartnerStatistics() {
    Map<String, String> map = new HashMap<String, String>();
    map.put( "token", BaseApplication.getUserToken() );
    // make_sign receives the map while it holds only the token, together with the app secret. The
    // sign is added to the parameters afterwards.
    String sign = SignUtil.make_sign( map, Constants.APP_SECRET );
    map.put( "sign", sign );

    HttpInfo info = HttpInfo.Builder()
        .setUrl( "https://api.example/statistics/agency" )
        .addParams( map ).build();
    OkHttpUtil.getDefault( this ).doGetAsync( info, new Callback() {
      @Override
      public void onSuccess(HttpInfo info) throws IOException {
        Type type = new TypeToken<BaseData<PartnerStatistics>>() {
        }.getType();
        BaseData<PartnerStatistics> baseData = info.getRetDetail( type );
        // Only a response code of "0000" updates the counters; any other code leaves them as they
        // are.
        if (baseData.respcd.equals( "0000" )) {
          String monthRecordAmt = baseData.data.data.monthRecordAmt;
          String monthAuthCnt = baseData.data.data.monthAuthCnt;
          String monthSignupCnt = baseData.data.data.monthSignupCnt;

          // A counter is reset and animated only when the new string differs from the text it
          // currently shows, so an identical value does not restart the animation.
          if (!partnerMonthAmtText.getText().toString().equals( monthRecordAmt )) {
            partnerMonthAmtText.setText( monthRecordAmt );
            // Amounts use two decimal places and counts use none; each animates over a duration of
            // 500.
            partnerMonthAmtText.setFormat( "%.2f" );
            partnerMonthAmtText.setDuration( 500 );
            partnerMonthAmtText.dance();
          }
          if (!partnerTodaySignUpText.getText().toString().equals( monthSignupCnt )) {
            // The partner sign-up counter shows monthSignupCnt, and the active counter below shows
            // monthAuthCnt.
            partnerTodaySignUpText.setText( monthSignupCnt );
            partnerTodaySignUpText.setFormat( "%.0f" );
            partnerTodaySignUpText.setDuration( 500 );
            partnerTodaySignUpText.dance();
          }
          if (!partnerTodayActiveText.getText().toString().equals( monthAuthCnt )) {
            partnerTodayActiveText.setText( monthAuthCnt );
            partnerTodayActiveText.setFormat( "%.0f" );
            partnerTodayActiveText.setDuration( 500 );
            partnerTodayActiveText.dance();
          }
        }
      }

      @Override
      public void onFailure(HttpInfo info) throws IOException {
        // A failed request is ignored, so the counters keep what they showed before.
        return;
      }
    } );
  }

  /**
   * Follows the same steps as getPartnerStatistics against the merchant endpoint: the same signed
   * token parameters and the same "0000" check. totalAmt, posActiveCnt and newMerchantCnt then go
   * to the three merchant counters.
   */
  private void getMerchantStatistics() {
    Map<String, String> map = new HashMap<String, String>();
    map.put( "token", BaseApplication.getUserToken() );
    String sign = SignUtil.make_sign( map, Constants.APP_SECRET );
    map.put( "sign", sign );

    HttpInfo info = HttpInfo.Builder()
        .setUrl( "https://api.example/statistics/merchant" )
        .addParams( map ).build();
    OkHttpUtil.getDefault( this ).doGetAsync( info, new Callback() {
      @Override
      public void onSuccess(HttpInfo info) throws IOException {
        Type type = new TypeToken<BaseData<MerchantStatistics>>() {
        }.getType();
        BaseData<MerchantStatistics> baseData = info.getRetDetail( type );
        if (baseData.respcd.equals( "0000" )) {
          String newMerchantCnt = baseData.data.data.newMerchantCnt;
          String posActiveCnt = baseData.data.data.posActiveCnt;
          String totalAmt = baseData.data.data.totalAmt;

          BigDecimal bigDecimal = new BigDecimal( totalAmt );


          if (!merchantMonthAmtText.getText().toString().equals( totalAmt )) {
            merchantMonthAmtText.setText( totalAmt );
            merchantMonthAmtText.setFormat( "%.2f" );
            merchantMonthAmtText.setDuration( 500 );
            merchantMonthAmtText.dance();
          }

          if (!merchantTodayActiveText.getText().toString().equals( posActiveCnt )) {
            merchantTodayActiveText.setText( posActiveCnt );
            merchantTodayActiveText.setDuration( 500 );
            merchantTodayActiveText.setFormat( "%.0f" );
            merchantTodayActiveText.dance();
          }
          if (!merchantTodaySignUpText.getText().toString().equals( newMerchantCnt )) {
            merchantTodaySignUpText.setText( newMerchantCnt );
            merchantTodaySignUpText.setFormat( "%.0f" );
            merchantTodaySignUpText.setDuration( 500 );
            merchantTodaySignUpText.dance();
          }
        }

      }

      @Override
      public void onFailure(HttpInfo info) throws IOException {
        return;
      }
    } );
  }
}
