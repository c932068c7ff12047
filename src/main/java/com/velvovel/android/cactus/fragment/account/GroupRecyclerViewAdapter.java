/*
 * Shows each Info as a row with name, mobile, avatar and a status chip, and reports row clicks to
 * the listener. The list passed in is stored as given, so the owning fragment fills and clears it
 * through getmValues and then calls notifyDataSetChanged. Because rows are recycled,
 * onBindViewHolder sets every visual property on each call and restores the chip's original colors
 * captured in ViewHolder.
 */
package com.velvovel.android.cactus.fragment.account;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.chip.Chip;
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
import com.velvovel.android.cactus.model.group.Info;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info} and makes a call to the
 * specified {@link GroupFragment.OnGroupListFragmentInteractionListener}.
 */
public class GroupRecyclerViewAdapter extends RecyclerView.Adapter<GroupRecyclerViewAdapter.ViewHolder> {

    private final List<Info> mValues;
    private final GroupFragment.OnGroupListFragmentInteractionListener mListener;

    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView calls before any bind;
     * onBindViewHolder uses it for Picasso and for resources.
     */
    private Context mContext;

    public GroupRecyclerViewAdapter(List<Info> items, GroupFragment.OnGroupListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_group, parent, false);
        mContext = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // sonName, sonHeadUrl and sonAuthStatusDesc must be non-null, since isEmpty and equals are
        // called on them directly.
        if(!holder.mItem.sonName.isEmpty()){
            holder.mUserNameText.setVisibility(View.VISIBLE);
            holder.mUserNameText.setText(holder.mItem.sonName);
        }else {
            holder.mUserNameText.setVisibility(View.GONE);
        }
        holder.mUserMobile.setText(holder.mItem.sonMobile);
        if(!holder.mItem.sonHeadUrl.isEmpty()){
            Picasso.with(mContext)
                    .load(holder.mItem.sonHeadUrl)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(holder.mProfileImage);
        }else {
            // Cancelling first stops an earlier load into this recycled ImageView from later
            // replacing the default avatar.
            Picasso.with(mContext).cancelRequest(holder.mProfileImage);
            holder.mProfileImage.setImageDrawable(mContext.getDrawable(R.mipmap.default_avatar_bg));
        }
        // The one status matched here gets accent text on the chip's original background. Every
        // other status gets the original text colors on colorPrimaryDark, so each branch resets
        // what the other one changed.
        if(holder.mItem.sonAuthStatusDesc.equals("未审核")){
            holder.mChip.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            holder.mChip.setChipBackgroundColor(holder.mChipDefaultBackground);
        }else {
            holder.mChip.setTextColor(holder.mChipDefaultTextColors);
            holder.mChip.setChipBackgroundColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorPrimaryDark)));
        }
        holder.mChip.setText(holder.mItem.sonAuthStatusDesc);
        // The listener reads holder.mItem when the click happens, so it reports the item bound to
        // the row at that moment.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onGroupListFragmentInteraction(holder.mItem);
                }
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


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public Info mItem;

        @BindView(R.id.user_name_text)
        TextView mUserNameText;

        @BindView(R.id.user_mobile_text)
        TextView mUserMobile;

        @BindView(R.id.profile_image)
        ImageView mProfileImage;

        @BindView(R.id.verified_chip)
        Chip mChip;

        /**
         * Captured once from the newly inflated chip, before any bind changes it, so
         * onBindViewHolder can restore these colors on reuse.
         */
        final ColorStateList mChipDefaultTextColors;
        final ColorStateList mChipDefaultBackground;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
            mChipDefaultTextColors = mChip.getTextColors();
            mChipDefaultBackground = mChip.getChipBackgroundColor();
        }
    }
}
