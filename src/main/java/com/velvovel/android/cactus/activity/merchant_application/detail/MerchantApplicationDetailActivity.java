/*
 * Shows one merchant application in a view built in code, and passes barcode-scan results back to
 * that view. onCreate injects the application from the route extras, builds the view, and hands it
 * the application before making it the content view. Later, onActivityResult lets ZXing's
 * IntentIntegrator recognise a scan result and passes it to the view.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.velvovel.android.cactus.activity.merchant_application.detail.view.MerchantApplicationDetailView;
import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/merchant_application_detail")
public class MerchantApplicationDetailActivity extends BaseActivity {

    private MerchantApplicationDetailView mView;

    @Autowired(name = "merchant_application")
    Info mMerchantApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the application object is handed to the view two
        // lines below.
        ARouter.getInstance().inject(this);
        mView = new MerchantApplicationDetailView(MerchantApplicationDetailActivity.this);
        mView.setMerchantView(mMerchantApplication);
        // No XML layout is inflated; the whole screen is this single view.
        setContentView(mView);
    }

    /**
     * 扫码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the request code does not belong to the scanner,
        // which is how scan results are told apart from other results.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            mView.handleQRScanResult(result);
        } else {
            // Results that are not scans fall through to the base activity's handling.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
