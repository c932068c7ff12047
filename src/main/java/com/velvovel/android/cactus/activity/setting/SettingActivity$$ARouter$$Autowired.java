/*
 * Copies the "userInfo" serializable extra from the launching intent into SettingActivity's
 * userInfo field whenever ARouter inject is called on that activity, which SettingActivity does in
 * onCreate; an extra that was not passed leaves the field null.
 */
package com.velvovel.android.cactus.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class SettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingActivity substitute = (SettingActivity)target;
    substitute.userInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
