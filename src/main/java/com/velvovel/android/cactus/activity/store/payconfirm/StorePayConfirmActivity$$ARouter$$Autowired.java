/*
 * Fills StorePayConfirmActivity's three routed fields from its launching Intent when ARouter
 * injects it, using the keys storeItem, storeCount and shopping.
 */
package com.velvovel.android.cactus.activity.store.payconfirm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;

public class StorePayConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StorePayConfirmActivity substitute = (StorePayConfirmActivity)target;
    // This is null when the extra is absent, and onCreate then falls back to the shopping item.
    substitute.mStoreItem = (Info) substitute.getIntent().getParcelableExtra("storeItem");
    // A missing storeCount leaves the field at its current value, which is 0 for an int never set.
    substitute.mStoreCount = substitute.getIntent().getIntExtra("storeCount", substitute.mStoreCount);
    substitute.mShoppingInfo = substitute.getIntent().getParcelableExtra("shopping");
  }
}
