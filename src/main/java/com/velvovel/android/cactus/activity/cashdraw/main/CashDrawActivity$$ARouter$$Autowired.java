/*
 * Fills a CashDrawActivity's mUserInfo field from the "userInfo" serializable extra of the Intent
 * that launched it, each time inject is called with that activity.
 */
package com.velvovel.android.cactus.activity.cashdraw.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class CashDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a CashDrawActivity.
    CashDrawActivity substitute = (CashDrawActivity)target;
    // If the extra is absent, getSerializableExtra returns null and mUserInfo becomes null. A
    // value of another type fails the Data_ cast.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
