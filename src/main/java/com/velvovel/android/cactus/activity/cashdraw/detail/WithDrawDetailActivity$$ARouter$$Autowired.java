/*
 * When ARouter injects a WithDrawDetailActivity, copies the "with_draw_id" string extra into
 * mWithDrawId. An absent extra leaves the field null, and the activity then skips loading.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WithDrawDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WithDrawDetailActivity substitute = (WithDrawDetailActivity)target;
    substitute.mWithDrawId = substitute.getIntent().getStringExtra("with_draw_id");
  }
}
