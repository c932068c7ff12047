/*
 * Binds a list of Info records to rows of item_mechant_application and forwards row taps to one
 * MerchantApplicationItemListener. The caller supplies both the list and the listener through
 * setters. The adapter keeps the list reference it is given and reads it on every count and bind.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.list.callback.MerchantApplicationItemListener;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;

import java.util.List;

public class MerchantApplicationRecyclerViewAdapter extends RecyclerView.Adapter<MerchantApplicationRecyclerViewAdapter.ViewHolder> {

    private List<Info> mValueData;

    private MerchantApplicationItemListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mechant_application, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //绑定item的数据
        holder.mItem = mValueData.get(position);
        holder.merchantNameText.setText(holder.mItem.name);
        // String.format prints a null typeDesc or mobile as the text null. For example, typeDesc
        // "Personal" shows as "Personal: ".
        holder.applicationTypeText.setText(String.format("%s: ", holder.mItem.typeDesc));
        holder.mobileText.setText(String.format("手机号: %s", holder.mItem.mobile));
        holder.statusText.setText(holder.mItem.statusDesc);

        // The listener is replaced on every bind and reads holder.mItem only when tapped, so a
        // recycled row reports the item it was last bound to.
        holder.mView.setOnClickListener(view -> {
            mListener.setMerchantApplicationItemListener(holder.mItem);
        });
    }

    @Override
    public int getItemCount() {
        return mValueData.size();
    }

    public void setValueData(List<Info> value) {
        mValueData = value;
    }

    public void setMerchantApplicationItemListener(MerchantApplicationItemListener listener) {
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;

        public Info mItem;

        @BindView(R.id.application_type)
        TextView applicationTypeText;

        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;

        @BindView(R.id.mobile_text)
        TextView mobileText;

        @BindView(R.id.status_text)
        TextView statusText;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Runs after mView is assigned because the @BindView fields are looked up inside that
            // view.
            ButterKnife.bind(this, mView);
        }
    }
}
