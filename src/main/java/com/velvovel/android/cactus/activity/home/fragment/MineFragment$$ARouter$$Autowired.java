/*
 * Injector for MineFragment, run by ARouter.getInstance().inject(this); it reads the Serializable
 * under "userInfo" from the fragment's arguments into mUserInfo.
 */
package com.velvovel.android.cactus.activity.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class MineFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MineFragment substitute = (MineFragment)target;
    // The arguments Bundle must already be set; when the key is absent the field becomes null.
    substitute.mUserInfo = (Data_) substitute.getArguments().getSerializable("userInfo");
  }
}
