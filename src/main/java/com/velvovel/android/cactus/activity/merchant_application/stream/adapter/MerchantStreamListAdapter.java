/*
 * Shows each merchant sign-up record from a shared Info list as a card with channel and product,
 * review time, review status, optional memo and POS serial, plus a bind button. The list is held
 * by reference, so its owner changes it in place and then calls notifyDataSetChanged. A tap on the
 * bind button goes to the single registered listener with that row's Info.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.stream.data.bean.Info;
import com.velvovel.android.common.utils.StringUtils;

import java.util.List;

public class MerchantStreamListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied; it must be set before the RecyclerView asks for getItemCount
     * or binds a row.
     */
    private List<Info> merchantList;
    private MerchantStreamListListener mListener;
    private Context mContext;
    private AlertDialog dialog;

    public MerchantStreamListAdapter() {
    }

    public void setMechantDataList(List<Info> list) {
        merchantList = list;
    }

    public void setClickListener(MerchantStreamListListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is inflated.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_application_recently, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Stored on the holder so the click handler below sends this row's record.
        viewHolder.mItem = getItem(position);
        viewHolder.upstreamNameText.setText(String.format("支付公司: %s", viewHolder.mItem.chnlName + "-" + viewHolder.mItem.productName));
        viewHolder.createTimeText.setText(String.format("审核时间:%s", viewHolder.mItem.createTime));

        // Status "1" gets one text color, and every other value gets the second.
        if (viewHolder.mItem.verifyStatus.equals("1")) {
            viewHolder.statusText.setTextColor(Color.parseColor("#3d86f7"));
        } else {
            viewHolder.statusText.setTextColor(Color.parseColor("#b00020"));
        }
        viewHolder.statusText.setText(String.format("审核结果: %s", viewHolder.mItem.verifyStatusDesc));

        // Visibility is set in both branches because holders are reused; otherwise a recycled card
        // would keep the previous row's memo.
        if (!StringUtils.isEmpty(viewHolder.mItem.verifyMemo)) {
            viewHolder.resultText.setVisibility(View.VISIBLE);
            viewHolder.resultText.setText(String.format("备注: %s", viewHolder.mItem.verifyMemo));
        } else {
            viewHolder.resultText.setVisibility(View.GONE);
        }

        // Same reuse rule as the memo: an empty serial hides the line so an earlier row's serial
        // cannot show through.
        if (!viewHolder.mItem.posSn.isEmpty()) {
            viewHolder.posSnText.setVisibility(View.VISIBLE);
            viewHolder.posSnText.setText(String.format("机具编号: %s", viewHolder.mItem.posSn));
        } else {
            viewHolder.posSnText.setVisibility(View.GONE);
        }


        // The button shows only for status "1" with an empty POS serial. For example, status "1"
        // with posSn "" shows it, while posSn "A1" or any other status hides it.
        if (viewHolder.mItem.verifyStatus.equals("1") && viewHolder.mItem.posSn.equals("")) {
            viewHolder.bindBtn.setVisibility(View.VISIBLE);
            viewHolder.bindBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(viewHolder.mItem);
                }
            });
        } else {
            viewHolder.bindBtn.setVisibility(View.GONE);
        }
    }

    private Info getItem(int position) {
        return merchantList.get(position);
    }

    @Override
    public int getItemCount() {
        return merchantList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public final View mView;
        public Info mItem;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            // Fills the @BindView fields from the inflated item view; they can be used only after
            // this call.
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * Receives the Info of the row whose bind button was tapped.
     */
    public interface MerchantStreamListListener {
        void onItemClick(Info item);
    }
}
