/*
 * Displays goods Info items as rows with an image, a name and a price, and forwards row clicks to
 * the listener supplied by StoreListFragment. The adapter keeps the caller's list object as given,
 * and the fragment edits that list through getmValues before calling notifyDataSetChanged.
 * onCreateViewHolder inflates item_store_list and ButterKnife binds its views into ViewHolder;
 * onBindViewHolder fills those views from the item at the position.
 */
package com.velvovel.android.cactus.fragment.store.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.fragment.store.StoreListFragment;
import com.velvovel.android.cactus.model.good.Info;

import java.text.DecimalFormat;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info} and makes a call to the
 * specified {@link StoreListFragment.OnStoreListFragmentInteractionListener}.
 */

public class MyStoreListRecyclerViewAdapter extends RecyclerView.Adapter<MyStoreListRecyclerViewAdapter.ViewHolder> {

    private final List<Info> mValues;
    private final StoreListFragment.OnStoreListFragmentInteractionListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder and used by Picasso in onBindViewHolder.
     * RecyclerView creates a holder before binding it, so this is set by the time it is used.
     */
    private Context mContext;

    public MyStoreListRecyclerViewAdapter(List<Info> items, StoreListFragment.OnStoreListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.productTextView.setText(holder.mItem.goodsName);
        // goodsPrice is a string parsed as a double, so "1234.5" shows as "1,234.50 元". A
        // non-numeric price makes Double.valueOf throw.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        holder.priceTextView.setText(String.format("%s 元", decimalFormat.format(Double.valueOf(holder.mItem.goodsPrice))));
        // An empty URL skips the image request. Otherwise the default goods image shows while the
        // image loads and again if loading fails.
        if (!holder.mItem.goodsBasicUrl.isEmpty()) {
            Picasso.with(mContext)
                    .load(holder.mItem.goodsBasicUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(holder.productImage);
        }

        // The listener reads holder.mItem when the click happens, so it gets the item last bound
        // to this holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onStoreListFragmentInteraction(holder.mItem, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        @BindView(R.id.product_image_view)
        ImageView productImage;
        @BindView(R.id.item_name_text)
        TextView productTextView;
        @BindView(R.id.item_price_text)
        TextView priceTextView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * Returns the live backing list itself, so changes made through it appear after a notify call.
     */
    public List<Info> getmValues() {
        return mValues;
    }
}
