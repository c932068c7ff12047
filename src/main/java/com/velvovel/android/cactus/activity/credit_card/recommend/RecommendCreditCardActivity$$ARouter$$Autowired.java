/*
 * Copies the launching Intent's "recommend_url" string extra into
 * RecommendCreditCardActivity.recommendUrl when ARouter's inject is called on that activity. The
 * target is cast directly, so it must be that activity type.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendCreditCardActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendCreditCardActivity substitute = (RecommendCreditCardActivity) target;
        substitute.recommendUrl = substitute.getIntent().getStringExtra("recommend_url");
    }
}
