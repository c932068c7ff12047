/*
 * Fills PaymentListSearchActivity's start and end time fields from the launching intent's
 * "start_time" and "end_time" extras; the activity runs this through ARouter's inject in onCreate.
 */
package com.velvovel.android.cactus.activity.wallet.payment.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaymentListSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaymentListSearchActivity substitute = (PaymentListSearchActivity)target;
    // Missing extras leave these fields null.
    substitute.startTime = substitute.getIntent().getStringExtra("start_time");
    substitute.endTime = substitute.getIntent().getStringExtra("end_time");
  }
}
