/*
 * Draws the animated logo for the loading screen and carries out each step the presenter reports
 * back. Loading starts once permissions are granted and the view is attached to a window. The init
 * data then sets the app secret and may prompt for an update. Startup ends on the main page when a
 * stored user token checks out, or on the login page otherwise. isActive follows window attachment
 * and gates the presenter, while isEnablePermissions remembers the grant so a later attach can
 * still start the request.
 */
package com.velvovel.android.cactus.activity.loading.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eftimoff.androipathview.PathView;
import com.orhanobut.logger.Logger;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.loading.presenter.LoadingPresenter;
import com.velvovel.android.cactus.activity.loading.presenter.inter.ILoadingPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.bean.init.bean.InitBean;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.PreferenceUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.velvovel.android.common.utils.VersionManagementUtil;

/**
 * 加载页
 */
public class LoadingView extends FrameLayout implements ILoadingPresenter.View{
    private ILoadingPresenter.Presenter mPresenter;
    private Activity mContext;
    private LoadingDialog mLoadingDialog;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive = false;
    private boolean isEnablePermissions = false;
    
    @BindView(R.id.pathView)
    PathView pathView;
    
    public LoadingView(Context context,AttributeSet attrs){
        super(context,attrs);
        this.mContext = (Activity) context;
        // The presenter's constructor calls setPresenter on this view, so mPresenter is ready
        // before initView and any callback. The cast above needs an Activity context.
        new LoadingPresenter(this);
        initView();
    }

    public LoadingView(Context context){
        super(context);
        this.mContext = (Activity) context;
        new LoadingPresenter(this);
        initView();
    }

    private void initView(){
        View view = inflate(getContext(),R.layout.view_loading,this);
        ButterKnife.bind(this,view);
        pathView.setSvgResource(MyApplication.RAW_LOGO);
        pathView.setFillAfter(true);
        pathView.useNaturalColors();
        // The logo path starts drawing after 100 ms, draws for 800 ms, and stays filled afterwards
        // because of setFillAfter.
        pathView.getPathAnimator().delay(100).duration(800).interpolator(new AccelerateInterpolator()).start();
    }
    
    @Override
    public boolean isActive() {
      return isActive;
    }

    @Override
    public boolean compareAppVersion(String newVersion) {
        String currentVersion = VersionManagementUtil.getVersion(mContext);
        if (!newVersion.isEmpty()) {
            // Only a result of exactly 1 from VersionComparison leads to the update dialog, and an
            // empty remote version name never does.
            int compare = VersionManagementUtil.VersionComparison(newVersion, currentVersion);
            if (compare == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAppToken(String secret) {
        MyApplication.setAppSecret(secret);
    }

    @Override
    public String getUserToken() {
        // An empty string means no stored login, and goToMainOrLoginActivity sends that case to
        // the login page.
        String userToken = PreferenceUtils.getPrefString(mContext,"user_token","");
        return userToken;
    }

    private LoadingDialog getLoadingDialog() {
        // The dialog is created once and reused, so show and hide act on the same instance, and
        // touches outside it don't close it.
        if(mLoadingDialog == null){
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void setPermission(boolean granted) {
        isEnablePermissions = granted;
        // When this is called from onCreate, the view is not attached, so the presenter returns
        // early and onAttachedToWindow makes the real call. Once the view is attached, this call
        // starts loading directly.
        if(isEnablePermissions){
            mPresenter.getLoadingData();
        }
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void goToLogin() {
        Logger.d("去登陆或者注册");
        ARouter.getInstance().build("/cactus/aty/login_or_register").navigation();
        mContext.finish();
    }

    @Override
    public void setInit(InitBean bean) {
        MyApplication.setInitBean(bean);
        // The secret must be stored before goToMainOrLoginActivity, because the user-info request
        // sends it.
        setAppToken(bean.data.data.newKey);
        boolean isNeedToUpdate = compareAppVersion(bean.data.data.android.versionName);
        if (isNeedToUpdate) {
            showUpdateDialog(bean.data.data.android.changeLog, bean.data.data.android.downloadUrl, bean.data.data.android.forcingUpdate);
        } else {
            goToMainOrLoginActivity();
        }
    }

    @Override
    public void showUpdateDialog(String changeLog, String downloadUrl, String forcingUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("版本更新");
        if (null == changeLog || changeLog.isEmpty()) {
            builder.setMessage("发现新版本啦！");                
        } else {
            builder.setMessage(changeLog);
        }
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            // The download link opens in a browser the user picks from a chooser, and the loading
            // screen finishes.
            it.setData(Uri.parse(downloadUrl));
            mContext.startActivity(Intent.createChooser(it,"请选择浏览器"));
            mContext.finish();
        });
        // A forcingUpdate of "0" makes the update optional, so cancel or back dismisses the dialog
        // and startup continues. Any other value makes the dialog non-cancelable, and its close
        // button finishes the activity.
        if (forcingUpdate.equals("0")) {
            builder.setNegativeButton("取消",(dialogInterface, i) -> {
                dialogInterface.dismiss();
                goToMainOrLoginActivity();
            });
            builder.setOnCancelListener(dialogInterface -> {
                dialogInterface.dismiss();
                goToMainOrLoginActivity();
            });
        } else {
            builder.setCancelable(false);
            builder.setNegativeButton("关闭",(dialogInterface, i) -> {
                dialogInterface.dismiss();
                mContext.finish();
            });
            builder.setOnCancelListener(DialogInterface::dismiss);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void goToMain(Data_ userInfo) {
        Logger.d("去主页");
        MyApplication.setUserToken(getUserToken());
        // A notification's extras (msgType, msgData, activityName) go on to the main page.
        ARouter.getInstance().build("/cactus/aty/main").with(mContext.getIntent().getExtras()).withSerializable("userInfo",userInfo).navigation();
        mContext.finish();
    }
    
    @Override
    public void goToMainOrLoginActivity() {
        if (getUserToken().isEmpty()) {
            goToLogin();
        } else {
            // Sends the stored token and the secret saved in setInit to the presenter, which ends
            // in goToMain or goToLogin.
            mPresenter.loadRemoteUserInfo(getUserToken(),MyApplication.getAppSecret());
        }
    }

    @Override
    public void setPresenter(ILoadingPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String errMessage) {
        ToastUtils.showLongToast(errMessage);
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The flag is set before the check so the presenter's own isActive test passes. This is
      // where loading starts when permission was granted in onCreate.
      isActive = true;
        if(isEnablePermissions){
            mPresenter.getLoadingData();
        }
    }
    @Override
    protected void onDetachedFromWindow() {
     super.onDetachedFromWindow();
     // A delayed init request that fires after this point returns without touching the UI.
     isActive = false;
    }
    
}
