/*
 * Declares one callback method that takes no item, position or view.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.callback;

public interface PaymentListItemClickListner {

    void setOnPaymentListItemClickListner();
}
