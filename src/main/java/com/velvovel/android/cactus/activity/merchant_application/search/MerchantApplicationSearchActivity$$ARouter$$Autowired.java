/*
 * Copies the four string extras "search_name", "search_mobile", "search_status" and
 * "search_status_desc" from the launching Intent into the matching fields of the search activity
 * when ARouter injects it. An absent extra leaves its field null, because getStringExtra returns
 * null for a missing key.
 */
package com.velvovel.android.cactus.activity.merchant_application.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MerchantApplicationSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MerchantApplicationSearchActivity substitute = (MerchantApplicationSearchActivity)target;
    substitute.searchName = substitute.getIntent().getStringExtra("search_name");
    substitute.searchMobile = substitute.getIntent().getStringExtra("search_mobile");
    substitute.searchStatus = substitute.getIntent().getStringExtra("search_status");
    substitute.searchStatusDesc = substitute.getIntent().getStringExtra("search_status_desc");
  }
}
