/*
 * Fills the Autowired field of EditBankCardActivity from its launch intent when ARouter injects
 * it, reading the Parcelable extra under the key "bank_card".
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;

public class EditBankCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditBankCardActivity substitute = (EditBankCardActivity)target;
    // getParcelableExtra returns null when the intent has no "bank_card" extra, which leaves
    // bankCard null.
    substitute.bankCard = (Info) substitute.getIntent().getParcelableExtra("bank_card");
  }
}
