/*
 * Declares a presenter class that holds no state and defines no behaviour.
 */
package com.velvovel.android.cactus.activity.store.order_status.presenter;

public class OrderStatusPresenter {




}
