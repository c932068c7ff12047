/*
 * Hosts the income list screen: onCreate builds an IncomeListView as the whole content view.
 * onActivityResult takes filter values returned by another screen and hands them to that view to
 * show as a search chip. The four filter fields hold the last accepted result and are written only
 * there.
 */
package com.velvovel.android.cactus.activity.wallet.income.list;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.activity.wallet.income.list.view.IncomeListView;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/income_list")
public class IncomeListActivity extends BaseActivity {

    private IncomeListView mView;
    private String mEndTime;
    private String mStartTime;
    private String mRecordTypeDesc;
    private String mRecordType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = new IncomeListView(this);
        setContentView(mView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with RESULT_OK, non-null data and request code 9 is used. Anything else
        // leaves the stored filters and the view unchanged.
        if (resultCode==RESULT_OK&&data!=null&&requestCode==9) {
            mEndTime=data.getStringExtra("end_time");
            mStartTime = data.getStringExtra("start_time");
            mRecordTypeDesc = data.getStringExtra("record_type_desc");
            mRecordType = data.getStringExtra("record_type");
            // The arguments go in the order start, end, type code, type description, which differs
            // from the order the fields are read above.
            mView.toggleSearchChip(mStartTime,mEndTime,mRecordType,mRecordTypeDesc);
        }
    }
}
