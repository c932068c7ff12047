/*
 * Fills ShoppingDetailActivity's fields from its launching intent when ARouter inject runs. The
 * "shopping" extra is read as a Parcelable into mShoppingInfo, and "orderNo" is read as a string
 * into mOrderNo. An extra that was not passed leaves its field null.
 */
package com.velvovel.android.cactus.activity.shopping.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;

public class ShoppingDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingDetailActivity substitute = (ShoppingDetailActivity)target;
    substitute.mShoppingInfo = (Info) substitute.getIntent().getParcelableExtra("shopping");
    substitute.mOrderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
