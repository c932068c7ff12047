/*
 * Contract between the invite screen and its presenter: the view shows user info, draws a QR code
 * and shares a screenshot, while the presenter only has to supply user info.
 */
package com.velvovel.android.cactus.activity.invite.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public interface IInvitePresenter {

  interface View extends BaseView<Presenter> {

    //是否处于可视状态
    boolean isActive();

    //生成代理二维码为图片
    void genQRCode(String content);

    void handleUserInfo(Data_ bean);

    void screenShotAndShare();
  }

  interface Presenter extends BasePresenter {

    void getUserInfo();
  }
}
