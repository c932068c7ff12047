/*
 * Shows a list of Info records as rows of item_payment_list, each with an account name, a creation
 * time, a formatted total amount and a type description. The list is not created here: setDataList
 * stores the caller's List reference, and the owner must call notifyDataSetChanged after it
 * changes that list. Each ViewHolder binds its TextViews through ButterKnife and keeps the Info it
 * last showed in mItem.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.Info;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Has no default value, so setDataList must be called before the RecyclerView asks for
     * getItemCount or binds a row.
     */
    private List<Info> mList;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder new_holder = (ViewHolder) holder;
        new_holder.mItem = getItem(position);
        new_holder.bizIdDesc.setText(new_holder.mItem.accountName);
        new_holder.dateText.setText(new_holder.mItem.createTime);
        // recordTotalAmt must be a numeric string, because BigDecimal parses it. The pattern
        // groups thousands and keeps two decimals, so "12345.6" shows as "12,345.60" and "0" shows
        // as "0.00".
        new_holder.paymentText.setText(new DecimalFormat("#,##0.00").format(new BigDecimal(new_holder.mItem.recordTotalAmt)));
        new_holder.typeText.setText(new_holder.mItem.recordTypeDesc);
    }

    private Info getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the same list instance the adapter reads, not a copy.
     */
    public List<Info> getmValues() {
        return mList;
    }

    public void setDataList(List<Info> list) {
        this.mList = list;
    }


    /**
     * Inner non-static class, so each holder keeps a reference to its adapter; ButterKnife.bind in
     * the constructor sets the four annotated fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final View mView;
        @BindView(R.id.payment_price_text)
        TextView paymentText;
        @BindView(R.id.date_text)
        TextView dateText;
        @BindView(R.id.type_text)
        TextView typeText;
        @BindView(R.id.biz_id_desc)
        TextView bizIdDesc;
        public Info mItem;

        public ViewHolder(View mView) {
            super(mView);
            this.mView = mView;
            ButterKnife.bind(this, this.mView);
        }
    }
}
