/*
 * Shows partner Info records as rows with an optional name, mobile number, avatar and an
 * authentication-status chip, and passes a tapped row's record to an optional listener. Records
 * come from setValues and the listener from setPartnerOnClickListener. The context captured when
 * rows are created is reused while binding for drawables and colors. Each bind stores the row's
 * record in the holder, and the click handler reads it from there.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.inter.PartnerOnClickListener;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info}.
 */
public class PartnerRecyclerViewAdapter extends RecyclerView.Adapter<PartnerRecyclerViewAdapter.ViewHolder> {

    /**
     * Null until setValues is called; items are read by position on each bind.
     */
    private List<Info> mValues;
    private PartnerOnClickListener mListener;
    /**
     * Taken from the parent when a row is created; binding always follows the creation of that
     * holder, so it is set by the time onBindViewHolder uses it.
     */
    private Context mContext;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partner_list, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    public void setPartnerOnClickListener(PartnerOnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // An empty name hides the view entirely, so such rows show only the mobile line.
        if (!holder.mItem.sonName.isEmpty()) {
            holder.mUserNameText.setVisibility(View.VISIBLE);
            holder.mUserNameText.setText(holder.mItem.sonName);
        } else {
            holder.mUserNameText.setVisibility(View.GONE);
        }

        holder.mUserMobile.setText(holder.mItem.sonMobile);

        // Picasso shows the default avatar while loading and again if the load fails.
        if (!holder.mItem.sonHeadUrl.isEmpty()) {
            Picasso.get()
                    .load(holder.mItem.sonHeadUrl)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(holder.mProfileImage);
        } else {
            // Cancelling first matters for recycled rows: a load started for an earlier record
            // could otherwise finish later and replace the default avatar.
            Picasso.get().cancelRequest(holder.mProfileImage);
            holder.mProfileImage.setImageDrawable(mContext.getDrawable(R.mipmap.default_avatar_bg));
        }

        // For example the status "未审核" gets the accent text color and any other status gets the
        // primary color; both keep a white chip background.
        if (holder.mItem.sonAuthStatusDesc.equals("未审核")) {
            holder.mChip.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.mChip.setChipBackgroundColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        } else {
            holder.mChip.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.mChip.setChipBackgroundColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        }
        holder.mChip.setText(holder.mItem.sonAuthStatusDesc);

        // Reads holder.mItem at tap time, so the callback gets the record the row shows now.
        holder.mView.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onClickListener(holder.mItem);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setValues(List<Info> values) {
        this.mValues = values;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_name_text)
        TextView mUserNameText;
        @BindView(R.id.user_mobile_text)
        TextView mUserMobile;
        @BindView(R.id.profile_image)
        ImageView mProfileImage;
        @BindView(R.id.verified_chip)
        Chip mChip;
        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fields are bound once per holder and reused across every later bind.
            ButterKnife.bind(this, mView);
        }

    }

}
