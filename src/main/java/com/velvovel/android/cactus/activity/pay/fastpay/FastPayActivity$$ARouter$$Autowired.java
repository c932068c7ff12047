/*
 * Copies the "orderId" and "payAmt" string extras of FastPayActivity's launch intent into mOrderId
 * and mPayAmt; an absent extra leaves its field null. It runs when FastPayActivity calls ARouter
 * inject, and the cast requires that exact target type.
 */
package com.velvovel.android.cactus.activity.pay.fastpay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FastPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FastPayActivity substitute = (FastPayActivity)target;
    substitute.mOrderId = substitute.getIntent().getStringExtra("orderId");
    substitute.mPayAmt = substitute.getIntent().getStringExtra("payAmt");
  }
}
