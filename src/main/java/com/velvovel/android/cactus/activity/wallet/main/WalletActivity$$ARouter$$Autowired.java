/*
 * Copies the launching Intent's "userInfo" extra into WalletActivity.mUserInfo when ARouter
 * injection runs.
 */
package com.velvovel.android.cactus.activity.wallet.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class WalletActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WalletActivity substitute = (WalletActivity)target;
    // Returns null when the extra is absent, which leaves mUserInfo null. A value of another
    // Serializable type makes the cast throw ClassCastException.
    substitute.mUserInfo = (Data_)substitute.getIntent().getSerializableExtra("userInfo");
  }
}
