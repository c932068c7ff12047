/*
 * Lets the user pick an income type and an optional date range, then hands both back to the caller
 * as an activity result. The current filters arrive as intent extras (recordType, startTime,
 * endTime, typeDesc, merchantName) and are read in initData. initData also builds one chip per
 * income type from BaseApplication's init data, plus a leading chip tagged with the empty string.
 * Both date chips share one day-only TimePickerView, and its callback tells them apart by the
 * clicked view's id. The search button returns RESULT_OK with recordType, startTime, endTime and
 * typeDesc, but only when both dates or neither are set.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.model.init.Income;
import com.velvovel.android.cactus.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeListSearchActivity extends BaseActivity {

    @BindView(R.id.chip_group)
    ChipGroup chipGroup;
    @BindView(R.id.start_time_edit)
    Chip startTimeEdit;
    @BindView(R.id.end_time_edit)
    Chip endTimeEdit;
    @BindView(R.id.container)
    LinearLayout container;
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
    private String merchantName = "";
    private String mType = "";
    /**
     * Held as "yyyy-MM-dd HH:mm:ss" strings, and empty means no bound. Start values are set to
     * 00:00:00 of the picked day and end values to 23:59:59.
     */
    private String startTime = "";
    private String endTime = "";
    private String mTypeDesc = "";
    /**
     * Holds every type chip in display order. Index 0 is the chip tagged with the empty string,
     * and the click handlers walk this list to keep a single chip selected.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();
    private TimePickerView pvTime;
    /**
     * orgFormat parses the stored time strings and transFormat renders them on the chips, so
     * "2019-03-05 00:00:00" becomes "2019年03月05日".
     */
    SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat transFormat = new SimpleDateFormat("yyyy年MM月dd日");
    @Override
    protected int initLayout() {
        return R.layout.activity_income_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left title acts as a back control and closes without setting a result, as the close
        // button does too.
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            finish();
            }
        });
        txtMainTitle.setText("搜索收入");
        txtRightTitle.setVisibility(View.GONE);
        if (!startTime.isEmpty()) {
            try {
                startTimeEdit.setText(transFormat.format(orgFormat.parse(startTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }
        if (!endTime.isEmpty()) {
            try {
                endTimeEdit.setText(transFormat.format(orgFormat.parse(endTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }
        startTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the chip as the view lets onTimeSelect know which bound the picked date
                // belongs to.
                pvTime.show(view);
            }
        });
        // Clearing restores the placeholder label and empties startTime, so the search no longer
        // sends a start bound.
        startTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            startTimeEdit.setCloseIconVisible(false);
            startTimeEdit.setText("开始时间");
            startTime = "";
            }
        });
        endTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            pvTime.show(view);
            }
        });
        endTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTimeEdit.setCloseIconVisible(false);
                endTimeEdit.setText("结束时间");
                endTime = "";
            }
        });
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A range needs both ends, so if exactly one date is set a toast is shown and the
                // screen stays open.
                if (startTime.isEmpty() && !endTime.isEmpty()){
                    ToastUtil.show(getApplicationContext(),"请选择开始时间");
                    return;
                }
                if (!startTime.isEmpty() && endTime.isEmpty()){
                    ToastUtil.show(getApplicationContext(),"请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("recordType",mType);
                intent.putExtra("startTime",startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("typeDesc",mTypeDesc);
                setResult(RESULT_OK,intent);
            finish();
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            finish();
            }
        });
        // The picker must exist before any date chip is tapped. initData must run before the
        // lookup below because it adds the tagged chips, and an empty recordType selects the chip
        // tagged with the empty string.
        initTimePicker();
        initData();
        Chip chip = chipGroup.findViewWithTag(mType);
        chip.setChecked(true);
    }

    @Override
    protected void initData() {
        merchantName = getIntent().getStringExtra("merchantName");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        mType = getIntent().getStringExtra("recordType");
        mTypeDesc = getIntent().getStringExtra("typeDesc");

        // A stored time that fails to parse leaves the chip's label unchanged but still shows the
        // close icon.
        if (!startTime.isEmpty()) {

            try {
                startTimeEdit.setText(transFormat.format(orgFormat.parse(startTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }
        if (!endTime.isEmpty()) {
            try {
                endTimeEdit.setText(transFormat.format(orgFormat.parse(endTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }
        // The chip tagged with the empty string is added first, followed by one chip per Income,
        // tagged with its key and labelled with its desc.
        List<Income> datas = BaseApplication.getInitData().data.income;
        View view_all_chip = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
        Chip allChip = view_all_chip.findViewById(R.id.chip);
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the click left it checked: every other chip is unchecked and
                // mType is cleared, while mTypeDesc keeps its previous value.
                if (allChip.isChecked()) {
                    allChip.setChecked(true);
                    for (Chip chip : chipArrayList) {

                        if (!allChip.getTag().equals(chip.getTag())) {
                            chip.setChecked(false);
                        }
                    }
                    mType = "";
                }
            }
        });
        allChip.setText("全部");
        allChip.setTag("");
        chipGroup.addView(allChip);
        chipArrayList.add(0, allChip);
        chipGroup.invalidate();
        for (int i = 0; i < datas.size(); i++) {
            Income income = datas.get(i);
            View view = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
            Chip chip = view.findViewById(R.id.chip);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If this click checked the chip, every chip with a different tag is
                    // unchecked. If it unchecked the chip, the chip is checked again so one type
                    // always stays chosen. Both branches record the chip's tag as mType and its
                    // label as mTypeDesc.
                    if (chip.isChecked()) {
                        for (Chip chip1 : chipArrayList) {

                            if (!chip.getTag().equals(chip1.getTag())) {
                                chip1.setChecked(false);
                            } else {
                                chip.setChecked(true);
                            }
                        }
                        mType = (String) chip.getTag();
                        mTypeDesc = chip.getText().toString();
                    } else {
                        chip.setChecked(true);
                        mTypeDesc = chip.getText().toString();
                        mType = (String) chip.getTag();
                    }
                }
            });
            chip.setText(income.desc);
            chip.setTag(income.key);
            chipArrayList.add(chip);
            chipGroup.addView(chip);
            chipGroup.invalidate();
        }
    }
    /**
     * Builds the shared picker with only year, month and day columns. Dates before 23 Jan 2013 or
     * after the current moment cannot be selected.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);
        pvTime = new TimePickerBuilder(IncomeListSearchActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the chip passed to pvTime.show, so its id decides which bound is updated.
                Chip chip = (Chip) v;
                if (chip.getId() == R.id.start_time_edit) {
                    // When the end bound is set, the new start must lie strictly before it;
                    // otherwise a toast is shown and nothing changes.
                    if (!endTime.isEmpty()) {
                        if (!(cmpSelectTime(getTime(date),endTime))){
                            ToastUtil.show(getApplicationContext(),"结束时间不能大于开始时间");
                            return;
                        }
                    }
                    // Stored as the start of the picked day, so 5 Mar 2019 becomes "2019-03-05
                    // 00:00:00".
                    startTime = getDayStartTime(date);
                    startTimeEdit.setCloseIconVisible(true);
                    SimpleDateFormat identify = new SimpleDateFormat("yyyy年MM月dd日");
                    chip.setText(identify.format(date));
                } else if (chip.getId() == R.id.end_time_edit){
                    // Mirrors the start check: the stored start must lie strictly before the new
                    // end.
                    if (!startTime.isEmpty()) {
                        if (!(cmpSelectTime(startTime,getTime(date)))){
                            ToastUtil.show(getApplicationContext(),"结束时间不能大于开始时间");
                            return;
                        }
                    }
                    // Stored as the end of the day, such as "2019-03-05 23:59:59", so the range
                    // covers the whole final day.
                    endTime = getDayEndTime(date);
                    endTimeEdit.setCloseIconVisible(true);
                    SimpleDateFormat identify = new SimpleDateFormat("yyyy年MM月dd日");
                    chip.setText(identify.format(date));
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the current wheel value
                                // before the dialog closes, while cancel only closes it.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();

    }

    /**
     * Formats a picked date in the same pattern as the stored bounds, so cmpSelectTime can compare
     * the two.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    // True when the first time lies strictly before the second; false on parse failure.
    private boolean cmpSelectTime(String startTime,String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        boolean b = false;
        try {
            Date date3 = format.parse(startTime);
            Date date2 = format.parse(endTime);
            b = date3.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            b = false;
        }
        return b;
    }
    /**
     * Uses the current day when date is null. It clears the hour, minute, second and millisecond,
     * then formats the result without milliseconds.
     */
    public static String getDayStartTime(Date date){
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }

    /**
     * Works like getDayStartTime but sets 23:59:59.999, and the pattern drops the 999 milliseconds
     * from the string.
     */
    public static String getDayEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23,
                59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
    }
    @Override
    public void onBackPressed() {
        // A visible picker consumes the first back press, so the screen isn't closed while the
        // picker is open.
        if (pvTime.isShowing()){
            pvTime.dismiss();
            return;
        }
        super.onBackPressed();
    }
}
