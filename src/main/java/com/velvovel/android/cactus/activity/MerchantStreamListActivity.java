/*
 * Paged list of a merchant's records, chosen by the mid extra, fetched with signed GET requests
 * and shown through MerchantStreamListAdapter, plus a flow to bind a POS device to a tapped
 * record. loadData is driven by the base list activity's start, length and load type. On a failure
 * or error code it rolls start back on load-more or ends the refresh; on success it refreshes or
 * appends rows and stops load-more once the total is reached. Tapping a row opens a dialog where
 * the device number is typed or scanned as a barcode, and a scan result comes back through
 * onActivityResult into the shared posBindEdit and bindPosSn. After a confirmation, bindPos sends
 * the binding and, on success, reloads the list from the start.
 */
package com.velvovel.android.cactus.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.MerchantStreamListAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseXRecyclerViewActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.merchantupstream.Info;
import com.velvovel.android.cactus.model.merchantupstream.MerchantUpstream;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantStreamListActivity extends BaseXRecyclerViewActivity<Info>
    implements MerchantStreamListAdapter.MerchantStreamListListener {

  @BindView(R.id.txt_left_title)
  TextView txtLeftTitle;
  @BindView(R.id.txt_main_title)
  TextView txtMainTitle;
  @BindView(R.id.txt_right_title)
  TextView txtRightTitle;
  @BindView(R.id.container)
  CoordinatorLayout container;
  private MerchantStreamListAdapter mAdapter;
  /**
   * Merchant id from the launching Intent, set in init and sent with every page request.
   */
  private String mid;

  /**
   * Device number to bind, shared by scan results and the confirm button; it keeps its value
   * across dialogs, so an empty field with no new scan reuses the previous number.
   */
  private String bindPosSn = "";

  /**
   * The bind dialog most recently shown; bindPos dismisses it after a server answer, and
   * posBindEdit points into it so scan results can fill it.
   */
  private AlertDialog dialog;
  private EditText posBindEdit;


  @Override
  protected int initLayout() {
    return R.layout.activity_merchant_stream;
  }

  @Override
  protected void init() {

    //设置初始化数据源和adapter
    List<Info> values = new ArrayList<Info>();
    // The same list instance is handed both to the base activity and to the adapter.
    setDataList(values);
    mAdapter = new MerchantStreamListAdapter((ArrayList<Info>) values, this);
    setListAdapter(mAdapter);
    getRecyclerView().addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this,R.color.divider_color)));
    this.mid = getIntent().getStringExtra("mid");

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    txtMainTitle.setText("审核记录");
    txtRightTitle.setVisibility(View.GONE);
    txtLeftTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public void loadData() {
    Map<String, String> params = new HashMap<String, String>();
    params.put("start", String.valueOf(getStart()));
    params.put("length",String.valueOf(getLength()));
    params.put("mid", mid);
    params.put("token", BaseApplication.getUserToken());
    // The signature is computed over start, length, mid and token with APP_SECRET before sign
    // itself is added, so sign is not part of its own input.
    params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));

    OkHttpUtil.getDefault(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.merchant.example/merchant/signup/list").addParams(params).build(), new com.okhttplib.callback.Callback() {

      @Override
      public void onFailure(HttpInfo info) {
        // Load type 2 is load-more: start is moved back by one page length, for example from 20 to
        // 10 with length 10, undoing one page step. Otherwise the refresh is ended.
        if (getLoadType() == 2) {
          //加载失败时,重置起始位置
          int _start = getStart();
          setStart(_start - getLength());
        }else{
          //加载失败时,重置刷新
          getRecyclerView().refreshComplete();
        }

      }

      @Override
      public void onSuccess(HttpInfo info) {
        Type type = new TypeToken<BaseData<MerchantUpstream>>() {
        }.getType();

        BaseData<MerchantUpstream> listBaseData = info.getRetDetail(type);

        // Only respcd 0000 counts as success; cnt arrives as a string holding the total record
        // count the list is compared against, and Integer.parseInt throws on a non-numeric value.
        if (listBaseData.respcd.equals("0000")) {
          int cnt = Integer.parseInt(listBaseData.data.cnt);
          List<Info> list = listBaseData.data.info;
          //没有数据显示
          if (cnt == 0 && getStart() == 0) {
              // The empty view is shown only when the total is zero on the first page.
              getMultipleStatusView().showEmpty();
              return;
          }
          //更新UI操作
          getMultipleStatusView().showContent();
          //数据处理(刷新操作的处理)
          if(getStart() == 0){
              //调用适配器的更新UI操作
              mAdapter.getmValues().clear();
          }

          // Rows are appended only while the server total exceeds the rows held. After appending,
          // a refresh (type 1) re-enables load-more and ends the refresh, and a load-more (type 2)
          // is marked complete.
          if (cnt > mAdapter.getmValues().size()) {
            //调用适配器的更新UI操作
            mAdapter.getmValues().addAll(list);
            mAdapter.notifyDataSetChanged();
            //更新recyclerview操作
            if (getLoadType() == 1) {
              //继续允许上拉加载更多
              getRecyclerView().setLoadingMoreEnabled(true);
              //刷新完成
              getRecyclerView().refreshComplete();
            }
            else if (getLoadType() == 2) {
              getRecyclerView().loadMoreComplete();
            }
          }
          // Once the rows held equal the total, load-more is switched off: with cnt 25 and length
          // 10, the third page brings the count to 25.
          if (cnt == mAdapter.getmValues().size()) {
            getRecyclerView().setNoMore(true);
          }
        }else{//错误码处理
          // A reply other than 0000 is handled like a network failure: load-more rolls start back
          // one page, and a refresh is ended.
          if (getLoadType() == 2) {
              int _start = getStart()-getLength();
              setStart(_start);
          }else{
              getRecyclerView().refreshComplete();
          }
        }
      }
    });

  }

  /**
   * Called by the adapter when a row is tapped; the tapped record supplies the name shown in the
   * confirmation and the id and product id sent to bindPos.
   */
  @Override
  public void onItemClick(Info info) {

    showBindDialog(info);


  }

  @Override
  protected void onActivityResult(int requestCode,  int resultCode,  Intent data) {
    // parseActivityResult returns null for requests it did not start, and those go to the base
    // class; null contents means the scan was cancelled.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      if (result.getContents() == null) {
        ToastUtil.show(MerchantStreamListActivity.this, "已取消");
      } else {
        // posBindEdit belongs to the latest bind dialog, and the scan button inside that dialog is
        // the only place a scan is started.
        posBindEdit.setText(result.getContents().trim());
        bindPosSn = result.getContents().trim();
        ToastUtil.show(MerchantStreamListActivity.this, "识别设备编号成功!");
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void showBindDialog(final Info info) {
    AlertDialog.Builder builder = new AlertDialog.Builder(MerchantStreamListActivity.this, R.style.dialog_soft_input);


    View view = LayoutInflater.from(MerchantStreamListActivity.this).inflate(R.layout.dialog_bind_new_pos, null);
    Button sureBtn = view.findViewById(R.id.dialog_btn_sure);
    Button cancelBtn = view.findViewById(R.id.dialog_btn_cancel);

    posBindEdit = view.findViewById(R.id.pos_bind_edit);

    Button scanBtn = view.findViewById(R.id.scan_btn);

    scanBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        IntentIntegrator integrator = new IntentIntegrator(MerchantStreamListActivity.this);
        // Only one-dimensional barcodes are accepted, matching the prompt to aim at the barcode on
        // the back of the machine.
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ONE_D_CODE_TYPES);
        integrator.setPrompt("请对准机器背面条形码，自动识别机器编号");
        integrator.setOrientationLocked(false);
        integrator.initiateScan();
      }
    });
    dialog = builder.create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    // The custom layout replaces the dialog content after show(). The focus flags are then cleared
    // so the EditText in that layout can take focus and raise the soft keyboard, which starts
    // hidden and resizes the window when shown.
    dialog.getWindow().setContentView(view);
    dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    sureBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        AlertDialog.Builder sureDialogBuider = new AlertDialog.Builder(MerchantStreamListActivity.this);
        // Typed text wins over a scanned number; an empty field leaves bindPosSn as it was.
        if (!posBindEdit.getText().toString().isEmpty()) {
          bindPosSn = posBindEdit.getText().toString();
        }
        sureDialogBuider.setMessage(String.format("确定将设备编号为: %s 的机具，绑定到用户: %s 么?", bindPosSn, info.name));
        sureDialogBuider.setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {

            //执行绑定操作
            bindPos(bindPosSn, info.id, info.productId);
          }
        });
        sureDialogBuider.setNegativeButton("取消", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });
        AlertDialog alertDialog = sureDialogBuider.create();
        alertDialog.show();

      }
    });

    cancelBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
  }

  private void bindPos(String pos_sn, String rsid, String product_id) {

    Map<String, String> params = new HashMap<String, String>();
    params.put("token", BaseApplication.getUserToken());
    params.put("pos_sn", pos_sn);
    params.put("id", rsid);
    params.put("product_id", product_id);
    // Unlike the list request, this signature uses newKey from the application's init data as its
    // key.
    params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
    doHttpAsync(
        HttpInfo.Builder().setUrl("https://api.merchant.example/merchant/pos/bind").setRequestType(1)
            .addParams(params).build(), new com.okhttplib.callback.Callback() {
          @Override
          public void onFailure(HttpInfo info) {
            // The raw response body, if any, is logged, and the user sees the library's error
            // detail.
            OakLog.d("" + (info.getResponse() == null ? null : info.getResponse().body()));
            ToastUtil.show(getApplicationContext(), info.getRetDetail());
          }

          @Override
          public void onSuccess(HttpInfo info) {
            Type type = new TypeToken<BaseData>() {
            }.getType();

            BaseData bind = info.getRetDetail(type);

            // Success resets start to 0 and triggers a refresh, so the list reloads from the first
            // page. The bind dialog is closed after any server answer, but a network failure
            // leaves it open.
            if (bind.respcd.equals("0000")) {
              //刷新列表
              setStart(0);
              getRecyclerView().refresh();
              ToastUtil.show(getApplicationContext(),"绑定成功！");
            }else{
              ToastUtil.show(getApplicationContext(),"绑定失败, 失败原因:"+bind.respmsg);
            }
            dialog.dismiss();
          }
        });
  }

}
