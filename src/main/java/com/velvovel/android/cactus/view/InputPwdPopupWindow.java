/*
 * Shows a bottom-anchored, full-screen popup for entering a password, or for setting one by typing
 * it twice, and passes the result to an OnInputPwdListener. The layout is inflated once in the
 * constructor. Each showPopupWindow call places it in a new inner PopupWindow, dims the activity,
 * resets the entry view and requests the keyboard after a delay. The PayPsdInputView reports each
 * finished entry back through the onPasswordListener methods. The mode stored in type decides
 * whether that entry is sent at once or kept for a second, confirming entry.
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
import com.velvovel.android.cactus.util.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @packageName：com.velvovel.android.cactus.view
 * @description：设置密码/输入密码 对话框
 */
public class InputPwdPopupWindow extends PopupWindow implements PayPsdInputView.onPasswordListener {

    private Context mContext;
    private View mMenuView;
    private TextView mTitleText;
    private LinearLayout mLoadingLinear;
    private LinearLayout mInputPwdLinear;
    private PopupWindow popupWindow;
    /**
     * Mode chosen in showPopupWindow, INPUT_PWD or SET_PWD; every input callback below branches on
     * it.
     */
    private int type;
    public static final int INPUT_PWD = 0;
    public static final int SET_PWD = 1;
    private PayPsdInputView mPayPsdInputView;
    private OnInputPwdListener mOnInputPwdListener;

    /**
     * onInputPwd receives a single entry in INPUT_PWD mode; setPWd receives a confirmed new
     * password in SET_PWD mode.
     */
    public interface OnInputPwdListener{
        void onInputPwd(String password);
        void setPWd(String password);
        void onPwdWindowCallFinish();
    }

    public InputPwdPopupWindow(final Context context) {
        super(context);

        mContext = context;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.activity_input_pwd, null);
        mPayPsdInputView = (PayPsdInputView) mMenuView.findViewById(R.id.first_password);
        mLoadingLinear = (LinearLayout) mMenuView.findViewById(R.id.loading_view);
        mInputPwdLinear = (LinearLayout) mMenuView.findViewById(R.id.input_pwd_linear);
        mTitleText = (TextView) mMenuView.findViewById(R.id.title_text);
        ImageView imgCancel = (ImageView) mMenuView.findViewById(R.id.img_cancel);
        // Hides the keyboard through the entry view's window token before closing, so it does not
        // stay on screen after the popup is gone.
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mPayPsdInputView.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

                dismissPopupWindow();
            }
        });

        // Registers this object for the entry view's finished, equal and different callbacks.
        mPayPsdInputView.setComparePassword(this);

        //设置弹出窗口可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public void showPopupWindow(final Activity activity, int type) {
        this.type = type;

        // Any value other than SET_PWD gets the enter-password title.
        if (this.type == SET_PWD){
            mTitleText.setText("设置密码");
        }
        else {
            mTitleText.setText("输入密码");
        }

        // 弹出popWindow
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时调整布局大小
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        // Outside touches are enabled on the shown window only in INPUT_PWD mode.
        if (this.type == INPUT_PWD){
            //设置弹出窗口可点击
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置layout在PopupWindow中显示的位置
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.update();

        // 改变透明度
        bgAlpha(activity, 0.52f);
        // Resetting the visibility, the compare value and the typed digits here lets a reused
        // instance start at a clean entry screen, even if a previous use left the loading view
        // showing.
        mInputPwdLinear.setVisibility(View.VISIBLE);
        mLoadingLinear.setVisibility(View.GONE);
        mPayPsdInputView.setComparePassword("");
        mPayPsdInputView.cleanPsd();

        // 设置请求完关闭监听
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });

        // After 800 ms the keyboard is requested for the entry view, giving the window time to
        // appear; the timer then cancels itself so its thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //自动弹出键盘
                InputMethodManager inputManager = (InputMethodManager)mPayPsdInputView.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mPayPsdInputView, 0);
                timer.cancel();

            }
        }, 800);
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
     * 设置新密码回调
     * @param onInputPwdListener
     */
    public void setOnInputPwdListener(OnInputPwdListener onInputPwdListener){
        this.mOnInputPwdListener = onInputPwdListener;
    }

    @Override
    public void onDifference(String oldPas, String newPas) {
        // Only acts while setting a password: the two entries differ, so the compare value and the
        // digits are cleared and the flow restarts at the first entry.
        if (this.type==SET_PWD &&!oldPas.equals(newPas)) {
            ToastUtil.show(mContext,"两次输入密码不一致,请重新输入。");
            mPayPsdInputView.setComparePassword("");
            mPayPsdInputView.cleanPsd();
            mTitleText.setText("设置密码");
        }
    }

    @Override
    public void onEqual(String psd) {
        // Both entries matched, so this shows the loading view, clears state, hands the password
        // to setPWd and closes the window. The listener must be set before this point, since it is
        // called without a null check.
        if (this.type==SET_PWD) {
            mInputPwdLinear.setVisibility(View.GONE);
            mLoadingLinear.setVisibility(View.VISIBLE);
            mPayPsdInputView.setComparePassword("");
            mPayPsdInputView.cleanPsd();
            mOnInputPwdListener.setPWd(psd);
            dismissPopupWindow();
        }
    }

    @Override
    public void inputFinished(String inputPsd) {//这里把每次的密码返回来了
        // In INPUT_PWD mode the digits are cleared, the entry is forwarded and the loading view is
        // shown; the window stays open until the caller dismisses it.
        if (this.type==INPUT_PWD) {
            mPayPsdInputView.cleanPsd();
            mOnInputPwdListener.onInputPwd(inputPsd);
            mInputPwdLinear.setVisibility(View.GONE);
            mLoadingLinear.setVisibility(View.VISIBLE);
        }else{
            // In SET_PWD mode the first entry becomes the compare value and the field is emptied
            // for the confirming entry.
            mPayPsdInputView.setComparePassword(inputPsd);
            mPayPsdInputView.cleanPsd();
            mTitleText.setText("再次输入密码");
        }
    }

    /**
     * Sets the alpha of the activity window: 0.52 to dim it behind the popup, 1 to restore it.
     */
    private void bgAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    public PayPsdInputView getPayPsdInputView(){
        return mPayPsdInputView;
    }

}
