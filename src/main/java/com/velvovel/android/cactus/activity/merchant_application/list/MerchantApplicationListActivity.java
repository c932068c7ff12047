/*
 * Hosts the merchant application list screen: routing fills the user info, then a
 * MerchantApplicationListView built on this activity becomes the whole content view. Search
 * criteria come back through onActivityResult and are handed to that view; the activity keeps only
 * the latest values.
 */
package com.velvovel.android.cactus.activity.merchant_application.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.list.view.MerchantApplicationListView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/merchant_application_list")
public class MerchantApplicationListActivity extends BaseActivity {

    private MerchantApplicationListView mView;

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    private String mSearchName;
    private String mSearchMobile;
    private String mSearchStatus;
    private String mSearchStatusDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired mUserInfo from the launching extras. It runs right after
        // super.onCreate, so the field is set before the view is constructed.
        ARouter.getInstance().inject(this);
        mView = new MerchantApplicationListView(this);
        setContentView(mView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_application, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10: result of the search screen
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            // Each accepted result replaces all four search fields. An extra the search screen
            // left out comes back as null from getStringExtra, so that field is set to null and
            // passed on as null.
            if (data != null) {
                mSearchName = data.getStringExtra("search_name");
                mSearchMobile = data.getStringExtra("search_mobile");
                mSearchStatus = data.getStringExtra("search_status");
                mSearchStatusDesc = data.getStringExtra("search_status_desc");
                mView.setSearchChipGroupView(mSearchName, mSearchMobile, mSearchStatus, mSearchStatusDesc);
            }
        }
    }
}
