/*
 * Calls the withdrawal backend for five operations: starting a withdrawal, sending an SMS code for
 * the payment password, setting that password, listing bank cards and paging withdrawal records.
 * Each method follows one pattern. It puts the request fields into a map, signs them with the
 * caller's key through SignUtil.make_sign and adds the result as "sign", then sends the map with
 * HttpClient. The parsed bean goes to the matching Finish callback. An error code and a transport
 * failure both reach the same NotAvailable callback, so callers never see the code or message.
 * Nothing is kept between calls.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data;

import com.velvovel.android.cactus.activity.cashdraw.list.data.WithDrawList;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.cash_draw.CashDraw;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.pwd.Pwd;
import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.sms.Sms;
import com.velvovel.android.cactus.activity.cashdraw.main.data.inter.IRemoteCashDrawDataSource;
import com.velvovel.android.common.http.HttpClient;
import com.velvovel.android.common.http.OnResultListener;
import com.velvovel.android.common.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class RemoteCashDrawDataSource implements IRemoteCashDrawDataSource {

    /**
     * 提现金额
     *      /withdraw/start
     *          性质：POST
     *          参数：
     *              token：用户身份验证
     *              amt：金额
     *              pay_pwd：支付密码
     *              cardId：银行卡ID
     *              sign：签名（token,amt,pay_pwd,cardId 参数值和 key）
     **/
    @Override
    public void doRemoteCashDraw(final String token, final String amt, final String pay_pwd, final String cardId, String key, final CashDrawCallback cashDrawCallback) {
        // The callbacks are final because the anonymous listener below captures them.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("amt", amt);
        paramsMap.put("pay_pwd", pay_pwd);
        paramsMap.put("cardId", cardId);
        // The sign is computed before it is inserted, so it covers exactly token, amt, pay_pwd and
        // cardId. Any field put in after this line would be sent but not signed.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, key));
        // The parsed CashDraw goes to cashDrawFinish as is; this method never inspects respcd or
        // respmsg, so the caller must check them.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/withdraw/start")
                .bodyType(3, CashDraw.class)
                .paramsMap(paramsMap)
                .build()
                .post(new OnResultListener<CashDraw>() {
                    @Override
                    public void onSuccess(CashDraw cashDraw) {
                        cashDrawCallback.cashDrawFinish(cashDraw);
                    }

                    // onError and onFailure both end in cashDrawNotAvailable, so the error code
                    // and message are dropped here.
                    @Override
                    public void onError(int code, String msg) {
                        cashDrawCallback.cashDrawNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        cashDrawCallback.cashDrawNotAvailable();
                    }
                });
    }

    /**
     * /validate/code/pay/pwd/set
     * 获取验证码
     *  性质：POST
     *  参数：
     *      token：用户身份验证
     *      mobile：安全手机号
     *      sign：签名（token,mobile 参数值和 key）
     * */
    @Override
    public void doRemoteCashDrawSms(final String token, final String mobile, String key, final SMSCallback callback) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("mobile", mobile);
        // Only token and mobile are signed for the SMS request.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, key));
        // Sent as POST like the withdrawal. The parsed Sms goes to sendSMSFinish, and either
        // failure path goes to sendSMSNotAvailable.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/validate/code/pay/pwd/set")
                .bodyType(3, Sms.class)
                .paramsMap(paramsMap)
                .build()
                .post(new OnResultListener<Sms>() {
                    @Override
                    public void onSuccess(Sms sms) {
                        callback.sendSMSFinish(sms);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.sendSMSNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.sendSMSNotAvailable();
                    }
                });
    }

    /**
     * /agency/pay/pwd/set
     *  设置、修改提现密码
     *      性质：POST
     *      参数：
     *          token：用户身份验证
     *          code_mark：短信验证码Code
     *          pay_pwd：支付密码
     *          code_desc：验证码
     *          sign：签名（token,code_mark,pay_pwd,code_desc 参数值和 key）
     * */
    @Override
    public void doSetRemoteCashDrawPwd(String token, String pay_pwd, String code_mark, String code_desc, String key, final SetPwdCallback callback) {
        // The arguments arrive as pay_pwd then code_mark, the reverse of the order they are put
        // in. Swapping them at a call site would send each value under the other's name.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("code_mark", code_mark);
        paramsMap.put("pay_pwd", pay_pwd);
        paramsMap.put("code_desc", code_desc);
        // The signature covers token, code_mark, pay_pwd and code_desc.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, key));
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/pay/pwd/set")
                .bodyType(3, Pwd.class)
                .paramsMap(paramsMap)
                .build()
                .post(new OnResultListener<Pwd>() {
                    @Override
                    public void onSuccess(Pwd pwd) {
                        callback.setPwdFinish(pwd);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.setPwdNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.setPwdNotAvailable();
                    }
                });
    }

    /**
     * 获取银行卡信息
     *  性质：GET
     *  参数：
     *      token：用户身份验证
     *      sign：签名（token,key）
     * */
    @Override
    public void doGetUserBankListData(final String token, final String key, final LoadBankCallback callback) {
        // Only the token is signed here.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, key));
        // Sent as GET, unlike the three POST methods above. A parsed BankCard goes to
        // loadBankFinish.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/agency/bank/list")
                .bodyType(3, BankCard.class)
                .paramsMap(paramsMap)
                .build()
                .get(new OnResultListener<BankCard>() {
                    @Override
                    public void onSuccess(BankCard bankCard) {
                        callback.loadBankFinish(bankCard);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.loadBankNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadBankNotAvailable();
                    }
                });
    }

    /**
     * 提现记录列表
     * /withdraw/list
     *      性质：GET
     *      参数：
     *          token：用户身份验证
     *          start：起始页
     *          length：单页数量
     *          sign：签名（token,start,length 参数值和 key）
     * */
    @Override
    public void doLoadCashDrawListData(final String token,
                                       final String start,
                                       final String length,
                                       final String key,
                                       final LoadCashDrawListCallback callback) {
        // start and length pass through as strings unchecked; paging values are not validated
        // here.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("start", start);
        paramsMap.put("length", length);
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, key));
        // Also a GET; the response is parsed as WithDrawList, a bean from the list screen's
        // package, and delivered through loadCashDrawListFinish.
        new HttpClient.Builder()
                .baseUrl("https://api.example")
                .url("/withdraw/list")
                .bodyType(3, WithDrawList.class)
                .paramsMap(paramsMap)
                .build()
                .get(new OnResultListener<WithDrawList>() {
                    @Override
                    public void onSuccess(WithDrawList source) {
                        callback.loadCashDrawListFinish(source);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.loadCashDrawListNotAvailable();
                    }

                    @Override
                    public void onFailure(String msg) {
                        callback.loadCashDrawListNotAvailable();
                    }
                });
    }
}
