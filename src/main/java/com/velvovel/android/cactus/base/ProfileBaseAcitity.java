/*
 * Base activity for profile screens that loads selection data and reports each load through
 * ResourceCallBack. Province and city lists are parsed on a worker thread from the province.json
 * asset. The bank list and branch-bank list come from HTTP requests. Every load ends by posting a
 * result code to mHandler, which calls the matching callback and sets the loaded flags; subclasses
 * start loads by sending the public request codes and read results through the getters.
 * editUserInfo submits the profile and finishes the activity on a 0000 response.
 */
package com.velvovel.android.cactus.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.ProviceData;
import com.velvovel.android.cactus.model.bank.Bank;
import com.velvovel.android.cactus.util.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 完善个人资料BaseActivity
 */
public class ProfileBaseAcitity extends BaseActivity {
    /**
     * Request codes are public so subclasses can send them; result codes are private and posted
     * only from this class. 0x0010 to 0x0012 are 16 to 18, so they follow 9 without overlap.
     */
    public static final int MSG_LOAD_AREA_DATA = 0x0001;
    private static final int MSG_LOAD_AREA_SUCCESS = 0x0002;
    private static final int MSG_LOAD_AREA_FAILED = 0x0003;
    public static final int MSG_LOAD_BANK_DATA = 0x0004;
    private static final int MSG_LOAD_BANK_SUCCESS = 0x0005;
    private static final int MSG_LOAD_BANK_FAILED = 0x0006;
    public static final int MSG_LOAD_BRANCH_BANK_DATA = 0x0007;
    private static final int MSG_LOAD_BRANCH_BANK_SUCCESS = 0x0008;
    private static final int MSG_LOAD_BRANCH_BANK_FAILED = 0x0009;
    public static final int MSG_LOAD_BANK_AREA_DATA = 0x0010;
    private static final int MSG_LOAD_BANK_AREA_SUCCESS = 0x0011;
    private static final int MSG_LOAD_BANK_AREA_FAILED = 0x0012;

    private boolean isAreaLoaded = false;// 地区数据是否加载成功
    private boolean isBankLoaded = false;// 银行信息数据是否加载成功
    private boolean isBranchBankLoaded = false;// 支行数据是否加载成功
    /**
     * Shared by both area request codes: a finished thread with isAreaLoaded set means the data
     * can be reused, and a live thread means a load is in flight.
     */
    private Thread thread;// 获取地区数据子线程
    private volatile int areaHandlerCode = 0;// 当前地区加载的回调类型
    private volatile boolean isAreaParseFailed = false;// 当前地区数据是否解析失败
    /**
     * Must be set before any result code is handled, because the handler calls it without a null
     * check.
     */
    private ResourceCallBack resourceCallBack;// 资源加载回调接口

