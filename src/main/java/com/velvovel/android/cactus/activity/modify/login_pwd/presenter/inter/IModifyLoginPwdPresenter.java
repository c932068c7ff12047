/*
 * MVP contract for this screen: the view validates input and shows loading and success, while the
 * presenter exposes one action taking the old and new passwords.
 */
package com.velvovel.android.cactus.activity.modify.login_pwd.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IModifyLoginPwdPresenter {
    interface View extends BaseView<Presenter> {
        boolean checkInput();
        void modifyPwdSuccess();
        void showLoading();
        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void doModifyLoginPWD(String orgPwd, String newPwd);
    }
}
