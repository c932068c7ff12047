/*
 * Copies the launching intent's "userInfo" serializable extra into a ProfileActivity's mUserInfo
 * field. ProfileActivity.onCreate reaches this through ARouter.getInstance().inject(this) before
 * it builds its view.
 */
package com.velvovel.android.cactus.activity.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class ProfileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileActivity substitute = (ProfileActivity)target;
    // If the intent has no "userInfo" extra, getSerializableExtra returns null and mUserInfo stays
    // null. Any extra that is not a Data_ fails this cast with a ClassCastException.
    substitute.mUserInfo = (Data_)substitute.getIntent().getSerializableExtra("userInfo");
  }
}
