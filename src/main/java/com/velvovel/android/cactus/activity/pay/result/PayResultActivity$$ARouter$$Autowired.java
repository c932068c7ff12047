/*
 * Copies the payAmt, orderStatus and orderId string extras from the activity's launch intent into
 * the matching fields; a missing extra leaves its field null. ARouter's inject runs this before
 * the activity reads those fields.
 */
package com.velvovel.android.cactus.activity.pay.result;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayResultActivity substitute = (PayResultActivity)target;
    substitute.mPayAmt = substitute.getIntent().getStringExtra("payAmt");
    substitute.mOrderStatus = substitute.getIntent().getStringExtra("orderStatus");
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
  }
}
