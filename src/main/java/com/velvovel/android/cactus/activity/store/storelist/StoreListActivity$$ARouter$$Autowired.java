/*
 * Copies the "userInfo" intent extra into StoreListActivity.mUserInfo whenever ARouter injection
 * runs for that activity, which the activity starts from its onCreate.
 */
package com.velvovel.android.cactus.activity.store.storelist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class StoreListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreListActivity substitute = (StoreListActivity)target;
    // An absent extra leaves mUserInfo null, and an extra of another type fails the Data_ cast
    // with ClassCastException.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
  }
}
