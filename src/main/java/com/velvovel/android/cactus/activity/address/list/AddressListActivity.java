/*
 * Shows a list of addresses: it takes the userInfo and type extras, builds an AddressListView
 * driven by an AddressListPresenter that is given those values, and asks the view to refresh each
 * time the screen resumes.
 */
package com.velvovel.android.cactus.activity.address.list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.address.list.presenter.AddressListPresenter;
import com.velvovel.android.cactus.activity.address.list.view.AddressListView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/address_list")
public class AddressListActivity extends BaseActivity {

    @Autowired(name = "userInfo", required = true)
    Data_ mUserInfo;

    @Autowired(name = "type", required = true)
    String mAddressType;

    private AddressListView addressListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built, since the presenter receives mUserInfo
        // and mAddressType and both stay null until then.
        ARouter.getInstance().inject(this);

        addressListView = new AddressListView(this);
        AddressListPresenter presenter = new AddressListPresenter(addressListView, mUserInfo, mAddressType);
        addressListView.setPresenter(presenter);
        setContentView(addressListView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (addressListView != null) {
            // onResume also runs right after the first onCreate, so this refresh runs once on
            // creation as well.
            addressListView.onRefresh();
        }
    }
}
