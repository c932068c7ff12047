/*
 * A vertical list of a sub-agency's recent order records, built as plain child views. Each attach
 * clears the children and asks the presenter for the first ten records. The reply then appends
 * either one inflated row per record or a single grey text line for the empty or error case.
 * Detaching marks the view inactive, and the presenter checks that flag before it starts a
 * request.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.BuyList;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.Info;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.BuyListPresenter;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IBuyListPresenter;
import com.velvovel.android.cactus.app.MyApplication;

/**
 * Order records and messages are each added as a new child view; each attach starts again from
 * none.
 */
public class BuyListView extends LinearLayout implements IBuyListPresenter.View {
    private IBuyListPresenter.Presenter mPresenter;
    private boolean isActive;
    private Context mContext;
    /**
     * Starts empty so an attach before setSonId still sends a non-null id.
     */
    private String mSonId = "";

    public BuyListView(@NonNull Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.mContext = context;
        // The presenter calls setPresenter on this view, so mPresenter is set before any attach.
        new BuyListPresenter(this);
    }

    public BuyListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.mContext = context;
        new BuyListPresenter(this);
    }

    private void addShipList(Info info) {
        // Casts the context to Activity, so this view must be created with an Activity context.
        LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
        // Inflated with this layout as parent only to get its layout params. addView below does
        // the actual attaching.
        View itemView = mInflater.inflate(R.layout.item_ship_recently, this, false);
        TextView productNameText = itemView.findViewById(R.id.product_name_text);
        TextView productNumText = itemView.findViewById(R.id.product_num_text);
        TextView createTimeText = itemView.findViewById(R.id.create_time_text);
        productNameText.setText(String.format("产品名称:%s", info.goodsName));
        productNumText.setText(String.format("订货数量:%s台", info.goodsNum));
        createTimeText.setText(info.createTime);

        addView(itemView);
        requestLayout();
    }
    /**
     * Used for both the empty message and error text, so these share one grey 16sp style.
     */
    private void addBlankView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(16);

        addView(textView);
        requestLayout();
    }
    @Override
    public void setViewData(BuyList buyList) {
        // A null info list adds nothing and leaves the view unchanged.
        if (buyList.data.info == null) return;
        for (Info info: buyList.data.info) {
            addShipList(info);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Rows from an earlier attach go first, as the first page is fetched again below.
        removeAllViews();
        // Always asks for the first page: last id "0" and ten records. Later pages are not
        // requested from here.
        mPresenter.loadBuyListData(
                MyApplication.getUserToken(),
                mSonId,
                "0",
                "10",
                MyApplication.getAppSecret()
        );
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setSonId(String sonId) {
        this.mSonId = sonId;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showError(String msg) {
        // The error appears as a grey text line after any rows already present.
        addBlankView(msg);
    }

    @Override
    public void showEmpty() {
        addBlankView("暂无订货信息");
    }

    @Override
    public void setPresenter(IBuyListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }
}
