/*
 * Fills the activity's mUserInfo field from its launch intent: inject casts the target to
 * ShoppingListActivity and reads the serializable extra stored under the key "userInfo" as a
 * Data_.
 */
package com.velvovel.android.cactus.activity.shopping.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class ShoppingListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingListActivity substitute = (ShoppingListActivity)target;
    // If the extra is missing, mUserInfo is left null, and an extra of another type fails the
    // cast.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
