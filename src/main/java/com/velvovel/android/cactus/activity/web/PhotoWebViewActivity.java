/*
 * Hosts a JS-bridge web page opened through ARouter, showing a title bar and a loading, content or
 * error state. When the page asks for a file, it answers with a compressed photo. The chrome
 * client stores the WebView's pending upload callback in one of two fields and opens a bottom
 * sheet offering camera, gallery or cancel. The chosen path creates a TakePictureManager, which is
 * fed by onActivityResult and onRequestPermissionsResult. Luban then compresses the image, and its
 * file URI is handed to whichever callback is set. Cancelling, a canceled activity result, and
 * compression or capture failures answer the pending callbacks with null through cancelCallback.
 */
package com.velvovel.android.cactus.activity.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.utils.ToastUtils;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * ARouter opens this screen by this path; the extras keyed WEB_URL, TITLE_TEXT and SHOW_ACTION_BAR
 * are copied into the annotated fields when inject runs in onCreate.
 */
@Route(path = "/cactus/aty/photo_web")
public class PhotoWebViewActivity extends BaseActivity {
    public static final String WEB_URL = "WEB_URL";
    public static final String TITLE_TEXT = "TITLE_TEXT";

    @Autowired(name = WEB_URL)
    String mWebUrl;

    @Autowired(name = TITLE_TEXT)
    String mTitle;

    /**
     * Starts as true, so the action bar stays visible unless the caller passes false for this
     * extra.
     */
    @Autowired(name = "SHOW_ACTION_BAR")
    boolean mShowActionBar = true;

