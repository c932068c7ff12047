/*
 * Search form for merchant applications: it fills a name field, a mobile field and a row of status
 * chips from the criteria in the launching Intent, then returns the edited criteria to the caller
 * as an activity result. initData reads the incoming extras and builds the chips. The first chip
 * is 全部 with an empty tag, followed by one chip per merchant status from the application's init
 * data, and all of them are kept in chipArrayList. Each chip's click handler leaves only the
 * clicked chip checked and copies its tag and text into searchStatus and searchStatusDesc. The
 * search button sends those back together with the typed name and mobile.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.init.MerchantStatus;
import com.velvovel.android.cactus.util.CommonUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MerchantApplicationSearchActivity extends BaseActivity {

    /**
     * 搜索条件
     */
    private String searchName ="";
    /**
     * Mobile, status key and status label make a round trip: initData reads them from the Intent,
     * the form changes them, and the search button writes them back as extras with the same names.
     */
    private String searchMobile ="";
    private String searchStatus ="";
    private String searchStatusDesc ="";

    /**
     * Every chip in display order, with 全部 at index 0; the click handlers walk this list to
     * uncheck every chip but the clicked one. With three merchant statuses it holds four chips.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @Override
    protected int initLayout() {
        return R.layout.activity_application_merchant_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be ready once the base
        // onCreate returns.
        super.onCreate(savedInstanceState);


        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtMainTitle.setText("搜索入件");
        txtRightTitle.setVisibility(View.GONE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and mobile are read from the fields only at search time; the status comes
                // from the last chip click, or from the incoming extras if no chip was clicked.
                searchName = nameEdit.getText().toString();
                searchMobile = mobileEdit.getText().toString();

                // An empty mobile skips the check and is returned as is; a non-empty one that
                // CommonUtil.isMobileNO rejects keeps the screen open with a toast.
                if (!searchMobile.isEmpty() && !CommonUtil.isMobileNO(searchMobile)) {
                    ToastUtil.show(getApplicationContext(),"请输入正确的手机号");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("searchName", searchName);
                intent.putExtra("searchMobile", searchMobile);
                intent.putExtra("searchStatus", searchStatus);
                intent.putExtra("searchStatusDesc", searchStatusDesc);

                // The caller gets the four extras with RESULT_OK; leaving through the title or the
                // close button finishes without setting a result.
                setResult(RESULT_OK,intent);
                finish();

            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData must run before the lookup below, because it sets searchStatus and creates the
        // chips that the tag search walks.
        initData();
        // The incoming searchStatus must equal one chip tag, either the empty string for 全部 or a
        // status key, because the result is dereferenced without a null check.
        Chip chip = chipGroup.findViewWithTag(searchStatus);
        chip.setChecked(true);

    }

    @Override
    protected void initData() {
        // Extras missing from the Intent come back as null and replace the empty-string defaults
        // above.
        searchName = getIntent().getStringExtra("searchName");
        searchMobile = getIntent().getStringExtra("searchMobile");
        searchStatusDesc = getIntent().getStringExtra("searchStatusDesc");
        searchStatus = getIntent().getStringExtra("searchStatus");

        nameEdit.setText(searchName);
        mobileEdit.setText(searchMobile);

        // The status list comes from init data the application already holds; its order sets the
        // order of the chips after 全部.
        List<MerchantStatus> merchantStatus = BaseApplication.getInitData().data.merchantStatus;

        View allView = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
        // chipGroup.addView only accepts a view without a parent, so the chip must be the root of
        // item_search_chip; container is passed only to supply layout params.
        final Chip allChip = allView.findViewById(R.id.chip);
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChip.isChecked()) {
                    allChip.setChecked(true);
                    for (Chip mChip : chipArrayList) {
                        if (!allChip.getTag().equals(mChip.getTag())) {
                            mChip.setChecked(false);
                        }
                    }
                    searchStatus = "";
                }

            }
        });
        allChip.setText("全部");
        allChip.setTag("");
        // Clicking 全部 re-checks it if the click toggled it off, unchecks every chip with a
        // different tag, and resets the status to the empty key with the label 全部.
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChip.isChecked()) {
                    for (Chip mChip : chipArrayList) {
                        if (allChip.getTag().equals(mChip.getTag())) {
                            allChip.setChecked(true);
                        } else {
                            mChip.setChecked(false);
                        }
                    }
                    searchStatus = "";
                    searchStatusDesc = "全部";
                } else {
                    allChip.setChecked(true);
                    searchStatus = "";
                    searchStatusDesc = "全部";
                }
            }
        });
        chipGroup.addView(allChip);
        // Index 0 keeps 全部 first in chipArrayList, matching its place as the first child of
        // chipGroup.
        chipArrayList.add(0, allChip);
        chipGroup.invalidate();


        for (int i = 0; i < merchantStatus.size(); i++) {
            final MerchantStatus status = merchantStatus.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
            final Chip chip = view.findViewById(R.id.chip);
            // Same single-choice rule as 全部: the clicked chip ends up checked, every chip whose
            // tag differs is unchecked, and the status key and label come from this chip's tag and
            // text. For a status with key "2", searchStatus becomes "2" and searchStatusDesc
            // becomes that chip's desc.
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chip.isChecked()) {
                        for (Chip mChip : chipArrayList) {
                            if (chip.getTag().equals(mChip.getTag())) {
                                chip.setChecked(true);
                            } else {
                                mChip.setChecked(false);
                            }
                        }
                        searchStatus = (String) chip.getTag();
                        searchStatusDesc = chip.getText().toString();

                    } else {
                        chip.setChecked(true);
                        searchStatusDesc = chip.getText().toString();
                        searchStatus = (String) chip.getTag();
                    }
                }
            });
            chip.setText(status.desc);
            // The tag is what findViewWithTag matches in onCreate and what is returned as
            // searchStatus, so it holds the status key, not the label.
            chip.setTag(status.key);
            chipArrayList.add(chip);
            chipGroup.addView(chip);
            chipGroup.invalidate();
        }
    }


}
