/*
 * Copies the "mid" string extra from the launching Intent into the stream list activity's mId
 * field when ARouter injects it; a missing extra leaves mId null.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantStreamListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantStreamListActivity substitute = (MerchantStreamListActivity)target;
    substitute.mId = substitute.getIntent().getStringExtra("mid");
  }
}
