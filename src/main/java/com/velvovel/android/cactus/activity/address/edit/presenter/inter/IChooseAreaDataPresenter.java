/*
 * Declares the contract between a view that shows a two-level province and city picker and a
 * presenter that reads area JSON from a file and parses it into a province list. The presenter
 * passes the parsed lists to initProvinceChooseView, and the view reports the chosen area through
 * ChooseAreaCallback.
 */
package com.velvovel.android.cactus.activity.address.edit.presenter.inter;

import com.velvovel.android.common.base.BasePresenter;
import com.velvovel.android.common.base.BaseView;
import com.velvovel.android.common.bean.ProvinceData;

import java.util.ArrayList;
import java.util.Map;

public interface IChooseAreaDataPresenter {


    interface View extends BaseView<IChooseAreaDataPresenter.Presenter> {
        /**
         * cityNames and cityIds must have the same shape: the outer index is the province position
         * in mProvinceList, and the inner index is the city position within that province.
         */
        void initProvinceChooseView(ArrayList<ProvinceData> mProvinceList, ArrayList<ArrayList<String>> mCityNames, ArrayList<ArrayList<String>> mCityIds);

        void setChooseAreaCallback(IChooseAreaDataPresenter.View.ChooseAreaCallback chooseAreaCallback);

        boolean isActive();

        interface ChooseAreaCallback {
            /**
             * Each map holds one level of the choice as a name and an id, keyed by string.
             */
            void selectedAreaData(Map<String,String> mProvinceMap,Map<String,String> mCityMap);
        }


    }

    interface Presenter extends BasePresenter {
        String readJsonFile(String fileName);

        void initAreaJsonData();

        ArrayList<ProvinceData> parseAreaJson(String jsonStr);
    }
}
