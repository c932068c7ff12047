/*
 * Reads the merchant_application Parcelable extra from the launching Intent into the
 * mMerchantApplication field of a MerchantApplicationDetailActivity when ARouter injects it.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;

@SuppressWarnings("ALL")
public class MerchantApplicationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantApplicationDetailActivity substitute = (MerchantApplicationDetailActivity)target;
    // If the extra is absent the field becomes null, and if the extra holds a Parcelable of
    // another type the cast to Info throws ClassCastException.
    substitute.mMerchantApplication = (Info) substitute.getIntent().getParcelableExtra("merchant_application");
  }
}
