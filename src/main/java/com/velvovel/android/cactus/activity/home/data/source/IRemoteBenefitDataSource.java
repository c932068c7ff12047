/*
 * Contract for loading a Benefit for a start and end date, in two variants named ByDay and
 * ByMonth. The result, or a no-data signal, reaches callers through the nested callback instead of
 * a return value.
 */
package com.velvovel.android.cactus.activity.home.data.source;

import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;

public interface IRemoteBenefitDataSource {
    void loadRemoteBenefitDataByDay(String startDate, String endDate, IBenefitModelCallback
            iBenefitModelCallback);
    void loadRemoteBenefitDataByMonth(String startDate, String endDate, IBenefitModelCallback
            iBenefitModelCallback);
    interface IBenefitModelCallback {
        void onBenefitLoaded(Benefit data);
        void onDataNotAvailable();
    }
}
