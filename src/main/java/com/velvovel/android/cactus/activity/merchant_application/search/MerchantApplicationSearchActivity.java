/*
 * Lets the user filter merchant applications by name, mobile number and one status, then hands the
 * choice back to the caller as a result Intent. Earlier values arrive as ARouter extras. They
 * prefill the two edit fields and preselect the matching status chip. The chips are a "全部" chip
 * with an empty tag, followed by one chip per status in the app's init data. A chip click unchecks
 * the other chips and stores that chip's tag and label in searchStatus and searchStatusDesc. The
 * search button returns those values with the typed name and mobile.
 */
package com.velvovel.android.cactus.activity.merchant_application.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.init.bean.MerchantStatus;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/merchant_application_search")
public class MerchantApplicationSearchActivity extends BaseActivity {
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;

    @BindView(R.id.search_btn)
    MaterialButton searchBtn;

    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.close_btn)
    MaterialButton closeBtn;

    @Autowired(name = "search_name")
    String searchName;

    @Autowired(name = "search_mobile")
    String searchMobile;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.name_edit)
    EditText nameEdit;

    @BindView(R.id.mobile_edit)
    EditText mobileEdit;

    @Autowired(name = "search_status")
    String searchStatus;

    @Autowired(name = "search_status_desc")
    String searchStatusDesc;


    /**
     * Holds each status chip, with "全部" at index 0, so every click handler can walk all chips and
     * uncheck those whose tag differs from its own.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_application_search);
        ButterKnife.bind(this);
        // Injection must come before the prefill steps below, which read searchName, searchMobile
        // and searchStatus.
        ARouter.getInstance().inject(this);

        txtLeftTitle.setOnClickListener(view -> finish());
        txtMainTitle.setText("搜索入件");
        txtRightTitle.setVisibility(View.GONE);

        searchBtn.setOnClickListener(view -> {
            searchName = nameEdit.getText().toString();
            searchMobile = mobileEdit.getText().toString();

            // An empty mobile passes, so a search can use name or status alone. A non-empty one
            // must satisfy CommonUtil.isMobileNO, or a toast asks for a valid number and the
            // screen stays open.
            if (StringUtils.isEmpty(searchMobile) || CommonUtil.isMobileNO(searchMobile)) {

                // Uses the same four keys as the injected extras, so the result carries name,
                // mobile, status key and status label.
                Intent intent = new Intent();
                intent.putExtra("search_name", searchName);
                intent.putExtra("search_mobile", searchMobile);
                intent.putExtra("search_status", searchStatus);
                intent.putExtra("search_status_desc", searchStatusDesc);
                setResult(RESULT_OK, intent);
                finish();
            } else
                ToastUtils.showShortToast("请输入正确的手机号");

        });

        closeBtn.setOnClickListener(view -> finish());
        nameEdit.setText(searchName);
        mobileEdit.setText(searchMobile);

        // The chips must exist before findViewWithTag below can find one by its status key.
        initCheckGroup();
        // Only runs when StringUtils reports searchStatus as non-empty; the chip tagged with that
        // key is then checked.
        if (!StringUtils.isEmpty(searchStatus)) {
            Chip chip = chipGroup.findViewWithTag(searchStatus);
            chip.setChecked(true);
        }
    }

    private void initCheckGroup() {
        // Each MerchantStatus supplies a chip's label (desc) and tag (key).
        List<MerchantStatus> arrayList = MyApplication.getInitBean().data.data.merchantStatus;

        View view = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
        Chip chip = view.findViewById(R.id.chip);
        chip.setOnClickListener(view1 -> {


            if (chip.isChecked()) {
                chip.setChecked(true);
                for (Chip chip1 : chipArrayList) {
                    if (!chip.getTag().equals(chip1.getTag())) {
                        chip1.setChecked(false);
                    }
                }
                searchStatus = "";
            }
        });
        chip.setText("全部");
        chip.setTag("");

        // If the tap left this chip checked, every chip with a different tag is unchecked. If the
        // tap unchecked it, it is checked again, so "全部" can't be cleared by tapping it. Both
        // paths set an empty status and the "全部" label.
        chip.setOnClickListener(view1 -> {


            if (chip.isChecked()) {

                for (Chip chip1 : chipArrayList) {
                    if (!chip.getTag().equals(chip1.getTag())) {
                        chip1.setChecked(false);
                    } else
                        chip.setChecked(true);
                }
                searchStatus = "";
                searchStatusDesc = "全部";
            } else {
                chip.setChecked(true);
                searchStatus = "";
                searchStatusDesc = "全部";
            }
        });


        chipGroup.addView(chip);
        // Inserted at index 0 so it stays first in the list that the click handlers walk.
        chipArrayList.add(0, chip);
        chipGroup.invalidate();

        for (int i = 0; i < arrayList.size(); i++) {
            MerchantStatus merchantStatus = arrayList.get(i);

            View inflate = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);

            Chip chip1 = inflate.findViewById(R.id.chip);

            // Same single-choice rule as the "全部" chip. For example, with status keys "1" and "2",
            // tapping chip "2" unchecks "全部" and chip "1" and sets searchStatus to "2". Tapping
            // chip "2" again re-checks it and keeps "2".
            chip1.setOnClickListener(view1 -> {


                if (chip1.isChecked()) {

                    for (Chip chip2 : chipArrayList) {
                        if (!chip1.getTag().equals(chip2.getTag())) {
                            chip2.setChecked(false);
                        } else
                            chip1.setChecked(true);
                    }
                    searchStatus = (String) chip1.getTag();
                    searchStatusDesc = chip1.getText().toString();
                } else {
                    chip1.setChecked(true);
                    searchStatusDesc = chip1.getText().toString();
                    searchStatus = (String) chip1.getTag();
                }
            });

            chip1.setText(merchantStatus.desc);
            // The tag is the status key, which lets onCreate locate this chip with
            // findViewWithTag.
            chip1.setTag(merchantStatus.key);

            chipArrayList.add(chip1);
            chipGroup.addView(chip1);
            chipGroup.invalidate();
        }
    }
}