    @BindView(R.id.webView) BridgeWebView webView;
    @BindView(R.id.txt_left_title) TextView txtLeftTitle;
    @BindView(R.id.txt_main_title) TextView txtMainTitle;
    @BindView(R.id.txt_right_title) TextView txtRightTitle;
    @BindView(R.id.actiobar) LinearLayout mActionBar;
    @BindView(R.id.multiple_status_view) MultipleStatusView multipleStatusView;
    private BottomSheetDialog mBottomDialogNotificationAction;
    /**
     * Pending callback from onShowFileChooser; the next field holds one from the single-Uri
     * openFileChooser overloads, and onSuccess delivers only when exactly one of the two is
     * non-null.
     */
    ValueCallback<Uri[]> mUploadMessageArray;
    ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_photo);
        // Must run before any bound view is touched; the generated binding class fills the
        // @BindView fields here.
        ButterKnife.bind(this);



        // Injection has to come before mTitle and mWebUrl are read, otherwise they still hold
        // their field defaults.
        ARouter.getInstance().inject(this);
        txtMainTitle.setText(mTitle);

        txtLeftTitle.setOnClickListener(v -> {
            finish();
        });
        if (!mShowActionBar)
            mActionBar.setVisibility(View.GONE);

        // Settings and clients are installed before loadUrl so they already apply to the first
        // page.
        initWebView();


        Log.d("url",mWebUrl);
        webView.loadUrl(mWebUrl);
    }


    private void initWebView() {
        // DefaultHandler answers bridge messages from JavaScript that name no registered handler.
        webView.setDefaultHandler(new DefaultHandler());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setSupportZoom(false);
        // With NEVER_ALLOW, an HTTPS page will not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.getSettings().setDomStorageEnabled(true); //开启本地DOM存储
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //允许对文件的访问,是代表加载 file协议 的URL时，可以访问本地文件
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            // Loading the URL itself and returning true keeps every link navigation inside this
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Each navigation switches the status view to loading here and back to content in
            // onPageFinished.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                multipleStatusView.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                multipleStatusView.showContent();
            }

            // This older overload reports failures of the main page load and switches the status
            // view to its error state.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                multipleStatusView.showError();

                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }

        });

        // The openFileChooser overloads carry no @Override because older WebView releases call
        // them by signature; they all funnel into the single-argument form, while newer releases
        // call onShowFileChooser.
        webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType){
                openFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                mUploadMessage = uploadFile;
                showDialogNotificationAction();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                mUploadMessageArray = filePath;
                showDialogNotificationAction();
                // Returning true tells the WebView the app will answer filePath later, so every
                // path must eventually call onReceiveValue, with null when nothing is picked.
                return true;
            }
        });
    }

    /**
     * Replaced on each camera or gallery choice; the result and permission callbacks below forward
     * only to the most recent instance.
     */
    private TakePictureManager takePictureManager;

    private void chooseCertGallery() {
        takePictureManager = new TakePictureManager(this);
        // The listener is set after the album is started; the pick result reaches it later through
        // onActivityResult forwarding to attachToActivityForResult.
        takePictureManager.startTakeWayByAlbum();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isByCamera, File imgFile, Uri uri) {
                Luban.Builder builder = Luban.with(getApplicationContext());
                // Prefers the content URI when the manager supplies one and falls back to the
                // image file otherwise.
                if (uri != null)
                    builder.load(uri);
                else builder.load(imgFile);
                // ignoreBy(100) tells Luban to leave images of 100 KB or less uncompressed.
                builder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }
                            @Override
                            public void onSuccess(File file) {
                                // With no pending callback there is nothing to answer; if both
                                // were set, neither branch below delivers.
                                if (mUploadMessage == null && mUploadMessageArray == null) {
                                    return;
                                }
                                if (mUploadMessage != null && mUploadMessageArray == null) {
                                    mUploadMessage.onReceiveValue(Uri.fromFile(file));
                                }

                                if (mUploadMessage == null && mUploadMessageArray != null) {
                                    mUploadMessageArray.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error answers the page with null, so its file
                                // input is not left waiting.
                                cancelCallback();
                            }
                        }).launch();
                // 载入压缩
            }

            @Override
            public void failed(int requsetCode, List<String> needPermissions) {
                // Shows a short failure toast and answers the pending callbacks with null.
                ToastUtils.showShortToast("获取图片失败");
                cancelCallback();
                mUploadMessage = null;
            }


        });
    }



    /**
     * The camera path mirrors the gallery path; compression and delivery happen in the listener
     * set after startTakeWayByCarema.
     */
    private void takeCertPhoto() {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isByCamera, File imgFile, Uri uri) {
                takePictureManager.startTakeWayByCarema();
            }

            @Override
            public void failed(int errorCode, List<String> deniedPermissions) {
                checkPermissions(needPermissions);
            }
        });
        takePictureManager.startTakeWayByCarema();
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isByCamera, File imgFile, Uri uri) {
                Luban.Builder builder = Luban.with(getApplicationContext());
                if (uri != null)
                    builder.load(uri);
                else builder.load(imgFile);
                builder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }
                            @Override
                            public void onSuccess(File file) {
                                if (mUploadMessage == null && mUploadMessageArray == null) {
                                    cancelCallback();
                                    return;
                                }


                                if (mUploadMessage != null && mUploadMessageArray == null) {
                                    mUploadMessage.onReceiveValue(Uri.fromFile(file));
                                }

                                if (mUploadMessage == null && mUploadMessageArray != null) {
                                    mUploadMessageArray.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                cancelCallback();
                            }
                        }).launch();
                // 载入压缩
            }

            @Override
            public void failed(int requsetCode, List<String> needPermissions) {
                ToastUtils.showShortToast("获取图片失败");
                cancelCallback();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled camera or album screen answers the page with null; other results go to the
        // manager, which calls the current listener.
        if (resultCode == RESULT_CANCELED) {
            cancelCallback();
        } else if (takePictureManager != null)
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the manager can continue the camera or album request that
        // asked for them.
        if (takePictureManager != null)
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a new bottom sheet on each file request; any exception while inflating or showing it
     * is printed and swallowed.
     */
    private void showDialogNotificationAction() {
        try {
            View inflate = getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(inflate);
            // Fires on back press or outside tap. The camera and gallery buttons use dismiss(),
            // which does not trigger this listener, so the pending callback is kept for the
            // picture result.
            mBottomDialogNotificationAction.setOnCancelListener(dialogInterface -> {
                cancelCallback();
            });
            inflate.findViewById(R.id.choose_camera).setOnClickListener(v -> {
                mBottomDialogNotificationAction.dismiss();
                takeCertPhoto();
            });
            inflate.findViewById(R.id.choose_gallery).setOnClickListener(v -> {
                mBottomDialogNotificationAction.dismiss();
                chooseCertGallery();
            });
            // dismiss() does not fire the cancel listener, so the cancel button answers the
            // callbacks itself.
            inflate.findViewById(R.id.choose_cancel).setOnClickListener(v -> {
                cancelCallback();
                mBottomDialogNotificationAction.dismiss();
            });
            mBottomDialogNotificationAction.show();
            // The material sheet container is looked up after show() and its background removed,
            // so only the inflated layout's own background is drawn.
            FrameLayout view = mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            view.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Answers every pending callback with null, which the WebView treats as no file chosen; the
     * fields are not cleared, so a repeat call answers them again.
     */
    public void cancelCallback() {
        if (null != mUploadMessageArray) {
            mUploadMessageArray.onReceiveValue(null);
        }
        if (null != mUploadMessage) {
            mUploadMessage.onReceiveValue(null);
        }
    }

}
