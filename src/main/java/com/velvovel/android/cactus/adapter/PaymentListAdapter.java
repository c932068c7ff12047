/*
 * Lists payment records in a RecyclerView, one row per Info, showing account name, date, formatted
 * amount and record type. onCreateViewHolder inflates a row and a ButterKnife-bound ViewHolder.
 * onBindViewHolder fills it from the list entry at that position. The list is held by reference
 * and exposed through getmValues, so callers can change it and then notify the adapter.
 */
package com.velvovel.android.cactus.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.model.payment.Info;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the constructor received; no copy is made.
     */
    private List<Info> incomeList;
    private Context mContext;

    public PaymentListAdapter(List<Info> incomeList) {
        this.incomeList = incomeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int position) {
        // Replaced with the parent's context each time a row is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mItem = getItem(position);
        viewHolder.bizIdDesc.setText(viewHolder.mItem.accountName);
        viewHolder.dateText.setText(viewHolder.mItem.createTime);
        // The pattern groups thousands and always shows two decimals, so 1234.5 becomes "1,234.50"
        // and 0 becomes "0.00". Extra digits round half-even, so 0.125 gives "0.12". Separators
        // follow the default locale. A new formatter is built on every bind.
        DecimalFormat df = new DecimalFormat("#,##0.00");
        BigDecimal big = new BigDecimal(viewHolder.mItem.recordTotalAmt);
        viewHolder.paymentText.setText(df.format(big));
        viewHolder.typeText.setText(viewHolder.mItem.recordTypeDesc);
    }

    private Info getItem(int position) {
        // No bounds check; positions come from RecyclerView and stay below getItemCount.
        return incomeList.get(position);
    }

    @Override
    public int getItemCount() {
        return incomeList.size();
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<Info> getmValues() {
        return incomeList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public Info mItem;
        @BindView(R.id.payment_price_text)
        TextView paymentText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.biz_id_desc)
        TextView bizIdDesc;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields from the row view; onBindViewHolder relies on this having
            // run.
            ButterKnife.bind(this, mView);
        }
    }
}
