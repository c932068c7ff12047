/*
 * Shows a full-screen bottom-anchored popup where the user types an SMS code into a
 * PayPsdInputView. showPopupWindow builds a fresh inner window, dims the activity, schedules the
 * keyboard and then asks the listener to send the SMS, so the listener must be set before showing.
 * When the code is complete, inputFinished swaps in the loading panel and hands the code to
 * onInputSMS; the cancel button hides the keyboard, closes the window and calls
 * onSendSMSCallFinish. The comparison callbacks are left empty, so only a finished entry has any
 * effect.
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

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入短信验证码 popupWindow
 */
public class SendSmsPopupWindow extends PopupWindow implements PayPsdInputView.onPasswordListener {
    private Context mContext;
    private View mMenuView;
    /**
     * Registered below as the code field's listener, so a completed code reaches inputFinished.
     */
    private PayPsdInputView mSmsCodeEdit;
    private LinearLayout mLoadingLinear;
    private TextView mTitleText;
    private LinearLayout mInputSmsLinear;
    /**
     * Exposed through getSendText so callers can update the send control's text.
     */
    private TextView mSendText;
    private OnInputSMSListener mOnInputSMSListener;
    private PopupWindow popupWindow;


    public SendSmsPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_input_sms, null);

        mLoadingLinear = mMenuView.findViewById(R.id.loading_view);
        mTitleText = mMenuView.findViewById(R.id.title_text);
        ImageView imageView = mMenuView.findViewById(R.id.img_cancel);
        mInputSmsLinear = mMenuView.findViewById(R.id.input_sms_linear);
        mSmsCodeEdit = mMenuView.findViewById(R.id.sms_code_edit);
        mSmsCodeEdit.setComparePassword(this);
        mSendText = mMenuView.findViewById(R.id.send_text);
        // Dismisses before notifying the listener, so the listener sees the window already closed.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSmsCodeEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                dismissPopupWindow();
                mOnInputSMSListener.onSendSMSCallFinish();

            }
        });
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public TextView getSendText() {
        return  mSendText;
    }


    public void showPopupWindow(Activity activity) {
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the password window, this one always closes on an outside touch.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.update();
        // Dims the activity to 0.52 alpha until the dismiss listener restores 1.
        bgAlpha(activity, 0.52f);
        // Resets the panels, since a previous entry may have left the loading panel showing.
        mInputSmsLinear.setVisibility(View.VISIBLE);
        mLoadingLinear.setVisibility(View.GONE);
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });
        // Requests the keyboard after 1000 ms on a timer thread; cancelling inside run ends the
        // timer after its one task.
        final Timer keyboardTimer = new Timer();
        keyboardTimer.schedule(new TimerTask() {
            public void run() {
                keyboardTimer.cancel();
                InputMethodManager inputManager = (InputMethodManager) mSmsCodeEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mSmsCodeEdit, 0);
            }

        }, 1000);
        // The SMS request is triggered only after the window is on screen.
        mOnInputSMSListener.sendSMS();


    }

    /**
     * A no-op when no window is showing; clearing the field lets the next show build a new one.
     */
    public void dismissPopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    public void setOnInputSmsListener(OnInputSMSListener onInputSMSListener) {
        this.mOnInputSMSListener = onInputSMSListener;
    }

    public interface OnInputSMSListener {
        void onInputSMS(String sms);
        void onSendSMSCallFinish();
        void sendSMS();
    }


    @Override
    public void onDifference(String s, String s1) {
    }

    @Override
    public void onEqual(String s) {

    }

    @Override
    public void inputFinished(String s) {
        // The code is cleared from the field before being passed on, so a reopened window starts
        // empty.
        mLoadingLinear.setVisibility(View.VISIBLE);
        mInputSmsLinear.setVisibility(View.GONE);
        mSmsCodeEdit.cleanPsd();
        mSmsCodeEdit.setComparePassword("");
        mOnInputSMSListener.onInputSMS(s);
    }

    private void bgAlpha(Activity mActivity, float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }
}
