/*
 * Shows one device record, handed over by the list screen, as a read-only detail page. onCreate
 * inflates and binds the views, then injects mPos from the intent, and only then reads mPos to
 * fill the texts. Moving the fill above either step would touch null fields. The status text
 * decides the status color and which extra rows stay visible.
 */
package com.velvovel.android.cactus.activity.pos.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/pos_detail")
public class PosDetailActivity extends BaseActivity {

    @Autowired(name = "pos")
    Info mPos;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.pos_sn_text)
    TextView posSnText;
    @BindView(R.id.active_text)
    TextView activeText;
    @BindView(R.id.bind_merchant_text)
    TextView bindMerchantText;
    @BindView(R.id.product_name_text)
    TextView productNameText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.active_time_text)
    TextView activeTimeText;
    @BindView(R.id.bind_btn)
    Button bindBtn;
    @BindView(R.id.bind_linear)
    LinearLayout bindLinear;
    @BindView(R.id.notice_text)
    TextView noticeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_detail);
        ButterKnife.bind(this);
        // Precondition: the intent carries a "pos" Info whose posActiveStatusDesc is non-null,
        // since switching on a null String throws NullPointerException.
        ARouter.getInstance().inject(this);

        txtMainTitle.setText("机具详情");
        txtLeftTitle.setOnClickListener(v->finish());
        txtRightTitle.setVisibility(View.GONE);


        // Only these two exact texts are handled. Any other status skips both branches, leaving
        // merchant and activation time unset and the bind controls as the layout has them.
        switch (mPos.posActiveStatusDesc) {
            case "已激活":
                activeText.setTextColor(Color.parseColor("#3D86F7"));
                bindMerchantText.setText(mPos.merchantName);
                bindLinear.setVisibility(View.GONE);
                noticeText.setVisibility(View.GONE);
                bindBtn.setVisibility(View.GONE);
                activeTimeText.setText(mPos.posActiveTime);
                break;
            // Unlike the activated branch, this one leaves the bind row, notice and button
            // visible.
            case "未激活":
                activeText.setTextColor(Color.parseColor("#B00020"));
                activeTimeText.setText("暂无");
                bindMerchantText.setText("暂无");
                break;
        }

        posSnText.setText(mPos.posSn);
        // The status text is set after the switch, which only chose its color.
        activeText.setText(mPos.posActiveStatusDesc);
        productNameText.setText(mPos.productName);
        createTimeText.setText(mPos.createTime);
    }
}
