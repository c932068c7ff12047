/*
 * Hosts one status's paged record list, a bar of chips for the active search criteria and an
 * empty-state panel. Pull-to-refresh, refreshData and chip close icons reset the offset to 0 and
 * ask the presenter for the first page, while load-more advances the offset by one page before
 * asking. Every request carries the four search fields plus the status fixed at construction. The
 * presenter must be set through setPresenter before the view is attached, because attaching starts
 * a refresh.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.Info;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.presenter.inter.IRecommendListPresenter;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class RecommendListView extends FrameLayout implements IRecommendListPresenter.View {
  @BindView(R.id.mobile_chip)
  Chip mobileChip;
  @BindView(R.id.name_chip)
  Chip nameChip;
  @BindView(R.id.search_chip)
  ChipGroup searchChip;
  @BindView(R.id.top_linear)
  LinearLayout topLinear;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.time_chip)
  Chip timeChip;
  @BindView(R.id.empty_view)
  RelativeLayout emptyView;
  private Context mContext;
  private IRecommendListPresenter.Presenter mPresenter;
  private String mSearchName = "";
  private String mSearchMobile = "";
  private String mSearchStartTime = "";
  private String mSearchEndTime = "";
  /**
   * Row offset of the next request: with mLength 10 it runs 0, 10, 20 across successive load-more
   * calls.
   */
  private int mStart = 0;
  private int mLength = 10;
  private String status;
  private boolean isActive;
  /**
   * Records whether the latest request was a refresh or a load-more; exposed through getListState.
   */
  private int currentListState = Constants.LIST_LOAD_REFRESH;
  /**
   * Format that incoming search start and end times must match to be shown on the time chip.
   */
  private SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  public RecommendListView(@NonNull Context context, String status) {
    super(context);
    mContext = context;
    initView(status);
  }

  public RecommendListView(@NonNull Context context, @Nullable AttributeSet attrs, String status) {
    super(context, attrs);
    mContext = context;
    initView(status);
  }

  private void initView(String status) {
    // Inflates the layout into this frame and binds the fields, so it must come before any field
    // use below.
    ButterKnife.bind(this, View.inflate(mContext, R.layout.view_recommend_list, this));
    this.status = status;
    recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
    recyclerview.getDefaultFootView().setNoMoreHint("已加载全部数据");
    //状态数据下拉刷新和上拉加载监听
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // The state is set before the request so getListState already reports a refresh while it
        // is pending.
        currentListState = Constants.LIST_LOAD_REFRESH;
        mStart = 0;
        mPresenter.loadRecommendListData(mSearchName, mSearchMobile, mSearchStartTime, mSearchEndTime, String.valueOf(mStart), String.valueOf(mLength), status);
      }

      @Override
      public void onLoadMore() {
        currentListState = Constants.LIST_LOAD_MORE;
        loadMore();
      }
    });

    recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerview.setRefreshProgressStyle(25);
    recyclerview.setLimitNumberToCallLoadMore(2);
  }

  @Override
  public void needReLogin() {

  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * The offset moves before the request, e.g. from 10 to 20 with page size 10; rollBackListStart
   * can undo the step.
   */
  private void loadMore() {
    mStart += mLength;
    mPresenter.loadRecommendListData(mSearchName, mSearchMobile, mSearchStartTime, mSearchEndTime, String.valueOf(mStart), String.valueOf(mLength), status);
  }

  /**
   * 展示空白页
   */
  @Override
  public void showEmpty() {
    emptyView.setVisibility(VISIBLE);
  }

  /**
   * 隐藏loading加载
   */
  @Override
  public void hideLoading() {
    // The null check covers calls made after destroyView has cleared the list.
    if (recyclerview != null)
      recyclerview.refreshComplete();
  }

  /**
   * 刷新列表数据
   */
  @Override
  public void refreshData() {
    // Same request as a pull-to-refresh, but started in code without the refresh header.
    currentListState = Constants.LIST_LOAD_REFRESH;
    mStart = 0;
    mPresenter.loadRecommendListData(mSearchName, mSearchMobile, mSearchStartTime, mSearchEndTime, String.valueOf(mStart), String.valueOf(mLength), status);
  }

  /**
   * 显示有数据
   */
  @Override
  public void showContent() {
    emptyView.setVisibility(GONE);
  }

  /**
   * 销毁view资源
   */
  @Override
  public void destroyView() {
    // After this the field is null, so later callers of the list must check it.
    if (recyclerview != null) {
      recyclerview.destroy();
      recyclerview = null;
    }
  }


  @Override
  public void setRecommendList(List<Info> data) {
  }

  @Override
  public void toggleSearch(String searchName, String searchMobile, String searchStartTime, String searchEndTime) {
    this.mSearchName = searchName;
    this.mSearchMobile = searchMobile;
    this.mSearchStartTime = searchStartTime;
    this.mSearchEndTime = searchEndTime;
    // A criterion no longer searched for loses its chip; the lines below show those still set.
    topLinear.setVisibility(GONE);
    nameChip.setVisibility(GONE);
    mobileChip.setVisibility(GONE);
    timeChip.setVisibility(GONE);
    // The bar shows when any criterion is set, even a single time bound, while the time chip needs
    // both bounds.
    if (!StringUtils.isEmpty(searchName) || !StringUtils.isEmpty(searchMobile) || (!StringUtils.isEmpty(mSearchStartTime) || !StringUtils.isEmpty(mSearchEndTime))) {
      topLinear.setVisibility(VISIBLE);
    }
    if (!StringUtils.isEmpty(searchName)) {
      nameChip.setVisibility(VISIBLE);
      // At click time the check reads the current fields, so the bar hides only when no other
      // criterion remains; the name is cleared before refresh() so the reload runs without it.
      nameChip.setOnCloseIconClickListener(view -> {
        nameChip.setVisibility(GONE);
        if (StringUtils.isEmpty(mSearchMobile) && (StringUtils.isEmpty(mSearchStartTime) && StringUtils.isEmpty(mSearchEndTime))) {
          topLinear.setVisibility(GONE);
        }
        mSearchName = "";
        recyclerview.refresh();
      });
      nameChip.setText(String.format("姓名: %s", searchName));
    }
    if (!StringUtils.isEmpty(searchMobile)) {
      mobileChip.setVisibility(VISIBLE);
      mobileChip.setOnCloseIconClickListener(view -> {
        mobileChip.setVisibility(GONE);
        if (StringUtils.isEmpty(mSearchName) && (StringUtils.isEmpty(mSearchStartTime) && StringUtils.isEmpty(mSearchEndTime))) {
          topLinear.setVisibility(GONE);
        }
        mSearchMobile = "";
        recyclerview.refresh();
      });
      mobileChip.setText(String.format("手机号: %s", searchMobile));
    }
    // Both bounds are needed; with only one, the chip stays hidden but that bound is still sent
    // with every request.
    if (!StringUtils.isEmpty(searchStartTime) && !StringUtils.isEmpty(searchEndTime)) {
      timeChip.setVisibility(VISIBLE);
      timeChip.setOnCloseIconClickListener(view -> {
        timeChip.setVisibility(GONE);
        // This check uses chip visibility rather than the search fields.
        if (mobileChip.getVisibility() == GONE && nameChip.getVisibility() == GONE) {
          topLinear.setVisibility(GONE);
        }
        mSearchStartTime = "";
        mSearchEndTime = "";
        recyclerview.refresh();
      });
      try {
        // Each time goes from the "yyyy-MM-dd HH:mm:ss" form to a year-month-day label; if either
        // fails to parse, the chip stays visible with its previous text.
        String endTime = new SimpleDateFormat("yyyy年MM月dd日").format(orgFormat.parse(searchEndTime));
        String startTime = new SimpleDateFormat("yyyy年MM月dd日").format(orgFormat.parse(searchStartTime));
        timeChip.setText(String.format("时间: %s", startTime + " 至 " + endTime));
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }


  @Override
  public void goToSearchActivity() {
    // mContext must be an Activity, since the search screen is opened for a result with request
    // code 5 and the cast fails otherwise.
    ARouter.getInstance()
        .build("/cactus/aty/credit_card_record_search")
        .withString("search_name", mSearchName)
        .withString("search_mobile", mSearchMobile)
        .withString("search_start_time", mSearchStartTime)
        .withString("search_end_time", mSearchEndTime)
        .navigation((Activity) mContext, 5);
  }

  @Override
  public XRecyclerView getRecyclerView() {
    return recyclerview;
  }

  @Override
  public void rollBackListStart() {
    // The guard keeps the offset from going below 0: 20 becomes 10, but 0 stays 0.
    if (mStart > 0) {
      mStart -= mLength;
    }
  }

  @Override
  public int getListState() {
    return currentListState;
  }

  @Override
  public void goWebActivity(String title, String url) {
    ARouter.getInstance()
        .build("/cactus/aty/web_view")
        .withString("TITLE_TEXT", title)
        .withBoolean("SHOW_FAB", false)
        .withBoolean("SHOW_ACTION_BAR", true)
        .withString("WEB_URL", url)
        .navigation();
  }

  @Override
  public void setPresenter(IRecommendListPresenter.Presenter presenter) {
    mPresenter = presenter;

  }

  @Override
  public void showError(String errorMessage) {
    ToastUtils.showShortToast(errorMessage);

  }

  /**
   * 当View依赖到当前window时触发
   */
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isActive = true;
    // Each attach reloads the first page through the loading listener, which needs mPresenter to
    // be set.
    recyclerview.refresh();
  }

  /**
   * 当View从当前window移除时触发
   */
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // isActive stays false until the view is attached again.
    isActive = false;
  }

}
