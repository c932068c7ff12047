/*
 * A numeric, masked text field limited to six characters that reports to a listener each time its
 * text becomes exactly six long. With no compare password it reports the plain entry. With one it
 * reports a match or a mismatch, so a second entry can be checked against the first.
 */
package com.velvovel.android.cactus.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit password / SMS code field. When the sixth digit is typed it reports the entry:
 * inputFinished while no compare password is set, otherwise onEqual or onDifference against it.
 */
public class PayPsdInputView extends AppCompatEditText {

    private static final int MAX_COUNT = 6;

    private onPasswordListener mListener;
    private String mComparePassword = "";

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only digits are accepted and they are shown masked. The length filter cuts typed or
        // pasted text at six characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
    }

    /**
     * This overload sets the listener; the String overload sets the compare value.
     */
    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    public void setComparePassword(String password) {
        mComparePassword = password;
    }

    public void cleanPsd() {
        // Clearing triggers onTextChanged with length 0, which reports nothing.
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Reports on every change that leaves six characters, so replacing a digit in a full entry
        // reports again.
        if (mListener == null || text.length() != MAX_COUNT) {
            return;
        }
        String password = text.toString();
        // A null or empty compare password counts as a first entry.
        if (mComparePassword == null || mComparePassword.isEmpty()) {
            mListener.inputFinished(password);
        } else if (mComparePassword.equals(password)) {
            mListener.onEqual(password);
        } else {
            mListener.onDifference(mComparePassword, password);
        }
    }

    public interface onPasswordListener {

        void inputFinished(String inputPsd);

        void onEqual(String psd);

        void onDifference(String oldPsd, String newPsd);
    }
}
