/*
 * A horizontal row of a minus button, a number and a plus button that holds an integer amount.
 * Each press checks its bound, moves the amount by one step, refreshes the text and notifies the
 * listener. Callers set the step and the limits through plain setters, and setAmount only replaces
 * the stored and shown number.
 */
package com.velvovel.android.cactus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the amount, "+". Each press moves the amount by increase_size; "+" stops at
 * goods_storage (the stock) and "-" works only while the amount is at least minAmount (2 unless
 * set, so the amount never goes below 1; the callers set it to increase_size + 1).
 * setAmount does not call the listener; the buttons do.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {

    private int amount = 1;
    private int goods_storage = Integer.MAX_VALUE;
    private int increase_size = 1;
    /**
     * Decreasing is allowed while amount >= minAmount. With step 1 and the default 2, amount 2
     * goes to 1 and amount 1 stays.
     */
    private int minAmount = 2;
    private OnAmountChangeListener mListener;
    private final Button btnDecrease;
    private final Button btnIncrease;
    private final TextView tvAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnDecrease = new Button(context);
        btnDecrease.setText("-");
        tvAmount = new TextView(context);
        tvAmount.setGravity(Gravity.CENTER);
        tvAmount.setMinEms(3);
        tvAmount.setTextSize(16);
        btnIncrease = new Button(context);
        btnIncrease.setText("+");
        addView(btnDecrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tvAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(btnIncrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        tvAmount.setText(String.valueOf(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    public void setIncrease_size(int increase_size) {
        this.increase_size = increase_size;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public void setAmount(String amount) {
        // Throws NumberFormatException for text that is not a decimal integer, before the text
        // view changes. A parsed value is not checked against the limits.
        this.amount = Integer.parseInt(amount);
        tvAmount.setText(amount);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons are registered with this listener, so any view other than the minus
        // button is the plus button.
        if (v == btnDecrease) {
            // With step 5 and minAmount 6, amount 6 drops to 1 and amount 5 is refused.
            if (amount < minAmount) {
                return;
            }
            amount -= increase_size;
        } else {
            // The new value must stay within stock. With storage 10 and step 3, amount 8 is
            // refused because 11 > 10, while amount 7 goes to 10.
            if (amount + increase_size > goods_storage) {
                return;
            }
            amount += increase_size;
        }
        tvAmount.setText(String.valueOf(amount));
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
