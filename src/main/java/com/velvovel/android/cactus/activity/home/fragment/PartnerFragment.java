/*
 * Routed fragment at /cactus/fgt/partner that builds a PartnerView in code and passes it the user
 * info injected from its arguments. Unlike the sibling fragments it keeps the view only in a local
 * variable, so there is no field to clear when the view is destroyed.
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
import com.velvovel.android.cactus.activity.home.view.PartnerView;
import com.velvovel.android.common.base.BaseFragment;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/fgt/partner")
public class PartnerFragment extends BaseFragment {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    public PartnerFragment() {
        // Required empty public constructor
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Injection must run before setUserInfo, so the view gets the arguments' value rather than
        // a stale or null field.
        ARouter.getInstance().inject(this);
        PartnerView partnerView = null;
        // Without a container the method returns null and no view is built.
        if (null != container) {
            partnerView = new PartnerView(container.getContext());
            partnerView.setUserInfo(mUserInfo);
        }
        return partnerView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the action_main menu items before the superclass handles the menu.
        inflater.inflate(R.menu.action_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
}
