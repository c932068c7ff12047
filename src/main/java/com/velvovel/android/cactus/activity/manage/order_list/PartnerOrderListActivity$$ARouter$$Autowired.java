/*
 * When ARouter injection runs, copies the "sonId" string extra of the activity's launching Intent
 * into PartnerOrderListActivity.sonId, leaving null if the extra is absent. The target must be
 * that activity, or the cast fails.
 */
package com.velvovel.android.cactus.activity.manage.order_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartnerOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerOrderListActivity substitute = (PartnerOrderListActivity)target;
    substitute.sonId = substitute.getIntent().getStringExtra("sonId");
  }
}
