/*
 * Shows merchant upstream review entries in a RecyclerView, one row per Info, with payment
 * company, review time, result, memo and device number under Chinese labels. onCreateViewHolder
 * inflates a row and wraps it in a ViewHolder whose views ButterKnife binds. onBindViewHolder then
 * fills those views from the entry at that position. The constructor's list is kept by reference,
 * so getItemCount, getItem and getmValues all see whatever the caller later puts into it. A bind
 * button shows only on approved rows with no device number, and a click passes that row's Info to
 * the listener.
 */
package com.velvovel.android.cactus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.model.merchantupstream.Info;

import java.util.List;

public class MerchantStreamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in; no copy is taken.
     */
    private List<Info> merchantList;
    private Context mContext;
    private MerchantStreamListListener mListener;
    private AlertDialog dialog;

    public MerchantStreamListAdapter(List<Info> merchantList, MerchantStreamListListener listener) {

        this.merchantList = merchantList;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int position) {
        // Overwritten with the parent's context each time a row is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_application_recently, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mItem = getItem(position);
        // Company and product are joined with a dash: chnlName "A" and productName "B" show "支付公司:
        // A-B"; a null part prints as "null".
        viewHolder.upstreamNameText.setText(String.format("支付公司: %s", viewHolder.mItem.chnlName+"-"+viewHolder.mItem.productName));
        viewHolder.createTimeText.setText(String.format("审核时间:%s", viewHolder.mItem.createTime));
        // Only the status "1" gets blue text and any other value red. verifyStatus must not be
        // null, since equals is called on it.
        if (viewHolder.mItem.verifyStatus.equals("1")) {
            viewHolder.statusText.setTextColor(Color.parseColor("#3d86f7"));
        } else {
            viewHolder.statusText.setTextColor(Color.parseColor("#b00020"));
        }
        viewHolder.statusText.setText(String.format("审核结果: %s", viewHolder.mItem.verifyStatusDesc));

        viewHolder.resultText.setText(String.format("备注: %s", viewHolder.mItem.verifyMemo));
        // posSn must be non-null here. Visibility is set in both branches because a recycled
        // holder still carries the previous row's state.
        if (!viewHolder.mItem.posSn.isEmpty()) {
            viewHolder.posSnText.setVisibility(View.VISIBLE);
            viewHolder.posSnText.setText(String.format("机具编号: %s", viewHolder.mItem.posSn));
        }else{
            viewHolder.posSnText.setVisibility(View.GONE);
        }

        // Binding is only offered for approved entries that have no device yet
        if (viewHolder.mItem.verifyStatus.equals("1") && viewHolder.mItem.posSn.equals("")) {
            viewHolder.bindBtn.setVisibility(View.VISIBLE);
            // A new listener is attached on every bind. It reads viewHolder.mItem at click time,
            // so it reports whatever entry was bound to this holder last.
            viewHolder.bindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onItemClick(viewHolder.mItem);
                }
            });
        } else {
            // Hiding the button in the else branch keeps a recycled row from showing a button left
            // over from an approved row.
            viewHolder.bindBtn.setVisibility(View.GONE);
        }
    }

    /**
     * No bounds check; RecyclerView only passes positions below getItemCount.
     */
    private Info getItem(int position) {
        return merchantList.get(position);
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    /**
     * Returns the live list, so callers can change it and then notify the adapter.
     */
    public List<Info> getmValues() {
        return merchantList;
    }


    /**
     * Receives the Info of the row whose bind button was clicked.
     */
    public interface MerchantStreamListListener {
        void onItemClick(Info info);
    }


    /**
     * The view fields stay package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public Info mItem;

        @BindView(R.id.upstream_name_text)
        TextView upstreamNameText;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.pos_sn_text)
        TextView posSnText;
        @BindView(R.id.result_text)
        TextView resultText;
        @BindView(R.id.create_time_text)
        TextView createTimeText;
        @BindView(R.id.bind_btn)
        MaterialButton bindBtn;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields from the row view; they must be set before
            // onBindViewHolder runs. The returned Unbinder is dropped, so the views stay bound for
            // the holder's whole life.
            ButterKnife.bind(this, mView);
        }
    }
}
