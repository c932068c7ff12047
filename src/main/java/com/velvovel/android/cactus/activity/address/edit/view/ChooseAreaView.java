/*
 * Shows a two-level province and city picker and hands the chosen area back through a callback. On
 * construction, the view creates its own ChooseAreaDataPresenter and at once asks it to load the
 * area data. initProvinceChooseView then builds the picker from the lists it is given. A selection
 * is turned into two string maps and passed to the registered ChooseAreaCallback. isActive follows
 * window attachment, so the presenter can tell whether the view is still shown.
 */
package com.velvovel.android.cactus.activity.address.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.edit.presenter.ChooseAreaDataPresenter;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IChooseAreaDataPresenter;
import com.velvovel.android.common.bean.ProvinceData;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChooseAreaView extends FrameLayout implements IChooseAreaDataPresenter.View{

    /**
     * Optional; a selection made while it is null is dropped, but the picker still closes.
     */
    private IChooseAreaDataPresenter.View.ChooseAreaCallback mChooseAreaCallback;

    /**
     * Built lazily on the first initProvinceChooseView call and then reused.
     */
    private OptionsPickerView mOptionView = null;
    private IChooseAreaDataPresenter.Presenter mPresenter;

    private boolean isActive;
    private Context mContext;

    public ChooseAreaView(@NonNull Context context) {
        super(context);
        mContext = context;
        mPresenter = new ChooseAreaDataPresenter(mContext,this);
        // Loading starts here, so the callback should be set right after construction; a selection
        // can only arrive after the picker is shown.
        mPresenter.initAreaJsonData();
    }

    public ChooseAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPresenter = new ChooseAreaDataPresenter(mContext,this);
        mPresenter.initAreaJsonData();
    }


    @Override
    public void setChooseAreaCallback(ChooseAreaCallback chooseAreaCallback) {
        mChooseAreaCallback = chooseAreaCallback;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void initProvinceChooseView(ArrayList<ProvinceData> provinceList, ArrayList<ArrayList<String>> cityNames, ArrayList<ArrayList<String>> cityIds) {
        // The picker and its captured lists are fixed by the first call; later calls only show it
        // again and ignore the lists they pass.
        if (mOptionView == null) {
            // options1 is the province index and option2 the city index within it. For example,
            // (2, 0) gives the third province and that province's first city, read from the
            // parallel cityNames and cityIds lists.
            mOptionView = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                String provinceName = provinceList.get(options1).getPickerViewText();
                String provinceId = provinceList.get(options1).getId();
                // The map keys "province_name", "province_id", "city_name" and "city_id" are what
                // EditAddressView.selectedAreaData reads.
                Map<String, String> mProvinceMap = new HashMap<>();
                mProvinceMap.put("province_name", provinceName);
                mProvinceMap.put("province_id", provinceId);
                //选中的城市
                String cityName = cityNames.get(options1).get(option2);
                String cityId = cityIds.get(options1).get(option2);
                Map<String, String> mCityMap = new HashMap<>();
                mCityMap.put("city_name", cityName);
                mCityMap.put("city_id", cityId);
                if(mChooseAreaCallback!=null){
                    mChooseAreaCallback.selectedAreaData(mProvinceMap,mCityMap);
                }
                mOptionView.dismiss();
            })
                    .setLayoutRes(R.layout.pickerview_custom_options, view -> {
                        final TextView tvSubmit = view.findViewById(R.id.tv_finish);
                        final TextView ivCancel = view.findViewById(R.id.tv_cancel);
                        //确定
                        tvSubmit.setOnClickListener(view12 -> {
                            // returnData fires the select listener above, which delivers the
                            // choice and then dismisses the picker.
                            mOptionView.returnData();
                        });
                        //取消
                        ivCancel.setOnClickListener(view13 -> mOptionView.dismiss());
                    })
                    .build();
            // Only the names are shown in the wheels; ids are looked up by the same indices when a
            // selection is made.
            mOptionView.setPicker(provinceList, cityNames);
        }
            mOptionView.show();
    }


    @Override
    public void setPresenter(IChooseAreaDataPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reported to the presenter through isActive, so work that finishes after the view leaves
        // the window can be skipped.
        isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }
}
