/*
 * Shows a list of Info entries in the item_ship_recently layout, one row per entry with a single
 * view type. Each row shows the product name, the order quantity and the creation time. The list
 * comes from setPartnerOrderList and must be set before the RecyclerView asks for the item count.
 */
package com.velvovel.android.cactus.activity.manage.order_list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list.Info;

import java.util.List;

public class PartnerOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<Info> partnerOrderList;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent on each call and used only for inflation.
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ship_recently, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Keeps the bound entry on the holder so row code can reach it later.
        viewHolder.mItem = getItem(position);
        // Fields are formatted with %s, so a null value appears as the text "null".
        viewHolder.productNameText.setText(String.format("产品名称:%s", viewHolder.mItem.goodsName));
        viewHolder.productNumText.setText(String.format("订货数量:%s台", viewHolder.mItem.goodsNum));
        viewHolder.createTimeText.setText(viewHolder.mItem.createTime);

    }

    private Info getItem(int position) {
        return partnerOrderList.get(position);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if no list has been set yet.
        return partnerOrderList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_name_text)
        TextView productNameText;
        @BindView(R.id.product_num_text)
        TextView productNumText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;

        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

    }


    /**
     * Stores the caller's list reference and does not notify the adapter, so the caller has to
     * trigger a redraw.
     */
    public void setPartnerOrderList(List<Info> partnerOrderList) {
        this.partnerOrderList = partnerOrderList;
    }
}
