/*
 * Copies the searchMobile and searchName string extras from the Intent that launched a
 * MerchantSearchActivity into its mSearchMobile and mSearchName fields when ARouter injects that
 * activity.
 */
package com.velvovel.android.cactus.activity.manage.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class MerchantSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantSearchActivity substitute = (MerchantSearchActivity)target;
    // getStringExtra returns null when a key is absent, so a caller that omits an extra leaves the
    // field null instead of its empty-string default.
    substitute.mSearchMobile = substitute.getIntent().getStringExtra("searchMobile");
    substitute.mSearchName = substitute.getIntent().getStringExtra("searchName");
  }
}
