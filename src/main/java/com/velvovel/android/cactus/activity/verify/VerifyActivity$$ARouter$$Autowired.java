/*
 * Fills VerifyActivity's mUserInfo, when ARouter injection runs, from the launching intent's
 * "userInfo" serializable extra, cast to the common Data_ bean; the target must be a
 * VerifyActivity or the cast fails.
 */
package com.velvovel.android.cactus.activity.verify;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyActivity substitute = (VerifyActivity)target;
    substitute.mUserInfo = (com.velvovel.android.common.bean.userInfo.bean.Data_)substitute.getIntent().getSerializableExtra("userInfo");
  }
}
