/*
 * Copies the intent's serializable extra "creditRecordStatus" into
 * RecommendListActivity.creditRecordStatuses when ARouter injects that activity; the activity runs
 * this in onCreate before it builds its tabs from the list.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * 对RecommendListActivity的@Autowired注解进行赋值
 */
public class RecommendListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendListActivity substitute = (RecommendListActivity) target;
        // getSerializableExtra returns null when the extra is absent, which leaves the list null
        // so that no tabs are built.
        substitute.creditRecordStatuses = (java.util.ArrayList<com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditRecordStatus>)substitute.getIntent().getSerializableExtra("creditRecordStatus");
    }
}
