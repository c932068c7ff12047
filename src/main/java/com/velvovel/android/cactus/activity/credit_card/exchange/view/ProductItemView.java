/*
 * Displays one exchange record row: title, time, amount and status text, inflated from its own
 * layout and bound by id, with attach state tracked for isActive. ExchangeView creates a new
 * instance for each record, so each instance is filled once.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.exchange.presenter.inter.IProductItemPresenter;

public class ProductItemView extends FrameLayout implements IProductItemPresenter.View {

    private Context mContext;
    private boolean isActive;
    @BindView(R.id.product_title_text)
    TextView productTitleText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.amt_text)
    TextView amtText;
    @BindView(R.id.status_text)
    TextView statusText;



    public ProductItemView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ProductItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root puts the row's children inside this FrameLayout before
        // binding.
        View view_root = LayoutInflater.from(mContext).inflate(R.layout.view_exchange_item,this);
        ButterKnife.bind(this,view_root);
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unlike ExchangeView, this view clears the flag after super runs.
        super.onDetachedFromWindow();
        this.isActive = false;
    }

    @Override
    public void initDataView(String title, String time, String amt, String statusFlag,String status) {
        productTitleText.setText(title);
        timeText.setText(time);
        amtText.setText(amt);
        if (statusFlag.equals("1")) {
            statusText.setTextColor(Color.parseColor("#3d86f7"));
        }
        statusText.setText(status);
    }
}
