/*
 * Shows a search panel for income records: a keyword box, one chip per income category plus an
 * all-categories chip, and start and end date chips that share one date picker. The chosen filters
 * live in the fragment's string fields. When the search button or the keyboard search action
 * fires, they are packed into a Bundle and handed to the host's listener. onCreateView binds
 * views, wires listeners, builds the picker and then the chips, and only after that preselects the
 * category passed in the arguments. The host activity must implement the nested listener
 * interface, which also handles closing and tracking which fragment is selected.
 */
package com.velvovel.android.cactus.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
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
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.model.init.Income;
import com.velvovel.android.cactus.util.AnimationUtils;
import com.velvovel.android.cactus.util.RevealAnimationSetting;
import com.velvovel.android.cactus.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements Dismissible so the host can play the circular exit reveal before removing the
 * fragment.
 */
public class IncomeSearchFragment extends BaseFragment implements AnimationUtils.Dismissible {

    /**
     * Argument keys written by newInstance and read back in onCreateView and dismiss.
     */
    public static final String ARG_REVEAL_SETTINGS = "ARG_REVEAL_SETTINGS";
    public static final String ARG_RECORD_TYPE = "ARG_RECORD_TYPE";
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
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
    private Unbinder unbinder;
    private TimePickerView pvTime;
    /**
     * Kept up to date as the user types, but both search paths re-read and trim the box before
     * sending.
     */
    private String mSearchText = "";
    /**
     * Tag of the selected category chip; it starts empty, the same value as the all chip's tag.
     */
    private String mType = "" ;
    /**
     * Date bounds stored as "yyyy-MM-dd HH:mm:ss" strings, empty meaning no bound. Because they
     * are fields rather than view state, they outlive view recreation, and onCreateView rebuilds
     * the chip labels from them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Every category chip in display order, with the all chip at index 0. Click handlers walk this
     * list to uncheck chips whose tag differs.
     */
    public ArrayList<Chip> chipArrayList = new ArrayList<>();

    /**
     * Assigned in onAttach and nulled in onDetach, so callbacks assume the fragment is attached.
     */
    private OnSearchFragmentInteractionListener mListener;

