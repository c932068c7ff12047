/*
 * Renders a list of bank cards (Info items) in a RecyclerView. Each row shows the bank name,
 * account name and card number, plus artwork looked up in the bankCard.json asset or, if none
 * matches, a colored initial. When checking is allowed, each row also gets a default-card
 * checkbox. Callers set the list and the click listener before binding, and row taps and checkbox
 * taps are forwarded to that listener. lastCheckPos remembers which bound row carries defaultFlag
 * "1", so tapping that row again cannot uncheck it.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.callback.IBankCardItemClickListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 银行卡Adapter
 */

public class BankCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; the asset reads in setBankCardImg use it, so
     * they rely on a holder having been created first.
     */
    private Context mContext;
    private IBankCardItemClickListener listener;
    /**
     * Stored by reference, not copied; getItemCount reads its size, so setBankList has to run
     * before the adapter asks for a count.
     */
    private List<Info> bankList;
    /**
     * Position of the last bound row whose defaultFlag is "1", or -1 while none is known.
     */
    private int lastCheckPos = -1;
    /**
     * When false, rows hide the checkbox container and get no checkbox listener; row taps still
     * work.
     */
    private boolean checkAble = true;
    /**
     * App main color, used as the row background and as the initial's text color for banks with no
     * matching asset entry.
     */
    private int customizedColor;

    public void setItemListener(IBankCardItemClickListener listener) {
        this.listener = listener;
    }

    public BankCardListAdapter(int appMainColor) {
        this.customizedColor = appMainColor;
    }

    public void setBankList(List<Info> bankList) {
        this.bankList = bankList;
    }

    public void setCheckAble(boolean checkAble) {
        this.checkAble = checkAble;
    }

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_list, parent, false);
        return new BankCardListAdapter.ViewHolder(v);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final BankCardListAdapter.ViewHolder viewHolder = (BankCardListAdapter.ViewHolder) holder;
        viewHolder.mItem = getItem(position);
        viewHolder.bankNameText.setText(viewHolder.mItem.bankName);
        viewHolder.bankAccountNameText.setText(viewHolder.mItem.accountName);
        // Falls back when no asset entry matches; for example, a bank name starting with 'X' gets
        // a white round badge showing 'X' in customizedColor.
        if (!setBankCardImg(viewHolder.mItem.bankName, viewHolder.bankBgImage,
            viewHolder.bankIconImage)) {
            viewHolder.bankBgImage.setBackgroundColor(customizedColor);
            char firstBankChar = viewHolder.bankNameText.getText().charAt(0);
            TextDrawable textDrawable =
                TextDrawable.builder().beginConfig().textColor(customizedColor).endConfig().buildRound(
                    String.valueOf(firstBankChar), Color.WHITE);
            viewHolder.bankIconImage.setBackgroundDrawable(textDrawable);
        }
        viewHolder.cardNumText.setText(viewHolder.mItem.cardNo);

        if (checkAble) {
            // The lambda captures this bind's position, which is compared with lastCheckPos at tap
            // time.
            viewHolder.checkBox.setOnClickListener(v -> {
                // While no default has been bound (or its row is gone), the tap goes straight to the
                // listener with the box's new state.
                if (lastCheckPos == -1 || lastCheckPos >= getItemCount()) {
                    listener.onBankCardDefault(viewHolder.mItem, viewHolder.checkBox.isChecked());
                } else {
                    // Tapping the row that already holds the default re-checks it and stops, so
                    // the default cannot be cleared by unchecking it.
                    if (lastCheckPos == position) {
                        viewHolder.checkBox.setChecked(true);
                        return;
                    }
                    // Clears the previous default's flag only in the list, so its row shows
                    // unchecked the next time it is bound; the listener then receives the newly
                    // tapped card and its box state.
                    if (getItem(lastCheckPos).defaultFlag.equals("1")) {
                        getItem(lastCheckPos).defaultFlag = "0";
                    }
                    listener.onBankCardDefault(viewHolder.mItem, viewHolder.checkBox.isChecked());
                }
            });

            // Every bind of a "1" row overwrites lastCheckPos, so it points at the most recently
            // bound default; if rows 0 and 3 both carry "1" and row 3 binds last, it holds 3.
            if (viewHolder.mItem.defaultFlag.equals("1")) {
                viewHolder.checkBox.setChecked(true);
                lastCheckPos = position;
            } else {
                viewHolder.checkBox.setChecked(false);
                // The default's place now holds another card, so no default is bound there.
                if (lastCheckPos == position) {
                    lastCheckPos = -1;
                }
            }
        } else {
            viewHolder.checkedTextView.setVisibility(View.GONE);
        }

        // Row taps go to onBankCardClick whether or not checking is enabled.
        viewHolder.mView.setOnClickListener(v -> listener.onBankCardClick(viewHolder.mItem));
    }

    private Info getItem(int position) {
        return bankList.get(position);
    }

    @Override public int getItemCount() {
        return bankList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bank_icon_image) ImageView bankIconImage;
        @BindView(R.id.bank_name_text) TextView bankNameText;
        @BindView(R.id.bank_account_name_text) TextView bankAccountNameText;
        @BindView(R.id.card_num_text) TextView cardNumText;
        @BindView(R.id.checkedTextView) LinearLayout checkedTextView;
        @BindView(R.id.bank_bg_image) LinearLayout bankBgImage;
        @BindView(R.id.checkbox) CheckBox checkBox;
        public final View mView;
        public Info mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, mView);
        }
    }

    /**
     * Callback shape for a default toggle, carrying the CheckBox, the item and its new state, and
     * for a plain item tap.
     */
    public interface OnViewHolderClick {
        void setDefaultCard(CheckBox checkBox, Info info, boolean isChecked);

        void setOnClick(Info info);
    }

    /**
     * Reads and parses the whole bankCard.json asset on every call, then scans its objects in
     * order and applies the first one whose bank_name is contained in bankName; for example, an
     * entry "ABC" matches "ABC Bank". Returns true only after such a match. An empty asset, no
     * match, or a JSONException (such as a missing key) gives false.
     */
    private boolean setBankCardImg(String bankName, LinearLayout bankBackgroundImage,
        ImageView bankIconImage) {
        String result = getJson(mContext, "bankCard.json");

        try {
            if (!result.isEmpty()) {
                JSONArray jsonArray = new JSONArray(result);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                    if (bankName.contains(((String) jsonObject.get("bank_name")))) {
                        String bankBg = (String) jsonObject.get("bank_bg");
                        String bankIcon = (String) jsonObject.get("bank_icon");
                        // assets2Drawable returns null for a file it cannot open or decode, yet
                        // the match still counts as applied and returns true.
                        Drawable bankBgDrawable = assets2Drawable(mContext, bankBg);
                        Drawable bankIconDrawable = assets2Drawable(mContext, bankIcon);
                        bankBackgroundImage.setBackgroundDrawable(bankBgDrawable);
                        bankIconImage.setBackgroundDrawable(bankIconDrawable);
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    //  从 assets 文件读取 Drawable
    public static Drawable assets2Drawable(Context context, String fileName) {
        Drawable drawable = null;  // Drawable 对象
        InputStream is = null;  // 输入流对象

        try {
            is = context.getAssets().open(fileName);  // 获取输入流对象
            // createFromStream gives null for bytes it cannot decode, and an open failure also
            // leaves drawable null, so callers must accept null.
            drawable = Drawable.createFromStream(is, null);  // 输入流转换成 Drawable 对象
        } catch (IOException ex) {
            ex.printStackTrace();  // 输入流对象打开异常
        } finally {
            // Runs whether the open succeeded or not; is stays null when the open threw, so there
            // is nothing to close then.
            try {
                if (is != null) {
                    is.close();  // 关闭输入流对象
                }
            } catch (IOException ex) {
                ex.printStackTrace();  // 输入流对象关闭异常
            }
        }

        return drawable;  // 返回 Drawable 对象
    }

    /**
     * Joins the asset's lines with their line breaks dropped, which JSON parsing tolerates. An
     * open failure yields an empty string, and a failure partway through yields the text read so
     * far; the reader is closed either way.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
