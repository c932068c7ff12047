/*
 * Routed fragment at /cactus/fgt/benefit whose whole UI is a BenefitView built in code.
 * onCreateView first runs ARouter injection to fill mUserInfo from the arguments, then hands that
 * user info to the view. onDestroyView drops the view reference.
 */
package com.velvovel.android.cactus.activity.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.view.BenefitView;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/fgt/benefit")
public class BenefitFragment extends BaseFragment {

    BenefitView benefitView = null;
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    public BenefitFragment() {
        // Required empty public constructor
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection must come before setUserInfo, or the view would receive the field's earlier
        // value, null on first creation.
        ARouter.getInstance().inject(this);
        // With no container no view is built, and returning null leaves the fragment without UI.
        if (null != container) {
            benefitView = new BenefitView(container.getContext());
            benefitView.setUserInfo(mUserInfo);
        }
        return benefitView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the action_main menu items before the superclass handles the menu.
        inflater.inflate(R.menu.action_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the old view be collected while the fragment instance lives on.
        benefitView = null;
    }
}
