/*
 * When ARouter injects an UnboxingActivity, copies the launching intent's "userInfo" Serializable
 * extra into its mUserInfo field. If that extra is absent, the field is left null.
 */
package com.velvovel.android.cactus.activity.unboxing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class UnboxingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnboxingActivity substitute = (UnboxingActivity)target;
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
