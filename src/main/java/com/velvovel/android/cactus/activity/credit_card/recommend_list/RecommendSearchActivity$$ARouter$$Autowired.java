/*
 * Copies the four search extras (mobile, name, start time and end time) from the intent into
 * RecommendSearchActivity's public fields when ARouter injects it.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 对RecommendSearchActivity的@Autowired注解进行赋值
 */
public class RecommendSearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendSearchActivity substitute = (RecommendSearchActivity) target;
        // getStringExtra returns null for a missing extra, so a field's empty-string default is
        // replaced by null rather than kept.
        substitute.mSearchMobile = substitute.getIntent().getStringExtra("search_mobile");
        substitute.mSearchName = substitute.getIntent().getStringExtra("search_name");
        substitute.mSearchStartTime = substitute.getIntent().getStringExtra("search_start_time");
        substitute.mSearchEndTime = substitute.getIntent().getStringExtra("search_end_time");
    }
}
