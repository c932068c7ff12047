/*
 * Lets the user set a name, mobile number and a start and end day to filter credit card records,
 * prefilled from the previous filters, and returns them as an OK result. onCreate injects the
 * prior filters, fills the fields and points both date chips at one shared picker, whose callback
 * uses the chip's id to decide which bound it sets and rejects a start that is not before the end.
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" strings, the start at 00:00:00 and the end at
 * 23:59:59.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Route(path = "/cactus/aty/credit_card_record_search")
public class RecommendSearchActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.start_time_edit)
    Chip startTimeEdit;
    @BindView(R.id.end_time_edit)
    Chip endTimeEdit;
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    private TimePickerView pvTime;

    /**
     * orgFormat parses the stored filter strings and transFormat renders them as the chip text.
     */
    private SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat transFormat = new SimpleDateFormat("yyyy年MM月dd日");

    @Autowired(name = "search_mobile")
    public String mSearchMobile = "";
    @Autowired(name = "search_name")
    public String mSearchName = "";
    @Autowired(name = "search_start_time")
    public String mSearchStartTime = "";
    @Autowired(name = "search_end_time")
    public String mSearchEndTime = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_list_search);
        ButterKnife.bind(this);
        // Injection must precede the prefill below, which reads these fields.
        ARouter.getInstance().inject(this);

        txtMainTitle.setText("搜索办卡记录");
        txtLeftTitle.setOnClickListener(view -> finish());
        txtRightTitle.setVisibility(View.GONE);

        nameEdit.setText(mSearchName);
        mobileEdit.setText(mSearchMobile);
        // An empty start leaves the chip's layout text; an unparsable one is logged and also
        // leaves it unchanged.
        if (!mSearchStartTime.isEmpty()) {
            try {
                startTimeEdit.setText(transFormat.format(orgFormat.parse(mSearchStartTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The clicked chip is passed to show and comes back to the select callback as v, which is
        // how the callback tells start from end.
        startTimeEdit.setOnClickListener(view -> pvTime.show(view));
        // Clearing the chip also empties the stored start, so search treats it as unset.
        startTimeEdit.setOnCloseIconClickListener(view -> {
            startTimeEdit.setCloseIconVisible(false);
            startTimeEdit.setText("开始时间");
            mSearchStartTime = "";
        });

        try {
            // An empty or unparsable end fails to parse; the exception is logged and the chip
            // keeps its layout text.
            endTimeEdit.setText(transFormat.format(orgFormat.parse(mSearchEndTime)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endTimeEdit.setOnClickListener(view -> pvTime.show(view));
        endTimeEdit.setOnCloseIconClickListener(view -> {
            endTimeEdit.setCloseIconVisible(false);
            endTimeEdit.setText("结束时间");
            mSearchEndTime = "";
        });
        searchBtn.setOnClickListener(view -> {
            // Search requires both dates or neither: with only one set, a toast is shown and no
            // result is returned.
            if (mSearchStartTime.isEmpty() && !mSearchEndTime.isEmpty()) {
                ToastUtils.showShortToast("请选择开始时间");
                return;
            } else if (!mSearchStartTime.isEmpty() && mSearchEndTime.isEmpty()) {
                ToastUtils.showShortToast("请选择结束时间");
                return;
            }

            // Name and mobile are read from the text fields at search time, trimmed; the dates
            // already hold the picker's values.
            mSearchName = nameEdit.getText().toString().trim();
            mSearchMobile = mobileEdit.getText().toString().trim();

            Intent intent = new Intent();
            // These keys match the ones the list activity reads in onActivityResult.
            intent.putExtra("search_name", mSearchName);
            intent.putExtra("search_mobile", mSearchMobile);
            intent.putExtra("search_start_time", mSearchStartTime);
            intent.putExtra("search_end_time", mSearchEndTime);
            setResult(RESULT_OK, intent);
            finish();
        });

        closeBtn.setOnClickListener(view -> finish());

        initTimePicker();
    }

    private void initTimePicker() {
        // The picker opens on today, and its range runs from 23 January 2013 up to today, since
        // setRangDate gets selectedDate as the upper bound.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            Chip chip = (Chip) v;
            if (chip.getId() == R.id.start_time_edit) {
                // Because a stored end sits at 23:59:59, a start picked on that same day normally
                // compares as earlier and is accepted.
                if (!mSearchEndTime.isEmpty() && !cmpSelectTime(getTime(date), mSearchEndTime)) {
                    ToastUtils.showShortToast("结束时间不能大于开始时间");
                    return;
                }
                // The stored start is moved to midnight, e.g. a pick on 2019-05-03 is stored as
                // "2019-05-03 00:00:00".
                mSearchStartTime = getDayStartTime(date);
                startTimeEdit.setCloseIconVisible(true);
                chip.setText(new SimpleDateFormat("yyyy年MM月dd日")
                        .format(date));
            } else if (chip.getId() == R.id.end_time_edit) {
                if (!mSearchStartTime.isEmpty() && !cmpSelectTime(mSearchStartTime, getTime(date))) {
                    ToastUtils.showShortToast("结束时间不能大于开始时间");
                    return;
                }
                // Stored as the day's last second, e.g. "2019-05-03 23:59:59", so the filter
                // covers the whole end day.
                mSearchEndTime = getDayEndTime(date);
                endTimeEdit.setCloseIconVisible(true);
                chip.setText(new SimpleDateFormat("yyyy年MM月dd日")
                        .format(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData hands the picker's current selection to the select callback
                        // above before the dialog closes; cancel closes without it.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
    }

    /**
     * True only when startTime is strictly before endTime, so equal strings such as two
     * "2019-05-03 00:00:00" give false; if either fails to parse it returns true, letting the
     * caller's check pass.
     */
    private boolean cmpSelectTime(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(startTime);
            Date end = sdf.parse(endTime);
            return start.before(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Moves the date to 23:59:59.999 of its day and formats it without milliseconds; a null date
     * uses today.
     */
    public static String getDayEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return df.format(calendar.getTime());
    }

    /**
     * Like getDayEndTime but at 00:00:00.000, giving e.g. "2019-05-03 00:00:00"; a null date uses
     * today.
     */
    public static String getDayStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (null != date) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat df = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        return df.format(calendar.getTime());
    }
}
