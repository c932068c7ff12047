/*
 * Defines the contract between the registration screen and its presenter. The view reads and
 * validates the form fields and shows progress. The presenter runs the SMS, registration and
 * user-info requests and reports back through the view's success and error callbacks. The codeMark
 * delivered to sendSmsSuccess is what doRegister later takes alongside the typed code, so an SMS
 * send has to succeed before registering.
 */
package com.velvovel.android.cactus.activity.login_register.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

public interface IRegisterPresenter {
    interface Presenter extends BasePresenter {
        /**
         * 发送短信
         *
         * @param mobile
         */
        void doSendSmS(String mobile);

        /**
         * 执行注册
         *
         * @param mobile
         * @param pwd
         * @param codeMark
         * @param code
         * @param inviteCode
         * @param appSecret
         */
        void doRegister(String mobile, String pwd, String codeMark, String code, String inviteCode, String appSecret);

        /**
         * 获取远程数据
         *
         * @param appSecret
         * @param token
         */
        void loadRemoteUserInfo(String appSecret, String token);
    }

    interface View extends BaseView<Presenter> {
        boolean isActive();

        String getMobile();

        String getCode();

        String getPwd();

        String getRepeatPwd();

        String getInviteCode();

        boolean validSendSMS(String mobile);

        boolean validRegister(String mobile, String code, String pwd, String repeatPwd, String inviteCode);

        void registerSuccess(String token);

        /**
         * Receives the mark that must accompany the verification code in a later doRegister call.
         */
        void sendSmsSuccess(String codeMark);

        void sendSmsError(String msg);

        void go2Agreement();

        void setPwdVisible(boolean isVisible);

        void setPwdRepeatVisible(boolean isVisible);

        void showLoading();

        void hideLoading();

        void fetchUserInfoSuccess(Data_ userInfo);
    }
}
