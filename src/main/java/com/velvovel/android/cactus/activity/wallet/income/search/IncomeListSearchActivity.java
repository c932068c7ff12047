/*
 * Lets the user narrow an income list by a date range and one income category, then returns the
 * choices to the caller as a result Intent. Starting values arrive as injected extras in the four
 * m-fields. The date chips show those values as days and open one shared picker, which writes new
 * bounds back to the fields. Category chips are built from the application's init data, plus an
 * "all" chip whose tag is empty. Search accepts either both bounds or neither, puts all four
 * fields into the result and finishes.
 */
package com.velvovel.android.cactus.activity.wallet.income.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.init.bean.Income;
import com.velvovel.android.common.utils.DateUtil;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/cactus/aty/income_list_search")
public class IncomeListSearchActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.start_time_edit)
    Chip startTimeEdit;
    @BindView(R.id.end_time_edit)
    Chip endTimeEdit;

    @BindView(R.id.chip_group)
    ChipGroup chipGroup;

    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;

    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Held in yyyy-MM-dd HH:mm:ss form, as onCreate parses it. The picker replaces it, the chip's
     * close icon clears it to null, and search sends it back as start_time.
     */
    @Autowired(name = "start_time")
    String mStartTime;

    @Autowired(name = "end_time")
    String mEndTime;

    @Autowired(name = "record_type")
    String mRecordType;

    @Autowired(name = "record_type_desc")
    String mRecordTypeDesc;
    /**
     * A single picker serves both date chips. The chip passed to show(view) comes back as v in the
     * select callback, which is how the callback knows which bound to set.
     */
    private TimePickerView pvTime;

    /**
     * Holds every category chip, with the "all" chip at index 0. The click handlers walk this list
     * to uncheck the other chips.
     */
    private ArrayList<Chip> chipArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_list_search);
        // Views must be bound and extras injected before the code below reads either.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        txtLeftTitle.setOnClickListener(v -> finish());
        txtMainTitle.setText("搜索收入");
        txtRightTitle.setVisibility(View.GONE);

        // The first format parses incoming values and the second builds the chip label. For
        // example, "2019-03-05 00:00:00" becomes "2019年03月05日".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy年MM月dd日");

        // If parsing fails, the chip keeps its layout text but still shows the close icon, and
        // mStartTime keeps the unparsed string.
        if (!StringUtils.isEmpty(mStartTime)) {
            try {
                startTimeEdit.setText(formatter1.format(formatter.parse(mStartTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }

        if (!StringUtils.isEmpty(mEndTime)) {
            try {
                endTimeEdit.setText(formatter1.format(formatter.parse(mEndTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }

        // pvTime is still null here. initTimePicker assigns it later in onCreate, before any click
        // can run.
        startTimeEdit.setOnClickListener(view -> pvTime.show(view));
        // Clearing resets the label and sets the field to null, so search treats the start as
        // unset.
        startTimeEdit.setOnCloseIconClickListener(v -> {
            startTimeEdit.setCloseIconVisible(false);
            startTimeEdit.setText("开始时间");
            mStartTime = null;
        });

        endTimeEdit.setOnClickListener(v -> pvTime.show(v));
        endTimeEdit.setOnCloseIconClickListener(v -> {
            endTimeEdit.setCloseIconVisible(false);
            endTimeEdit.setText("结束时间");
            mEndTime = null;
        });

        // Reapplies the same labels and icons. A parse failure on the start time skips the end
        // time in this block.
        try {
            if (!StringUtils.isEmpty(mStartTime)) {
                startTimeEdit.setText(formatter1.format(formatter.parse(mStartTime)));
                startTimeEdit.setCloseIconVisible(true);
            }
            if (!StringUtils.isEmpty(mEndTime)) {
                endTimeEdit.setText(formatter1.format(formatter.parse(mEndTime)));
                endTimeEdit.setCloseIconVisible(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If only one bound is set, a toast is shown and the screen stays open. Otherwise all four
        // fields, which may be null or empty, go back with RESULT_OK.
        searchBtn.setOnClickListener(view -> {

            if (StringUtils.isEmpty(mStartTime) && !StringUtils.isEmpty(mEndTime)) {
                ToastUtils.showShortToast("请选择开始时间");
                return;
            }

            if (!StringUtils.isEmpty(mStartTime) && StringUtils.isEmpty(mEndTime)) {
                ToastUtils.showShortToast("请选择结束时间");
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("record_type", mRecordType);
            intent.putExtra("start_time", mStartTime);
            intent.putExtra("end_time", mEndTime);
            intent.putExtra("record_type_desc", mRecordTypeDesc);
            this.setResult(RESULT_OK, intent);
            finish();
        });
        closeBtn.setOnClickListener(view -> finish());
        initTimePicker();
        initCheckGroup();

        // Runs after initCheckGroup so the category chips exist when looked up. Each chip's tag is
        // its income key.
        if (!StringUtils.isEmpty(mRecordType)) {
            Chip tmp = chipGroup.findViewWithTag(mRecordType);
            tmp.setChecked(true);
        }
    }

    private void initTimePicker() {
        // Only the year, month and day wheels are shown.
        boolean[] type = {true, true, true, false, false, false};//显示类型
        Calendar calendar0 = Calendar.getInstance();//当前时间
        Calendar calendar1 = Calendar.getInstance();//设置起始时间
        // Months are zero-based, so this is 23 January 2013. setRangDate below makes it the
        // earliest selectable day and today (calendar0) the latest.
        calendar1.set(2013, 0, 23);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(2019, 12 - 1, 28);
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            Chip tmp = (Chip) v;
            if (tmp.getId() == R.id.start_time_edit) {
                if (!StringUtils.isEmpty(mEndTime)) {
                    // If the chosen start fails DateUtil.cmpSelectTime against the current end, a
                    // toast is shown and the field and label stay unchanged. The end branch checks
                    // the same way with the arguments swapped.
                    if (!DateUtil.cmpSelectTime(DateUtil.getTime(date), mEndTime)) {
                        ToastUtils.showShortToast("结束时间不能大于开始时间");
                        return;
                    }
                }
                // The start is stored through DateUtil.getDayStartTime and the end through
                // getDayEndTime. The chip label shows only the day.
                mStartTime = DateUtil.getDayStartTime(date);
                startTimeEdit.setCloseIconVisible(true);
                tmp.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            } else if (tmp.getId() == R.id.end_time_edit) {
                if (!StringUtils.isEmpty(mStartTime)) {
                    if (!DateUtil.cmpSelectTime(mStartTime, DateUtil.getTime(date))) {
                        ToastUtils.showShortToast("结束时间不能大于开始时间");
                        return;
                    }
                }
                mEndTime = DateUtil.getDayEndTime(date);
                endTimeEdit.setCloseIconVisible(true);
                tmp.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(view -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                })
                .setType(type)
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(calendar0)
                .setRangDate(calendar1, calendar0)
                .build();
    }

    private void initCheckGroup() {
        // Each Income supplies a desc, used as the chip text, and a key, used as the chip tag and
        // the record type.
        List<Income> incomeList = MyApplication.getInitBean().data.data.income;

        // Each chip is inflated from item_search_chip without attaching it, and the view with id
        // chip is added to chipGroup.
        View chip = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);

        Chip chip1 = chip.findViewById(R.id.chip);

        // Checking "all" unchecks every other chip and sets both type fields to empty strings, not
        // null. Unchecking it changes no field.
        chip1.setOnClickListener(view -> {
            if (chip1.isChecked()) {
                chip1.setChecked(true);
                for (Chip chip2 : chipArrayList) {
                    if (!chip1.getTag().equals(chip2.getTag())) {
                        chip2.setChecked(false);
                    }
                }
                mRecordType = "";
                mRecordTypeDesc = "";
            }
        });
        chip1.setText("全部");
        chip1.setTag("");
        chipGroup.addView(chip1);
        // Index 0 keeps "all" first, ahead of the category chips added in the loop.
        chipArrayList.add(0, chip1);
        chipGroup.invalidate();
        for (int i = 0; i < incomeList.size(); i++) {
            Income income = incomeList.get(i);
            View chip2 = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);

            Chip tmp = (Chip) chip2.findViewById(R.id.chip);

            // Checking a category unchecks the others and stores its tag and text, for example its
            // income.key as mRecordType. Tapping a chip that is already checked re-checks it, so a
            // category is only changed by picking another chip.
            tmp.setOnClickListener(view -> {
                if (tmp.isChecked()) {
                    for (Chip chip22 : chipArrayList) {
                        if (tmp.getTag().equals(chip22.getTag())) {
                            tmp.setChecked(true);
                        } else {
                            chip22.setChecked(false);
                        }
                    }
                    mRecordType = (String) tmp.getTag();
                    mRecordTypeDesc = tmp.getText().toString();
                } else {
                    tmp.setChecked(true);
                    mRecordTypeDesc = tmp.getText().toString();
                    mRecordType = (String) tmp.getTag();
                }
            });

            tmp.setText(income.desc);
            tmp.setTag(income.key);
            chipArrayList.add(tmp);
            chipGroup.addView(tmp);
            chipGroup.invalidate();
        }
    }
}
