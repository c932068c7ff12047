/*
 * Screen where the user picks a start day and an end day to filter payment records. Incoming
 * filter values are injected from the intent and shown on two chips. Tapping a chip opens one
 * shared day picker, whose callback checks the pick against the other end with DateUtil and then
 * updates whichever chip opened it. Clearing a chip resets its label and nulls its value. The
 * search button returns both values as a result only when both ends or neither are set.
 */
package com.velvovel.android.cactus.activity.wallet.payment.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.velvovel.android.cactus.R;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.DateUtil;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@Route(path = "/cactus/aty/payment_list_search")
public class PaymentListSearchActivity extends BaseActivity {
    @Autowired(name = "start_time")
    String startTime;
    @Autowired(name = "end_time")
    String endTime;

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
    @BindView(R.id.search_btn)
    MaterialButton searchBtn;
    @BindView(R.id.close_btn)
    MaterialButton closeBtn;
    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Incoming values use the first pattern; the chips show days in the second.
     */
    SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat transFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Created in initTimePicker at the end of onCreate. The chip listeners read it only when
     * clicked, so it exists by then.
     */
    private TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_list_search);
        ButterKnife.bind(this);
        // Injection must run before the checks below, which read startTime and endTime.
        ARouter.getInstance().inject(this);

        // This listener replaces the one ButterKnife.bind set on the same view, so the back title
        // calls finish directly instead of going through onViewClick; the start chip's listener
        // below does the same.
        txtLeftTitle.setOnClickListener(v -> finish());
        txtMainTitle.setText("搜索支出");
        txtRightTitle.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(startTime)) {
            try {
                // If the incoming string doesn't parse, the chip keeps its layout text, though the
                // close icon is still shown.
                startTimeEdit.setText(transFormat.format(orgFormat.parse(startTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }

        if (!StringUtils.isEmpty(endTime)) {
            try {
                endTimeEdit.setText(transFormat.format(orgFormat.parse(endTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }
        // show(v) hands the chip to the picker, which passes it back to the selection callback, so
        // one picker serves both chips.
        startTimeEdit.setOnClickListener(v -> pvTime.show(v));
        startTimeEdit.setOnCloseIconClickListener(v -> {
            startTimeEdit.setCloseIconVisible(false);
            startTimeEdit.setText("开始时间");
            // Null counts as empty for the search checks, so clearing one end makes the search
            // button ask for it.
            startTime = null;
        });

        endTimeEdit.setOnClickListener(v -> pvTime.show(v));
        endTimeEdit.setOnCloseIconClickListener(v -> {
            endTimeEdit.setCloseIconVisible(false);
            endTimeEdit.setText("结束时间");
            endTime = null;
        });
        closeBtn.setOnClickListener(v -> finish());

        initTimePicker();
    }

    private void initTimePicker() {
        // 控制时间范围(如果不设置范围，则使用默认范围);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);

        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            Chip chip = (Chip) v;
            // The callback dispatches on the chip that opened the picker. A new start day is
            // checked against an existing end time, and a new end day against an existing start
            // time. When cmpSelectTime returns false, the pick is dropped with a toast and the
            // stored value and label stay unchanged.
            if (chip.getId() == R.id.start_time_edit) {
                if (!StringUtils.isEmpty(endTime)) {
                    if (!DateUtil.cmpSelectTime(DateUtil.getTime(date), endTime)) {
                        ToastUtils.showShortToast("结束时间不能大于开始时间");
                        return;
                    }
                }
                // The stored value comes from DateUtil, while the label is formatted from the
                // picked date directly.
                startTime = DateUtil.getDayStartTime(date);
                startTimeEdit.setCloseIconVisible(true);
                chip.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            } else if (chip.getId() == R.id.end_time_edit) {
                if (!StringUtils.isEmpty(startTime)) {
                    if (!DateUtil.cmpSelectTime(startTime, DateUtil.getTime(date))) {
                        ToastUtils.showShortToast("结束时间不能大于开始时间");
                        return;
                    }
                }
                endTime = DateUtil.getDayEndTime(date);
                endTimeEdit.setCloseIconVisible(true);
                chip.setText(new SimpleDateFormat("yyyy年MM月dd日").format(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            final TextView finishedView = v.findViewById(R.id.tv_finish);
            TextView cancelView = v.findViewById(R.id.tv_cancel);
            finishedView.setOnClickListener(v1 -> {
                // returnData fires the selection callback with the current wheels before the
                // dialog closes.
                pvTime.returnData();
                pvTime.dismiss();
            });
            cancelView.setOnClickListener(v12 -> pvTime.dismiss());
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open picker first and leaves the screen only when no picker is showing.
        if (pvTime.isShowing()) {
            pvTime.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.txt_left_title, R.id.search_btn, R.id.start_time_edit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                finish();
                break;
            case R.id.search_btn:
                // If exactly one end is set, the search is blocked with a toast. If both are set,
                // or both are empty, the screen returns RESULT_OK with both extras; an empty end
                // is sent as it stands, which is null after clearing.
                if (StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
                    ToastUtils.showShortToast("请选择开始时间");
                    return;
                }
                if (!StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
                    ToastUtils.showShortToast("请选择结束时间");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
