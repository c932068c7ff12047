/*
 * Declares a source that fetches a UserInfo for a URL and refresh key, reporting the result
 * through an InfoCallback.
 */
package com.velvovel.android.common.bean.userInfo.source;

import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;

public interface IUserInfoDataSource {

    void getUserInfoData(String url, String mRefreshKey, InfoCallback<UserInfo> infoCallback);
}
