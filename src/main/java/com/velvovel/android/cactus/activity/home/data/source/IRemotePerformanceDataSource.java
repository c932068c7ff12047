/*
 * Contract for requesting Performance data for a start and end date. The answer arrives through
 * IPerformanceModelCallback, either as a loaded Performance or as onDataNotAvailable.
 */
package com.velvovel.android.cactus.activity.home.data.source;

import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;

public interface IRemotePerformanceDataSource {
    void getPerformanceData(String startDate, String endDate, IPerformanceModelCallback
            iPerformanceModelCallback);
    interface IPerformanceModelCallback {
        void onPerformanceLoaded(Performance data);
        void onDataNotAvailable();
    }
}
