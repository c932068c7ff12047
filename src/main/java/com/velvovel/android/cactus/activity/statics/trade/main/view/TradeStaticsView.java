/*
 * Builds the trade statistics screen, which has a month section and a day section, each made of a
 * tab strip over a pager with a bar page and a pie page. The constructors bind the views, create a
 * TradeStaticsPresenter around this view and store it. The presenter fills the screen through the
 * interface methods: totals, addMonthView and addDayView, which get the chart views to page
 * through. Selecting a month tab or a day page asks the presenter to load the matching bar or pie
 * data. Tab custom views are recolored through changeColor, and the title and "more" links either
 * finish the activity or open a detail screen.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.trade.main.adapter.TradeStaticsViewPagerAdapter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.TradeStaticsPresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsBarPresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPiePresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPresenter;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:交易统计界面view
 */
public class TradeStaticsView extends FrameLayout implements ITradeStaticsPresenter.View, View.OnClickListener {

    /**
     * Used both as a plain Context and, in onClick, cast to Activity; the back action throws
     * ClassCastException if this is not an Activity.
     */
    private Context mContext;
    private ITradeStaticsPresenter.Presenter mPresenter;
    private boolean isActive;

    private String[] titles = new String[]{"类型", "日期"};
    /**
     * Both adapters are created fresh on each addMonthView or addDayView call and replace the
     * previous pager adapter.
     */
    private TradeStaticsViewPagerAdapter mMonthAdapter ;
    private TradeStaticsViewPagerAdapter mDayAdapter;


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.amt_month_total_text)
    TextView amtMonthTotalText;
    @BindView(R.id.month_linear)
    LinearLayout monthLinear;
    @BindView(R.id.tb_layout_month)
    TabLayout tbLayoutMonth;
    @BindView(R.id.view_pager_month)
    ViewPager viewPagerMonth;


    @BindView(R.id.amt_day_total_text)
    TextView amtDayTotalText;
    @BindView(R.id.day_linear)
    LinearLayout dayLinear;
    @BindView(R.id.tb_layout_day)
    TabLayout tbLayoutDay;
    @BindView(R.id.view_pager_day)
    ViewPager viewPagerDay;
    @BindView(R.id.more_month_text)
    TextView moreMonthText;
    @BindView(R.id.more_day_text)
    TextView moreDayText;

    /**
     * initView binds the views before the presenter is created, so every bound field is set by the
     * time the presenter holds this view.
     */
    public TradeStaticsView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        mPresenter = new TradeStaticsPresenter(mContext,this);
        setPresenter(mPresenter);
    }

    public TradeStaticsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        mPresenter = new TradeStaticsPresenter(mContext,this);
        setPresenter(mPresenter);
    }

    private void initView() {
        View parent = inflate(mContext, R.layout.view_trade_statics, this);
        ButterKnife.bind(this, parent);

        txtMainTitle.setText("交易统计");
        txtRightTitle.setVisibility(GONE);

        // The day section loads data when the pager changes page, while the month section loads
        // data from its tab listener in addMonthView.
        viewPagerDay.setOffscreenPageLimit(0);
        viewPagerDay.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position matches the order used in addDayView: the bar view is added first,
                // so page 0 is the bar chart and page 1 is the pie chart.
                switch (position){
                    case 1:
                        //饼状统计
                        mPresenter.loadPieDayData();
                        break;
                    case 0:
                        //柱形统计
                        mPresenter.loadBarDayData();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager has no adapter yet, so no page change occurs here and no load is triggered.
        viewPagerDay.setCurrentItem(0);
    }


    //**********************************************生命周期***************************************************************************//
    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    //**********************************************生命周期end***************************************************************************//
 /***************************************实现View的接口************************************************************/
    @Override
    public void setTotalMonthTradeAmt(String amt) {
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so the presenter must pass a numeric string.
        String sRes = CommonUtil.formatPrice(Double.parseDouble(amt), false);
        amtMonthTotalText.setText(sRes);
    }

    @Override
    public void setTotalDayTradeAmt(String amt) {
        String sRes = CommonUtil.formatPrice(Double.parseDouble(amt), false);
        amtDayTotalText.setText(sRes);
    }

    @Override
    public View getTabViewLeft(String text) {
        // Inflated with no parent; the TabLayout tab that receives it as its custom view supplies
        // its layout parameters.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item_left_view, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_text_left);
        tv.setText(text);
        return v;
    }

    @Override
    public View getTabViewRight(String text) {

        // Starts in the primary color, the same color changeColor uses for an unselected tab.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item_right_view, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_text_right);
        tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        tv.setText(text);
        return v;

    }

    @Override
    public void addMonthView(ITradeStaticsPiePresenter.View piePresenter, ITradeStaticsBarPresenter.View barPresenter) {
        // Views are added bar first, then pie, which fixes the tab positions the listener below
        // switches on; if one of them is null, only one page and one tab exist.
        List<View> viewList = new ArrayList<>();
        if (barPresenter != null) {
            viewList.add((TradeStaticsBarView) barPresenter);
        }
        if (piePresenter != null) {
            viewList.add((TradeStaticsPieView) piePresenter);
        }
        // The same titles array serves both sections, but the custom tab views set below replace
        // the tab text built from it.
        mMonthAdapter = new TradeStaticsViewPagerAdapter(viewList, titles);



        viewPagerMonth.setAdapter(mMonthAdapter);
        tbLayoutMonth.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call.
        tbLayoutMonth.setupWithViewPager(viewPagerMonth);
        // Each call adds another listener; the listener calls the presenter for tab 0 (bar) or tab
        // 1 (pie) and recolors the tab.
        tbLayoutMonth.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        //柱形统计
                        mPresenter.loadBarMonthData();
                        break;
                    case 1:
                        //饼状统计
                        mPresenter.loadPieMonthData();
                        break;
                }
                changeColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // getTabAt returns null when the adapter has fewer pages, so each custom view is set only
        // if its tab exists.
        TabLayout.Tab leftTab = tbLayoutMonth.getTabAt(0);
        if (leftTab != null) {
            leftTab.setCustomView(getTabViewLeft("月份"));
        }
        TabLayout.Tab rightTab = tbLayoutMonth.getTabAt(1);
        if (rightTab != null) {
            rightTab.setCustomView(getTabViewRight("类型"));
        }
    }

    @Override
    public void addDayView(ITradeStaticsPiePresenter.View piePresenter, ITradeStaticsBarPresenter.View barPresenter) {
        List<View> viewList = new ArrayList<>();
        if (barPresenter != null) {
            viewList.add((TradeStaticsBarView) barPresenter);
        }
        if (piePresenter != null) {
            viewList.add((TradeStaticsPieView) piePresenter);
        }
        // Builds the day pager the same way as the month one, with the bar page at 0 and the pie
        // page at 1.
        mDayAdapter = new TradeStaticsViewPagerAdapter(viewList, titles);
        viewPagerDay.setAdapter(mDayAdapter);
        tbLayoutDay.setTabMode(TabLayout.MODE_SCROLLABLE);
        tbLayoutDay.setupWithViewPager(viewPagerDay);
        // This listener only recolors tabs; loading for the day section happens in the page-change
        // listener set in initView.
        tbLayoutDay.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                changeColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                changeColor(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (tbLayoutDay != null) {

            TabLayout.Tab leftTab = tbLayoutDay.getTabAt(0);
            if (leftTab != null) {
                leftTab.setCustomView(getTabViewLeft("日期"));
            }
            TabLayout.Tab rightTab = tbLayoutDay.getTabAt(1);
            if (rightTab != null) {
                rightTab.setCustomView(getTabViewRight("类型"));
            }
        }

    }

    @Override
    public void goToMoreStatics() {

    }


    @Override
    public void needReLogin() {

    }


    /***************************************************************************************************************/


    @Override
    public void setPresenter(ITradeStaticsPresenter.Presenter mPresenter) {
        // Called from the constructors with the presenter they just created, and also available
        // for swapping in a different presenter.
        this.mPresenter = mPresenter;
    }

    @Override
    public void showError(String error) {
         // Errors for the whole screen appear as a short toast instead of in a status area.
         ToastUtils.showShortToast(error);
    }


    /**
     * Finds which kind of custom tab view it has by looking for the left text id first and falls
     * back to the right ids only when that text is absent. Selected tabs get white text and the
     * active icon; unselected tabs get the primary color and the normal icon.
     */
    private void changeColor(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvLeft = (TextView) view.findViewById(R.id.tab_text_left);
            ImageView ivLeft = (ImageView)view.findViewById(R.id.tab_icon_left);
            // A view with left text but no left icon is left unchanged.
            if(ivLeft!=null) {
                if (isSelected) {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.white));
                    ivLeft.setImageDrawable(getResources().getDrawable(R.mipmap.time_icon));
                } else {
                    tvLeft.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ivLeft.setImageDrawable(getResources().getDrawable(R.mipmap.time_icon_normal));

                }
            }
            // When the left text is found, the right branch is skipped even if the left icon was
            // missing.
            if (tvLeft == null) {
                TextView tvRight = (TextView) view.findViewById(R.id.tab_text_right);
                ImageView ivRight = (ImageView)view.findViewById(R.id.tab_icon_right);
                if(ivRight!=null) {
                    if (isSelected) {
                        tvRight.setTextColor(mContext.getResources().getColor(R.color.white));
                        ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.type_icon));
                    } else {
                        tvRight.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ivRight.setImageDrawable(getResources().getDrawable(R.mipmap.type_normal_icon));

                    }
                }
            }
        }
    }


    @OnClick({R.id.txt_left_title, R.id.more_day_text, R.id.more_month_text})
    @Override
    public void onClick(View v) {
        // The click binding routes all three ids here through one listener, so the id decides the
        // action.
        switch (v.getId()) {
            case R.id.txt_left_title:
                //返回
                ((Activity) mContext).finish();
                break;
            case R.id.more_day_text:
                //更多统计详情
                ARouter.getInstance().build("/cactus/aty/trade_statics/detail").withInt("STATIC_TYPE",1).navigation();

                break;
            case R.id.more_month_text:
                //更多统计详情
                ARouter.getInstance().build("/cactus/aty/trade_statics/detail").withInt("STATIC_TYPE",2).navigation();
                break;
        }
    }
}
