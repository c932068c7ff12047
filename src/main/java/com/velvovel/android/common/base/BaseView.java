package com.velvovel.android.common.base;

import androidx.annotation.Keep;

@Keep
public interface BaseView<T> {  //define the interface's all change methods may used in presenter,
	/**
	 * T is the presenter type this view is paired with.
	 */
	void setPresenter(T presenter);
	void showError(String message);
	void needReLogin();
}
