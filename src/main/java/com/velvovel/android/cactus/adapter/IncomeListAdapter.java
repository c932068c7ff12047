/*
 * Shows income records in a RecyclerView without click handling. Each bind copies the record's
 * text fields into the row and adds a trailing colon to the business type label. It also formats
 * the amount string as a plus-prefixed figure with thousands separators and two decimals. The list
 * given to the constructor is held by reference and returned as is by getmValues.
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
import com.velvovel.android.cactus.model.income.Info;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class IncomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Info> paymentList;
    private Context mContext;

    public IncomeListAdapter(List<Info> paymentList) {
        this.paymentList = paymentList;

    }


    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_income_list, parent, false);
        final IncomeListAdapter.ViewHolder viewHolder = new IncomeListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        holder.mItem = getItem(position);
        holder.bizIdDesc.setText(holder.mItem.bizIdDesc);
        // e.g. a type description "Commission" is shown as "Commission: ".
        holder.bizTypeDescText.setText(String.format("%s: ", holder.mItem.bizTypeDesc));
        holder.dateText.setText(holder.mItem.createTime);
        // The amount string is parsed exactly by BigDecimal and then formatted; in an English
        // locale "1234.5" becomes "+ 1,234.50" and "0" becomes "+ 0.00". A string that is not a
        // number makes the BigDecimal constructor throw NumberFormatException.
        DecimalFormat decimalFormat= new DecimalFormat("#,##0.00");
        holder.incomePriceText.setText(String.format("+ %s", decimalFormat.format(new BigDecimal(holder.mItem.recordAmt))));
        holder.typeText.setText(holder.mItem.recordTypeDesc);
    }

    private Info getItem(int pos) {
        return paymentList.get(pos);
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }



    /**
     * Returns the same list instance the adapter reads, so changes made through it show in the
     * rows once the adapter is notified.
     */
    public List<Info> getmValues() {
        return paymentList;
    }


    /**
     * Holds the row root, the record last bound to it, and five text views that ButterKnife fills
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final View mView;
        public Info mItem;


        @BindView(R.id.income_price_text)
        TextView incomePriceText;

        @BindView(R.id.date_text)
        TextView dateText;

        @BindView(R.id.type_text)
        TextView typeText;

        @BindView(R.id.biz_type_desc_text)
        TextView bizTypeDescText;

        @BindView(R.id.biz_id_desc)
        TextView bizIdDesc;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            ButterKnife.bind(this, mView);
        }

    }
}
