/*
 * Shows merchant Info records as rows of name, channel, channel number and creation time, and
 * reports a tapped row's record to an optional listener. The owner supplies the list through
 * setMerchants and the listener through setMerchantClickListener. Each bind reads the record at
 * the row's position and stores it in the holder for the click handler.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.inter.MerchantOnClickListener;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info}.
 */
public class MyMerchantRecyclerViewAdapter extends RecyclerView.Adapter<MyMerchantRecyclerViewAdapter.ViewHolder> {

    /**
     * Starts as an empty list so the item count is 0 before setMerchants is called.
     */
    private List<Info> merchants = new ArrayList<>();
    private MerchantOnClickListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_merchant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = merchants.get(position);
        // For example a chnlSn of "A1" is shown as "通道商编: A1".
        holder.chnlSnText.setText(String.format("通道商编: %s", holder.mItem.chnlSn));
        holder.chnlText.setText(holder.mItem.chnlTypeDesc);
        holder.merchantNameText.setText(holder.mItem.merchantName);
        holder.createTimeText.setText(holder.mItem.createTime);
        // A new listener replaces the old one on every bind and reads holder.mItem at click time,
        // so a recycled row reports the record it currently shows.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before a listener is set are ignored.
                if (mListener != null) {
                    mListener.onMerchantClickListener(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }


    public void setMerchantClickListener(MerchantOnClickListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;
        @BindView(R.id.chnl_text)
        TextView chnlText;
        @BindView(R.id.chnl_sn_text)
        TextView chnlSnText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Binds the annotated fields from the inflated row, so they are ready before the first
            // onBindViewHolder.
            ButterKnife.bind(this, mView);
        }
    }

    public void setMerchants(List<Info> merchants) {
        // The list is kept by reference and no change notification is sent here.
        this.merchants = merchants;
    }
}
