/*
 * Static "about us" screen reachable through the ARouter path below. It sets the title, makes the
 * back button finish the activity, hides the right title and shows the image resource from
 * MyApplication.COMPANY_IMG. Nothing is loaded, so initData is empty.
 */
package com.velvovel.android.cactus.activity.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.base.BaseActivity;

/**
 * ARouter navigates here by this path string, so callers that use the path must change with it.
 */
@Route(path = "/cactus/aty/about_activity")
public class AboutActivity extends BaseActivity {


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.company_image)
    ImageView companyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("关于我们");
        // GONE removes the right title from layout entirely, not just from view.
        txtRightTitle.setVisibility(View.GONE);
        companyImage.setImageResource(MyApplication.COMPANY_IMG);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }
}
