/*
 * Declares the contract for the add-or-edit address form. The presenter sends a new address with
 * saveAddress, or changes an existing one with modifyAddress. The view checks the input and
 * provides a loading dialog. Its saveAddressAndFinish and editAddressAndFinish hooks close the
 * form once the matching request ends.
 */
package com.velvovel.android.cactus.activity.address.edit.presenter.inter;

import androidx.annotation.NonNull;

import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;

public interface IEditAddressPresenter {

    interface View extends BaseView<IEditAddressPresenter.Presenter> {
        boolean isActive();

        void saveAddressAndFinish();

        boolean validInput();

        void editAddressAndFinish();

        LoadingDialog getLoadingDialog();
    }

    interface Presenter extends BasePresenter {
        void saveAddress(String token, String name, String phone, String province, String city, String detailsAddr, String isDefault, String appSecret);

        /**
         * Unlike saveAddress, this takes the id of the address being changed and an optype string;
         * EditAddressView passes "1" for optype.
         */
        void modifyAddress(@NonNull String token,
                           @NonNull String addressId, @NonNull String name,
                           @NonNull String contactPhone, @NonNull String province,
                           @NonNull String city, @NonNull String address,
                           @NonNull String isDefault, @NonNull String optype, String appSecret);

    }
}
