/*
 * Routed fragment at /cactus/fgt/home that builds a HomeView and, through a HomePresenter, starts
 * a user info load with the token and secret held by MyApplication. ARouter injection runs first
 * on each onCreateView. The presenter is created there and given the view, while this fragment
 * keeps only the view reference, which onDestroyView clears.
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
import com.velvovel.android.cactus.activity.home.presenter.HomePresenter;
import com.velvovel.android.cactus.activity.home.view.HomeView;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/fgt/home")
public class HomeFragment extends BaseFragment {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;
    HomeView homeView = null;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // No container means no view and no load, and null is returned.
        if (null != container) {
            homeView = new HomeView(container.getContext());
            // A fresh presenter is made on every onCreateView, so each recreated view starts a new
            // load with the current token and secret.
            new HomePresenter(homeView).loadUserInfoData(MyApplication.getUserToken(),
                    MyApplication.getAppSecret());
        }
        return homeView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
        homeView = null;
    }
}
