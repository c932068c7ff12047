package com.velvovel.android.cactus.activity.cashdraw.main.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Limits an amount field to digits and one decimal point. Returning "" drops the typed text, and
 * returning dest's replaced range leaves the field unchanged.
 */
public class CashierInputFilter implements InputFilter {

   private static final int MAX_VALUE = Integer.MAX_VALUE;
   private static final String POINTER = ".";
   private static final String ZERO = "0";
   private static final int POINTER_LENGTH = 2;

   Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

      String sourceText = source.toString();
      String destText = dest.toString();

      Matcher matcher = mPattern.matcher(source);

      // An empty source is a deletion, and letting it through keeps deletes working.
      if (TextUtils.isEmpty(sourceText)) {
         return "";
      }

      if (destText.contains(POINTER)) {
         if (!matcher.matches()) {
            return "";
         } else {
            if (sourceText.contains(POINTER)) {  //已经输入小数点的情况下，只能输入数字
               return "";
            }

            int index = destText.indexOf(POINTER);
            // This counts the point and the decimals that the edit keeps, when the edit is past the
            // point. For "12.3" it gives 2, so "12.34" is allowed; for "12.34" it gives 3, so a
            // third decimal is blocked wherever it is typed, while typing over a decimal is allowed.
            int length = dend > index ? destText.length() - index - (dend - dstart) : 0;
            if (length > POINTER_LENGTH) {   //保留小数点后两位
               return dest.subSequence(dstart, dend);
            }
         }
      } else {
         if (!matcher.matches()) {
            return "";
         } else {
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {  //首位不能输入小数点
               return "";
            }

            if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {  //首位为零时只能输入小数点
               return "";
            }

         }
      }

      // Any edit that would exceed Integer.MAX_VALUE is refused.
      double sumText;
      try {
         sumText = Double.parseDouble(destText + sourceText);
      } catch (NumberFormatException e) {
         return "";
      }
      if (sumText > MAX_VALUE) {
         return dest.subSequence(dstart, dend);
      }

      return null;
   }
}
