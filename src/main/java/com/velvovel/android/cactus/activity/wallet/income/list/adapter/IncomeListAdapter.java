/*
 * Shows a list of Info records in a RecyclerView. Each row is inflated from item_income_list, its
 * views are bound through ButterKnife in ViewHolder, and it is then filled from the Info at that
 * position. The adapter reads only the list reference given to setIncomeList.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class IncomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This must be set through setIncomeList before the RecyclerView asks for a count, because
     * getItemCount calls size on it directly.
     */
    private List<Info> incomeList;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_income_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        ViewHolder h=(ViewHolder)holder;
        h.mItem=getItem(position);
        h.bizTypeDescText.setText(h.mItem.bizTypeDesc);
        h.dateText.setText(h.mItem.createTime);
        // recordAmt must be text that BigDecimal accepts, or this throws. The format groups by
        // thousands and fixes two decimals: for example, "1234.5" shows as "+ 1,234.50" and "0" as
        // "+ 0.00".
        h.incomePriceText.setText(String.format("+ %s",
                new DecimalFormat("#,##0.00").format(
                        new BigDecimal(h.mItem.recordAmt))));
        h.typeText.setText(h.mItem.recordTypeDesc);
    }

    private Info getItem(int position) {
        return incomeList.get(position);
    }

    @Override
    public int getItemCount() {
        return incomeList
                .size();
    }

    /**
     * Stores the reference as given, so callers must notify the adapter themselves after replacing
     * or changing the list.
     */
    public void setIncomeList(List<Info> infoList) {
        this.incomeList=infoList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.income_price_text)
        TextView incomePriceText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.biz_type_desc_text)
        TextView bizTypeDescText;

        /**
         * Points to the record last bound to this holder.
         */
        public Info mItem;
        public final View mView;

        public ViewHolder(View itemView) {
            super(itemView);
            mView=itemView;
            ButterKnife.bind(this,mView);
        }

    }
}
