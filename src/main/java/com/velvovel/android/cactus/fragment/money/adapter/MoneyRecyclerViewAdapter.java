/*
 * Feeds a list of Product items into a RecyclerView. Each row is inflated from the
 * fragment_business layout, and ViewHolder binds the row's image view. On bind, Picasso loads the
 * product's imagePath into that view, and a click listener forwards the product and holder to the
 * fragment's listener. The adapter reads the list it was given directly, so the item count and
 * positions follow that list.
 */
package com.velvovel.android.cactus.fragment.money.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.fragment.money.MoneyFragment;
import com.velvovel.android.cactus.fragment.money.dao.Product;

import java.util.List;

public class MoneyRecyclerViewAdapter extends RecyclerView.Adapter<MoneyRecyclerViewAdapter.ViewHolder> {

    private final List<Product> mValues;

    private Context mContext;

    private final MoneyFragment.OnListFragmentInteractionListener mListener;

    public MoneyRecyclerViewAdapter(Context context, List<Product> items, MoneyFragment.OnListFragmentInteractionListener mListener) {
        mValues = items;
        this.mContext = context;
        this.mListener = mListener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_business, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder keeps the bound product so that the click listener below reports the item
        // this row currently shows, even after the holder is reused for another position.
        holder.mItem = mValues.get(position);

       System.out.println(holder.mItem.imagePath);

        // When no Context was passed in, image loading is skipped and a reused row keeps the image
        // it last showed. fit() scales the image to the view's measured size.
        if (null != mContext) {
            System.out.println( holder.mItem.imagePath );
            Picasso.with(mContext).load(holder.mItem.imagePath).fit().into(holder.productView);
        }

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onListFragmentInteraction(holder.mItem, holder);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;

        Product mItem;

        @BindView(R.id.product_view)
        AppCompatImageView productView;

        /**
         * ButterKnife.bind fills productView from the row view, so the holder is complete before
         * onBindViewHolder touches it.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

    }
}
