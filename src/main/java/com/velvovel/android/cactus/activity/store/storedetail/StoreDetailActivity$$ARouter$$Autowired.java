/*
 * Fills StoreDetailActivity's autowired fields from the Intent that launched it: "storeItem" is
 * read as a Parcelable extra and "userInfo" as a Serializable extra cast to Data_, and either
 * field stays null when its extra is absent.
 */
package com.velvovel.android.cactus.activity.store.storedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class StoreDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreDetailActivity substitute = (StoreDetailActivity)target;
    substitute.mStoreItem = substitute.getIntent().getParcelableExtra("storeItem");
    // If the extra holds an object of another type, the cast throws ClassCastException.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
