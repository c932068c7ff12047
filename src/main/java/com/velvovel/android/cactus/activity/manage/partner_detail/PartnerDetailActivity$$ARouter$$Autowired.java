/*
 * Fills PartnerDetailActivity's mPartner from the launching intent: inject casts the target and
 * reads the Parcelable extra under the key "partner", which matches the name on the field's
 * Autowired annotation.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;

public class PartnerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartnerDetailActivity substitute = (PartnerDetailActivity)target;
    substitute.mPartner = (Info) substitute.getIntent().getParcelableExtra("partner");
  }
}