    @Override
    protected void initData() {
        // Each income entry supplies a chip label (desc) and a tag (key); the key is what gets
        // sent as recordType.
        List<Income> income = BaseApplication.getInitData().data.income;
        chipArrayList.clear();

        // Passing container with attach set to false only supplies layout params; the chip is
        // added to chipGroup explicitly below.
        View inflate = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
        Chip allChip = inflate.findViewById(R.id.chip);
        allChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the click leaves the chip checked. It unchecks every other chip
                // and clears the type filter.
                if(allChip.isChecked()){
                    allChip.setChecked(true);
                    for(Chip chip : chipArrayList){
                        if(!allChip.getTag().equals(chip.getTag())){
                            chip.setChecked(false);
                        }
                    }
                    mType = "";

                }
            }
        });
        allChip.setText("全部");
        // The tag is compared against other chips' tags and looked up by findViewWithTag when
        // preselecting.
        allChip.setTag("");
        chipGroup.addView(allChip);
        chipArrayList.add(0, allChip);
        chipGroup.invalidate();

        for (int i = 0; i < income.size(); i++) {
            Income item = income.get(i);

            // Chips are created only while the fragment is attached to an activity.
            if (getActivity() != null) {
                View view = getLayoutInflater().inflate(R.layout.item_search_chip, container, false);
                Chip chip = view.findViewById(R.id.chip);

                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Behaves like a radio group. Checking a chip unchecks those with other
                        // tags and stores its tag in mType. Clicking an already checked chip,
                        // which unchecks it, checks it again, so a category is only switched off
                        // by choosing another.
                        if(chip.isChecked()){

                            for(Chip c : chipArrayList){
                                if(!chip.getTag().equals(c.getTag())){
                                    c.setChecked(false);
                                }else{
                                    chip.setChecked(true);
                                }
                            }
                            mType = (String)chip.getTag();
                        }else{
                            chip.setChecked(true);
                        }
                    }
                });


                chip.setText(item.desc);
                chip.setTag(item.key);
                chipArrayList.add(chip);
                chipGroup.addView(chip);

                chipGroup.invalidate();
            }
        }
    }

    /**
     * Both arguments are read from the Bundle later, so they survive the fragment being recreated
     * by the system.
     */
    public static IncomeSearchFragment newInstance(RevealAnimationSetting nextAirSetting, String recordType) {
        IncomeSearchFragment addEditItemFragment = new IncomeSearchFragment();

        final Bundle args = new Bundle();
        args.putParcelable(ARG_REVEAL_SETTINGS, nextAirSetting);
        args.putString(ARG_RECORD_TYPE, recordType);
        addEditItemFragment.setArguments(args);

        return addEditItemFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_income, container, false);
        // Bind the UI
        unbinder = ButterKnife.bind(this, view);
        // Runs the entry reveal from the stored settings and tells the host once it finishes.
        AnimationUtils.registerCreateShareLinkCircularRevealAnimation(getContext(), view,
                getArguments().<RevealAnimationSetting>getParcelable(ARG_REVEAL_SETTINGS),
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        mListener.setSelectedFragment();
                    }
                });

        // Init UI

        String recordType = getArguments().getString(ARG_RECORD_TYPE);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.closeFragment();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mSearchText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false leaves other actions to
                // default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){

                    mSearchText = v.getText().toString().trim();
                    // These four keys are what the host reads from the result Bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("searchText", mSearchText);
                    bundle.putString("recordType", mType);
                    bundle.putString("startTime", startTime);
                    bundle.putString("endTime", endTime);

                    // Here results are delivered before closing, while the search button closes
                    // first and then delivers.
                    mListener.onSearchFragmentInteraction(bundle);
                    mListener.closeFragment();
                    return true;
                }
                return false;
            }
        });

        // The input pattern matches what getDayStartTime and getDayEndTime produce; the output
        // pattern is the chip label. If parsing fails, the label keeps its layout text but the
        // close icon is still shown.
        SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy年MM月dd日");

        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        if(!startTime.isEmpty()) {
            try {
                startTimeEdit.setText(sdfOutput.format(sdfInput.parse(startTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTimeEdit.setCloseIconVisible(true);
        }
        if(!endTime.isEmpty()) {
            try {
                endTimeEdit.setText(sdfOutput.format(sdfInput.parse(endTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            endTimeEdit.setCloseIconVisible(true);
        }
        startTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the chip makes the picker hand it back to onTimeSelect, which uses its
                // id to decide which bound to set.
                pvTime.show(view, false);
            }
        });

        startTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing removes the bound and restores the placeholder label.
                startTime = "";
                startTimeEdit.setCloseIconVisible(false);
                startTimeEdit.setText("开始时间");
            }
        });

        endTimeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pvTime.show(view, false);
            }
        });
        endTimeEdit.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTime = "";
                endTimeEdit.setCloseIconVisible(false);
                endTimeEdit.setText("结束时间");
            }
        });

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mSearchText = searchEditText.getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("searchText", mSearchText);
                bundle.putString("recordType", mType);
                bundle.putString("startTime", startTime);
                bundle.putString("endTime", endTime);

                // Closes before delivering the Bundle, the reverse of the keyboard path.
                IncomeSearchFragment.this.mListener.closeFragment();

                IncomeSearchFragment.this.mListener.onSearchFragmentInteraction(bundle);

            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IncomeSearchFragment.this.mListener.closeFragment();
            }
        });

        // initData must run before the recordType lookup below, because that lookup searches the
        // chips it adds.
        initTimePicker();
        initData();

        if(recordType != null){
            // Finds the chip whose tag equals recordType, which must be an income key or the all
            // chip's tag.
            Chip chip = chipGroup.findViewWithTag(recordType);
            chip.setChecked(true);
            mType = recordType;
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this fragment as selected each time it starts and whenever it becomes visible
        // again.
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
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * Lifecycle methods
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast if the host does not implement the listener, since every button relies on
        // mListener.
        if (context instanceof OnSearchFragmentInteractionListener) {
            mListener = (OnSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void dismiss(final AnimationUtils.Dismissible.OnDismissedListener listener) {

        // A null arguments Bundle passes a null reveal setting instead of crashing here.
        AnimationUtils.startCreateShareLinkCircularRevealExitAnimation(getActivity(), getView(),
                getArguments() != null ? (RevealAnimationSetting) getArguments().getParcelable(ARG_REVEAL_SETTINGS) : null,
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        listener.onDismissed();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. The binding throws if unbind is called a second time.
        unbinder.unbind();
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is the first month of the year.
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2019, 11, 28);

        //时间选择器 ，自定义布局
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                Chip chip = (Chip) v;

                // v is the chip given to pvTime.show, so its id tells a start pick from an end
                // pick.
                if(chip.getId() == R.id.start_time_edit){

                    // Rejects a start that is not strictly before the existing end. For example, a
                    // start formatted as "…10:00:00" on the same day as an end of "…23:59:59"
                    // passes.
                    if(!endTime.isEmpty()){
                        if (!cmpSelectTime(getTime(date), endTime)){
                            ToastUtil.show(getContext(), "结束时间不能大于开始时间");

                            return;
                        }
                    }

                    // Normalised to midnight so the filter covers the whole chosen day.
                    startTime = getDayStartTime(date);

                    startTimeEdit.setCloseIconVisible(true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    chip.setText(sdf.format(date));

                }else if(chip.getId() == R.id.end_time_edit){

                    if(!startTime.isEmpty()){
                        // Compares the stored midnight start with the raw picked time, not yet
                        // normalised.
                        if (!cmpSelectTime(startTime, getTime(date))){
                            ToastUtil.show(getContext(), "结束时间不能大于开始时间");
                            return;
                        }
                    }

                    // Normalised to the last second of the day so records late on that day are
                    // included.
                    endTime = getDayEndTime(date);
                    endTimeEdit.setCloseIconVisible(true);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    chip.setText(sdf.format(date));
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {

                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the wheel's current date;
                                // dismiss then hides the picker.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                .setDecorView(container)
                .setBackgroundId(0)
                .setOutSideCancelable(false)
                .build();
        // With outside taps and the back key disabled, only the custom finish and cancel buttons
        // close the picker.
        pvTime.setKeyBackCancelable(false);
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Returns true only when start is strictly before end. Equal times or an unparsable string
     * give false, and callers treat false as a rejection.
     */
    private boolean cmpSelectTime(String startTime, String endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);

            return date1.before(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * For example, a date at 15:42 yields that same day at "00:00:00". A null date uses the
     * current day.
     */
    public static String getDayStartTime(Date d) {
        Calendar start = Calendar.getInstance();
        if(d != null) {
            start.setTime(d);
        }
        start.set(start.get(Calendar.YEAR),
                start.get(Calendar.MONTH),
                start.get(Calendar.DAY_OF_MONTH),
                0,
                0,
                0);
        start.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(start.getTime());
    }

    /**
     * Produces the same day at "23:59:59". The 999 milliseconds are set on the Calendar but
     * dropped by the format.
     */
    public static String getDayEndTime(Date d) {
        Calendar endOfTheDay = Calendar.getInstance();
        if(d != null) {
            endOfTheDay.setTime(d);
        }
        endOfTheDay.set(endOfTheDay.get(Calendar.YEAR),
                endOfTheDay.get(Calendar.MONTH),
                endOfTheDay.get(Calendar.DAY_OF_MONTH),
                23,
                59,
                59);
        endOfTheDay.set(Calendar.MILLISECOND, 999);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(endOfTheDay.getTime());
    }

    /**
     * Contract the host activity must fulfil; onAttach enforces it.
     */
    public interface OnSearchFragmentInteractionListener {

        void closeFragment();

        void onSearchFragmentInteraction(Bundle bundle);

        void setSelectedFragment();

    }

}
