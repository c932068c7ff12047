/*
 * Shows a list of address records in a RecyclerView and reports taps back to the caller.
 * onCreateViewHolder inflates the address item layout, and onBindViewHolder fills that holder from
 * the list entry at its position. The province, city and street parts are joined into one line,
 * and the default chip is shown only for the entry flagged as default. The list passed to the
 * constructor is held by reference, so item count and binding follow its current contents.
 */
package com.velvovel.android.cactus.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.chip.Chip;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.model.address.Info;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Info> addressList;
    private OnViewHolderClick listener;
    private Context mContext;

    /**
     * Implemented by the hosting screen to receive the address whose row was tapped.
     */
    public interface OnViewHolderClick {
        void setOnClick(Info selectedItem);
    }

    public AddressListAdapter(List<Info> paymentList, OnViewHolderClick listener) {
        this.addressList = paymentList;
        this.listener = listener;
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false);
        final AddressListAdapter.ViewHolder viewHolder = new AddressListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        holder.mItem = getItem(position);
        holder.nameText.setText(holder.mItem.accountName);
        // Joins the three parts with single spaces, e.g. province "A", city "B" and address "Road
        // 12" give "A B Road 12"; a null part prints as "null".
        holder.addressText.setText(String.format("%s %s %s",holder.mItem.provDesc, holder.mItem.cityDesc, holder.mItem.address));
        holder.mobileText.setText(holder.mItem.mobile);
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows rather than the one it was first bound to.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnClick(holder.mItem);
            }
        });
        // Only the exact string "1" marks the default address. Any other value hides the chip with
        // GONE, so it takes no space. The else branch is needed because a recycled row could
        // otherwise keep a chip from its previous item.
        if (holder.mItem.defaultFlag.equals("1")) {
            holder.defaultChip.setVisibility(View.VISIBLE);
        } else {
            holder.defaultChip.setVisibility(View.GONE);
        }
    }

    private Info getItem(int pos) {
        return addressList.get(pos);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }


    /**
     * Holds the row root, the item last bound to it, and its child views, which ButterKnife fills
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public final View mView;
        public Info mItem;

        @BindView(R.id.name_text)
        TextView nameText;

        @BindView(R.id.mobile_text)
        TextView mobileText;

        @BindView(R.id.address_text)
        TextView addressText;

        @BindView(R.id.default_chip)
        Chip defaultChip;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            ButterKnife.bind(this, mView);
        }
    }
}
