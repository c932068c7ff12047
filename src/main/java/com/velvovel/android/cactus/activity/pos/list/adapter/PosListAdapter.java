/*
 * Shows a list of Info records in a RecyclerView, one row per record, with an optional checkmark
 * in multi-select mode. setPosListData supplies the list, and getItemCount and whenBindViewHolder
 * read it by position. onCreateViewHolder inflates a row and also captures the Context that
 * binding later uses for colors and drawables, so a holder must be created before any bind call.
 * Whether a row shows a checkmark depends on getSelectMode from the base class and on each item's
 * own selection flags.
 */
package com.velvovel.android.cactus.activity.pos.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;

import java.util.List;

public class PosListAdapter extends EasyAdapter<RecyclerView.ViewHolder> {

    /**
     * This field is held by reference, not copied. It stays null until setPosListData is called,
     * and getItemCount and getItem both dereference it.
     */
    private List<Info> posList;
    private Context mContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is stored in a field because whenBindViewHolder receives only a holder and a
        // position but still needs resources for colors and drawables.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pos_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void whenBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mItem = getItem(position);
        SelectMode selectMode = getSelectMode();

        viewHolder.posBrandText.setText(viewHolder.mItem.chnlTypeDesc);
        // posModel must be non-null. An empty model hides the line with GONE, so it takes no space
        // instead of showing a blank row.
        if (viewHolder.mItem.posModel.isEmpty()) {
            viewHolder.posModelText.setVisibility(View.GONE);
        } else {
            viewHolder.posModelText.setVisibility(View.VISIBLE);
            viewHolder.posModelText.setText(viewHolder.mItem.posModel);
        }
        viewHolder.posSnText.setText(String.format("机具编号: %s", viewHolder.mItem.posSn));

        String posBindStatus = viewHolder.mItem.posBindStatus;
        viewHolder.posStatusText.setText(viewHolder.mItem.posActiveStatusDesc);
        // Only the exact string "0" takes the dimmed branch with no merchant line. Any other
        // value, including an empty one, shows the merchant name in the dark text color.
        if (posBindStatus.equals("0")) {
            viewHolder.merchantNameText.setVisibility(View.GONE);
            viewHolder.posStatusText.setTextColor(Color.parseColor("#999999"));
        } else {
            viewHolder.posStatusText.setTextColor(mContext.getResources().getColor(R.color.textColorDark));
            viewHolder.merchantNameText.setVisibility(View.VISIBLE);
            viewHolder.merchantNameText.setText(String.format("商户:%s", viewHolder.mItem.merchantName));
        }

        if (selectMode == SelectMode.MULTI_SELECT && viewHolder.mItem.selectedAble && !viewHolder.mItem.isSelected) {
            viewHolder.checkBox.setVisibility(View.INVISIBLE);
        } else if (selectMode == SelectMode.MULTI_SELECT && !viewHolder.mItem.selectedAble && !viewHolder.mItem.isSelected) {
            viewHolder.checkBox.setVisibility(View.GONE);
        }

        // This block decides the final checkbox state. The checkbox is visible with a check
        // drawable only in multi-select mode when the item is both selected and selectable; in
        // every other case it ends up GONE.
        if (selectMode == SelectMode.MULTI_SELECT && viewHolder.mItem.isSelected && viewHolder.mItem.selectedAble) {
            viewHolder.checkBox.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.baseline_check_black_24));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
    }

    private Info getItem(int position) {
        return posList.get(position);
    }

    @Override
    public int getItemCount() {
        return posList.size();
    }

    /**
     * This replaces the list reference only. Nothing here refreshes the RecyclerView, so the
     * caller must notify the adapter afterwards for the rows to change.
     */
    public void setPosListData(List<Info> posList) {
        this.posList = posList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pos_sn_text)
        TextView posSnText;
        @BindView(R.id.pos_brand_text)
        TextView posBrandText;
        @BindView(R.id.pos_model_text)
        TextView posModelText;
        @BindView(R.id.pos_status_text)
        TextView posStatusText;
        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;
        @BindView(R.id.checkbox)
        ImageView checkBox;

        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            ButterKnife.bind(this, mView);
        }
    }
}
