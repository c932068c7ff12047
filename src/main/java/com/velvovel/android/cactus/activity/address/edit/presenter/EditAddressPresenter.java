/*
 * Drives saving a new address or changing an existing one: each call shows the view's loading
 * dialog, delegates to the matching remote data object, and turns the outcome into view actions.
 * Both paths handle responses the same way: code "0000" dismisses the dialog and lets the view
 * save and finish, "300" marks the dialog failed and asks for a new login, any other code shows
 * the server's message, and an unreachable service shows a fixed network error. The two remote
 * objects are created in the constructor and kept for the presenter's lifetime.
 */
package com.velvovel.android.cactus.activity.address.edit.presenter;

import com.velvovel.android.cactus.activity.address.edit.data.RemoteEditAddressData;
import com.velvovel.android.cactus.activity.address.edit.data.RemoteSaveAddressData;
import com.velvovel.android.cactus.activity.address.edit.data.inter.IRemoteEditAddressData;
import com.velvovel.android.cactus.activity.address.edit.data.inter.IRemoteSaveAddressData;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IEditAddressPresenter;
import com.velvovel.android.common.base.BaseData;

public class EditAddressPresenter implements IEditAddressPresenter.Presenter {

    private IEditAddressPresenter.View mView;

    private IRemoteSaveAddressData remoteSaveAddress;

    private IRemoteEditAddressData remoteEditAddress;

    public EditAddressPresenter(IEditAddressPresenter.View view){

        mView = view;

        remoteSaveAddress = new RemoteSaveAddressData();

        remoteEditAddress = new RemoteEditAddressData();

    }

    @Override
    public void saveAddress(String token, String name, String mobile, String province, String city, String address, String defaultFlag, String key) {

        // The dialog opens before the request, and each outcome below closes it, with dismiss on
        // success and failed otherwise.
        mView.getLoadingDialog().showDialog();

        remoteSaveAddress.saveAddressData(token, name, mobile, province, city, address, defaultFlag, key, new IRemoteSaveAddressData.SaveAddressCallback() {
            @Override
            public void saveAddressSuccess(BaseData baseData) {
                // Only the response code picks the branch; respmsg is read only in the default
                // case.
                switch (baseData.respcd) {
                    case "0000":
                        mView.getLoadingDialog().dismiss();
                        mView.saveAddressAndFinish();

                        break;

                    case "300":
                        mView.getLoadingDialog().failed();
                        mView.needReLogin();
                        break;

                    default:
                        mView.getLoadingDialog().failed();
                        mView.showError( baseData.respmsg );
                        break;
                }

            }

            @Override
            public void saveAddressNotAvailable() {
                // Reached for error statuses and transport failures alike, so the network hint
                // appears even when the server did answer.
                mView.getLoadingDialog().failed();
                mView.showError( "保存地址失败，请检查网络是否正常" );
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void modifyAddress(String token, String addressId, String name, String mobile, String province, String city, String address, String defaultFlag, String enable, String key) {
        mView.getLoadingDialog().showDialog();

        remoteEditAddress.editAddressData(token, addressId, name, mobile, province, city, address, defaultFlag, enable, key, new IRemoteEditAddressData.EditAddressCallback() {
            @Override
            public void editAddressSuccess(BaseData baseData) {
                switch (baseData.respcd) {
                    case "0000":

                        mView.getLoadingDialog().dismiss();

                        mView.saveAddressAndFinish();
                        break;

                    case "300":
                        mView.getLoadingDialog().failed();
                        mView.needReLogin();
                        break;

                    default:
                        mView.getLoadingDialog().failed();
                        mView.showError( baseData.respmsg );
                        break;
                }

            }

            @Override
            public void editAddressNotAvailable() {

                // Marking the dialog failed before the message matches the save path, so both
                // failures look the same to the user.
                mView.getLoadingDialog().failed();
                mView.showError( "修改地址信息失败, 请检查网络是否正常" );
            }
        });

    }



}
