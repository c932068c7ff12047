/*
 * Base activity that sets up the support action bar after creation: an up arrow with a custom
 * icon, with home enabled, and a title from the resource id each subclass supplies.
 */
package com.velvovel.android.common.base;

import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;

import com.velvovel.android.common.R;

@Keep
public abstract class BaseActionBarActivity extends BaseActivity{
    /**
     * Can be null when no action bar exists, so every use is null-checked.
     */
    protected ActionBar mActionBar;

    /**
     * String resource id applied as the initial title in onCreate.
     */
    @StringRes
    protected abstract int setTitleId();

    protected void setTitle(String title){
        if(null != mActionBar) mActionBar.setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar = getSupportActionBar();
        if(null != mActionBar){
            //switch the default back button
            mActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setTitle(setTitleId());
        }
    }
}
