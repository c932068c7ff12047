package com.velvovel.android.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class CommonUtil {

    /** Two decimals with thousands separators, e.g. 1234.5 -> "1,234.50"; rounds half up or cuts. */
    public static String formatPrice(double price, boolean halfUp) {
        DecimalFormat format = new DecimalFormat("#,##0.00");
        format.setRoundingMode(halfUp ? RoundingMode.HALF_UP : RoundingMode.DOWN);
        return format.format(price);
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
