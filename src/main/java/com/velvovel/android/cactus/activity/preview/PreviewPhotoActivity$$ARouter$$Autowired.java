/*
 * Copies the title and image_url string extras of the launching Intent into mTitle and mImageUrl
 * of PreviewPhotoActivity during ARouter injection. A missing extra leaves its field null.
 */
package com.velvovel.android.cactus.activity.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PreviewPhotoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PreviewPhotoActivity substitute = (PreviewPhotoActivity)target;
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
    substitute.mImageUrl = substitute.getIntent().getStringExtra("image_url");
  }
}
