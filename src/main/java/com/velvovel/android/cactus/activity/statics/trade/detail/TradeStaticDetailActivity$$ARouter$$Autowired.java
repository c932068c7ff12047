/*
 * Fills the activity's mStaticType from the launching Intent when ARouter injection runs on it.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TradeStaticDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched, but the int field below is read directly from the Intent without
    // using it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TradeStaticDetailActivity substitute = (TradeStaticDetailActivity)target;
    // The field's current value is the default, so an Intent without STATIC_TYPE leaves
    // mStaticType unchanged, 0 on a fresh activity.
    substitute.mStaticType = substitute.getIntent().getIntExtra("STATIC_TYPE", substitute.mStaticType);
  }
}
