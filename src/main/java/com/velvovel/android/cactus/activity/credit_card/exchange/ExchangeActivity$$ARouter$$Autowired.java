/*
 * Copies the launching Intent's extras into an ExchangeActivity: "product_type" becomes
 * productTypes and "total_amt" becomes totalAmt. ARouter runs this when the activity calls
 * inject(this).
 */
package com.velvovel.android.cactus.activity.credit_card.exchange;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ExchangeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExchangeActivity substitute = (ExchangeActivity)target;
    // A missing extra leaves the field null. The cast is unchecked, so element types are not
    // verified here.
    substitute.productTypes = (ArrayList<com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType>)substitute.getIntent().getSerializableExtra("product_type");
    substitute.totalAmt = substitute.getIntent().getStringExtra("total_amt");
  }
}
