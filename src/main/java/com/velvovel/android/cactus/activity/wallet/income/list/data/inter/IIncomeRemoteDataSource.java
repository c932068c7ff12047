/*
 * Defines the asynchronous contract for fetching one page of income records, whose result arrives
 * through LoadIncomeDataCallback as either a parsed IncomeList or a not-available signal.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data.inter;

import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.IncomeList;

public interface IIncomeRemoteDataSource {
    interface LoadIncomeDataCallback {
        void loadIncomeDataFinish(IncomeList list);
        void loadIncomeDataNotAvailable();
    }
    void loadIncomeListData(String authtoken,String start,String length,String begin_time,String end_time,String status,String sign,LoadIncomeDataCallback callback);
}
