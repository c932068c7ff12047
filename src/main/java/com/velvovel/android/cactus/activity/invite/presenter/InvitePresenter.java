/*
 * Supplies the invite screen's view with the user info passed in at construction, and pushes it
 * only while the view reports itself active; start does nothing.
 */
package com.velvovel.android.cactus.activity.invite.presenter;

import com.velvovel.android.cactus.activity.invite.presenter.inter.IInvitePresenter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public class InvitePresenter implements IInvitePresenter.Presenter {

  private IInvitePresenter.View mView;
  private Data_ mUserInfo;

  public InvitePresenter(IInvitePresenter.View view, Data_ userInfo) {

    mView = view;
    mUserInfo = userInfo;
  }

  @Override
  public void start() {

  }

  @Override
  public void getUserInfo() {
    if (mView.isActive()) {
      mView.handleUserInfo(mUserInfo);
    }
  }
}
