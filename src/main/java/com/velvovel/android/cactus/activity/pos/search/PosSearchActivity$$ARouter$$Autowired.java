/*
 * Copies the pos_sn, pos_status and pos_status_desc string extras of the launching Intent into the
 * matching public fields of PosSearchActivity when ARouter injection runs. An extra missing from
 * the Intent leaves its field null.
 */
package com.velvovel.android.cactus.activity.pos.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PosSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PosSearchActivity substitute = (PosSearchActivity)target;
    substitute.posSn = substitute.getIntent().getStringExtra("pos_sn");
    substitute.posStatus = substitute.getIntent().getStringExtra("pos_status");
    substitute.posStatusDesc = substitute.getIntent().getStringExtra("pos_status_desc");
  }
}
