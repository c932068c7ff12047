/*
 * Shows a pull-to-refresh, load-more list of partners under a row of search chips, and sends every
 * page request to the presenter given through setPresenter. Paging uses an offset mStart and a
 * page size mLength of 10. refreshData resets the offset to 0, loadMore moves it forward one page,
 * and rollBackListStart moves it back one page. listCurrentState records whether the request in
 * flight is a refresh or a load-more, and the presenter reads it through getListState. Each attach
 * to a window marks the view active and starts a refresh, so setPresenter must already have been
 * called by then.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter.IPartnerListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class PartnerListView extends FrameLayout implements IPartnerListPresenter.View {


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
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Stays null until setPresenter runs, and both refreshData and loadMore dereference it.
     */
    private IPartnerListPresenter.Presenter mPresenter;

    private Context mContext;

    /**
     * Search filters sent with every page request; they stay null until toggleSearchChip sets
     * them, and a chip's close icon sets its filter to "".
     */
    private String mSearchName;
    private String mSearchMobile;

    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive;
    /**
     * Offset of the first row of the latest request: 0 after a refresh, then 10 and 20 after two
     * load-mores.
     */
    private int mStart;
    private int mLength = 10;
    private int listCurrentState = Constants.LIST_LOAD_REFRESH;


    public PartnerListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public PartnerListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * The layout is inflated with attachToRoot true, so it becomes this FrameLayout's child.
     * Binding has to come next, because the recyclerview calls below use the bound field.
     */
    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_partner_list,
                this, true);
        ButterKnife.bind(this, view);

        recyclerview.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerview.getDefaultFootView().setNoMoreHint("已加载全部数据");
        // Each callback sets listCurrentState before it requests data, so that getListState
        // reports the action whose result comes back.
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listCurrentState = Constants.LIST_LOAD_REFRESH;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                listCurrentState = Constants.LIST_LOAD_MORE;
                loadMore();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setRefreshProgressStyle(25);
        recyclerview.setLimitNumberToCallLoadMore(2);
    }


    @Override
    public void showEmpty() {
        // If the status view is unbound, the call does nothing instead of throwing.
        if (multipleStatusView != null) {
            multipleStatusView.showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        recyclerview.refreshComplete();
    }


    @Override
    public void refreshData() {
        // The state is set again here because refreshData is also reached directly, for example
        // from a chip's close icon, and not only through the loading listener.
        listCurrentState = Constants.LIST_LOAD_REFRESH;
        // A refresh always requests the first page, whatever the current offset.
        mStart = 0;
        // Offset and page size go to the presenter as decimal strings, together with the user
        // token, the current filters and the app secret from MyApplication.
        mPresenter.loadRemotePartnerDataList(MyApplication.getUserToken(), String.valueOf(mStart),
                String.valueOf(mLength), mSearchMobile, mSearchName, MyApplication.getAppSecret());
    }

    @Override
    public void setPartnerData(List<Info> data) {

    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void go2SearchActivity() {
        // Passes the current filters to the route and starts it with request code 3, so the result
        // returns to the hosting activity. The context must be an Activity, or the cast throws
        // ClassCastException.
        ARouter.getInstance().build("/cactus/aty/partner_mange_list")
                //这里传递参数
                .withString("searchName", mSearchName)
                .withString("searchMobile", mSearchMobile)
                .navigation((Activity) mContext, 3);
    }

    private void loadMore() {
        // Moves to the next page: from offset 10 with length 10, the request asks for offset 20.
        mStart += mLength;
        mPresenter.loadRemotePartnerDataList(MyApplication.getUserToken(), String.valueOf(mStart),
                String.valueOf(mLength), mSearchMobile, mSearchName, MyApplication.getAppSecret());
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerview;
    }

    /**
     * Stores both filters and shows the top row when either one is non-empty. Each non-empty
     * filter gets a visible chip that shows its value, and an empty filter hides its chip. This
     * method does not itself request data.
     */
    @Override
    public void toggleSearchChip(String name, String mobile) {
        mSearchName = name;
        mSearchMobile = mobile;

        if ((!StringUtils.isEmpty(name)) || (!StringUtils.isEmpty(mobile))) {
            topLinear.setVisibility(View.VISIBLE);
        } else {
            topLinear.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(name)) {
            nameChip.setVisibility(View.VISIBLE);
            // Each call installs a new listener, which replaces the previous one. Closing the chip
            // clears the name filter and reloads the first page.
            nameChip.setOnCloseIconClickListener(view1 -> {
                nameChip.setVisibility(View.GONE);
                // Reads the current field rather than the captured argument, so if the mobile chip
                // was already closed, the whole row hides.
                if (StringUtils.isEmpty(mSearchMobile))
                    topLinear.setVisibility(View.GONE);
                mSearchName = "";
                refreshData();
            });
            nameChip.setText(String.format("姓名:%s", name));
        } else {
            nameChip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(mobile)) {
            mobileChip.setVisibility(View.VISIBLE);
            mobileChip.setOnCloseIconClickListener(view1 -> {
                mobileChip.setVisibility(View.GONE);
                if (StringUtils.isEmpty(mSearchName))
                    topLinear.setVisibility(View.GONE);
                mSearchMobile = "";
                refreshData();
            });
            mobileChip.setText(String.format("手机号:%s", mobile));
        } else {
            mobileChip.setVisibility(View.GONE);
        }

    }

    @Override
    public void rollBackListStart() {
        // The guard keeps the offset from going negative: 10 becomes 0, and 0 stays 0.
        if (mStart > 0) {
            mStart -= mLength;
        }
    }

    @Override
    public int getListState() {
        return listCurrentState;
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void destroyView() {
        // Repeat calls do nothing. After this, any method that uses recyclerview, such as
        // hideLoading, throws NullPointerException.
        if (recyclerview != null) {
            recyclerview.destroy();
            recyclerview = null;
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void setPresenter(IPartnerListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        //初始化刷新
        recyclerview.refresh();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }


    /**
     * token失效，重新登录
     */
    @Override
    public void needReLogin() {

    }


}
