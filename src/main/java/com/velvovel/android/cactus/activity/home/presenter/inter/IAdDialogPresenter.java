/*
 * Declares the one callback a dialog implements to receive an activity banner.
 */
package com.velvovel.android.cactus.activity.home.presenter.inter;

import com.velvovel.android.common.bean.init.bean.ActivityList;

public interface IAdDialogPresenter {

    interface View {

        void setImageData(ActivityList data);

    }

}
