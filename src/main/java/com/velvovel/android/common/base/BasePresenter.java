/*
 * Minimal presenter contract with a single start entry point.
 */
package com.velvovel.android.common.base;

import androidx.annotation.Keep;

@Keep
public interface BasePresenter {
	void start();
}
