/*
 * Copies the launching Intent's extras into the public fields of an OrderStatusActivity under the
 * names its @Autowired fields declare. The activity runs it through ARouter's inject in onCreate.
 */
package com.velvovel.android.cactus.activity.store.order_status;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderStatusActivity substitute = (OrderStatusActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
    substitute.mGoodNum = substitute.getIntent().getStringExtra("goodNum");
    substitute.mOrderTime = substitute.getIntent().getStringExtra("orderTime");
    substitute.mOrderStatus = substitute.getIntent().getStringExtra("orderStatus");
    substitute.mPayAmt = substitute.getIntent().getStringExtra("payAmt");
    // A missing payType extra keeps the field's current value, which is 0 by default. A missing
    // string extra becomes null and replaces the empty-string default.
    substitute.mPayType = substitute.getIntent().getIntExtra("payType", substitute.mPayType);
  }
}
