/*
 * Routed fragment at /cactus/fgt/mine showing a MineView built in code. The view first gets the
 * user info injected from the arguments. On every resume it is refreshed, preferring the user info
 * held by MyApplication over the injected copy, so changes stored there show when the screen
 * returns to the foreground.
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
import com.velvovel.android.cactus.activity.home.view.MineView;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/fgt/mine")
public class MineFragment extends BaseFragment {

    MineView mineView = null;
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    public MineFragment() {
        // Required empty public constructor
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection precedes the first setUserInfo, so the view starts from the arguments' value.
        ARouter.getInstance().inject(this);
        if (null != container) {
            mineView = new MineView(container.getContext());
            mineView.setUserInfo(mUserInfo);
        }
        return mineView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preference order: the app-wide user info when present, else the mUserInfo read from the
        // arguments; onResume follows onCreateView, so this overrides the initial value.
        if (MyApplication.getUserInfo() != null) {
            mineView.setUserInfo(MyApplication.getUserInfo());
        } else {
            mineView.setUserInfo(mUserInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view be collected.
        mineView = null;
    }
}
