/*
 * Two-field search form, by name and mobile, that returns both values to its caller as an activity
 * result. initData prefills both boxes from intent extras of the same names; the search button
 * trims each box and returns them under "mobile" and "name" with RESULT_OK, while the back title
 * and close button finish without a result.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;

public class SearchPartnerActivity extends BaseActivity{

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_search;
    }
    @Override
    protected void initData(){
        String name = getIntent().getStringExtra("name");
        String mobile = getIntent().getStringExtra("mobile");
        nameEdit.setText(name);
        // Missing extras come back as null and leave the boxes empty.
        mobileEdit.setText(mobile);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate, so binding must be done by then.
        super.onCreate(savedInstanceState);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves RESULT_CANCELED with no data.
                finish();
            }
        });

        txtMainTitle.setText("搜索创客");
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed and always put, so an empty box arrives as an empty
                // string rather than as a missing extra.
                String  mobile = mobileEdit.getText().toString().trim();
                String  name = nameEdit.getText().toString().trim();

                    Intent intent = new Intent();
                intent.putExtra("mobile", mobile);

                intent.putExtra("name", name);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initData();
    }
}
