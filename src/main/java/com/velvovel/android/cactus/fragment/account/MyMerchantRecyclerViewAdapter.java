/*
 * Adapts a list of merchant Info items to RecyclerView rows. Each row is inflated from
 * fragment_merchant and its views are bound in the ViewHolder constructor; onBindViewHolder then
 * writes the channel serial, channel description, merchant name and creation time of the item at
 * that position. The list is stored by reference, not copied, and getmValues returns that same
 * object, so callers that add to it or clear it through that getter must call notifyDataSetChanged
 * themselves, as MerchantFragment does.
 */
package com.velvovel.android.cactus.fragment.account;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.model.merchant.Info;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info}.
 */
public class MyMerchantRecyclerViewAdapter extends RecyclerView.Adapter<MyMerchantRecyclerViewAdapter.ViewHolder> {

    private final List<Info> mValues;
    private final MerchantFragment.OnMerchantListFragmentInteractionListener mListener;

    public MyMerchantRecyclerViewAdapter(List<Info> items, MerchantFragment.OnMerchantListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_merchant, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // mItem is reassigned on every bind because holders are reused for different positions.
        holder.mItem = mValues.get(position);
        holder.chnlSnText.setText(String.format("通道商编: %s", holder.mItem.chnlSn));
        holder.chnlText.setText(holder.mItem.chnlTypeDesc);
        holder.merchantNameText.setText(holder.mItem.merchantName);
        holder.createTimeText.setText(holder.mItem.createTime);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public List<Info> getmValues() {
        return mValues;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;
        @BindView(R.id.chnl_text)
        TextView chnlText;
        @BindView(R.id.chnl_sn_text)
        TextView chnlSnText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Binding in the constructor means the view lookups happen once per holder, not on
            // every bind.
            ButterKnife.bind(this, mView);
        }
    }
}
