/*
 * Lets the user set a POS serial-number filter and choose one status from a row of chips, then
 * hands both back to the caller as an activity result. initData reads the current posSn, posStatus
 * and posStatusDesc from the launching intent and builds the chips: one with an empty tag first,
 * then one per PosActiveStatus from the application's init data, each tagged with its key. Chip
 * clicks keep one chip checked and copy its tag and text into posStatus and posStatusDesc. The
 * search button returns those fields with RESULT_OK; the close button and left title finish
 * without setting a result.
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
import com.velvovel.android.cactus.model.init.PosActiveStatus;

import java.util.ArrayList;
import java.util.List;

public class PosListSearchActivity extends BaseActivity {


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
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
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;


    /**
     * Values sent back to the caller; posStatus holds the selected chip's tag, which is the empty
     * string for the first chip.
     */
    private String posSn = "";
    private String posStatus = "";
    private String posStatusDesc = "";

    /**
     * Every chip built in initData, first chip at index 0; the click listeners walk this list to
     * uncheck all but the tapped chip.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_pos_list_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PosListSearchActivity.this.finish();
            }
        });

        txtMainTitle.setText("搜索机具");
        txtRightTitle.setVisibility(View.GONE);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();

                // Only the serial number is read at submit time, trimmed, so "  123 " is returned
                // as "123"; status fields keep whatever the last chip click or the incoming intent
                // set.
                posSn = searchEditText.getText().toString().trim();
                returnIntent.putExtra("posSn", posSn);
                returnIntent.putExtra("posStatus", posStatus);
                returnIntent.putExtra("posStatusDesc", posStatusDesc);
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before the lookup below, because the chips and their tags only exist once
        // initData has added them to chipGroup.
        initData();

        // Checks the chip whose tag matches the incoming status, so "" selects the first chip;
        // this only changes the view, as the fields were already loaded from the intent.
        Chip chip = (Chip) chipGroup.findViewWithTag(posStatus);
        if (chip != null) {
            chip.setChecked(true);
        }
    }

    @Override
    protected void initData() {
        // getStringExtra gives null for an absent extra, and if no chip is tapped these values are
        // returned unchanged.
        posSn = getIntent().getStringExtra("posSn");
        posStatus = getIntent().getStringExtra("posStatus");
        posStatusDesc = getIntent().getStringExtra("posStatusDesc");
        searchEditText.setText(posSn);

        List<PosActiveStatus> posActiveStatus = BaseApplication.getInitData().data.posActiveStatus;

        // Inflating with container as parent but not attaching gives the chip layout params; it is
        // added to chipGroup further down instead.
        View v = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
        Chip allChip = v.findViewById(R.id.chip);

        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChip.isChecked()) {
                    allChip.setChecked(true);
                    for (Chip chip : chipArrayList) {
                        if (!allChip.getTag().equals(chip.getTag())) {
                            chip.setChecked(false);
                        }
                    }

                    posStatus = "";
                }
            }
        });

        allChip.setText("全部");
        allChip.setTag("");

        // A checkable chip toggles itself before onClick runs, so the else branch is a tap on the
        // already-selected chip, which re-checks it so one choice stays selected.
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChip.isChecked()) {
                    for (Chip chip : chipArrayList) {
                        if (allChip.getTag().equals(chip.getTag())) {
                            allChip.setChecked(true);
                        } else {
                            chip.setChecked(false);
                        }
                    }

                    posStatus = "";
                    posStatusDesc = "全部";
                } else {
                    allChip.setChecked(true);

                    posStatus = "";
                    posStatusDesc = "全部";
                }
            }
        });

        chipGroup.addView(allChip);

        chipArrayList.add(allChip);
        chipGroup.invalidate();

        // One chip per status, in list order, after the first chip; an empty list leaves only the
        // first chip.
        for (int i = 0; i < posActiveStatus.size(); i++) {
            PosActiveStatus status = posActiveStatus.get(i);

            View view = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
            Chip chip = view.findViewById(R.id.chip);

            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chips are matched by tag, so every chip whose tag differs from the tapped
                    // one is unchecked.
                    if (chip.isChecked()) {
                        for (Chip chip1 : chipArrayList) {
                            if (chip.getTag().equals(chip1.getTag())) {
                                chip.setChecked(true);
                            } else {
                                chip1.setChecked(false);
                            }
                        }

                        posStatus = (String) chip.getTag();
                        posStatusDesc = chip.getText().toString();
                    } else {
                        // Reached when the tap unchecked an already-selected chip; re-checking it
                        // keeps it selected and the fields are rewritten with the same values.
                        chip.setChecked(true);

                        posStatus = (String) chip.getTag();
                        posStatusDesc = chip.getText().toString();
                    }
                }
            });

            chip.setText(status.desc);
            chip.setTag(status.key);
            chipArrayList.add(chip);
            chipGroup.addView(chip);
            chipGroup.invalidate();
        }
    }
}
