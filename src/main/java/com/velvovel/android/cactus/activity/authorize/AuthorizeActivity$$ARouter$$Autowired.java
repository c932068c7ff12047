/*
 * When ARouter injects an AuthorizeActivity, copies the "userInfo" serializable extra from the
 * launching intent into its mUserInfo field.
 */
package com.velvovel.android.cactus.activity.authorize;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class AuthorizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorizeActivity substitute = (AuthorizeActivity)target;
    // The cast is checked only at run time: an extra of another type throws ClassCastException,
    // and an absent extra leaves mUserInfo null.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
