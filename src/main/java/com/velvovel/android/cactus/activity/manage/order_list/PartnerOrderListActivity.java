/*
 * An activity reachable at route "/cactus/aty/partner_order_list" that builds its whole screen in
 * code. It fills sonId from the Intent, hands it to a PartnerOrderListView, links that view with a
 * new presenter in both directions, shows the view and starts the presenter. onDestroy releases
 * the view's resources.
 */
package com.velvovel.android.cactus.activity.manage.order_list;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.manage.order_list.presenter.PartnerOrderListPresenter;
import com.velvovel.android.cactus.activity.manage.order_list.view.PartnerOrderListView;
import com.velvovel.android.common.base.BaseActivity;

/**
 * 二级代理订货
 */
@Route(path = "/cactus/aty/partner_order_list")
public class PartnerOrderListActivity extends BaseActivity {

    @Autowired(name = "sonId")
    public String sonId;


    private PartnerOrderListView partnerOrderListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setSonId below, otherwise sonId is still null.
        ARouter.getInstance().inject(this);
        partnerOrderListView = new PartnerOrderListView(this);
        partnerOrderListView.setSonId(sonId);
        PartnerOrderListPresenter presenter = new PartnerOrderListPresenter(partnerOrderListView);
        partnerOrderListView.setPresenter(presenter);
        setContentView(partnerOrderListView);
        // The presenter starts only after its view has the sonId, the presenter reference and a
        // place in the window.
        presenter.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view release its list resources when the activity goes away.
        partnerOrderListView.destroyView();
    }
}
