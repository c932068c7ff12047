/*
 * Routed fragment for the registration screen: it supplies a RegisterView built on the host
 * activity and clears an input-method reference on destroy.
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
import com.velvovel.android.cactus.activity.login_register.view.RegisterView;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.utils.CleanLeakUtils;

@Route(path = "/cactus/fgt/register")
public class RegisterFragment extends BaseFragment {

    private static Fragment mFragment;

    /**
     * Creates a RegisterFragment on the first call and hands back that same static instance
     * afterwards.
     */
    public static  Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new RegisterFragment();
        }
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new RegisterView(mActivity);
    }

    @Override
    public void onDestroy() {
        // Runs the input-method cleanup before the base class tears the fragment down.
        CleanLeakUtils.fixInputMethodManagerLeak(getContext());
        super.onDestroy();
    }
}
