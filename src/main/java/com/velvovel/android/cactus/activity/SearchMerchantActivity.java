/*
 * Lets the user type a merchant name and hands it back to the calling screen as an activity
 * result. initData prefills the box from the launching intent, and the search button returns the
 * trimmed text under "name" with RESULT_OK; the back title and close button finish without setting
 * a result.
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

public class SearchMerchantActivity extends BaseActivity{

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


    @Override
    protected int initLayout() {
        return R.layout.activity_merchant_search;
    }
    @Override
    protected void initData(){
        String name = getIntent().getStringExtra("name");
        // A missing "name" extra gives null, which leaves the box empty.
        nameEdit.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used straight after super.onCreate, so they must already be bound by then;
        // this class does not call ButterKnife.bind itself.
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
                // Finishing without setResult leaves RESULT_CANCELED, so the caller can tell a
                // close from a search.
                finish();
            }
        });

        txtMainTitle.setText("搜索商户");
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed and returned even when empty, so a blank search reaches the caller as an
                // empty string.
                String  name = nameEdit.getText().toString().trim();

                    Intent intent = new Intent();
                intent.putExtra("name", name);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initData();
    }
}
