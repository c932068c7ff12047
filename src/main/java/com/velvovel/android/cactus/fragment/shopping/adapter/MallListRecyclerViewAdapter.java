/*
 * Binds order Info items to rows of item_order_list. Each row's status text and its two buttons
 * are chosen from the item's pay, send and receive status triple. Buttons and row clicks forward
 * to the fragment's listener with a TYPE_* code and an EditResultCallback. On success, that
 * callback hides the button and, for close or confirm, removes the item from the list. The list is
 * the same instance the fragment fills while paging, and the fragment reads it through getmValues.
 */
package com.velvovel.android.cactus.fragment.shopping.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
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
import com.velvovel.android.cactus.fragment.shopping.EditResultCallback;
import com.velvovel.android.cactus.fragment.shopping.MallListFragment;
import com.velvovel.android.cactus.model.mall.Info;

import java.text.DecimalFormat;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Info} and makes a call to the
 * specified {@link MallListFragment.MallListFragmentInteractionListener}.

 */
public class MallListRecyclerViewAdapter extends RecyclerView.Adapter<MallListRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference itself, so changes made through getmValues appear after
     * notifyDataSetChanged.
     */
    private final List<Info> mValues;
    private final MallListFragment.MallListFragmentInteractionListener mListener;
    /**
     * Taken from the parent in onCreateViewHolder and used for Picasso in onBindViewHolder, so
     * binding depends on a holder having been created first.
     */
    private Context mContext;

    public MallListRecyclerViewAdapter(List<Info> items, MallListFragment.MallListFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.itemNameText.setText(holder.mItem.goodsName);
        // The pattern forces grouping and two decimals; for example, goodsPrice "1234.5" is shown
        // as "1,234.50 元". A price that is not numeric makes Double.valueOf throw.
        DecimalFormat df = new DecimalFormat("#,##0.00");

        holder.itemPriceText.setText(String.format("%s 元", df.format(Double.valueOf(holder.mItem.goodsPrice))));
        // goodsPicUrl must not be null. When it is empty, any pending Picasso load for this
        // recycled image view is cancelled, so a load started for an earlier item cannot replace
        // the default image.
        if (!holder.mItem.goodsPicUrl.isEmpty()) {
            Picasso.with(mContext)
                    .load(holder.mItem.goodsPicUrl)
                    .placeholder(R.mipmap.default_good_bg)
                    .error(R.mipmap.default_good_bg)
                    .into(holder.productImageView);
        } else {
            Picasso.with(mContext).cancelRequest(holder.productImageView);
            holder.productImageView.setImageResource(R.mipmap.default_good_bg);
        }
        holder.orderIdText.setText(String.format("订单号: %s", holder.mItem.orderNo));

        // 订单状态
        String payStatus = holder.mItem.payStatus;
        String sendStatus = holder.mItem.sendStatus;
        String receiveStatus = holder.mItem.receiveStatus;

        // Only the five exact triples below are handled. For any other triple, such as pay_status
        // 4, this method sets neither the status text nor the buttons.
        if (payStatus.equals("0") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            // 未付款，点击可以重新下单或者关闭订单
            holder.orderStatusText.setText("待付款");
            holder.materialButton.setText("重新购买");
            holder.materialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listeners read holder.mItem when clicked rather than capturing the item
                    // now, so they act on whatever item the holder currently shows.
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            // A successful rebuy hides only the button; the order stays in the
                            // list.
                            holder.materialButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_REBUY);
                }
            });
            holder.materialButton.setVisibility(View.VISIBLE);
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            holder.closeButton.setVisibility(View.GONE);
                            // Removes the order from the shared list by equality and redraws
                            // everything; the fragment's list shrinks too, because it is the same
                            // object.
                            getmValues().remove(holder.mItem);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_CLOSE);
                }
            });

        } else if (payStatus.equals("1") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            // 待付款，点击可以重新下单或者关闭订单
            holder.orderStatusText.setText("待付款");
            // Same actions as the unpaid case, with REBUY and CLOSE wired the same way; only the
            // order of setup differs.
            holder.materialButton.setText("重新购买");
            holder.materialButton.setVisibility(View.VISIBLE);
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            holder.closeButton.setVisibility(View.GONE);
                            getmValues().remove(holder.mItem);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_CLOSE);
                }
            });
            holder.materialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            super.success();
                            holder.materialButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_REBUY);
                }
            });

        } else if (payStatus.equals("2") && sendStatus.equals("0") && receiveStatus.equals("0")) {
            // 未发货
            holder.orderStatusText.setText("待发货");
            // A paid order that has not shipped has no actions, so both buttons are hidden; this
            // also resets a recycled row that had them visible.
            holder.materialButton.setVisibility(View.GONE);
            holder.closeButton.setVisibility(View.GONE);

        } else if (payStatus.equals("2") && sendStatus.equals("1") && receiveStatus.equals("0")) {
            // 已发货，点击可以确认收货
            holder.orderStatusText.setText("待收货");
            holder.materialButton.setText("确认收货");
            holder.closeButton.setVisibility(View.GONE);
            // Confirming receipt removes the order from this list on success.
            holder.materialButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            super.success();
                            holder.materialButton.setVisibility(View.GONE);
                            getmValues().remove(holder.mItem);
                            notifyDataSetChanged();

                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_CONFIRM_ORDER);
                }
            });
            // The button is made visible after its text and listener are set, because a recycled
            // row may have had it hidden.
            holder.materialButton.setVisibility(View.VISIBLE);

        } else if (payStatus.equals("2") && sendStatus.equals("1") && receiveStatus.equals("1")) {
            // (已收货状态)
            holder.orderStatusText.setText("已收货");
            holder.materialButton.setVisibility(View.GONE);
            // A received order offers only closing, which removes the row on success.
            holder.closeButton.setVisibility(View.VISIBLE);
            holder.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                        @Override
                        public void success() {
                            holder.closeButton.setVisibility(View.GONE);
                            getmValues().remove(holder.mItem);
                            notifyDataSetChanged();
                        }

                        @Override
                        public void fail() {
                            super.fail();
                        }
                    }, MallListFragment.TYPE_CLOSE);
                }
            });
        }

        // A click anywhere on the row asks for order details; its callback adds nothing beyond the
        // base class's empty hooks.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notify the active callbacks interface (the activity, if the
                // fragment is attached to one) that an item has been selected.
                mListener.onMallListFragmentInteraction(holder.mItem, holder, new EditResultCallback() {
                    @Override
                    public void fail() {
                        super.fail();
                    }

                    @Override
                    public void success() {
                        super.success();
                    }
                },  MallListFragment.TYPE_ORDER_DETAIL);

            }
        });

        // Unlike the price, the quantity and total are inserted as received, with no number
        // formatting.
        holder.orderAmtDesc.setText(String.format("共 %s 件，合计 %s", holder.mItem.goodsNum, holder.mItem.orderAmt));

    }

    /**
     * Returns the live list rather than a copy; the fragment clears and appends rows through it.
     */
    public List<Info> getmValues(){
        return  mValues;
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Inner, non-static class, so the button callbacks can call the adapter's getmValues and
     * notifyDataSetChanged. mItem is replaced on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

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
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the annotated fields through the binding class, which throws if any required
            // view is missing from the layout. This must happen before onBindViewHolder reads the
            // fields.
            ButterKnife.bind(this, mView);
        }
    }
}
