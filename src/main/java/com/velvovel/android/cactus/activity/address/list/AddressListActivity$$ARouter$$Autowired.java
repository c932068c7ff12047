/*
 * Fills the two extra-backed fields of an AddressListActivity from its launching Intent, and only
 * logs when either one is absent.
 */
package com.velvovel.android.cactus.activity.address.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class AddressListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddressListActivity, because any other object makes this cast throw
    // ClassCastException.
    AddressListActivity substitute = (AddressListActivity)target;
    substitute.mAddressType = substitute.getIntent().getStringExtra("type");
    // A missing extra only logs, so the field stays null and injection carries on.
    if (null == substitute.mAddressType) {
      Log.e("ARouter::", "The field 'mAddressType' is null, in class '" + AddressListActivity.class.getName() + "!");
    }
    // userInfo must be a Serializable extra of class Data_, or this cast throws.
    substitute.mUserInfo = (Data_) substitute.getIntent().getSerializableExtra("userInfo");
    if (null == substitute.mUserInfo) {
      Log.e("ARouter::", "The field 'mUserInfo' is null, in class '" + AddressListActivity.class.getName() + "!");
    }
  }
}
