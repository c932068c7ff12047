/*
 * Fills WapPayActivity's orderId and payAmt fields from the launch intent's string extras, and
 * payType from its int extra. When payType is absent, the field keeps its current value, which is
 * 0 unless set earlier.
 */
package com.velvovel.android.cactus.activity.pay.wap;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WapPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WapPayActivity substitute = (WapPayActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
    substitute.mPayAmt = substitute.getIntent().getStringExtra("payAmt");
    substitute.mPayType = substitute.getIntent().getIntExtra("payType", substitute.mPayType);
  }
}
