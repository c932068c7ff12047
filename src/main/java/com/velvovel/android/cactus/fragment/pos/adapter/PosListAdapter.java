/*
 * Turns the shared list of terminal records into rows built from item_pos_list, with one
 * ViewHolder per row. The list is held by reference, so rows that the fragment adds or clears
 * through getmValues appear once the fragment calls notifyDataSetChanged. Binding reads each
 * record's model, bind status, active status text, merchant and isSelected flag. Every conditional
 * view is set for both of its states, because holders are reused for other rows.
 */
package com.velvovel.android.cactus.fragment.pos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.EasyAdapter;
import com.velvovel.android.cactus.fragment.pos.PosListFragment;
import com.velvovel.android.cactus.model.pos.Info;
import com.velvovel.android.cactus.util.OakLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info}
 */
public class PosListAdapter extends EasyAdapter<RecyclerView.ViewHolder> {

    /**
     * The list passed to the constructor, kept as it is; getItemCount and getItem read it
     * directly.
     */
    private List<Info> posList;
    private PosListFragment.OnPosListFragmentInteractionListener listener;
    private Context mContext;
    private Map<Integer, ViewHolder> mItems;
    private int state;

    public PosListAdapter(List<Info> items, PosListFragment.OnPosListFragmentInteractionListener listener) {
        posList = items;
        this.listener = listener;
        mItems = new HashMap<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is cached here and used during binding for colors and drawables;
        // RecyclerView creates a holder before binding it, so the context is set by then.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_pos_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void whenBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OakLog.d(position + "");
        viewHolder.mItem = getItem(position);

        viewHolder.posBrandText.setText(viewHolder.mItem.chnlTypeDesc);
        // The model text is hidden when posModel is empty; posModel must be non-null, since
        // isEmpty is called on it.
        if (viewHolder.mItem.posModel.isEmpty()) {
            viewHolder.posModelText.setVisibility(View.GONE);
        } else {
            viewHolder.posModelText.setVisibility(View.VISIBLE);
            viewHolder.posModelText.setText(viewHolder.mItem.posModel);
        }

        viewHolder.posSnText.setText(String.format("机具编号: %s", viewHolder.mItem.posSn));
        String posBindStatus = viewHolder.mItem.posBindStatus;
        viewHolder.posStatusText.setText(viewHolder.mItem.posActiveStatusDesc);
        // Bind status "0" greys the status text and hides the merchant line; any other value shows
        // the merchant name and uses dark status text.
        if (posBindStatus.equals("0")) {
            viewHolder.merchantNameText.setVisibility(View.GONE);
            viewHolder.posStatusText.setTextColor(Color.parseColor("#999999"));
        } else {
            viewHolder.posStatusText.setTextColor(mContext.getResources().getColor(R.color.textColorDark));
            viewHolder.merchantNameText.setVisibility(View.VISIBLE);

            viewHolder.merchantNameText.setText(String.format("商户:%s", viewHolder.mItem.merchantName));
        }
        // The check mark follows isSelected, which the fragment sets in multi-select; when a row
        // is unselected the drawable is cleared as well as hidden.
        if (viewHolder.mItem.isSelected) {
            viewHolder.checkBox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.baseline_check_black_24));
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setImageDrawable(null);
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
     * Returns the live list rather than a copy, so changes the caller makes are changes to the
     * adapter's data.
     */
    public List<Info> getmValues() {
        return posList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public Info mItem;
        @BindView(R.id.pos_sn_text)
        TextView posSnText;

        @BindView(R.id.pos_brand_text)
        TextView posBrandText;

        @BindView(R.id.pos_model_text)
        TextView posModelText;

        @BindView(R.id.pos_status_text)
        TextView posStatusText;

        @BindView(R.id.checkbox)
        public ImageView checkBox;

        @BindView(R.id.merchant_name_text)
        TextView merchantNameText;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields from the item view; they are non-null from here until
            // they are unbound.
            ButterKnife.bind(this, mView);
        }
    }
}
