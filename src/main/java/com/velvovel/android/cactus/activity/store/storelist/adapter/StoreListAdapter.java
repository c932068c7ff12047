/*
 * Shows a list of Info goods as rows. Each row gets the goods name, a price with thousands
 * grouping and two decimals followed by "元", and an image loaded by Picasso with a default
 * picture. A tap on a row passes the bound Info to the StoreItemClickListener. setDataList only
 * swaps the list reference, so RecyclerView shows new data only after a notify call.
 */
package com.velvovel.android.cactus.activity.store.storelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.store.storelist.callback.StoreItemClickListener;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 机具商品列表适配器
 */
public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    private Context mContext;
    private List<Info> mValues;//值
    private StoreItemClickListener onClickListener;//响应

    public StoreListAdapter() {

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The context is taken from the parent so the inflater and Picasso use the hosting screen.
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_list, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (mValues != null) {

            holder.mItem = mValues.get(position);

            //商品名
            holder.productTextView.setText(holder.mItem.goodsName);

            //商品价格
            DecimalFormat numberFormat = new DecimalFormat("#,##0.00");                     //格式化输出
            // A price of 1234.5 is shown as "1,234.50 元", and 0 is shown as "0.00 元".
            holder.priceTextView.setText(String.format("%s 元", numberFormat.format(Double.valueOf(holder.mItem.goodsPrice))));

            //图片
            if (!holder.mItem.goodsBasicUrl.isEmpty()) {

                // The default picture shows while the image loads and also replaces it if the load
                // fails.
                Picasso.get()
                        .load(holder.mItem.goodsBasicUrl)
                        .placeholder(R.mipmap.default_good_bg)
                        .error(R.mipmap.default_good_bg)
                        .into(holder.productImage);
            } else {
                // Cancelling stops an earlier load on this recycled row from replacing the default
                // picture later.
                Picasso.get().cancelRequest(holder.productImage);
                holder.productImage.setImageResource(R.mipmap.default_good_bg);
            }


            // 点击事件
            holder.mView.setOnClickListener(view -> {

                // The listener and mItem are read at tap time, so a listener set after binding
                // still receives the item the row currently shows.
                if (onClickListener != null) {

                    onClickListener.onStoreItemClick(holder.mItem);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for a position without
        // data.
        return mValues == null ? 0 : mValues.size();
    }


    public List<Info> getDataList() {
        return this.mValues;
    }


    public void setDataList(List<Info> list) {
        this.mValues = list;
    }


    // 点击事件
    public void setOnClickListener(StoreItemClickListener listener) {

        this.onClickListener = listener;
    }


    /**
     * mView is the whole row and serves as the tap target; mItem holds the Info last bound to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public Info mItem;

        @BindView(R.id.product_image_view)
        ImageView productImage;

        @BindView(R.id.item_name_text)
        TextView productTextView;

        @BindView(R.id.item_price_text)
        TextView priceTextView;

        public ViewHolder(View view) {
            super(view);

            mView = view;
            // This fills the three @BindView fields from the row.
            ButterKnife.bind(this, mView);
        }
    }
}
