/*
 * Shows a partner search form with mobile and name boxes, and returns both trimmed values to the
 * activity that started it. onCreate inflates the layout, binds the views, injects the route
 * extras, and then prefills both boxes from those extras, so a repeated search starts with the
 * previous values.
 */
package com.velvovel.android.cactus.activity.manage.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.common.base.BaseActivity;

@Route(path = "/cactus/aty/partner_mange_list")
public class PartnerSearchActivity extends BaseActivity {

    @Autowired(name = "searchMobile")
    String mSearchMobile = "";
    @Autowired(name = "searchName")
    String mSearchName = "";

    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_search);
        ButterKnife.bind(this);
        // Here injection runs after binding; it only needs to come before the two setText calls at
        // the end of onCreate.
        ARouter.getInstance().inject(this);
        // Leaving through the left title or the close button sets no result, so the caller
        // receives RESULT_CANCELED.
        txtLeftTitle.setOnClickListener(v -> finish());
        txtRightTitle.setVisibility(View.GONE);
        closeBtn.setOnClickListener(v -> finish());

        txtMainTitle.setText("搜索创客");
        searchBtn.setOnClickListener(v -> {
            // Both inputs are trimmed, so " 138 " becomes "138", and an empty box yields an empty
            // string.
            String mobile = mobileEdit.getText().toString().trim();
            String name = nameEdit.getText().toString().trim();
            Intent intent = new Intent();
            // Both keys are always put in the result Intent, even when empty, so the caller can
            // read each one without checking whether it is present.
            intent.putExtra("searchMobile",mobile);
            intent.putExtra("searchName",name);
            setResult(RESULT_OK, intent);
            finish();
        });
        nameEdit.setText(mSearchName);
        mobileEdit.setText(mSearchMobile);
    }

}
