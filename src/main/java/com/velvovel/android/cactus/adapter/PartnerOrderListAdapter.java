/*
 * Lists partner orders in a RecyclerView, one row per Info, showing product name, ordered quantity
 * and creation time. onCreateViewHolder inflates a row and a ButterKnife-bound ViewHolder.
 * onBindViewHolder fills it from the list entry at that position. The list is held by reference,
 * so later changes by the caller show up once the adapter is notified.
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
import com.velvovel.android.cactus.model.buylist.Info;

import java.util.List;

public class PartnerOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object given to the constructor; never copied.
     */
    private List<Info> partnerOrderList;
    private Context mContext;

    public PartnerOrderListAdapter(List<Info> partnerOrderList) {
        this.partnerOrderList = partnerOrderList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int position) {
        // Reset to the parent's context on each row creation; used only for inflating.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ship_recently, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mItem = getItem(position);
        viewHolder.productNameText.setText(String.format("产品名称:%s", viewHolder.mItem.goodsName));
        // The quantity is suffixed with the unit 台: goodsNum 5 shows "订货数量:5台".
        viewHolder.productNumText.setText(String.format("订货数量:%s台", viewHolder.mItem.goodsNum));
        // Creation time is shown as given, with no label or reformatting.
        viewHolder.createTimeText.setText(viewHolder.mItem.createTime);
    }

    private Info getItem(int position) {
        // No bounds check; RecyclerView only asks for positions below getItemCount.
        return partnerOrderList.get(position);
    }

    @Override
    public int getItemCount() {
        return partnerOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public Info mItem;

        @BindView(R.id.product_name_text)
        TextView productNameText;
        @BindView(R.id.product_num_text)
        TextView productNumText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Binds the @BindView fields from the row view before any bind call uses them.
            ButterKnife.bind(this, mView);
        }
    }
}
