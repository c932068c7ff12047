/*
 * Loads province and city lists from a bundled JSON asset off the main thread and hands them to
 * the view. initAreaJsonData creates a handler on the calling thread's looper, then a worker
 * thread reads the asset, parses it into ProvinceData entries and fills per-province lists of city
 * names and city ids. The worker only sends a success or error message, and handleMessage, running
 * on the looper thread, either passes the three lists to the view or shows an error. The lists run
 * in parallel: index i in each belongs to the i-th province, and city position c matches in the
 * name and id lists.
 */
package com.velvovel.android.cactus.activity.address.edit.presenter;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.velvovel.android.cactus.activity.address.edit.presenter.inter.IChooseAreaDataPresenter;
import com.velvovel.android.common.bean.ProvinceData;
import com.velvovel.android.common.utils.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseAreaDataPresenter implements IChooseAreaDataPresenter.Presenter, Handler.Callback {

    private IChooseAreaDataPresenter.View mView;

    private Context mContext;

    private ArrayList<ProvinceData> mProvinceItems = new ArrayList<>();

    private ArrayList<ArrayList<String>> mCityItems = new ArrayList<>();

    private ArrayList<ArrayList<String>> mCityIdItems = new ArrayList<>();

    private Handler mAreaHandler;

    public final static int MSG_LOAD_START = 0x10;

    public final static  int MSG_LOAD_SUCCESS =  0x11;

    public final static  int MSG_LOAD_ERROR   =  0x12;

    public ChooseAreaDataPresenter( Context context , IChooseAreaDataPresenter.View view ) {
        mContext = context;
        mView = view;
    }

    @Override
    public void initAreaJsonData() {


        // Created before the worker starts, so the worker never sees it null; the caller's thread
        // must have a looper, since the handler binds to it.
        mAreaHandler = new Handler( this );


        new Thread(()->{
            //查询json中的数据

            String jsonData = readJsonFile( "province.json");

            // An empty string also covers a missing or unreadable asset, because readJsonFile
            // swallows the IOException and returns whatever it had read.
            if(StringUtils.isEmpty( jsonData )){
                mAreaHandler.sendEmptyMessage( MSG_LOAD_ERROR );
                return;
            }

            ArrayList<ProvinceData> result = parseAreaJson( jsonData );

            // parseAreaJson returns an empty list when the JSON is malformed, so this covers both
            // a bad file and one with no provinces.
            if(result.size() == 0){
                mAreaHandler.sendEmptyMessage( MSG_LOAD_ERROR );
                return;
            }


            mProvinceItems = result ;

            for (int i = 0; i < result.size(); i++) {
                //遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表
                ArrayList<String> cityCodeList = new ArrayList<>();
                for (int c = 0; c < result.get( i ).getCity().size(); c++) {
                    //遍历该省份的所有城市
                    String cityName = result.get(i).getCity().get(c).getName();
                    String cityCode = result.get(i).getCity().get(c).getId();
                    cityList.add(cityName);//添加城市
                    cityCodeList.add(cityCode);//添加城市编号
                }

                /**
                 * 添加城市数据
                 */
                mCityItems.add(cityList);


                mCityIdItems.add(cityCodeList);
            }

            // The lists reach the view only through this message, so the view sees them after they
            // are fully built.
            mAreaHandler.sendEmptyMessage( MSG_LOAD_SUCCESS );


        }).start();



    }

    @Override
    public String readJsonFile(String FileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = mContext.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(FileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    // Lines are joined without separators; for JSON this is harmless, since line
                    // breaks only appear as whitespace between tokens.
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    @Override
    public ArrayList<ProvinceData> parseAreaJson(String result) {

        ArrayList<ProvinceData> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray( result );
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject itemdata = data.optJSONObject( i );
                ProvinceData entity = gson.fromJson(itemdata.toString(), ProvinceData.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what){
            case MSG_LOAD_SUCCESS:

                mView.initProvinceChooseView( mProvinceItems, mCityItems, mCityIdItems );

                break;

            case MSG_LOAD_ERROR:

                mView.showError( "加载省市信息失败" );
                break;
        }

        // Returning false lets the handler's own handleMessage run after this callback.
        return false;
    }

    @Override
    public void start() {

    }
}
