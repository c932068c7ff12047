/*
 * Lists merchant applications in a RecyclerView and opens a detail screen for the tapped one. The
 * adapter is typed to its own ViewHolder, so binding needs no cast. The Context from the
 * constructor is kept to start MerchantApplicationDetailActivity, carrying the tapped record as an
 * intent extra. Binding shows the name, the type with a trailing colon, the mobile number after a
 * fixed label, and the status description.
 */
package com.velvovel.android.cactus.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.MerchantApplicationDetailActivity;
import com.velvovel.android.cactus.model.merchantapplication.Info;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info}.
 */
public class MerchantApplicationRecyclerViewAdapter extends RecyclerView.Adapter<MerchantApplicationRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference without a copy; getmValues hands out this same list.
     */
    private final List<Info> mValues;

    private Context mContext;

    /**
     * This context, not the parent's, starts the detail activity on a row click, so it must be
     * able to start activities.
     */
    public MerchantApplicationRecyclerViewAdapter(Context context, List<Info> items) {
        mValues = items;
        mContext = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mechant_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.merchantNameText.setText(holder.mItem.name);

        holder.applicationTypeText.setText(String.format("%s: ", holder.mItem.typeDesc));

        // The label is fixed text in the format string, placed before the mobile value.
        holder.mobileText.setText(String.format("手机号: %s", holder.mItem.mobile));
        holder.statusText.setText(holder.mItem.statusDesc);



        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record travels under the key "merchant_application", so Info must be a type
                // putExtra accepts, and the detail screen must read the same key.
                // FLAG_ACTIVITY_CLEAR_TOP closes the activities above the detail activity if it is
                // already in the task, rather than stacking another copy.
                Intent intent = new Intent(mContext, MerchantApplicationDetailActivity.class);
                intent.putExtra("merchant_application", holder.mItem);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public List<Info> getmValues() {
        return mValues;
    }

    /**
     * Holds the row root, its four text views filled by ButterKnife, and the record last bound so
     * the click handler can read it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;

        @BindView(R.id.application_type)
        TextView applicationTypeText;

        @BindView(R.id.mobile_text)
        TextView mobileText;

        @BindView(R.id.status_text)
        TextView statusText;

        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }

    }
}
