/*
 * Wraps OkHttpUtil requests for fragments behind a shared loading dialog. Each request first posts
 * SHOW_DIALOG to a handler bound to the main looper, and handleMessage applies each code to the
 * dialog, so messages posted from any thread reach the dialog on the UI thread. The synchronous
 * path shows success or failure on the dialog and closes it a second later. The two asynchronous
 * paths close it in their callbacks and then pass results on to the caller's Callback.
 */
package com.velvovel.android.cactus.base;

import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.okhttplib.callback.ProgressCallback;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.view.LoadingDialog;

import java.io.IOException;

/**
 * Fragment基类
 */
public class HttpFragment extends Fragment implements BaseHandler.CallBack {
    private LoadingDialog loadingDialog;
    private BaseHandler mainHandler;
    /**
     * Message codes posted to the main handler; handleMessage maps each one to a single dialog
     * action.
     */
    public final int SHOW_DIALOG = 1;
    public final int DISMISS_DIALOG = 2;
    public final int LOAD_SUCCEED = 3;
    public final int LOAD_FAILED = 4;

    /**
     * Blocks the calling thread until doSync returns. The messages queue in order, so the dialog
     * shows, switches to its succeed or failed state, and closes 1000 ms after that, leaving the
     * state visible for about a second.
     */
    protected HttpInfo doHttpSync(HttpInfo info) {
        getMainHandler().sendEmptyMessage(SHOW_DIALOG);
        HttpInfo output = OkHttpUtil.getDefault(this).doSync(info);
        if (output.isSuccessful()) {
            getMainHandler().sendEmptyMessage(LOAD_SUCCEED);
        } else {
            getMainHandler().sendEmptyMessage(LOAD_FAILED);
        }
        getMainHandler().sendEmptyMessageDelayed(DISMISS_DIALOG, 1000);
        return output;
    }

    /**
     * 网络请求（异步）
     */
    protected void doHttpAsync(HttpInfo info, final Callback callback) {
        getMainHandler().sendEmptyMessage(SHOW_DIALOG);
        OkHttpUtil.getDefault(this).doAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo output) throws IOException {
                // Closed directly rather than through the handler, then the result is handed on
                // unchanged.
                getLoadingDialog().dismiss();
                callback.onSuccess(output);
            }

            @Override
            public void onFailure(HttpInfo errorInfo) throws IOException {
                getLoadingDialog().dismiss();
                callback.onFailure(errorInfo);
            }
        });
    }

    protected void doFileHttpAsync(HttpInfo info, final Callback callback) {
        getMainHandler().sendEmptyMessage(SHOW_DIALOG);
        // Success here depends on the body's respcd being "0000", not only on the transfer. If the
        // body cannot be parsed, the error is printed and the failure callback runs.
        OkHttpUtil.getDefault(this).doUploadFileAsync(info, new ProgressCallback() {
            @Override
            public void onResponseMain(String filePath, HttpInfo info) {
                super.onResponseMain(filePath, info);
                getLoadingDialog().dismiss();
                BaseData response = null;
                try {
                    response = info.getRetDetail(new TypeToken<BaseData>() {}.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (response != null && "0000".equals(response.respcd)) {
                        callback.onSuccess(info);
                    } else {
                        callback.onFailure(info);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Created on first use from the fragment's current activity, so this must run while the
     * fragment is attached. Touches outside the dialog do not cancel it.
     */
    protected LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        return loadingDialog;
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even when doHttpSync is
     * called from a worker thread.
     */
    protected BaseHandler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new BaseHandler(HttpFragment.this, Looper.getMainLooper());
        }
        return mainHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than the four constants are ignored.
        switch (msg.what) {
            case SHOW_DIALOG:
                getLoadingDialog().showDialog();
                break;
            case DISMISS_DIALOG:
                getLoadingDialog().dismiss();
                break;
            case LOAD_SUCCEED:
                getLoadingDialog().succeed();
                break;
            case LOAD_FAILED:
                getLoadingDialog().failed();
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops pending messages, including a delayed DISMISS_DIALOG, so none reach the dialog
        // after detaching.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }
}
