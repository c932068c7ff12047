/*
 * Sends the bank card list, add, modify, set-default and delete requests to the remote API and
 * turns each reply into one of two callback calls. Every request goes through the same steps:
 * build a parameter map, sign it with SignUtil.make_sign, build an HttpClient from scratch and
 * fire it with a listener. The list is fetched with GET and parsed as BankCard. Add is posted and
 * parsed as Edit. Delete, set-default and modify all post to the same modify endpoint, are parsed
 * as EditDefault, and differ only in which fields and which show_flag they send. commonBankCard
 * builds the map for all four write requests, and no state is kept between calls.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.Edit;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault.EditDefault;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.inter.IRemoteBankCardDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RemoteBankCardDataSource implements IRemoteBankCardDataSource {

    @Override
    public void doLoadBankCardListData(String token, String sign,
                                       final LoadBankCardListCallback callback) {

        // Only the token is signed here. make_sign is given the map before the sign entry is put
        // into it. The sign argument itself is never placed in the map; only the value make_sign
        // derives from it is sent.
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("sign", SignUtil.make_sign(map, sign));

        // Each call builds its own HttpClient with the same base URL; no client instance is kept
        // or reused across requests.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/bank/list")
                .bodyType(3, BankCard.class)
                .paramsMap(map)
                .build()
                .get(new OnResultListener<BankCard>() {
                    // A parsed reply goes to loadBankCardListFinish whatever its respcd, so the
                    // callback must check respcd itself.
                    @Override
                    public void onSuccess(BankCard card) {
                        callback.loadBankCardListFinish(card);
                    }

                    // Server errors and transport failures both end in the same NotAvailable call.
                    // The errorCode, msg and failure string are dropped, so callers cannot tell
                    // these cases apart.
                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.loadBankCardListNotAvailable();
                    }

                    @Override
                    public void onFailure(String string) {
                        callback.loadBankCardListNotAvailable();
                    }
                });
    }

    /**
     * Deletion is a modify request with show_flag fixed to "0" together with card_id and
     * default_flag. The four account fields are passed as null, which leaves them to
     * commonBankCard's emptiness checks.
     */
    @Override
    public void doDeleteBankCard(String token,
                                 String cardId,
                                 String defaultFlag,
                                 String sign,
                                 final ModifyBankCardCallback cardCallback) {

        Map<String, String> map = commonBankCard(token,
                cardId, null, null, null, null, defaultFlag, "0",sign);

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/bank/modify")
                .bodyType(3, EditDefault.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<EditDefault>() {
                    @Override
                    public void onSuccess(EditDefault ed) {
                        cardCallback.doModifyBankCardFinish(ed);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        cardCallback.doModifyBankCardNotAvailable();
                    }

                    @Override
                    public void onFailure(String string) {
                        cardCallback.doModifyBankCardNotAvailable();
                    }
                });
    }

    /**
     * Setting or clearing the default posts card_id and default_flag to the same endpoint as
     * delete. It passes null where delete passes "0" for show_flag.
     */
    @Override
    public void doDefaultBankCard(String token,
                                  String cardId,
                                  String defaultFlag,
                                  String sign,
                                  final ModifyBankCardCallback cardCallback) {
        Map<String, String> map = commonBankCard(token,
                cardId, null, null, null, null, defaultFlag, null,sign);

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/bank/modify")
                .bodyType(3, EditDefault.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<EditDefault>() {
                    @Override
                    public void onSuccess(EditDefault ed) {
                        cardCallback.doModifyBankCardFinish(ed);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        cardCallback.doModifyBankCardNotAvailable();
                    }

                    @Override
                    public void onFailure(String string) {
                        cardCallback.doModifyBankCardNotAvailable();
                    }
                });
    }

    /**
     * Adding sends every account field and is parsed as Edit, whose data holds a single string,
     * unlike the nested EditDefault reply of the modify endpoint.
     */
    @Override
    public void doAddRemoteBankCard(String token,
                                    String cardId,
                                    String accountName,
                                    String bankName,
                                    String bankBranch,
                                    String cardNo,
                                    String defaultFlag,
                                    String sign,
                                    final AddBankCardCallback callback) {

        Map<String, String> map = commonBankCard(token,
                cardId, accountName, bankName, bankBranch, cardNo, defaultFlag, null,sign);

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("agency/bank/add")
                .bodyType(3, Edit.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<Edit>() {
                    @Override
                    public void onSuccess(Edit edit) {
                        callback.doAddBankCardFinish(edit);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.doAddBankCardNotAvailable();
                    }

                    @Override
                    public void onFailure(String string) {
                        callback.doAddBankCardNotAvailable();
                    }
                });
    }

    /**
     * Editing sends every supplied account field with show_flag fixed to "1". It posts to the same
     * endpoint as delete, which sends "0" instead.
     */
    @Override
    public void doModifyRemoteBankCard(String token, String cardId,
                                       String accountName, String bankName, String bankBranch,
                                       String cardNo, String defaultFlag,String showFlag,
                                       String sign,
                                       final ModifyBankCardCallback callback) {

        Map<String, String> map = commonBankCard(token,
                cardId, accountName, bankName, bankBranch, cardNo, defaultFlag, "1",sign);

        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/bank/modify")
                .bodyType(3, EditDefault.class)
                .paramsMap(map)
                .build()
                .post(new OnResultListener<EditDefault>() {
                    @Override
                    public void onSuccess(EditDefault ed) {
                        callback.doModifyBankCardFinish(ed);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.doModifyBankCardNotAvailable();
                    }

                    @Override
                    public void onFailure(String string) {
                        callback.doModifyBankCardNotAvailable();
                    }
                });
    }

    /**
     * Builds the signed request parameters; empty values are left out.
     */
    private Map<String, String> commonBankCard(String token,
                                               String cardId,
                                               String accountName,
                                               String bankName,
                                               String bankBranch,
                                               String cardNo,
                                               String defaultFlag,
                                               String showFlag,
                                               String sign) {
        Map<String, String> resultMap = new HashMap<>();
        // The token is put without any check, so the key is present even when its value is empty.
        resultMap.put("token", token);
        if (!StringUtils.isEmpty(cardId)) {
            resultMap.put("card_id", cardId);
        }
        if (!StringUtils.isEmpty(accountName)) {
            resultMap.put("account_name", accountName);
        }
        if (!StringUtils.isEmpty(bankName)) {
            resultMap.put("bank_name", bankName);
        }
        if (!StringUtils.isEmpty(bankBranch)) {
            resultMap.put("bank_branch", bankBranch);
        }
        if (!StringUtils.isEmpty(cardNo)) {
            resultMap.put("card_no", cardNo);
        }
        if (!StringUtils.isEmpty(defaultFlag)) {
            resultMap. put("default_flag", defaultFlag);
        }
        if (!StringUtils.isEmpty(showFlag)) {
            resultMap.put("show_flag", showFlag);
        }
        // Signing comes last so that make_sign is given the map with every field added above, but
        // not the sign key itself. Example: token "t", cardId "42", defaultFlag "1", showFlag "0"
        // and every other field "" gives the keys token, card_id, default_flag and show_flag,
        // after which sign is added.
        resultMap.put("sign", SignUtil.make_sign(resultMap,sign));
        return resultMap;
    }

}
