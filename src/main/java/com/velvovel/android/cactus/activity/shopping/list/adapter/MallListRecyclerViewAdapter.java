/*
 * Renders purchase orders as RecyclerView rows. setData supplies the Info list and
 * setOnEditListener supplies the callback; both must be set before the list is drawn, since
 * getItemCount and the click lambdas read them. onBindViewHolder fills in the name, formatted
 * price, image, order number and totals. It then picks the status label, and which of the two
 * buttons to show, from the pay, send and receive status strings. Every click hands the holder
 * back to the listener, which reads the bound order from mItem.
 */
package com.velvovel.android.cactus.activity.shopping.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.shopping.list.callback.MallListItemClickListener;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;

import java.text.DecimalFormat;
import java.util.List;

public class MallListRecyclerViewAdapter extends RecyclerView.Adapter<MallListRecyclerViewAdapter.ViewHolder> {

    private List<Info> mValues;

    private MallListItemClickListener mListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Context is captured from the parent on each inflate, and attachToRoot false lets the
        // RecyclerView attach the row itself.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, viewGroup, false);
        return new ViewHolder(view);
    }

    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull MallListRecyclerViewAdapter.ViewHolder holder, int position) {
        // The holder keeps the current Info so the click callbacks can tell which order was
        // tapped.
        holder.mItem = mValues.get(position);

        //item name
        holder.itemNameText.setText(holder.mItem.goodsName);
        //item price
        DecimalFormat df = new DecimalFormat("#,##0.00");
        // The price string goes through Double.valueOf, so a non-numeric value throws; "1234.5"
        // shows as "1,234.50 元".
        holder.itemPriceText.setText(String.format("%s 元", df.format(Double.valueOf(holder.mItem.goodsPrice))));
        //item image view
        if (!holder.mItem.goodsPicUrl.isEmpty()) {
            Picasso.get()
                    .load(holder.mItem.goodsPicUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(holder.productImageView);
        } else {
            // When the URL is empty no load starts, and cancelling stops a pending load from a
            // recycled row from later overwriting the default image.
            Picasso.get().cancelRequest(holder.productImageView);
            holder.productImageView.setImageResource(R.mipmap.default_good_bg);
        }

        //order id
        holder.orderIdText.setText(String.format("订单号: %s", holder.mItem.orderNo));

        //status id
        String payStatus = holder.mItem.payStatus;
        String sendStatus = holder.mItem.sendStatus;
        String receiveStatus = holder.mItem.receiveStatus;

        // Status strings map to states. All "0", or pay "1" with nothing sent, means awaiting
        // payment. Pay "2" alone means awaiting shipment; adding send "1" means awaiting receipt;
        // adding receive "1" means received. Any other combination clears the label and hides both
        // buttons. A null status string throws here.
        if (payStatus.equals("0") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            //未付款
            holder.orderStatusText.setText("待付款");
            holder.materialButton.setText("重新购买");
            holder.materialButton.setOnClickListener(v -> mListener.onReOrderButtonClick(holder));
            // Every branch sets both buttons' visibility because rows are recycled, and a VISIBLE
            // left over from the previous order would otherwise remain.
            holder.materialButton.setVisibility(View.VISIBLE);

            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(v -> mListener.onDeleteButtonClick(holder));
        } else if (payStatus.equals("1") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            holder.orderStatusText.setText("待付款");
            holder.materialButton.setText("重新购买");
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(v -> mListener.onDeleteButtonClick(holder));
            holder.materialButton.setOnClickListener(v -> mListener.onReOrderButtonClick(holder));
            holder.materialButton.setVisibility(View.VISIBLE);
        } else if (payStatus.equals("2") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            //付款成功
            holder.orderStatusText.setText("待发货");
            holder.materialButton.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
        } else if (payStatus.equals("2") && sendStatus.equals("1") && receiveStatus.equals("0")) {
            //已发货
            holder.orderStatusText.setText("待收货");
            // In this state the same button confirms receipt instead of reordering.
            holder.materialButton.setText("确认收货");
            holder.closeButton.setVisibility(View.GONE);
            holder.materialButton.setOnClickListener(v -> mListener.onConfirmOrderClick(holder));
            holder.materialButton.setVisibility(View.VISIBLE);
        } else if (payStatus.equals("2") && sendStatus.equals("1") && receiveStatus.equals("1")) {
            //已收货
            holder.orderStatusText.setText("已收货");
            holder.materialButton.setVisibility(View.GONE);

            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(v -> mListener.onDeleteButtonClick(holder));
        } else {
            holder.orderStatusText.setText("");
            holder.materialButton.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);
        }

        //order click listener
        holder.mView.setOnClickListener(v -> mListener.onOrderDetailClick(holder));

        //item count
        holder.orderAmtDesc.setText(String.format("共 %s 件，合计 %s", holder.mItem.goodsNum, holder.mItem.orderAmt));
    }

    @Override
    public int getItemCount() {
        // mValues must already be set through setData.
        return mValues.size();
    }

    public void setData(List<Info> mValues) {
        // Keeps the caller's list reference, so later changes to that list show up on the next
        // bind.
        this.mValues = mValues;
    }

    public void setOnEditListener(MallListItemClickListener listener) {
        this.mListener = listener;
    }

    /*--------------------------------------------------------------------------------------------*
     * Inner class                                                                                *  
     *--------------------------------------------------------------------------------------------*/
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_id_text)
        TextView orderIdText;
        @BindView(R.id.order_status_text)
        TextView orderStatusText;
        @BindView(R.id.product_image_view)
        ImageView productImageView;
        @BindView(R.id.item_name_text)
        TextView itemNameText;
        @BindView(R.id.item_price_text)
        TextView itemPriceText;
        @BindView(R.id.order_amt_desc)
        TextView orderAmtDesc;
        @BindView(R.id.edit_btn)
        MaterialButton materialButton;
        @BindView(R.id.close_btn)
        MaterialButton closeButton;

        /**
         * Root view of the row, used for the whole-row click.
         */
        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Binding in the constructor means every widget field is set before onBindViewHolder
            // touches it.
            ButterKnife.bind(this, mView);
        }
    }


}
