/*
 * Routed fragment that shows the login screen by returning a LoginView built on the host activity,
 * and clears an input-method reference when it is destroyed.
 */
package com.velvovel.android.cactus.activity.login_register.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.login_register.view.LoginView;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.utils.CleanLeakUtils;

@Route(path = "/cactus/fgt/login")
public class LoginFragment extends BaseFragment {

    private static Fragment mFragment;

    /**
     * Lazily creates one LoginFragment and returns that same cached object on each later call.
     */
    public static  Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new LoginFragment();
        }
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not used; the whole screen is the LoginView.
        return new LoginView(mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        CleanLeakUtils.fixInputMethodManagerLeak(getContext());
        super.onDestroy();
    }
}
