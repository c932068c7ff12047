/*
 * Hosts the screen for adding or editing an address: after base setup, the router fills mAddress
 * from the "address" extra, then a view built around that value becomes the whole content.
 */
package com.velvovel.android.cactus.activity.address.edit;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.address.edit.view.EditAddressView;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.common.base.BaseActivity;

/**
 * 添加地址与编辑地址的界面
 */
@Route(path = "/cactus/aty/address_edit")
public class EditAddressActivity extends BaseActivity {


    @Autowired(name = "address")
    Info mAddress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        //注入参数

        ARouter.getInstance().inject(this);


        // Injection has to run before this line, or the view would get a null address even when
        // one was passed.
        EditAddressView editAddressView = new EditAddressView( this, mAddress );

        setContentView( editAddressView );

    }
}
