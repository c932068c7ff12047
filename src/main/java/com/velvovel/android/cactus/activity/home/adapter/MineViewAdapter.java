/*
 * Shows settings rows in a RecyclerView, pairing each row with an icon chosen by its position and
 * reporting taps through a MineItemClickCallback. onCreateViewHolder inflates a row and records
 * its Context; onBindViewHolder fills in the text, icon, optional chip and one of two divider
 * styles. setItemClickListener may be called at any time, because the listener is read only when a
 * row is tapped.
 */
package com.velvovel.android.cactus.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.adapter.callback.MineItemClickCallback;
import com.velvovel.android.cactus.activity.home.data.bean.setting.Setting;

import java.util.List;

public class MineViewAdapter extends RecyclerView.Adapter<MineViewAdapter.ViewHolder> {

    /**
     * Captured from an inflated row and reused for resources in onBindViewHolder, which
     * RecyclerView only calls after a holder has been created.
     */
    private Context mContext;
    private final List<Setting> mValues;
    private MineItemClickCallback mListener;
    /**
     * Indexed by adapter position, so entry n is the icon of the nth setting; the settings list
     * and this array must stay in the same order, with at most ten rows.
     */
    private final int[] icons = new int[]{
            R.mipmap.ic_my_profile,
            R.mipmap.ic_verify_mine,
            R.mipmap.ic_wallet_mine,
            R.mipmap.ic_cashdraw,
            R.mipmap.ic_orderlist,
            R.mipmap.ic_address,
            R.mipmap.icon_bank_card,
            R.mipmap.auth_icon,
            R.mipmap.ic_kefu,
            R.mipmap.ic_setting
    };

    public MineViewAdapter(List<Setting> items) {
        mValues = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_mine, parent, false);
        mContext = view.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mTitleText.setText(mValues.get(position).title);
        Drawable drawable = mContext.getResources().getDrawable(icons[position]);
        holder.mImage.setImageDrawable(drawable);

        // 认证chip显示处理
        if (position == 1) {
            String desc = mValues.get(position).desc;
            holder.mChip.setText(desc);
            holder.mChip.setVisibility(View.VISIBLE);
        } else {
            holder.mChip.setVisibility(View.GONE);
        }

        // Rows 4, 8 and 9 swap the line divider for a blank gap; both views are set on every bind
        // because holders are reused across positions.
        if (position == 4 || position == 8 || position == 9) {
            holder.dividerView.setVisibility(View.GONE);
            holder.blankDivider.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.blankDivider.setVisibility(View.GONE);
        }


        // The lambda reads holder.mItem and mListener at tap time, so a rebound holder reports its
        // current setting.
        holder.mView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(holder.mItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public void setItemClickListener(MineItemClickCallback callback) {
        mListener = callback;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View mView;

        @BindView(R.id.setting_title_text)
        TextView mTitleText;

        @BindView(R.id.mine_item_imageview)
        ImageView mImage;

        @BindView(R.id.verified_chip)
        Chip mChip;

        @BindView(R.id.divider_view)
        View dividerView;

        @BindView(R.id.blank_divider)
        View blankDivider;

        private Setting mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

    }
}
