/*
 * Looks up a fragment or a plain view by a URL string.
 */
package com.velvovel.android.common.base;

import android.view.View;

import androidx.annotation.Keep;

@Keep
public interface IViewDelegate {
    BaseFragment getFragment(String url) ;
    View getView(String url) ;
}
