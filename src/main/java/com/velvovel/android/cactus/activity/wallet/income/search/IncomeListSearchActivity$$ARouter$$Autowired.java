/*
 * Copies the string extras start_time, end_time, record_type and record_type_desc from the target
 * activity's launching Intent into its matching fields. The target must be an
 * IncomeListSearchActivity, or the cast fails.
 */
package com.velvovel.android.cactus.activity.wallet.income.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IncomeListSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IncomeListSearchActivity substitute = (IncomeListSearchActivity)target;
    // Each assignment overwrites the field. An absent extra yields null, so any value set earlier
    // is lost.
    substitute.mStartTime = substitute.getIntent().getStringExtra("start_time");
    substitute.mEndTime = substitute.getIntent().getStringExtra("end_time");
    substitute.mRecordType = substitute.getIntent().getStringExtra("record_type");
    substitute.mRecordTypeDesc = substitute.getIntent().getStringExtra("record_type_desc");
  }
}
