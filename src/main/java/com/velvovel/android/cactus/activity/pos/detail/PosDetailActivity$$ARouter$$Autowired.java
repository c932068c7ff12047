/*
 * Copies the "pos" Parcelable extra from a PosDetailActivity's launch intent into its mPos field
 * whenever ARouter.getInstance().inject is called on that activity.
 */
package com.velvovel.android.cactus.activity.pos.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;

public class PosDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PosDetailActivity substitute = (PosDetailActivity)target;
    // A missing extra yields null here, so mPos stays null and PosDetailActivity fails at its
    // status switch.
    substitute.mPos = (Info) substitute.getIntent().getParcelableExtra("pos");
  }
}
