package com.velvovel.android.cactus.activity.login_register.presenter.inter;

import com.velvovel.android.cactus.activity.login_register.data.bean.login.Login;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

/**
 * Contract between the login screen and its presenter. The view supplies the input and shows the
 * results; the presenter performs the remote calls.
 */
public interface ILoginPresenter {
    /**
     * Login takes two calls in order: first doLogin, then loadRemoteUserInfo with the token that
     * the login result carries.
     */
    interface Presenter extends BasePresenter {

        /**
         * 登录接口掉用
         *
         * @param mobile
         * @param password
         * @param appSecret
         */
        void doLogin(String mobile, String password, String appSecret);

        /**
         * 获取用户信息
         *
         * @param appSecret
         * @param token
         */
        void loadRemoteUserInfo(String appSecret, String token);

    }

    /**
     * Implementations report isActive() as false once they are detached from the window.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 当前view 是否在可显示状态
         *
         * @return
         */
        boolean isActive();

        /**
         * 获取用户名（手机号码）
         *
         * @return
         */
        String getMobile();

        /**
         * 获取密码
         *
         * @return
         */
        String getPassword();

        /**
         * 登录数据验证
         *
         * @param mobile
         * @param pwd
         * @return
         */
        boolean validLogin(String mobile, String pwd);

        /**
         * 跳转用户协议
         */
        void go2Agreement();

        /**
         * 设置是否可见状态
         *
         * @param isVisible
         */
        void setPwdVisible(boolean isVisible);

        /**
         * 登录接口调用成功
         *
         * @param login
         */
        void loginSuccess(Login login);

        /**
         * 用户信息获取成功
         *
         * @param userInfo
         */
        void fetchUserInfoSuccess(Data_ userInfo);

        /**
         * 显示 加载动画
         */
        void showLoading();

        /**
         * 关闭加载动画
         */
        void hideLoading();
    }
}