    /**
     * cityItems and cityIdItems run parallel to provinceItems: entry m holds the city names and
     * ids of province m, in the same order.
     */
    private ArrayList<ProviceData> provinceItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityIdItems = new ArrayList<>();
    private ArrayList<String> bankItems = new ArrayList<>();
    private ArrayList<String> bankBranchItems = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    protected void setResourceCallBack(ResourceCallBack resourceCallBack) {
        this.resourceCallBack = resourceCallBack;
    }

    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity,
     * the main thread. Every ResourceCallBack call happens there.
     */
    @SuppressLint("HandlerLeak")
    protected Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_AREA_DATA: {
                    // Parsed data is reused only after a load has completed. While a load runs,
                    // nothing is queued, and that thread posts the result code of its own request:
                    // a MSG_LOAD_BANK_AREA_DATA arriving during a code-0 load gets only
                    // MSG_LOAD_AREA_SUCCESS.
                    if (isAreaLoaded && null != thread) {
                        mHandler.sendEmptyMessage(MSG_LOAD_AREA_SUCCESS);
                    } else if (null != thread && thread.isAlive()) {
                        // A load is already running and will post its own result.
                    } else {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initAreaJsonData(0);
                            }
                        });
                        thread.start();
                    }
                    break;
                }
                case MSG_LOAD_AREA_SUCCESS: {
                    resourceCallBack.areaLoadSuccess();
                    // Only a success sets the flag, so after a failure a later request starts a
                    // new thread once the old one has ended.
                    isAreaLoaded = true;
                    break;
                }
                case MSG_LOAD_AREA_FAILED: {
                    resourceCallBack.areaLoadFail();
                    break;
                }
                case MSG_LOAD_BANK_DATA: {
                    // Fetches the head-bank list; the result comes back as MSG_LOAD_BANK_SUCCESS
                    // or MSG_LOAD_BANK_FAILED.
                    getBank();
                    break;
                }
                case MSG_LOAD_BANK_SUCCESS: {
                    resourceCallBack.bankLoadSuccess();
                    isBankLoaded = true;
                    break;
                }
                case MSG_LOAD_BANK_FAILED: {
                    resourceCallBack.bankLoadFail();
                    break;
                }
                case MSG_LOAD_BRANCH_BANK_DATA: {
                    getBank();
                    break;
                }
                case MSG_LOAD_BRANCH_BANK_SUCCESS: {
                    resourceCallBack.branchBankLoadSuccess();
                    isBranchBankLoaded = true;
                    break;
                }
                case MSG_LOAD_BRANCH_BANK_FAILED: {
                    resourceCallBack.branchBankLoadFail();
                    break;
                }
                // Same reuse rules as MSG_LOAD_AREA_DATA, with the same thread and isAreaLoaded
                // flag, so area data parsed for either request serves both.
                case MSG_LOAD_BANK_AREA_DATA: {
                    if (isAreaLoaded && null != thread) {
                        mHandler.sendEmptyMessage(MSG_LOAD_BANK_AREA_SUCCESS);
                    } else if (null != thread && thread.isAlive()) {
                        // A load is already running and will post its own result.
                    } else {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initAreaJsonData(1);
                            }
                        });
                        thread.start();
                    }
                    break;
                }
                case MSG_LOAD_BANK_AREA_SUCCESS: {
                    resourceCallBack.bankAreaLoadSuccess();
                    // Sets the shared flag, so a later MSG_LOAD_AREA_DATA also reuses this data.
                    isAreaLoaded = true;
                    break;
                }
                case MSG_LOAD_BANK_AREA_FAILED: {
                    resourceCallBack.bankAreaLoadFail();
                    break;
                }
            }
        }
    };

    /**
     * Runs on the worker thread. It parses the provinces, then rebuilds the city lists by
     * position: a province whose cities are A (id 11) and B (id 12) adds [A, B] to cityItems and
     * [11, 12] to cityIdItems at that province's index.
     */
    private void initAreaJsonData(int handlerCode) {
        /* 添加地区 */
        final String proviceJson = getJson(this, "province.json");
        // Set before parseData, which reads it to choose between the area and bank-area failure
        // codes.
        areaHandlerCode = handlerCode;
        isAreaParseFailed = false;
        // Replaces the list object rather than refilling it, so a reference taken earlier from
        // getProvinceItems keeps the old entries.
        provinceItems = parseData(proviceJson);
        // Cleared and refilled in place, so references returned by getCityItems and getCityIdItems
        // see the new contents.
        cityItems.clear();
        cityIdItems.clear();
        for (int m = 0; m < provinceItems.size(); m++) {
            final ArrayList<String> provinceText = new ArrayList<>();// 该省的城市列表（第二级）
            final ArrayList<String> provinceIdsText = new ArrayList<>();// 该省的城市ID列表（第二级）

            for (int n = 0; n < provinceItems.get(m).getCity().size(); n++) {
                final String cityName = ((ProviceData.City) provinceItems.get(m).getCity().get(n))
                        .getName();
                final String cityId = ((ProviceData.City) provinceItems.get(m).getCity().get(n)).getId();
                provinceText.add(cityName);
                provinceIdsText.add(cityId);
            }
            cityItems.add(provinceText);
            cityIdItems.add(provinceIdsText);
        }
        // parseData has already posted the failure code, so no success follows. The lists keep
        // whatever entries were parsed before the error.
        if (isAreaParseFailed) {
            return;
        }
        if (handlerCode == 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_AREA_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_BANK_AREA_SUCCESS);
        }
    }

    /**
     * Joins the asset's lines with no separator. On an IOException it logs the error and returns
     * what was read so far, and it closes the reader whenever one was opened.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued result messages so that no ResourceCallBack call runs after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Each array element is turned back into a string and given to Gson on its own. A non-object
     * element makes optJSONObject return null, and that is caught like any parse error. Any error
     * stops the loop, keeps the entries parsed so far and posts the failure code of the current
     * area load.
     */
    public ArrayList<ProviceData> parseData(String result) {// Gson 解析
        ArrayList<ProviceData> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProviceData entity = gson.fromJson(data.optJSONObject(i)
                        .toString(), ProviceData.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isAreaParseFailed = true;
            mHandler.sendEmptyMessage(areaHandlerCode == 0 ? MSG_LOAD_AREA_FAILED : MSG_LOAD_BANK_AREA_FAILED);
        }
        return detail;
    }

    /**
     * Returns the live list, not a copy; its contents change on the next area load.
     */
    public ArrayList<ArrayList<String>> getCityItems() {
        return cityItems;
    }

    public ArrayList<ProviceData> getProvinceItems() {
        return provinceItems;
    }

    public ArrayList<ArrayList<String>> getCityIdItems() {
        return cityIdItems;
    }

    /**
     * Goes through the inherited doHttpAsync. Success here needs a non-null data field rather than
     * a 0000 code, and it replaces bankItems with data.data.
     */
    private void getBank() {
        final HttpInfo info = new HttpInfo.Builder().setRequestType(2)
                .setUrl("https://service.example/helper/head/bank")
                .build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo output) throws IOException {
                //data为所有银行名列表
                BaseData<Bank> baseData = output.getRetDetail(new TypeToken<BaseData<Bank>>() {}.getType());
                if (baseData.data == null) {
                    mHandler.sendEmptyMessage(MSG_LOAD_BANK_FAILED);
                    return;
                }
                List<String> bankName = baseData.data.data;
                bankItems.clear();
                bankItems.addAll(bankName);
                mHandler.sendEmptyMessage(MSG_LOAD_BANK_SUCCESS);
            }

            @Override
            public void onFailure(HttpInfo errorInfo) throws IOException {
                mHandler.sendEmptyMessage(MSG_LOAD_BANK_FAILED);
            }
        });
    }

    /**
     * Live list, cleared and refilled by each successful getBank.
     */
    public ArrayList<String> getBankItems() {
        return bankItems;
    }

    /**
     * Sends the given params as the profile update. A 0000 respcd shows a confirmation and
     * finishes the activity. Any other code shows the server's respmsg and leaves the activity
     * open, and a request failure shows a failure toast.
     */
    public void editUserInfo(Map<String, String> params) {
        HttpInfo info = new HttpInfo.Builder().setRequestType(1)
                .addParams(params)
                .setUrl("https://service.example/agency/basic/modify")
                .build();
        doHttpAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo output) throws IOException {
                BaseData baseData = output.getRetDetail(new TypeToken<BaseData>() {}.getType());
                //接口失败返回
                if (!baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                    //接口调用成功后返回
                } else {
                    /* 完善成功 */
                    ToastUtil.show(getApplicationContext(), "完善信息成功!");
                    finish();
                }
            }

            @Override
            public void onFailure(HttpInfo errorInfo) throws IOException {
                ToastUtil.show(getApplicationContext(), "完善信息失败!");
            }
        });
    }

    /**
     * Asks for the branches of headName in the given province and city. Only a 0000 respcd
     * replaces bankBranchItems and posts MSG_LOAD_BRANCH_BANK_SUCCESS. Another code just shows
     * respmsg and posts nothing, while a request failure posts MSG_LOAD_BRANCH_BANK_FAILED.
     */
    public void getBranchBankInfo(String headName, String provName, String cityName) {
        HttpInfo info = new HttpInfo.Builder().setRequestType(2)
                .addParam("head_name", headName)
                .addParam("prov_name", provName)
                .addParam("city_name", cityName)
                .setUrl("https://service.example/helper/branch/bank")
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo output) throws IOException {
                BaseData<Bank> baseData = output.getRetDetail(new TypeToken<BaseData<Bank>>() {}.getType());
                //接口失败返回
                if (!baseData.respcd.equals("0000")) {
                    ToastUtil.show(getApplicationContext(), baseData.respmsg);
                    //接口调用成功后返回
                } else {
                    List<String> bankBranchName = baseData.data.data;
                    bankBranchItems.clear();
                    bankBranchItems.addAll(bankBranchName);
                    mHandler.sendEmptyMessage(MSG_LOAD_BRANCH_BANK_SUCCESS);
                }
            }

            @Override
            public void onFailure(HttpInfo errorInfo) throws IOException {
                mHandler.sendEmptyMessage(MSG_LOAD_BRANCH_BANK_FAILED);
            }
        });
    }

    public ArrayList<String> getBankBranchItems() {
        return bankBranchItems;
    }

    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    // 资源加载回调接口
    public interface ResourceCallBack {
        /**
         * Each method is called from mHandler, once per matching result message.
         */
        void areaLoadSuccess();

        void areaLoadFail();

        void bankLoadSuccess();

        void bankLoadFail();

        /**
         * This pair reports loads started by MSG_LOAD_BANK_AREA_DATA, though those loads fill the
         * same province and city lists as the area pair.
         */
        void bankAreaLoadSuccess();

        void bankAreaLoadFail();

        void branchBankLoadSuccess();

        void branchBankLoadFail();
    }
}
