/*
 * Shows a search screen with a text box and a chip row, then hands the typed text and the chosen
 * status back to the caller. Injection fills posSn, posStatus and posStatusDesc from the launching
 * Intent. initData prefills the text box and builds the chips: one "全部" chip, then one chip per
 * status from the app's init data. Chip clicks overwrite posStatus and posStatusDesc. The search
 * button returns all three values as the activity result.
 */
package com.velvovel.android.cactus.activity.pos.search;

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
import com.velvovel.android.common.bean.init.bean.PosActiveStatus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/pos_search")
public class PosSearchActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.pos_sn_edit)
    EditText searchEditText;
    @BindView(R.id.chip_group)
    ChipGroup chipGroup;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    /**
     * Holds every chip added to chipGroup, the "全部" chip first and then the status chips in list
     * order. Click handlers walk this list to uncheck the other chips, so a chip missing from it
     * would stay checked.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    /**
     * These three fields arrive from the launching Intent and go back out in the result Intent, so
     * their extra names must match on both sides.
     */
    @Autowired(name = "pos_status_desc")
    public String posStatusDesc;

    @Autowired(name = "pos_status")
    public String posStatus;

    @Autowired(name = "pos_sn")
    public String posSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_list_search);
        ButterKnife.bind(this);
        // Injection must run before initData and the chip lookup below, because both read posSn
        // and posStatus.
        ARouter.getInstance().inject(this);
        txtLeftTitle.setOnClickListener(v -> {
            finish();
        });

        txtMainTitle.setText("搜索机具");
        txtRightTitle.setVisibility(View.GONE);

        searchBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The trimmed text replaces the injected posSn, so "  123 " is returned as "123". The
            // status fields carry the last chip click, or the injected values if no chip was
            // clicked.
            posSn = searchEditText.getText().toString().trim();
            intent.putExtra("pos_sn", posSn);
            intent.putExtra("pos_status", posStatus);
            intent.putExtra("pos_status_desc", posStatusDesc);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Finishing without setResult gives the caller RESULT_CANCELED and no data, as the left
        // title does too.
        closeBtn.setOnClickListener(v -> {

            finish();
        });

        initData();
        // Checks the chip whose tag equals the injected posStatus, where "" matches the "全部" chip.
        // This has to come after initData, which creates the chips.
        Chip chip = chipGroup.findViewWithTag(posStatus);
        chip.setChecked(true);
    }

    private void initData() {
        searchEditText.setText(posSn);
        // An empty status list leaves only the "全部" chip in the group.
        List<PosActiveStatus> posActiveStatus = MyApplication.getInitBean().data.data.posActiveStatus;


        Chip chip = (Chip) (getLayoutInflater().inflate(R.layout.item_search_chip, container, false)
                .findViewById(R.id.chip));
        chip.setOnClickListener(v -> {
            if (chip.isChecked()) {
                chip.setChecked(true);
                for (Chip chip1 : chipArrayList) {
                    if (!chip.getTag().equals(chip1.getTag())) {
                        chip1.setChecked(false);
                    }
                }
                posStatus = "";
            }
        });

        chip.setText("全部");
        // The empty tag stands for "全部"; choosing this chip stores "" as posStatus.
        chip.setTag("");

        chip.setOnClickListener(v -> {
            // A Chip toggles itself before its click listener runs. If the chip is now checked,
            // the others are cleared. Otherwise the user tapped the chip that was already checked,
            // so it is re-checked and one chip always stays selected.
            if (chip.isChecked()) {
                for (Chip chip1 : chipArrayList) {
                    if (!chip.getTag().equals(chip1.getTag())) {
                        chip1.setChecked(false);
                    } else {
                        chip.setChecked(true);
                    }
                }
                posStatus = "";
                posStatusDesc = "全部";
            } else {
                chip.setChecked(true);
                posStatus = "";
                posStatusDesc = "全部";
            }
        });
        chipGroup.addView(chip);
        chipArrayList.add(chip);
        chipGroup.invalidate();

        for (int i = 0; i < posActiveStatus.size(); i++) {
            PosActiveStatus p = posActiveStatus.get(i);
            // The chip is inflated with container supplying layout parameters but not attached to
            // it, so it can be added to chipGroup below.
            Chip chip1 = (Chip) (getLayoutInflater().inflate(R.layout.item_search_chip, container, false)
                    .findViewById(R.id.chip));
            // Same single-selection rule as the "全部" chip. For example, a status with key K and
            // desc D stores K as posStatus and D as posStatusDesc.
            chip1.setOnClickListener(v -> {
                if (chip1.isChecked()) {
                    for (Chip c : chipArrayList) {
                        if (!chip1.getTag().equals(c.getTag())) {
                            c.setChecked(false);
                        } else {
                            chip1.setChecked(true);
                        }
                    }

                    posStatus = (String) chip1.getTag();
                    posStatusDesc = chip1.getText().toString();

                } else {
                    chip1.setChecked(true);
                    posStatus = (String) chip1.getTag();
                    posStatusDesc = chip1.getText().toString();
                }
            });
            chip1.setText(p.desc);
            // The tag is set after the listener is attached, but it is read only when a click
            // happens, so the order is harmless.
            chip1.setTag(p.key);
            chipArrayList.add(chip1);
            chipGroup.addView(chip1);
            chipGroup.invalidate();
        }


    }
}
