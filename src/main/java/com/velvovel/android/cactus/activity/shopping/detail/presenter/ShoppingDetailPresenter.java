/*
 * Loads one order by its number for the detail view. The constructor registers itself with the
 * view through setPresenter. loadShoppingData then asks the remote order list source for orders
 * matching that number and passes either the result or an error back to the view.
 */
package com.velvovel.android.cactus.activity.shopping.detail.presenter;

import com.velvovel.android.cactus.activity.shopping.detail.presenter.inter.IShoppingDetailPresenter;
import com.velvovel.android.cactus.activity.shopping.list.data.RemoteShoppingListDataSource;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.ShoppingList;
import com.velvovel.android.cactus.activity.shopping.list.data.inter.IRemoteShoppingListDataSource;
import com.velvovel.android.cactus.app.MyApplication;

public class ShoppingDetailPresenter implements IShoppingDetailPresenter.Presenter {

	private IRemoteShoppingListDataSource mDataSource;
	private IShoppingDetailPresenter.View mView;

	public ShoppingDetailPresenter(IShoppingDetailPresenter.View mView) {
		mDataSource = new RemoteShoppingListDataSource();

		this.mView = mView;
		this.mView.setPresenter(this);
	}

	@Override
	public void start() {

	}

	@Override
	public void loadShoppingData(String orderNo) {
		// Does nothing when the view is not active, so no loading indicator is shown either.
		if (mView.isActive()) {
			mView.showLoading();
			mDataSource.loadRemoteShoppingList(MyApplication.getUserToken(), 0, 0, "",
					"", "", orderNo, MyApplication.getAppSecret(),
					new IRemoteShoppingListDataSource.LoadRemoteShoppingListCallback() {
						@Override
						public void loadRemoteShoppingListFinish(ShoppingList resp) {
							// Success requires respcd "0000"; only the first order in the returned
							// list is shown, and an empty or null list shows nothing and no error.
							if (resp.respcd.equals("0000")) {
								if (resp.data.info != null && !resp.data.info.isEmpty()) {
									mView.setDetailViewWithData(resp.data.info.get(0));
								}
							} else {
								mView.showError(resp.respmsg);
							}

							// Every callback path hides the loading indicator that was shown
							// before the request.
							mView.hideLoading();
						}

						@Override
						public void loadRemoteShoppingListNotAvailable() {
							mView.showError("获取订单详情失败！");
							mView.hideLoading();
						}
					});
		}
	}
}
