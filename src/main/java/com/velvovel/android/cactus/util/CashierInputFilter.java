package com.velvovel.android.cactus.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Transaction money input filter
 */


public class CashierInputFilter implements InputFilter {
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final String ZERO = "0";
    private static final String POINTER = ".";
    private static final int POINTER_LENGTH = 2;
    /**
     * Matches any run of digits and dots, so a pasted "1.2.3" passes this check.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        // An empty source is a deletion. Returning an empty replacement lets it go through.
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }
        Matcher matcher = mPattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {
                    return "";
                }
                // At most two decimal places
                int index = destText.indexOf(POINTER);
                // Counts the characters after the point that the edit keeps, plus the point, when
                // the edit is after the point. For dest "12.34", index is 2 and the length is 5, so
                // length is 3 and typing is refused; typing over the "3" gives 2 and is allowed.
                int length = dend > index ? destText.length() - index - (dend - dstart) : 0;
                if (length > POINTER_LENGTH) {
                    // Returning the replaced range unchanged keeps the field as it was.
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // The value may not start with a point.
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // A leading zero may only be followed by the decimal point
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {
                    return "";
                }

            }
        }
        // Checks the value as if the input were appended at the end, whatever the cursor position.
        // For dest "2147483647", typing "1" gives 21474836471, which is over MAX_VALUE and
        // refused.
        double sumText;
        try {
            sumText = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        // Accepting the input lets the typed text replace the edited range.
        return null;
    }
}
