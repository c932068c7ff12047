/*
 * Declares the remote calls for the machine list screen: load one page of machines, bind a list of
 * machines to a mobile number, and look up a partner by mobile. Each call takes the user token and
 * app secret. Each call reports back through its own callback, which has one method for a parsed
 * response and one for when no response is available.
 */
package com.velvovel.android.cactus.activity.pos.list.data.inter;

import com.velvovel.android.cactus.activity.pos.list.data.bean.bind_pos.BindPos;
import com.velvovel.android.cactus.activity.pos.list.data.bean.partner.Partner;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.PosList;

import java.util.List;

public interface IRemotePosListData {
    void loadRemotePosList(String userToken, String start, String length, String posSn, String activeState, String productId,String appSecret,LoadPosListCallBack callBack);

    void bindRemotePos(String userToken, String mobile, List<String> posList,String appSecret, BindPosCallBack callBack);

    void getPartnerRemoteData(String userToken, String mobile, String appSecret,GetPartnerNameCallBack callBack);

    interface LoadPosListCallBack {
        void loadPosListDataSuccess(PosList response);

        void loadPosListNotAvailable();
    }

    interface BindPosCallBack {
        void bindPosSuccess(BindPos response);

        void bindPosNotAvailable();
    }

    interface GetPartnerNameCallBack {
        void getNameSuccess(Partner response);

        void getNameNotAvailable();
    }
}
