/*
 * RecyclerView adapter that shows each Info as a row with a name, a mobile number, a one-line
 * address and a default chip, and passes row taps to one registered OnViewHolderClick. The list
 * given to the constructor is kept by reference, so its owner changes the data and the item count
 * is read straight from it.
 */
package com.velvovel.android.cactus.activity.address.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Info> addressList;
    private OnViewHolderClick listener;
    private Context mContext;

    public AddressListAdapter(List<Info> items) {
        addressList = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself, and the parent is
        // passed only for its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.mItem = getItem(position);

        viewHolder.nameText.setText(viewHolder.mItem.accountName);
        // Joins province, city and street with single spaces: for example, prov A, city B and
        // address 12 Road give A B 12 Road.
        viewHolder.addressText.setText(String.format("%s %s %s", viewHolder.mItem.provDesc, viewHolder.mItem.cityDesc, viewHolder.mItem.address));
        viewHolder.mobileText.setText(viewHolder.mItem.mobile);
        // The tap reads mItem when it fires, so a recycled holder reports the item it was bound to
        // last, and a listener must be set before any row is tapped.
        viewHolder.mView.setOnClickListener(view -> listener.setOnClick(viewHolder.mItem));

        // Both branches set visibility because holders are reused, and only the exact string 1
        // shows the chip.
        if (viewHolder.mItem.defaultFlag.equals("1")) {
            viewHolder.defaultChip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.defaultChip.setVisibility(View.GONE);
        }
    }

    public void setAddressClickListener(OnViewHolderClick listener) {
        this.listener = listener;
    }

    public interface OnViewHolderClick {
        void setOnClick(Info address);
    }

    private Info getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }
}
