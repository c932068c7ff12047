/*
 * Shows a MerchantStreamListView, built in code, as the whole content view and passes it the
 * merchant id injected from the "mid" extra. ZXing's IntentIntegrator returns scan results through
 * onActivityResult. A scanned value is trimmed and written into the view's POS device field.
 * Results that are not scan results go to the superclass.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velvovel.android.cactus.activity.merchant_application.stream.view.MerchantStreamListView;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.ToastUtils;

@Route(path = "/cactus/aty/merchant_stream_list")
public class MerchantStreamListActivity extends BaseActivity {

    @Autowired(name = "mid")
    public String mId;
    private MerchantStreamListView merchantStreamListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setMid, otherwise mId would still be null when passed to the view.
        ARouter.getInstance().inject(this);
        merchantStreamListView = new MerchantStreamListView(this);

        merchantStreamListView.setMid(mId);
        setContentView(merchantStreamListView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null when the result does not belong to a scan request, so
        // that case falls through to super.
        if (result != null) {
            // Null contents means the scan ended without a code, so only the "已取消" toast is shown.
            if (result.getContents() == null) {
                ToastUtils.showShortToast("已取消");
            } else {
                // trim strips surrounding whitespace from the decoded text before it fills the
                // device-number field.
                merchantStreamListView.setPosEditText(result.getContents().trim());
                ToastUtils.showShortToast("识别设备编号成功!");
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
