/*
 * Hosts a bridge-enabled WebView page and answers the page's file-upload requests with a single
 * compressed photo. The URL, title and action-bar flag come from the launching intent. When the
 * page asks for a file, the chrome client stores the pending callback in a field and shows a
 * bottom sheet offering camera, gallery or cancel. The chosen source runs through
 * TakePictureManager, whose activity and permission results are forwarded from this activity, and
 * then through Luban compression. The compressed file is handed to whichever callback is pending,
 * while cancel, error and failure paths answer it with null through cancelCallback.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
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

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.util.TakePictureManager;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoWebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    BridgeWebView webView;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.actiobar)
    LinearLayout mActionBar;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Intent extra keys read by initData; SHOW_ACTION_BAR defaults to true when the extra is
     * absent.
     */
    public static final String WEB_URL = "WEB_URL";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String SHOW_ACTION_BAR = "SHOW_ACTION_BAR";

    /**
     * Pending upload callbacks shared by the chrome client and the compression listeners. The
     * older openFileChooser entry points set the single-Uri form and onShowFileChooser sets the
     * array form. Each is nulled once a value is delivered, because a WebView upload callback is
     * answered once.
     */
    ValueCallback<Uri> mUploadMessage;
    ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Replaced with a new instance on each camera or gallery choice; onActivityResult and
     * onRequestPermissionsResult forward to whichever instance is current.
     */
    private TakePictureManager takePictureManager;
    private BottomSheetDialog mBottomDialogNotificationAction;

    @Override
    protected int initLayout() {
        return R.layout.webview;
    }

    protected void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra(WEB_URL);
        String title = intent.getStringExtra(TITLE_TEXT);

        txtMainTitle.setText(title);

        boolean showActionBar = intent.getBooleanExtra(SHOW_ACTION_BAR,true);

        if (!showActionBar) {
            mActionBar.setVisibility(View.GONE);
        }
        webView.loadUrl(url);
    }


    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bridge messages from the page that name no registered handler go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());
        initWebView();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                multipleStatusView.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                multipleStatusView.showContent();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                multipleStatusView.showError();
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            // These openFileChooser overloads carry no @Override because older WebView versions
            // find them on the chrome client by name. Every overload ends up storing the
            // single-Uri callback and opening the source sheet.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                showDialogNotificationAction();
            }


            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                                        String capture) {
                openFileChooser(uploadMsg);
            }



            // Returning true takes ownership of uploadMsgArray, which must later receive one
            // value, a file array or null, before the page can open another chooser. The chooser
            // params, including accepted types, are not consulted.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> uploadMsgArray,
                    FileChooserParams fileChooserParams) {

                mUploadMessageArray = uploadMsgArray;
                showDialogNotificationAction();

                return true;
            }
        });

        txtRightTitle.setVisibility(View.GONE);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs last, after both clients are installed, so the first page load already drives the
        // loading and content states.
        initData();

    }

    /**
     * Enables JavaScript and DOM, database and app-cache storage for the page; file access is
     * allowed for the view, but universal and file-URL access from file: pages stays off.
     */
    private void initWebView() {

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
    }


    /**
     * Gallery path: launches the album picker, then on success compresses the picked image and
     * answers the pending callback; on failure it shows a toast and releases the callback.
     */
    private void chooseCertGallery() {
        takePictureManager = new TakePictureManager(PhotoWebViewActivity.this);
        takePictureManager.startTakeWayByAlbum();  //启动相册

        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean isTakePhoto, File outFile, Uri uri) {

                // Prefers the content Uri when the manager supplies one and falls back to the
                // output file otherwise.
                Luban.Builder mLubanBuilder = Luban.with(getApplicationContext());
                if (uri != null) {
                    mLubanBuilder.load(uri);
                } else {
                    mLubanBuilder.load(outFile);
                }

                // With ignoreBy(100), Luban leaves images no larger than 100 KB uncompressed;
                // onSuccess is called either way.
                mLubanBuilder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                // With nothing pending, the page has already been answered, so the
                                // result is dropped. Otherwise the single-Uri form gets the file's
                                // Uri, the array form gets a one-element array, and the delivered
                                // field is cleared.
                                if (mUploadMessage == null && mUploadMessageArray == null) {
                                    return;
                                }

                                if (mUploadMessage != null && mUploadMessageArray == null) {
                                    mUploadMessage.onReceiveValue(Uri.fromFile(file));
                                    mUploadMessage = null;
                                }
                                if (mUploadMessage == null && mUploadMessageArray != null) {
                                    mUploadMessageArray.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                                    mUploadMessageArray = null;
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                cancelCallback();
                            }
                        }).launch();//启动压缩
            }

            @Override
            public void failed(int code, List<String> list) {
                ToastUtil.show(getApplicationContext(), "获取图片失败");
                cancelCallback();
            }
        });

    }

    /**
     * Camera path: builds a fresh manager and installs a listener that restarts the camera on
     * success and calls checkPermissions with the base class's needPermissions on failure. It then
     * starts capture and installs a second listener that compresses the shot and answers the
     * pending callback as the gallery path does.
     */
    private void takeCertPhoto() {
        takePictureManager = new TakePictureManager(PhotoWebViewActivity.this);

        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean b, File file, Uri uri) {
                takePictureManager.startTakeWayByCarema();
            }

            @Override
            public void failed(int i, List<String> list) {
                checkPermissions(needPermissions);
            }
        });

        takePictureManager.startTakeWayByCarema();//启动相机

        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {

            @Override
            public void successful(boolean isTakePhoto, File outFile, Uri uri) {

                Luban.Builder mLubanBuilder = Luban.with(getApplicationContext());
                if (uri != null) {
                    mLubanBuilder.load(uri);
                } else {
                    mLubanBuilder.load(outFile);
                }

                mLubanBuilder.ignoreBy(100)
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {

                                // Same delivery rules as the gallery path: the result is dropped
                                // when nothing is pending; otherwise it fills the one pending
                                // callback and clears it.
                                if (mUploadMessage == null && mUploadMessageArray == null) {
                                    return;
                                }


                                if (mUploadMessage != null && mUploadMessageArray == null) {
                                    mUploadMessage.onReceiveValue(Uri.fromFile(file));
                                    mUploadMessage = null;
                                }
                                if (mUploadMessage == null && mUploadMessageArray != null) {
                                    mUploadMessageArray.onReceiveValue(new Uri[]{Uri.fromFile(file)});
                                    mUploadMessageArray = null;
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                cancelCallback();
                            }
                        }).launch();//启动压缩
            }


            @Override
            public void failed(int code, List<String> list) {
                ToastUtil.show(getApplicationContext(), "获取图片失败");
                cancelCallback();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (takePictureManager != null) {
            takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds a new bottom sheet for each file request. Back or an outside tap cancels it, which
     * answers the page with null, while camera and gallery only dismiss it and leave the callback
     * pending for the picture result. An exception while building or styling is printed and not
     * rethrown.
     */
    private void showDialogNotificationAction() {
        try {
            View view = getLayoutInflater().inflate(R.layout.dialog_bottom_notification_action, null);
            mBottomDialogNotificationAction = new BottomSheetDialog(this);
            mBottomDialogNotificationAction.setContentView(view);
            mBottomDialogNotificationAction.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancelCallback();
                }
            });

            view.findViewById(R.id.choose_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomDialogNotificationAction.dismiss();

                    takeCertPhoto();
                }
            });

            view.findViewById(R.id.choose_gallery).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBottomDialogNotificationAction.dismiss();

                    chooseCertGallery();
                }
            });

            view.findViewById(R.id.choose_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel answers null before dismissing, since dismiss alone does not run the
                    // cancel listener.
                    cancelCallback();
                    mBottomDialogNotificationAction.dismiss();
                }
            });
            mBottomDialogNotificationAction.show();

            // Clearing the sheet container's background lets the inflated layout's own background
            // show through.
            FrameLayout bottomSheet = (FrameLayout) mBottomDialogNotificationAction.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackground(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Answers each pending callback with null and clears it, telling the WebView no file was
     * chosen so the page can open a chooser again; with nothing pending it does nothing.
     */
    public void cancelCallback() {
        if (mUploadMessageArray != null) {
            mUploadMessageArray.onReceiveValue(null);
            mUploadMessageArray = null;
        }

        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }
}
