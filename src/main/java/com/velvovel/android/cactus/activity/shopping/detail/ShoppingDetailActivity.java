/*
 * Opens an order detail screen built in code by ShoppingDetailView, using the two extras that
 * ARouter injects.
 */
package com.velvovel.android.cactus.activity.shopping.detail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.shopping.detail.view.ShoppingDetailView;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.StringUtils;

/**
 * 订单详情页面
 */

@Route(path = "/cactus/aty/shopping_detail")
public class ShoppingDetailActivity extends BaseActivity {

	@Autowired(name = "shopping")
	Info mShoppingInfo;
	@Autowired(name = "orderNo")
	String mOrderNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to run before the checks below, because they read the injected fields.
		ARouter.getInstance().inject(this);

		ShoppingDetailView detailView = new ShoppingDetailView(this);

		// A passed order object takes priority. The order number is used only when no object came
		// and the number is non-empty; with neither, no data is set on the view.
		if (mShoppingInfo != null) {
			detailView.setDetailViewWithData(mShoppingInfo);
		} else if (!StringUtils.isEmpty(mOrderNo)) {
			detailView.setDetailViewWithOrderNo(mOrderNo);
		}

		setContentView(detailView);
	}
}
