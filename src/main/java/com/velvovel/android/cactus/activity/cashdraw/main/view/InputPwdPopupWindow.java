/*
 * Shows a full-screen popup anchored to the bottom of an activity, holding a PayPsdInputView, in
 * one of two modes: entering a password (INPUT_PWD) or setting one by typing it twice (SET_PWD).
 * showPopupWindow builds a fresh inner window around the inflated layout, dims the activity,
 * resets the input and opens the keyboard after a delay. The input view then reports entries
 * through inputFinished, onEqual and onDifference, and the stored type decides which of these act.
 * The listener must be set before an entry completes, since the callbacks call it without a null
 * check.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.view.PayPsdInputView;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入密码 popupWindow
 */
public class InputPwdPopupWindow extends PopupWindow implements PayPsdInputView.onPasswordListener {
    private Context mContext;
    private View mMenuView;
    private PayPsdInputView mPayPsdInputView;
    private OnInputPwdListener mOnInputPwdListener;
    private LinearLayout mLoadingLinear;
    private LinearLayout mInputPwdLinear;
    private TextView mTitleText;
    public static final int INPUT_PWD = 0;
    public static final int SET_PWD = 1;
    /**
     * Mode set on each showPopupWindow call and read by every input callback; INPUT_PWD or
     * SET_PWD.
     */
    private int type;
    /**
     * The window actually shown, rather than this instance; created anew per show and cleared on
     * dismiss.
     */
    private PopupWindow popupWindow;



    public InputPwdPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_input_pwd, null);

        mPayPsdInputView = mMenuView.findViewById(R.id.first_password);
        mLoadingLinear = mMenuView.findViewById(R.id.loading_view);
        mInputPwdLinear = mMenuView.findViewById(R.id.input_pwd_linear);
        mTitleText = mMenuView.findViewById(R.id.title_text);

        ImageView imageView = mMenuView.findViewById(R.id.img_cancel);
        // The keyboard is hidden before dismissing, while the input view still has a window token
        // to hide it from.
        imageView.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mPayPsdInputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            dismissPopupWindow();


        });
        // Registers this class as the input view's listener, so completed entries arrive at the
        // three callbacks below.
        mPayPsdInputView.setComparePassword(this);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }


    public void showPopupWindow(Activity activity, int type) {
        this.type = type;
        if (type == SET_PWD) {
            mTitleText.setText("设置密码");
        } else {
            mTitleText.setText("输入密码");
        }
        // Each call wraps the same inflated layout in a new window, so the layout must not still
        // be showing in an earlier window.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only input mode closes on an outside touch; in set mode the window stays until cancel or
        // a matching second entry.
        if (type == INPUT_PWD) {
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.update();
        // Dims the activity to 0.52 alpha; the dismiss listener below restores it to 1.
        bgAlpha(activity, 0.52f);
        mInputPwdLinear.setVisibility(View.VISIBLE);
        mLoadingLinear.setVisibility(View.GONE);
        // Clears any comparison value and typed digits, so a reopened window always starts at the
        // first entry.
        mPayPsdInputView.setComparePassword("");
        mPayPsdInputView.cleanPsd();
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });
        // After 800 ms the keyboard is requested for the input view, giving the window time to
        // show and take focus; cancelling inside run ends the timer after its single task.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            public void run() {
                keyboardTimer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mPayPsdInputView.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mPayPsdInputView, 0);
            }

        }, 800);


    }

    /**
     * Does nothing when no window exists or it is hidden, so repeated calls are harmless; nulling
     * the field means the next show builds a new window.
     */
    public void dismissPopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    public void setOnInputPwdListener(OnInputPwdListener onInputPwdListener) {
        this.mOnInputPwdListener = onInputPwdListener;
    }

    public interface OnInputPwdListener {

        void setPWd(String pwd);

        void onInputPwd(String pwd);

        void onPwdWindowCallFinish();
    }

    @Override
    public void onDifference(String s, String s1) {
        if (type == SET_PWD) {
            if (!s.equals(s1)) {
                ToastUtils.showShortToast("两次输入密码不一致,请重新输入。");
                mPayPsdInputView.setComparePassword("");
                mPayPsdInputView.cleanPsd();
                mTitleText.setText("设置密码");
            }
        }

    }

    @Override
    public void onEqual(String s) {
        if (type == SET_PWD) {
            mInputPwdLinear.setVisibility(View.GONE);
            mLoadingLinear.setVisibility(View.VISIBLE);
            mPayPsdInputView.setComparePassword("");
            mPayPsdInputView.cleanPsd();
            mOnInputPwdListener.setPWd(s);
            dismissPopupWindow();
        }

    }

    @Override
    public void inputFinished(String s) {
        if (type == INPUT_PWD) {
            mPayPsdInputView.cleanPsd();
            mOnInputPwdListener.onInputPwd(s);
            mInputPwdLinear.setVisibility(View.GONE);
            mLoadingLinear.setVisibility(View.VISIBLE);
        } else {
            mPayPsdInputView.setComparePassword(s);
            mPayPsdInputView.cleanPsd();
            mTitleText.setText("再次输入密码");
        }

    }

    private void bgAlpha(Activity mActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public PayPsdInputView getPayPsdInputView() {
        return mPayPsdInputView;
    }
}
