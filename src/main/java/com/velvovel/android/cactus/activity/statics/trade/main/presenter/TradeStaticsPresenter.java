/*
 * Drives the trade statistics screen: it owns one remote data source and four chart views, a bar
 * and a pie for today and for this month, and hands both pairs to the screen view. A chart view
 * asks for its data through loadDataByType, which picks one of four loaders. Each loader checks an
 * active flag, shows the view's spinner and requests data with the app's token and secret. On
 * success it fills the chart and hides the spinner; on error it shows the message. The bar loaders
 * also push the last entry's amount to the screen as the day or month total.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.presenter;

import android.content.Context;

import com.velvovel.android.cactus.activity.statics.trade.main.data.RemoteTradeStaticsDataSource;
import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Statics;
import com.velvovel.android.cactus.activity.statics.trade.main.data.source.IRemoteTradeStaticsDataSource;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsBarPresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPiePresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.view.TradeStaticsBarView;
import com.velvovel.android.cactus.activity.statics.trade.main.view.TradeStaticsPieView;
import com.velvovel.android.cactus.app.MyApplication;

public class TradeStaticsPresenter implements ITradeStaticsPresenter.Presenter {
    private ITradeStaticsPresenter.View mView;
    private Context mContext;
    private ITradeStaticsPiePresenter.View mMonthPieView;
    private ITradeStaticsPiePresenter.View mDayPieView;
    private IRemoteTradeStaticsDataSource mDataSource;
    private ITradeStaticsBarPresenter.View mMonthBarView;
    private ITradeStaticsBarPresenter.View mDayBarView;

    /**
     * Order matters: the data source exists and every child view has this presenter before it is
     * passed to mView, because a bar view calls the presenter from onAttachedToWindow and the
     * loader uses mDataSource at once.
     */
    public TradeStaticsPresenter(Context context, ITradeStaticsPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
        mContext = context;
        mDataSource = new RemoteTradeStaticsDataSource();
        /**
         * 本月收款 饼图和柱状图
         */
        mMonthBarView = new TradeStaticsBarView(mContext, 2);
        mMonthBarView.setPresenter(this);
        // The second constructor argument is the period the view later requests: 2 for this month,
        // 1 for today, matching staticType in loadDataByType.
        mMonthPieView = new TradeStaticsPieView(mContext, 2);
        mMonthPieView.setPresenter(this);
        mView.addMonthView(mMonthPieView, mMonthBarView);
        /**
         * 今日交易汇总 饼图和柱状图
         */
        mDayPieView = new TradeStaticsPieView(mContext, 1);
        mDayPieView.setPresenter(this);
        mDayBarView = new TradeStaticsBarView(mContext, 1);
        mDayBarView.setPresenter(this);
        mView.addDayView(mDayPieView, mDayBarView);
    }

    @Override
    public void loadDataByType(int type, int staticType) {
        if (type == 1) {
            switch (staticType) {
                case 1:
                    loadBarDayData();
                    break;
                case 2:
                    loadBarMonthData();
                    break;
            }
        } else if (type == 2) {
            switch (staticType) {
                case 1:
                    loadPieDayData();
                    break;
                case 2:
                    loadPieMonthData();
                    break;
            }
        }
    }

    @Override
    public void loadBarDayData() {
        // Skips the request while the day bar view is detached; the view sets its flag before
        // calling in, so a load started from onAttachedToWindow goes through.
        if (mDayBarView.isActive()) {
            mDayBarView.showLoadingView();
            mDataSource.loadRemoteDayTradeBarStaticsData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteTradeStaticsDataSource.LoadRemoteBarStaticsDataCallBack<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics>() {
                @Override
                public void loadBarDataSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Statics statics) {
                    // An empty list leaves the chart on its no-data text and the day total
                    // unchanged, but the spinner is still hidden below.
                    if (statics.data.data.size() > 0) {
                        mDayBarView.setDayData(statics.data.data);
                        //会返回5天的数据，取最后一天的金额
                        mView.setTotalDayTradeAmt(statics.data.data.get(statics.data.data.size() - 1).totalAmt);
                    }
                    mDayBarView.hideLoadingView();
                }

                @Override
                public void loadDataError(String error) {
                    // showError itself hides the progress bar and shows the message, so this path
                    // needs no hideLoadingView call.
                    mDayBarView.showError(error);
                }
            });
        }
    }

    @Override
    public void loadBarMonthData() {
        if (mMonthBarView.isActive()) {
            mMonthBarView.showLoadingView();
            mDataSource.loadRemoteMonthTradeBarStaticsData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteTradeStaticsDataSource.LoadRemoteBarStaticsDataCallBack<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Statics>() {
                @Override
                public void loadBarDataSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Statics statics) {
                    // An empty month list skips both the chart update and the month total.
                    if (statics.data.data.size() > 0) {
                        // Any exception from filling the chart or reading the last month is
                        // printed and then ignored. hideLoadingView still runs, so the spinner never stays on
                        // screen.
                        try {
                            mMonthBarView.setMonthData(statics.data.data);
                            mView.setTotalMonthTradeAmt(statics.data.data.get(statics.data.data.size() - 1).totalAmt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    mMonthBarView.hideLoadingView();
                }

                @Override
                public void loadDataError(String error) {
                    mMonthBarView.showError(error);
                }
            });
        }
    }

    @Override
    public void loadPieDayData() {
        // This guard checks the screen view rather than the day pie view, so the request goes out
        // whenever the screen is active.
        if (mView.isActive()) {
            mDayPieView.showLoadingView();
            mDataSource.loadRemoteDayTradePieStaticsData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteTradeStaticsDataSource.LoadRemotePieStaticsDataCallBack() {
                @Override
                public void loadPieDataSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics statics) {
                    // Pie slices come from the info list nested in the response; an empty list
                    // leaves the pie as it was before the spinner is hidden.
                    if (statics.data.data.info.size() > 0) {
                        mDayPieView.setData(statics.data.data.info);
                    }
                    mDayPieView.hideLoadingView();
                }

                @Override
                public void loadPieDataError(String error) {
                    mDayPieView.showError(error);
                }
            });
        }
    }

    @Override
    public void loadPieMonthData() {
        // Same flow as the day pie, but guarded by the month pie view's own flag and using the
        // month endpoint.
        if (mMonthPieView.isActive()) {
            mMonthPieView.showLoadingView();
            mDataSource.loadRemoteMonthTradePieStaticsData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteTradeStaticsDataSource.LoadRemotePieStaticsDataCallBack() {
                @Override
                public void loadPieDataSuccess(com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Statics statics) {
                    if (statics.data.data.info.size() > 0) {
                        mMonthPieView.setData(statics.data.data.info);
                    }
                    mMonthPieView.hideLoadingView();
                }

                @Override
                public void loadPieDataError(String error) {
                    mMonthPieView.showError(error);
                }
            });
        }
    }

    /**
     * Does nothing; loading starts from the chart views asking through loadDataByType, as the bar
     * view does when attached.
     */
    @Override
    public void start() {

    }
}
