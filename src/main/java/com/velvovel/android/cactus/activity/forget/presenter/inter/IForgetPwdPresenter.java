/*
 * Groups the MVP contract for the reset screen: the view reports success or failure of the two
 * requests and controls the loading dialog, and the presenter takes the form values and starts
 * each request.
 */
package com.velvovel.android.cactus.activity.forget.presenter.inter;

import com.velvovel.android.cactus.activity.login_register.data.bean.sms.Sms;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public class IForgetPwdPresenter {

    public interface View extends BaseView<Presenter> {

        void forgetPwdSuccess();

        void forgetPwdFail();

        void sendSmsSuccess(Sms sms);

        void sendSmsFail();

        void showLoading();

        void hideLoading();
    }

    public interface Presenter extends BasePresenter {
        void doRemoteForgetPwd(String mobile, String code_mark, String code_desc, String password);

        void doRemoteSendSms(String mobile);
    }

}
