/*
 * Shows a one-field merchant search form and returns the entered name to the activity that started
 * it for a result. onCreate injects the route extras, inflates the layout, binds the views, wires
 * the close and search actions, and then fills the name box from the injected searchName extra.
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

@Route(path = "/cactus/aty/merchant_search")
public class MerchantSearchActivity extends BaseActivity {

    @Autowired(name = "searchMobile")
    String mSearchMobile = "";
    @Autowired(name = "searchName")
    String mSearchName = "";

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the name box is filled below, or mSearchName would still
        // hold its default.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_merchant_search);
        // Binding looks the views up in the window, so it only works after setContentView has
        // inflated the layout.
        ButterKnife.bind(this);
        // Closing through the left title or the close button finishes without calling setResult,
        // so the caller gets RESULT_CANCELED and no data.
        txtLeftTitle.setOnClickListener(v -> finish());
        txtRightTitle.setVisibility(View.GONE);
        closeBtn.setOnClickListener(v -> finish());

        txtMainTitle.setText("搜索商户");
        searchBtn.setOnClickListener(v -> {
            // Surrounding spaces are dropped, so "  abc " is returned as "abc", and an empty box
            // still returns an empty string rather than no extra.
            String searchName = nameEdit.getText().toString().trim();
            Intent intent = new Intent();
            // Only the searchName key is put in the result Intent; the mobile value is never
            // returned from this screen.
            intent.putExtra("searchName",searchName);
            setResult(RESULT_OK, intent);
            finish();
        });
        nameEdit.setText(mSearchName);

    }

}
