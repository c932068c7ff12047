/*
 * Shows a search panel for payment records that opens with a circular reveal, collects a keyword
 * and an optional start and end day, and hands them to the host activity as a Bundle. The host
 * must implement OnPaymentSearchFragmentInteractionListener; onAttach stores it, and the buttons,
 * editor action and animation callbacks all talk back through it. Day bounds are picked on a
 * year-month-day wheel built in initTimePicker, whose callback checks the order of the two bounds
 * and stores them as "yyyy-MM-dd HH:mm:ss" strings in startTime and endTime. Searching, by button
 * or by the keyboard's search action, packs the keyword, the record type from the arguments and
 * both bounds into one Bundle.
 */
package com.velvovel.android.cactus.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.util.AnimationUtils;
import com.velvovel.android.cactus.util.RevealAnimationSetting;
import com.velvovel.android.cactus.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PaymentSearchFragment extends BaseFragment implements AnimationUtils.Dismissible {

    /**
     * Argument keys read back in onCreateView and dismiss; newInstance is where they are filled.
     */
    public static final String ARG_REVEAL_SETTINGS = "ARG_REVEAL_SETTINGS";
    public static final String ARG_RECORD_TYPE = "ARG_RECORD_TYPE";

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.search_edit_text)
    EditText searchEditText;

    @BindView(R.id.start_time_edit)
    Chip startTimeEdit;

    @BindView(R.id.end_time_edit)
    Chip endTimeEdit;

    @BindView(R.id.container)
    LinearLayout container;

    private String mSearchText = "";
    /**
     * Record type from ARG_RECORD_TYPE, passed through unchanged as "recordType"; it is empty when
     * the argument is missing.
     */
    private String mType = "";
    /**
     * Chosen day bounds, empty when unset; a set startTime is a day's 00:00:00 and a set endTime
     * its 23:59:59, as produced by getDayStartTime and getDayEndTime. They live on the instance,
     * so a view rebuilt for the same fragment shows them again.
     */
    private String startTime = "";
    private String endTime = "";
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    private Unbinder unbinder;
    private OnPaymentSearchFragmentInteractionListener mListener;

    @BindView(R.id.close_btn)
    MaterialButton closeBtn;

    @BindView(R.id.search_btn)
    MaterialButton searchBtn;

    /**
     * Built at the end of onCreateView by initTimePicker and shared by both date chips, which pass
     * themselves to show so the selection callback can tell which bound is being set.
     */
    private TimePickerView pvTime;

    /**
     * Contract the host activity must implement: setSelectedFragment is called on start, on
     * un-hide and after the entry reveal, onSearchFragmentInteraction receives the search Bundle,
     * and closeFragment asks the host to remove the panel.
     */
    public interface OnPaymentSearchFragmentInteractionListener {
        void setSelectedFragment();

        void onSearchFragmentInteraction(Bundle bundle);

        void closeFragment();
    }

    /**
     * Stores the reveal settings and record type as arguments, where they survive re-creation by
     * the framework through the empty constructor.
     */
    public static PaymentSearchFragment newInstance(RevealAnimationSetting revealAnimationSetting, String recordType) {
        PaymentSearchFragment paymentSearchFragment = new PaymentSearchFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_REVEAL_SETTINGS, revealAnimationSetting);
        arg.putString(ARG_RECORD_TYPE, recordType);
        paymentSearchFragment.setArguments(arg);
        return paymentSearchFragment;
    }

    public PaymentSearchFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_payment, container, false);
        // Binding must come before any use of the view fields below; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Runs the entry reveal with the settings from the arguments and tells the host that this
        // panel is selected once it finishes.
        AnimationUtils.registerCreateShareLinkCircularRevealAnimation(getContext(), view,
                getArguments().<RevealAnimationSetting>getParcelable(ARG_REVEAL_SETTINGS),
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        mListener.setSelectedFragment();
                    }
                });

        mType = this.getArguments().getString(ARG_RECORD_TYPE, "");

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.closeFragment();
            }
        });

        // Keeps mSearchText in step with each edit, untrimmed; both search paths re-read and trim
        // the field before sending.
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSearchText = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchText = v.getText().toString().trim();

                    Bundle bundle = new Bundle();
                    bundle.putString("searchText", mSearchText);
                    bundle.putString("recordType", mType);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);

                    // On this path the bundle is delivered before the host is asked to close, the
                    // reverse order of the search button.
                    mListener.onSearchFragmentInteraction(bundle);
                    mListener.closeFragment();
                    return true;
                }
                return false;
            }
        });

        // 时间赛选
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy年MM月dd日");

        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Restores chip labels when the view is rebuilt while startTime or endTime still hold a
        // value: the stored string is parsed and re-shown in the year-month-day label pattern. On
        // a parse failure the trace is printed and the chip keeps its layout text, but the close
        // icon is still shown.
        if (!startTime.isEmpty()) {
            try {
                startTimeEdit.setText(sdf.format(s.parse(startTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }
        if (!endTime.isEmpty()) {

            try {
                endTimeEdit.setText(sdf.format(s.parse(endTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }

        startTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared picker with this chip as the view, so onTimeSelect updates the
                // start bound.
                pvTime.show(v, false);
            }
        });
        // Clearing a bound empties the string, so it is sent as "" and no longer restricts the
        // other bound's check in onTimeSelect.
        startTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime = "";
                startTimeEdit.setCloseIconVisible(false);
                startTimeEdit.setText("开始时间");
            }
        });

        endTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show(v, false);
            }
        });
        endTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = "";
                endTimeEdit.setCloseIconVisible(false);
                endTimeEdit.setText("结束时间");
            }
        });

        // Trims the current field text and packs the same four keys as the keyboard path, then
        // asks the host to close before delivering the bundle.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchText = searchEditText.getText().toString().trim();

                Bundle bundle = new Bundle();
                bundle.putString("searchText", mSearchText);
                bundle.putString("recordType", mType);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);

                mListener.closeFragment();
                mListener.onSearchFragmentInteraction(bundle);

            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.closeFragment();
            }
        });


        // pvTime is only used from click handlers, which cannot fire before this view is returned,
        // so building it here is early enough.
        initTimePicker();
        initData();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host is told this panel is selected each time it starts, and again below whenever it
        // is un-hidden.
        mListener.setSelectedFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mListener.setSelectedFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host context does not implement the listener, because every
        // handler above dereferences mListener.
        if (context instanceof OnPaymentSearchFragmentInteractionListener) {
            mListener = (OnPaymentSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach; the handlers above all require it to be set when they run.
        mListener = null;
    }

    @Override
    public void dismiss(final AnimationUtils.Dismissible.OnDismissedListener onDismissedListener) {
        // Plays the exit reveal with the same settings as the entry, passing null when there are
        // no arguments, and reports completion to the caller's listener.
        AnimationUtils.startCreateShareLinkCircularRevealExitAnimation(
                getActivity(), getView(), getArguments() != null
                ? (RevealAnimationSetting) getArguments().getParcelable(ARG_REVEAL_SETTINGS)
                : null,
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        onDismissedListener.onDismissed();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    /**
     * Builds a year-month-day picker shown inline inside container rather than as a dialog,
     * limited to days from the fixed start day up to the current moment and opening on the current
     * day. It closes only through its own finish and cancel buttons, since outside taps and the
     * back key are disabled.
     */
    private void initTimePicker() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);
        //时间选择器
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // v is the chip that was passed to show, so its id selects which bound is being
                // set.
                Chip chip = (Chip) v;
                if (chip.getId() == R.id.start_time_edit) {
                    if (!PaymentSearchFragment.this.endTime.isEmpty()) {
                        // A new start is rejected with a toast unless the picked moment is
                        // strictly before the stored end. Example: with end "2018-05-06 23:59:59",
                        // any moment on 2018-05-06 before 23:59:59 passes, while 2018-05-07 is
                        // rejected.
                        if (!PaymentSearchFragment.this.cmpSelectTime(PaymentSearchFragment.this.getTime(date), PaymentSearchFragment.this.endTime)) {
                            ToastUtil.show(PaymentSearchFragment.this.getContext(), "结束时间不能大于开始时间");
                            return;
                        }
                    }
                    // The start of the picked day is stored, not the picked moment, so the range
                    // covers the whole day.
                    PaymentSearchFragment.this.startTime = getDayStartTime(date);
                    startTimeEdit.setCloseIconVisible(true);

                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy年MM月dd日");
                    chip.setText(sdf.format(date));
                } else if (chip.getId() == R.id.end_time_edit) {
                    if (!PaymentSearchFragment.this.startTime.isEmpty()) {
                        // Mirror check: the stored start must be strictly before the picked
                        // moment, so with start "2018-05-06 00:00:00" an end on that same day
                        // passes unless it falls exactly at 00:00:00.
                        if (!PaymentSearchFragment.this.cmpSelectTime(PaymentSearchFragment.this.startTime, PaymentSearchFragment.this.getTime(date))) {
                            ToastUtil.show(PaymentSearchFragment.this.getContext(), "结束时间不能大于开始时间");
                            return;
                        }
                    }
                    PaymentSearchFragment.this.endTime = getDayEndTime(date);
                    endTimeEdit.setCloseIconVisible(true);

                    SimpleDateFormat sdf = new SimpleDateFormat(
                            "yyyy年MM月dd日");
                    chip.setText(sdf.format(date));

                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's current date;
                                // dismiss then hides the picker even when that callback rejected
                                // the date.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(22)
                .setDate(selectedDate)//系统时间
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setDecorView(container)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setBackgroundId(0x00000000) //设置外部遮罩颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    /**
     * Uses the same pattern as the stored bounds, so the result can be compared with them by
     * cmpSelectTime.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Parses both strings and returns true only when the first is strictly earlier; equal times
     * and unparsable input both give false, which the picker callback treats as a rejected range.
     */
    private boolean cmpSelectTime(String startTime, String endTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = simpleDateFormat.parse(startTime);
            Date date2 = simpleDateFormat.parse(endTime);
            return date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the given day at 00:00:00 as a string, and today when the date is null. Example:
     * 2018-05-06 14:30 gives "2018-05-06 00:00:00"; zeroing milliseconds does not show in the
     * text, since the pattern stops at seconds.
     */
    public static String getDayStartTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (d != null) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(calendar.getTime());
    }

    /**
     * Same as getDayStartTime but at 23:59:59.999, so 2018-05-06 14:30 gives "2018-05-06
     * 23:59:59"; the pattern drops the milliseconds.
     */
    public static String getDayEndTime(Date d) {
        Calendar calendar = Calendar.getInstance();
        if (d != null) {
            calendar.setTime(d);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(calendar.getTime());
    }
}
