package com.velvovel.android.cactus.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;

/**
 * Base of the older screens: shows the layout initLayout() names and binds its views before the
 * subclass's onCreate goes on. Each screen calls initData() itself once it is ready for it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
    }

    protected abstract int initLayout();

    protected abstract void initData();

    /** Sends the request in the background; the callback hears the answer on the main thread. */
    protected void doHttpAsync(HttpInfo info, Callback callback) {
        OkHttpUtil.getDefault(this).doAsync(info, callback);
    }
}
