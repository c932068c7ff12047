/*
 * Shows a credit card promotion screen built from one signed server request. onCreate sets up the
 * title bar and the expand toggle, then initData calls getCreditCardList. Its success callback
 * walks the returned groups. The first group's entries are split into rows of four by
 * averageAssign; the first two rows go into linear1 and the rest into linear2 via addCreditExpand.
 * Every later group becomes its own titled pager section inserted into container. Tapping a bank
 * entry opens a popup menu whose choice starts WebViewActivity with either the apply link or the
 * query link.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.creditcard.Data;
import com.velvovel.android.cactus.model.creditcard.Info;
import com.velvovel.android.cactus.util.CreditCardViewPagerHolder;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.PreferenceUtils;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.viewpagerindicator.LinePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreditCardActivity extends BaseActivity {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.expandableLayout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.expandButton)
    MaterialButton expandButton;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected int initLayout() {
        return R.layout.activity_credit_card;
    }

    @Override
    protected void initData() {
        getCreditCardList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        txtMainTitle.setText("申请信用卡");
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtRightTitle.setVisibility(View.GONE);

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and arrow follow the state: collapsing switches to the down icon, and
                // expanding switches to the up icon.
                if (expandableLayout.isExpanded()){
                    expandButton.setText("展开");
                    expandButton.setIcon(getResources().getDrawable(R.mipmap.down));
                    expandableLayout.collapse();
                }else{
                    expandButton.setText("收起");
                    expandableLayout.toggle();
                    expandButton.setIcon(getResources().getDrawable(R.mipmap.up));
                }
            }
        });

        // Loading starts only after the listeners are in place.
        initData();
    }

    /**
     * 获取信用卡列表
     */
    private void getCreditCardList() {
        Map<String,String> params = new HashMap<>();
        PreferenceUtils.getPrefString(this, "user_token", "");
        params.put("token", BaseApplication.getUserToken());
        // The signature is computed while params holds only token, so it covers that entry and not
        // the sign entry itself.
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        HttpInfo info= HttpInfo.Builder()
                .setUrl("https://service.example/credit/promotion/list")
                .setRequestType(2)
                .addParams(params) //添加参数
                .build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) {
                // The body is parsed as BaseData wrapping a list of Data groups. Only respcd
                // "0000" counts as success; any other code shows respmsg.
                BaseData<List<Data>> data = info.getRetDetail(new TypeToken<BaseData<List<Data>>>(){}.getType());
                if (data.respcd.equals("0000")) {
                    int length = data.data.size();
                    List<Data> bindList = data.data;
                    if (length > 0) {
                        List<Info> infoList =  bindList.get(0).info;
                        if (infoList != null && !infoList.isEmpty()){
                            int groupSize;
                            // groupSize is the ceiling of size/4. For example, 10 entries give
                            // 10%4=2, so groupSize is 10/4+1=3 rows.
                            if (infoList.size()%4 ==0){
                                groupSize = infoList.size()/4;
                            }else{
                                groupSize = infoList.size()/4 +1;
                            }
                            // With 10 entries the rows hold 4, 4 and 2 entries. Rows 0 and 1 go to
                            // linear1 and row 2 goes to linear2.
                            List<List<Info>> averageList = averageAssign(infoList,groupSize);
                            for ( int i = 0; i < groupSize; i++) {
                                if (i<2){
                                    addCreditLinear(averageList.get(i));
                                }else{
                                    addCreditExpand(averageList.get(i));
                                }
                            }
                            // One row (1 to 4 entries) leaves nothing to expand, so the button is
                            // hidden but, being INVISIBLE, still keeps its space.
                            if (averageList.size() == 1 ){
                                expandButton.setVisibility(View.INVISIBLE);
                            }else{
                                expandButton.setVisibility(View.VISIBLE);
                            }
                        }
                        // Each group from index 1 on becomes a titled pager section, with i passed
                        // as its insertion index.
                        if (bindList.size() > 1) {
                            for (int i = 1; i < bindList.size(); i++) {
                                String title = bindList.get(i).desc;
                                addCreditCardItem(title,bindList.get(i).info,i);
                            }
                        }
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), data.respmsg);
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // Logs the raw response body before showing the failure toast.
                OakLog.d(info.getResponse().body() + "");
                ToastUtil.show(getApplicationContext(), "获取信用卡列表失败");
            }
        });
    }

    private void addCreditCardItem(String title, List<Info> cardList, int i) {
        // Inflated against container for layout params but not attached, because it is inserted at
        // a chosen index below.
        View cardItem = (View)getLayoutInflater().inflate(R.layout.item_credit_card,container,false);
        ViewPager viewPager = (ViewPager)cardItem.findViewById(R.id.view_pager);
        TextView titleView = (TextView)cardItem.findViewById(R.id.title_text);
        titleView.setText(title);
        LinePageIndicator titleIndicator = (LinePageIndicator)cardItem.findViewById(R.id.indicator);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // The holder gets the pager and its indicator and is then given this group's cards.
        CreditCardViewPagerHolder creditCardViewPagerHolder = new CreditCardViewPagerHolder(getApplicationContext(), viewPager,titleIndicator);
        creditCardViewPagerHolder.initData(cardList);
        // Inserting at index 1, 2 and so on keeps the sections in server order after container's
        // first child.
        container.addView(cardItem,i);
        container.requestLayout();
        container.postInvalidate();
    }

    private void addCreditLinear(List<Info> creditList) {
        View creditCardItem = (View)getLayoutInflater().inflate(R.layout.item_credit_linear,linear1,false);
        // Each entry fills the slot whose tags end in its 1-based position. For example, the third
        // entry uses bank_name_text_3, bank_icon_3 and item3.
        for ( int i = 0; i < creditList.size(); i++) {
            final Info credit = creditList.get(i);
            String bankNameTag = "bank_name_text_" + (i+1);
            String bankIconTag = "bank_icon_" + (i+1);
            String itemTag = "item" + (i+1);
            TextView bankName = (TextView) creditCardItem.findViewWithTag(bankNameTag);
            ImageView bankIcon = (ImageView) creditCardItem.findViewWithTag(bankIconTag);
            final LinearLayout itemLayout = (LinearLayout) creditCardItem.findViewWithTag(itemTag);
            // An entry with an empty bank name leaves its slot as inflated and gets no click
            // handler. The icon is loaded and shown only when picUrl is also non-empty.
            if (!credit.bankName.isEmpty()){
                bankName.setText(credit.bankName);
                if(!credit.picUrl.isEmpty()){
                    Picasso.with(getApplicationContext())
                            .load(credit.picUrl)
                            .into(bankIcon);
                    bankIcon.setVisibility(View.VISIBLE);
                }
                bankName.setVisibility(View.VISIBLE);
                // credit and itemLayout are final per iteration, so each listener opens the menu
                // for its own entry.
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupMenu(itemLayout, credit);
                    }
                });
            }
        }
        // Each call appends one more row, and nothing is removed first.
        linear1.addView(creditCardItem);
        linear1.requestLayout();
        linear1.invalidate();
    }

    private void addCreditExpand(List<Info> creditList) {
        // Same slot filling as addCreditLinear, but the row is appended to linear2.
        View creditCardItem = (View)getLayoutInflater().inflate(R.layout.item_credit_linear,linear2,false);
        for ( int i = 0; i < creditList.size(); i++) {
            final Info credit = creditList.get(i);
            String bankNameTag = "bank_name_text_" + (i+1);
            String bankIconTag = "bank_icon_" + (i+1);
            String itemTag = "item" + (i+1);
            TextView bankName = (TextView) creditCardItem.findViewWithTag(bankNameTag);
            ImageView bankIcon = (ImageView) creditCardItem.findViewWithTag(bankIconTag);
            final LinearLayout itemLayout = (LinearLayout) creditCardItem.findViewWithTag(itemTag);
            if (!credit.bankName.isEmpty()){
                bankName.setText(credit.bankName);
                if(!credit.picUrl.isEmpty()){
                    Picasso.with(getApplicationContext())
                            .load(credit.picUrl)
                            .into(bankIcon);
                    bankIcon.setVisibility(View.VISIBLE);
                }
                bankName.setVisibility(View.VISIBLE);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopupMenu(itemLayout, credit);
                    }
                });
            }
        }
        linear2.addView(creditCardItem);
        linear2.requestLayout();
        linear2.invalidate();
    }

    /**
     * 按每组4个拆分, 最后一组取剩余全部
     */
    public <T> List<List<T>> averageAssign(List<T> source , int n){
        List<List<T>> result = new ArrayList<List<T>>();
        int remaider=source.size()%n;
        for(int i=0;i<n;i++){
            if(i == n-1){
                // Chunk i spans [i*4, (i+1)*4), and the last chunk runs to the end. With 10
                // elements and n=3 the chunks are [0,4), [4,8) and [8,10). Each chunk is a subList
                // view backed by source.
                result.add(source.subList(i*4, source.size()));
            }else{
                result.add(source.subList(i*4, (i+1)*4));
            }
        }
        return result;
    }

    /**
     * PopupMenu的使用
     * v - anchor(PopupMenu的目录锚点视图)
     */
    private void showPopupMenu(View v, final Info info) {
        // 这里的view代表popupMenu需要依附的view
        PopupMenu popupMenu = new PopupMenu(this,v);
        // 获取布局文件
        popupMenu.getMenuInflater().inflate(R.menu.credit_menu,popupMenu.getMenu());
        // The listeners set after show still take effect, because they run only on later taps or
        // on dismissal.
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                // Every choice opens WebViewActivity titled with the bank name, with the action
                // bar shown and no floating button.
                Intent intent = new Intent(CreditCardActivity.this, WebViewActivity.class);
                intent.putExtra("TITLE_TEXT", info.bankName);
                intent.putExtra("SHOW_FAB",false);
                intent.putExtra("SHOW_ACTION_BAR",true);
                // 通过视图的ID来区分点击的是那个item
                if (itemId == R.id.apply_card) {
                    // The apply_card item uses link. Any other item uses queryLink, and when that
                    // is empty the intent carries no WEB_URL extra.
                    intent.putExtra("WEB_URL", info.link);
                } else if (!info.queryLink.isEmpty()) {
                    intent.putExtra("WEB_URL", info.queryLink);
                }
                startActivity(intent);
                return true;
            }
        });
        // Dismissing the menu does nothing.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
    }

}
