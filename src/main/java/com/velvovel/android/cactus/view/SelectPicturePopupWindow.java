/*
 * Shows a full-screen bottom popup with take-photo, pick-picture and cancel buttons, and reports
 * which one was pressed to an OnSelectedListener. The layout is inflated once. Each
 * showPopupWindow call wraps it in a new inner PopupWindow, remembers the caller's type and dims
 * the activity until the window is dismissed. Button clicks go to onClick, which passes a choice
 * code plus the stored type, leaving the reaction, including closing the window, to the listener.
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
import android.widget.Button;
import android.widget.PopupWindow;

import com.velvovel.android.cactus.R;

/**
 * @description：DIY拍照或选择照片对话框
 */
public class SelectPicturePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Type values a caller can pass to showPopupWindow; they are only stored and returned with
     * each selection.
     */
    public static final int AVATAR = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int CERT = 3;


    private View mMenuView;
    private Button takePhotoBtn;
    private Button pickPictureBtn;
    private Button cancelBtn;
    private OnSelectedListener mOnSelectedListener;
    private PopupWindow popupWindow;
    private int type;

    /**
     * select is 0 for take photo, 1 for pick picture and 2 for cancel; type is the value given to
     * showPopupWindow.
     */
    public interface OnSelectedListener{
        void OnSelected(View v,int select,int type);
    }

    public SelectPicturePopupWindow(final Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.layout_picture_selector, null);
        takePhotoBtn = (Button) mMenuView.findViewById(R.id.picture_selector_take_photo_btn);
        pickPictureBtn = (Button) mMenuView.findViewById(R.id.picture_selector_pick_picture_btn);
        cancelBtn = (Button) mMenuView.findViewById(R.id.picture_selector_cancel_btn);

        //设置弹出窗口可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        // 设置按钮监听
        takePhotoBtn.setOnClickListener(this);
        pickPictureBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    public void showPopupWindow(final Activity activity,int type) {
        // Stored so onClick can tell the listener which kind of request the popup was opened for.
        this.type = type;

        // 弹出popWindow
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时调整布局大小
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        //设置弹出窗口可点击
        popupWindow.setFocusable(true);
        //设置弹出窗口外部可点击
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置layout在PopupWindow中显示的位置
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.update();

        // 改变透明度
        bgAlpha(activity, 0.618f);

        // 设置请求完关闭监听
        popupWindow.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(activity, 1f);
            }
        });

    }

    /**
     * Nulling the field makes a second call do nothing until the popup is shown again.
     */
    public void dismissPopupWindow(){
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 设置相机回调
     * @param onSelectedListener
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.mOnSelectedListener = onSelectedListener;
    }


    @Override
    public void onClick(View v) {
        // Each branch checks the listener for null, so clicks before setOnSelectedListener are
        // ignored; cancel does not close the window here either.
        if (v.getId() == R.id.picture_selector_take_photo_btn) {
            if (mOnSelectedListener!=null){
                mOnSelectedListener.OnSelected(v,0,type);
            }
        } else if(v.getId() == R.id.picture_selector_pick_picture_btn){
            if (mOnSelectedListener!=null){
                mOnSelectedListener.OnSelected(v, 1, type);
            }
        } else if (v.getId() == R.id.picture_selector_cancel_btn) {
            if (mOnSelectedListener!=null){
                mOnSelectedListener.OnSelected(v, 2, type);
            }
        }
    }


    /**
     * Lets the caller relabel the two action buttons for other uses of the same popup.
     */
    public void setTakePhotoBtnText(String title){
        takePhotoBtn.setText(title);
    }
    public void setPickPhotoBtnText(String title){
        pickPictureBtn.setText(title);
    }

    private void bgAlpha(Activity activity, float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }
}
