/*
 * Shows the address list as a swipe-menu list inside a pull-to-refresh layout, and implements the
 * view side of the presenter contract. Attaching to the window marks the view active, creates a
 * fresh backing list and adapter, hands the adapter to the presenter and starts the first load.
 * Detaching marks it inactive, so later load and delete calls are skipped. setPresenter must run
 * before attachment, because onAttachedToWindow uses the presenter. Swipe menus on each row offer
 * delete and edit, the title bar offers back and add, and presenter results change the shared list
 * and then notify the adapter.
 */
package com.velvovel.android.cactus.activity.address.list.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.list.adapter.AddressListAdapter;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.activity.address.list.presenter.inter.IAddressListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddressListView extends FrameLayout implements IAddressListPresenter.View, SwipeMenuItemClickListener,
        SwipeMenuCreator, SwipeRefreshLayout.OnRefreshListener{

    private IAddressListPresenter.Presenter mPresenter;

    private Context mContext;
    /**
     * Set to true on attach and false on detach; the presenter reads it before each request.
     */
    private boolean isActive;

    /**
     * The adapter built in onAttachedToWindow holds this same list, so in-place changes followed
     * by notifyDataSetChanged update the rows. It is null until the first attach.
     */
    private List<Info> addressList;//地址列表
    private LoadingDialog mLoadingDialog;//弹窗

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;//返回
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;//主标题
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;//右标题
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;//状态界面
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    public AddressListView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AddressListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflates the layout into this frame and binds the annotated fields; every use of those
        // fields below depends on this binding.
        View view = inflate(mContext, R.layout.view_address_list, this);
        ButterKnife.bind(this, view);

        txtMainTitle.setText("地址管理");

        Drawable drawable = getResources().getDrawable(R.mipmap.baseline_add_white_24);
        // setCompoundDrawables draws nothing without bounds, so the add icon gets its minimum size
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        DefaultItemDecoration dividerDecoration = new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.divider_color));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setSwipeMenuItemClickListener(this);
        recyclerView.setSwipeMenuCreator(this);

        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void addressListLoaded(List<Info> addressList) {
        // Clearing and refilling keeps the list object the adapter holds instead of replacing it,
        // which the adapter would not see.
        this.addressList.clear();
        this.addressList.addAll(addressList);

        mPresenter.getAddressListAdapter().notifyDataSetChanged();

        refreshLayout.setRefreshing(false);
    }

    @Override
    public void deleteAddressItemFinish(int index) {
        // The row is removed locally and the list is not reloaded from the server.
        addressList.remove(index);

        mPresenter.getAddressListAdapter().notifyDataSetChanged();

        ToastUtils.showShortToast("删除地址成功");
    }

    @Override
    public void setPresenter(IAddressListPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                // Back returns RESULT_CANCELED with an empty intent, so a caller waiting for an
                // address gets none. mContext must be an Activity here, or the cast throws.
                Intent intent2 = new Intent();
                ((Activity) mContext).setResult(Activity.RESULT_CANCELED, intent2);
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                // Add opens the editor without an address extra.
                ARouter.getInstance()
                        .build("/cactus/aty/address_edit")
                        .navigation();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only new requests are stopped by this flag; callbacks already in flight do not check it.
        isActive = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        isActive = true;

        // Every attach builds a new list and adapter, so re-attaching starts from an empty list
        // and loads again.
        addressList = new ArrayList<>();

        AddressListAdapter adapter = new AddressListAdapter(addressList);

        mPresenter.setAddressListAdapter(adapter);
        // The adapter is read back from the presenter, which has already set itself as the
        // adapter's click listener.
        recyclerView.setAdapter(mPresenter.getAddressListAdapter());

        mPresenter.loadAddressListData(MyApplication.getUserToken(), MyApplication.getAppSecret());
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // Only direction -1 is handled. Menu positions 0 and 1 follow the order in which
        // onCreateMenu adds delete and then edit to the right menu.
        int menuPosition = menuBridge.getPosition();
        int direction = menuBridge.getDirection();

        if (direction == -1) {
            if (menuPosition == 0) {
                String addressId = addressList.get(position).addressId;

                // The row position goes along with the ID so that the same row can be removed
                // after the server confirms.
                mPresenter.deleteAddressItem(MyApplication.getUserToken(), MyApplication.getAppSecret(), position, addressId);
            } else if (menuPosition == 1) {
                Info info = addressList.get(position);

                // This navigation passes no request code, unlike go2EditAddressActivity, which
                // uses request code 1.
                ARouter.getInstance()
                        .build("/cactus/aty/address_edit")
                        .withParcelable("address", info)
                        .navigation();
            }
            menuBridge.closeMenu();
        }
    }

    //创建菜单: 删除，编辑
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Each item fills the row's height and is dp_70 wide; delete is added before edit, which
        // sets their menu positions to 0 and 1.
        int swipeMenuHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        int swipeMenuWidth = getResources().getDimensionPixelSize(R.dimen.dp_70);

        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackground(R.drawable.selector_red)
                .setImage(R.mipmap.ic_action_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(swipeMenuWidth)
                .setHeight(swipeMenuHeight);

        rightMenu.addMenuItem(deleteItem);

        SwipeMenuItem updateItem = new SwipeMenuItem(mContext)
                .setBackground(R.drawable.selector_green)
                .setText("编辑")
                .setImage(R.mipmap.ic_edit)
                .setTextColor(Color.WHITE)
                .setWidth(swipeMenuWidth)
                .setHeight(swipeMenuHeight);

        rightMenu.addMenuItem(updateItem);
    }

    @Override
    public void finishChooseActivity(Info addressInfo) {
        Intent intent = new Intent();
        // The chosen address goes back under the key "address" with RESULT_OK, and the hosting
        // activity then closes.
        intent.putExtra("address", addressInfo);
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }

    @Override
    public void go2EditAddressActivity(Info addressInfo) {
        // Request code 1 lets the hosting activity receive the editor's result.
        ARouter.getInstance()
                .build("/cactus/aty/address_edit")
                .withParcelable("address", addressInfo)
                .navigation(((Activity) mContext), 1);
    }

    @Override
    public void showDataEmptyView() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the attach-time load with the current token and secret.
        mPresenter.loadAddressListData(MyApplication.getUserToken(), MyApplication.getAppSecret());
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // The dialog is created on first use and then reused, so the presenter's show, failed and
        // dismiss calls all act on one instance; a touch outside it does not cancel it.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }


    @Override
    public void needReLogin() {

    }
}
