/*
 * Copies the "userInfo" Serializable extra from a PosListActivity's launch intent into its
 * mUserInfo field whenever ARouter.getInstance().inject runs on that activity.
 */
package com.velvovel.android.cactus.activity.pos.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class PosListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PosListActivity substitute = (PosListActivity)target;
    // The cast assumes a Data_ was stored; an absent extra leaves mUserInfo null.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
