/*
 * Shows each Info record as one row of the recommend list. onCreateViewHolder inflates the row
 * layout, the ViewHolder binds its child views through ButterKnife, and onBindViewHolder copies
 * the record's text into them and wires the two buttons to the listener. setValues keeps the list
 * by reference, so the owner changes that list and then calls notifyDataSetChanged. setValues and
 * setItemClickListener must both be called before the RecyclerView asks for counts or binds rows.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.callback.RecommendItemClickListener;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.Info;

import java.util.List;

public class RecommendRecyclerViewAdapter extends RecyclerView.Adapter<RecommendRecyclerViewAdapter.ViewHolder> {

    /**
     * Same list object the caller passed in; setValues does not copy it.
     */
    private List<Info> mValues;
    private RecommendItemClickListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.nameText.setText(holder.mItem.accountName);
        holder.mobileText.setText(holder.mItem.mobile);
        holder.bankNameText.setText(holder.mItem.bankName);
        // Amounts are inserted as the raw strings from the record between a fixed label and unit;
        // a null amount prints as "null".
        holder.recommendAmtText.setText(String.format("办卡奖励: %s元", holder.mItem.applyReward));
        holder.goodAmtText.setText(String.format("优质补贴: %s元", holder.mItem.activeReward));

        // Status "2" gets one colour and any other value gets red. The colour is set on every bind
        // because views are reused.
        if (holder.mItem.status.equals("2")) {
            holder.statusText.setTextColor(Color.parseColor("#3d86f7"));
        } else {
            holder.statusText.setTextColor(Color.parseColor("#FF0000"));
        }

        // Listeners are replaced on each bind, and the lambdas read holder.mItem when clicked, so
        // a recycled row reports its current record. The button's visible text is passed along
        // with the link.
        holder.queryBtn.setOnClickListener(view -> mListener.queryButtonClick(holder.queryBtn.getText().toString(), holder.mItem.queryLink));
        holder.activeBtn.setOnClickListener(view -> mListener.activeButtonClick(holder.activeBtn.getText().toString(), holder.mItem.activeQueryLink));

        holder.statusText.setText(holder.mItem.statusDesc);

        holder.recommendTimeText.setText(String.format("申办时间: %s", holder.mItem.createTime));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setValues(List<Info> values) {
        this.mValues = values;
    }

    public void setItemClickListener(RecommendItemClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text)
        TextView nameText;
        @BindView(R.id.recommend_time_text)
        TextView recommendTimeText;
        @BindView(R.id.mobile_text)
        TextView mobileText;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.bank_name_text)
        TextView bankNameText;
        @BindView(R.id.active_btn)
        MaterialButton activeBtn;
        @BindView(R.id.query_btn)
        MaterialButton queryBtn;
        @BindView(R.id.recommend_amt_text)
        TextView recommendAmtText;
        @BindView(R.id.good_amt_text)
        TextView goodAmtText;
        public final View mView;

        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
