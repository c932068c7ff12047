/*
 * Displays bank cards in a RecyclerView and lets the user tap a card or mark one as default with a
 * checkbox. Binding fills the bank name, account name and card number, then styles the row through
 * setBankCardImg. That method reads a JSON list from the assets, and when the bank name contains a
 * listed name it loads that entry's background and icon images from the assets. Otherwise the row
 * gets the caller's colour and a round letter icon. lastCheckPos holds the position of the row
 * last bound with the default flag; the checkbox handler uses it to keep that row checked, or to
 * clear the old default's flag before reporting a new choice.
 */
package com.velvovel.android.cactus.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amulyakhare.textdrawable.TextDrawable;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.model.bankCard.Info;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Info> bankList;
    /**
     * -1 means no row bound so far had the default flag; it is set only during binding, so it
     * knows only about rows that have been shown.
     */
    private int lastCheckPos = -1;
    private OnViewHolderClick listener;
    private Context mContext;
    /**
     * Colour int used for the fallback row background and for the letter in the fallback icon.
     */
    private int customizedColor;


    /**
     * setOnClick receives a tapped card; setDefaultCard receives the checkbox, its card and the
     * checked state after the click.
     */
    public interface OnViewHolderClick {
        void setOnClick(Info selectedItem);

        void setDefaultCard(CheckBox checkBox, Info selectedItem, boolean isChecked);
    }

    public BankListAdapter(List<Info> bankList, OnViewHolderClick listener, int customizedColor) {
        this.bankList = bankList;
        this.listener = listener;
        this.customizedColor = customizedColor;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_list, parent, false);
        final BankListAdapter.ViewHolder viewHolder = new BankListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        holder.mItem = getItem(position);
        // The position is copied into a final local so the click handler can compare it with
        // lastCheckPos.
        final int i = position;
        holder.bankNameText.setText(holder.mItem.bankName);
        holder.bankAccountNameText.setText(holder.mItem.accountName);


        // With no matching asset entry, the icon shows the first character of the displayed bank
        // name in the custom colour on a white circle, e.g. "XYZ Bank" gives "X". The name must be
        // non-empty, since charAt(0) throws on an empty string.
        if (!setBankCardImg(holder.mItem.bankName, holder.bankBgImage, holder.bankIconImage)) {
            holder.bankBgImage.setBackgroundColor(customizedColor);
            char iconChar = holder.bankNameText.getText().charAt(0);
            Drawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(customizedColor)
                    .endConfig()
                    .buildRound(String.valueOf(iconChar), Color.WHITE);
            holder.bankIconImage.setBackgroundDrawable(drawable); // set the new Drawable
        }
        holder.cardNumText.setText(holder.mItem.cardNo);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that already holds the default re-checks the box and returns
                // without notifying the listener, so the default cannot be unchecked. Tapping
                // another row first sets the old default's flag to "0" in the list, then passes
                // the new choice on.
                if (lastCheckPos != -1) {
                    if (lastCheckPos == i) {
                        holder.checkBox.setChecked(true);
                        return;
                    } else {
                        if (getItem(lastCheckPos).defaultFlag.equals("1")) {
                            getItem(lastCheckPos).defaultFlag = "0";
                        }
                    }
                }
                listener.setDefaultCard(holder.checkBox, holder.mItem, holder.checkBox.isChecked());
            }
        });

        // Binding the default row records its position. Other rows are explicitly unchecked
        // because a recycled holder may still show a check from its previous item.
        if (holder.mItem.defaultFlag.equals("1")) {
            holder.checkBox.setChecked(true);
            lastCheckPos = i;
        } else {
            holder.checkBox.setChecked(false);
        }


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setOnClick(holder.mItem);
            }
        });
    }

    private Info getItem(int pos) {
        return bankList.get(pos);
    }

    @Override
    public int getItemCount() {
        return bankList.size();
    }


    /**
     * Returns true when an asset entry's bank_name occurs anywhere in bankName, e.g. an entry
     * "ABC" matches "ABC Credit Card"; the first match in file order wins. The asset is read and
     * parsed again on each call. On empty text, a JSONException or no match it returns false and
     * leaves both views unchanged.
     */
    private boolean setBankCardImg(String bankName, LinearLayout linearLayout, ImageView imageView) {
        String bankListStr = getJson(mContext, "bankCard.json");

        try {
            if (!bankListStr.isEmpty()) {
                JSONArray bankListJsonArray = new JSONArray(bankListStr);
                for (int i = 0; i<bankListJsonArray.length() ; i ++) {
                    JSONObject bankList = (JSONObject) bankListJsonArray.get(i);
                    String bankNameStr = (String) bankList.get("bank_name");
                    if (bankName.contains(bankNameStr)) {
                        String bankBg = (String) bankList.get("bank_bg");
                        String bankIcon = (String) bankList.get("bank_icon");
                        // If an image asset cannot be opened, assets2Drawable returns null and the
                        // matching setBackgroundDrawable call removes that view's background.
                        Drawable bankBgDraw = assets2Drawable(mContext, bankBg);
                        Drawable bankIconDraw = assets2Drawable(mContext, bankIcon);
                        // set the new Drawable and location
                        linearLayout.setBackgroundDrawable(bankBgDraw);
                        imageView.setBackgroundDrawable(bankIconDraw);

                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }



    /**
     * Reads a text asset line by line and joins the lines with no separators, which JSON parsing
     * tolerates between tokens. On an IOException it logs the error and returns whatever was read
     * so far, possibly an empty string. The reader is closed in finally whether or not reading
     * succeeded.
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Decodes an asset into a Drawable, returning null when the asset cannot be opened; the stream
     * is closed in finally after createFromStream has read it.
     */
    public static Drawable assets2Drawable(Context context, String name) {
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Holds the row root, the card last bound to it, and its child views, which ButterKnife fills
     * in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public Info mItem;

        @BindView(R.id.bank_icon_image)
        ImageView bankIconImage;

        @BindView(R.id.bank_name_text)
        TextView bankNameText;

        @BindView(R.id.bank_account_name_text)
        TextView bankAccountNameText;

        @BindView(R.id.card_num_text)
        TextView cardNumText;

        @BindView(R.id.checkedTextView)
        LinearLayout checkedTextView;

        @BindView(R.id.bank_bg_image)
        LinearLayout bankBgImage;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            mView = v;
            ButterKnife.bind(this, mView);

        }
    }
}
