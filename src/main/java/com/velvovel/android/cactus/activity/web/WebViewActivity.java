/*
 * A routed screen that shows a web page inside the app, with an optional title bar and floating
 * button chosen by the launcher. ARouter injection fills the URL, title, flags and user from the
 * route extras. onCreate then configures the WebView, pull-to-refresh and the page client before
 * loading the URL. The page client drives the loading, content and error states of the status view
 * and stops the refresh spinner. The left title and the system back key both step back through the
 * page history before closing the screen.
 */
package com.velvovel.android.cactus.activity.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

@Route(path = "/cactus/aty/web_view")
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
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
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * These keys are the extra names callers use when building the route, and the names under
     * which the fields below are injected.
     */
    public static final String WEB_URL = "WEB_URL";
    public static final String TITLE_TEXT = "TITLE_TEXT";
    public static final String TITLE_IMAGE = "TITLE_IMAGE";
    public static final String SHOW_ACTION_BAR = "SHOW_ACTION_BAR";
    public static final String SHOW_FAB = "SHOW_FAB";

    @Autowired(name = WEB_URL)
    String mWebUrl;
    @Autowired(name = TITLE_TEXT)
    String mTitle;
    /**
     * Starts true, so the title bar stays visible unless the extra turns it off.
     */
    @Autowired(name = SHOW_ACTION_BAR)
    boolean mShowActionBar = true;
    @Autowired(name = SHOW_FAB)
    boolean mShowFab;
    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the fields are read, since every @Autowired value is empty until
        // injection.
        ARouter.getInstance().inject(this);
        String URL = mWebUrl;
        String mainTitle = mTitle;

        //判断是否显示FAB按钮
        if (mShowFab) {
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the store-list route and passes on the same user object this screen
                    // received under "userInfo".
                    ARouter.getInstance().build("/cactus/aty/store_list").withSerializable("userInfo", mUserInfo).navigation();
                }
            });
        }
        //判断是否显示标题栏
        if (!mShowActionBar) {
            mActionBar.setVisibility(View.GONE);
        }

        initWebView();
        initView(URL);

        mWebView.setWebViewClient(new WebViewClient() {
            // Tracks whether the current page failed. onPageFinished also runs after an error, and
            // without this flag it would replace the error view with the content.
            private boolean mLoadError;

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在当前WebView加载，不是用手机系统浏览器加载
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //显示加载loading
                mLoadError = false;
                multipleStatusView.showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                //加载完成恢复正常显示内容
                if (!mLoadError) {
                    multipleStatusView.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                //加载发生错误，显示错误页面
                mLoadError = true;
                multipleStatusView.showError();
                Toast.makeText(getApplicationContext(), "", Toast.LENGTH_LONG).show();
            }
        });
        // Loading starts before the zoom and layout settings below are applied.
        mWebView.loadUrl(URL);
        mWebView.getSettings().setSupportZoom(true);//支持缩放
        mWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        txtRightTitle.setVisibility(View.GONE);
        txtMainTitle.setText(mainTitle);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back through page history first, and closes the screen only when there is
                // nothing left to go back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        initData();


    }

    @Override
    public void onBackPressed() {
        // Mirrors the left-title behaviour for the system back key.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {

    }


    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
    }

    private void initView(String URL) {
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the page; onPageFinished or onReceivedError then stops the
                // spinner.
                mWebView.reload();
            }
        });

        refreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // Pull-to-refresh may start only when the page is at its top. For example, scrollY
                // 0 lets the gesture refresh, while scrollY 120 hands it to the page so it scrolls
                // up.
                if (mWebView.getScrollY() > 0) {
                    return true;
                }
                return false;
            }
        });
    }
}
