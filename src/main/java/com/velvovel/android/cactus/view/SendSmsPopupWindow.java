/*
 * Shows a full-screen bottom popup for entering an SMS verification code, asks the listener to
 * send the code when it opens, and forwards the typed code. The layout is inflated once in the
 * constructor. Each show wraps it in a new inner PopupWindow, dims the activity and requests the
 * keyboard after a delay. The PayPsdInputView reports the finished code through inputFinished,
 * which switches the popup to its loading view; the cancel icon closes the popup and tells the
 * listener. setOnInputSmsListener must be called before showPopupWindow or cancel, since both call
 * the listener without a null check.
 */
package com.velvovel.android.cactus.view;

import android.app.Activity;
import android.content.Context;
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

import java.util.Timer;
import java.util.TimerTask;

public class SendSmsPopupWindow extends PopupWindow implements PayPsdInputView.onPasswordListener {

    private Context mContext;
    private View mMenuView;
    private TextView mTitleText;
    private LinearLayout mLoadingLinear;
    private PopupWindow popupWindow;
    private int type;
    private PayPsdInputView mSmsCodeEdit;
    private LinearLayout mInputSmsLinear;
    private OnInputSMSListener mOnInputSMSListener;
    private TextView mSendText;

    /**
     * sendSMS is called on every show, onSendSMSCallFinish when the user cancels, and onInputSMS
     * with the typed code.
     */
    public interface OnInputSMSListener{
        void sendSMS();
        void onSendSMSCallFinish();
        void onInputSMS(String sms);
    }

    /**
     * Exposes the send text view so the caller can change its text or handle its clicks.
     */
    public TextView getSendText() {
        return mSendText;
    }

    public SendSmsPopupWindow(final Context context) {
        super(context);

        mContext = context;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.popmenu_input_sms, null);
        mLoadingLinear = (LinearLayout) mMenuView.findViewById(R.id.loading_view);
        mTitleText = (TextView) mMenuView.findViewById(R.id.title_text);
        ImageView imgCancel = (ImageView) mMenuView.findViewById(R.id.img_cancel);
        mInputSmsLinear = (LinearLayout)mMenuView.findViewById(R.id.input_sms_linear);
        mSmsCodeEdit = (PayPsdInputView) mMenuView.findViewById(R.id.sms_code_edit);
        // Registers this object for the code view's callbacks; only inputFinished does anything
        // here.
        mSmsCodeEdit.setComparePassword(this);
        mSendText = (TextView) mMenuView.findViewById(R.id.send_text);

        // Hides the keyboard via the code view's window token, closes the popup, then notifies the
        // listener of the cancel.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSmsCodeEdit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                dismissPopupWindow();
                mOnInputSMSListener.onSendSMSCallFinish();
            }
        });

        //设置弹出窗口可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public void showPopupWindow(final Activity activity) {

        // 弹出popWindow
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时调整布局大小
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //设置弹出窗口可点击
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置layout在PopupWindow中显示的位置
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.update();

        // 改变透明度
        bgAlpha(activity, 0.52f);
        // Resets to the entry view in case a previous code left the loading view showing.
        mInputSmsLinear.setVisibility(View.VISIBLE);
        mLoadingLinear.setVisibility(View.GONE);

        // 设置请求完关闭监听
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });

        // After 1000 ms the timer cancels itself and requests the keyboard for the code view, once
        // the window has had time to appear.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                //自动弹出键盘
                InputMethodManager inputManager = (InputMethodManager)mSmsCodeEdit.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mSmsCodeEdit, 0);

            }
        }, 1000);

        // Sending is requested only after the window is shown and the delayed keyboard request is
        // queued.
        mOnInputSMSListener.sendSMS();
    }

    /**
     * Nulling the field after dismissing makes repeat calls do nothing until the next show.
     */
    public void dismissPopupWindow(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 设置短信验证码输入回调
     * @param onInputSmsListener
     */
    public void setOnInputSmsListener(OnInputSMSListener onInputSmsListener){
        this.mOnInputSMSListener = onInputSmsListener;
    }

    /**
     * Switches to the loading view and clears the digits and compare value so the view starts
     * empty next time, then hands the code to the listener.
     */
    @Override
    public void inputFinished(String inputPsd) {
        mLoadingLinear.setVisibility(View.VISIBLE);
        mInputSmsLinear.setVisibility(View.GONE);
        mSmsCodeEdit.cleanPsd();
        mSmsCodeEdit.setComparePassword("");
        mOnInputSMSListener.onInputSMS(inputPsd);
    }

    /**
     * Sets the activity window's alpha: 0.52 while the popup is open, 1 after dismissal.
     */
    private void bgAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The comparison callbacks have no effect here; the code is taken from a single entry in
     * inputFinished.
     */
    @Override
    public void onDifference(String oldPas, String newPas) {

    }

    @Override
    public void onEqual(String psd) {

    }

}
