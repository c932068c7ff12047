/*
 * Builds the credit-card home screen as a FrameLayout that acts as the view for a
 * MainCardPresenter, which each constructor creates. Construction inflates the layout and binds
 * its widgets. It then sets up a two-page menu pager and the banner pager. Attaching to the window
 * marks the view active and asks the presenter for the initial data, which comes back through the
 * setters. Several setters only store values such as the recommend URL, total amount, product
 * types and record statuses, and onClick later passes these to other screens through ARouter
 * routes. Banner taps and card-row taps open the shared web-view route.
 */
package com.velvovel.android.cactus.activity.credit_card.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chaychan.viewlib.NumberRunningTextView;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.main.adapter.MenuViewPagerAdapter;
import com.velvovel.android.cactus.activity.credit_card.main.callback.BannerItemClickCallback;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.Datum;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.Info;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditRecordStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ExchangeStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.SlideList;
import com.velvovel.android.cactus.activity.credit_card.main.presenter.MainCardPresenter;
import com.velvovel.android.cactus.activity.credit_card.main.presenter.inter.IMainCardPresenter;
import com.velvovel.android.cactus.activity.credit_card.main.viewholder.CreditCardHomeViewPagerHolder;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.SignUtil;
import com.velvovel.android.common.utils.ToastUtils;
import com.viewpagerindicator.LinePageIndicator;
import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Also takes banner taps from the pager holder, and handles taps on the back title, the exchange
 * button and every menu tile through one onClick switch.
 */
public class MainCardView extends FrameLayout implements IMainCardPresenter.View,
        BannerItemClickCallback, View.OnClickListener {

    /**
     * The context is cast to Activity for inflaters and finish(), so this view must be created
     * with an Activity context.
     */
    private Context mContext;
    private LoadingDialog mLoadingDialog;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow.
     */
    private boolean isActive;
    /**
     * Set only through setPresenter. onAttachedToWindow calls it without a null check, so it must
     * be assigned before the view is attached.
     */
    private IMainCardPresenter.Presenter mPresenter;
    /**
     * setBannerView replaces this whole list and may store null or an empty list. onBannerClick
     * reads it by position.
     */
    private List<SlideList> mSlideList = new ArrayList<>();
    private ArrayList<ProductType> mProductType = new ArrayList<>();
    /**
     * Created only when setBannerView gets a non-empty list, and null otherwise.
     */
    private CreditCardHomeViewPagerHolder viewPagerHolder;
    private String mRecommendUrl;
    private String totalAmt;
    /**
     * Null until the presenter supplies it. It is handed unchanged to the card-record screen.
     */
    private ArrayList<CreditRecordStatus> creditRecordStatuses;

    /**
     * Bound fields are package-private because MainCardView_ViewBinding assigns them directly from
     * the same package.
     */
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.banner_viewpager)
    ViewPager bannerViewpager;
    @BindView(R.id.amt_text)
    NumberRunningTextView amtText;
    @BindView(R.id.month_card_num_text)
    NumberRunningTextView monthCardNumText;
    @BindView(R.id.total_card_num_text)
    NumberRunningTextView totalCardNumText;
    @BindView(R.id.container_layout)
    LinearLayout containerLayout;
    @BindView(R.id.menu_viewpager)
    ViewPager menuViewpager;
    @BindView(R.id.menu_indicator)
    LinePageIndicator menuIndicator;
    /**
     * addMenuView1 and addMenuView2 fill this list before the adapter is built, so the menu pager
     * gets two pages in that order.
     */
    private List<View> menuViewList = new ArrayList<>();
    private MenuViewPagerAdapter adatper;
    @BindView(R.id.go_to_exchange_image)
    FrameLayout goToExchangeImage;
    private ArrayList<ExchangeStatus> exchangeStatus;

    /**
     * Both constructors create a MainCardPresenter for this view and then build the layout. The
     * view keeps a presenter only when one is passed to setPresenter.
     */
    public MainCardView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        new MainCardPresenter(this);
        initView();
    }

    public MainCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        new MainCardPresenter(this);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with this as root attaches the layout to this FrameLayout. Binding must happen
        // before any bound field is used.
        View root = inflater.inflate(R.layout.view_home_credit_card, this);
        ButterKnife.bind(this,root);
        txtMainTitle.setText("申请办卡");
        txtLeftTitle.setOnClickListener(this);
        goToExchangeImage.setOnClickListener(this);
        txtRightTitle.setVisibility(View.GONE);
        // The menu pages must exist before the adapter is built from menuViewList. The indicator
        // is linked only after the pager has its adapter.
        addMenuView1();
        addMenuView2();
        // The banner keeps up to three pages alive on each side of the current one and scales
        // pages while they are swiped.
        bannerViewpager.setPageMargin(20);
        bannerViewpager.setOffscreenPageLimit(3);
        bannerViewpager.setPageTransformer(true, new ScaleInTransformer());
        adatper = new MenuViewPagerAdapter(menuViewList);
        menuViewpager.setAdapter(adatper);
        menuIndicator.setViewPager(menuViewpager);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    /**
     * Appends one section per Datum, with one row per Info inside it. Existing children of
     * containerLayout are not removed first, so each call adds to what is already shown. For
     * example, two groups with three entries and one entry add two sections holding four rows in
     * all. An empty list adds nothing.
     */
    @Override
    public void addCardParentView(List<Datum> cardList) {
        // 每组数据添加一个 item_application_recommed 父布局到 container_layout，
        // 再将其 info 中的每一项以 item_layout_card 子布局添加到父布局中
        for (Datum data : cardList) {
            LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
            // With attachToRoot set to false, the container supplies only layout params. The
            // section is added after its rows are filled.
            View parentView = inflater.inflate(R.layout.item_application_recommed, containerLayout,false);
            TextView title = parentView.findViewById(R.id.title_text_view);
            title.setText(data.desc);
            for (Info info : data.info) {
              // The same child container is found on every pass, so all rows of one group go into
              // a single list.
              LinearLayout childContainer = parentView.findViewById(R.id.item_container_layout);
              addCardChildView(childContainer,info);
            }
            containerLayout.addView(parentView);
            }
        containerLayout.invalidate();
    }

    /**
     * Builds one card row. The bank name is the title and the description is hidden when empty.
     * The icon loads only when picUrl is non-empty, and a tap opens the web view at info.link,
     * titled with the bank name.
     */
    private void addCardChildView(LinearLayout parentView,Info info) {
        LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
        View childView = inflater.inflate(R.layout.item_layout_card, parentView,false);
        TextView title = childView.findViewById(R.id.item_title_text);
        title.setText(info.bankName);
        TextView descText = childView.findViewById(R.id.item_desc_text);
        if (StringUtils.isEmpty(info.desc)) {
            descText.setVisibility(GONE);
        } else {
            descText.setText(info.desc);
        }

        ImageView iconImageView = childView.findViewById(R.id.item_icon);
        if (!StringUtils.isEmpty(info.picUrl)) {
            // The same local image shows while loading and on failure. With no URL, the layout's
            // own image stays.
            Picasso.get().load(info.picUrl).placeholder(R.mipmap.cerdit_recommend_icon).error(R.mipmap.cerdit_recommend_icon).into(iconImageView);
        }
        childView.setOnClickListener(v -> {
            go2WebActivity(info.bankName,info.link);
        });
        parentView.addView(childView);
        parentView.invalidate();
    }

    /**
     * Creates the dialog on first use and reuses it afterwards, so showLoading and hideLoading
     * always work on the same instance.
     */
    @Override
    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    /**
     * Shows a short toast about the failure and then closes the hosting Activity, which ends the
     * screen.
     */
    @Override
    public void initError() {
        ToastUtils.showShortToast("初始化页面数据失败，请稍候重试");
        ((Activity) mContext).finish();
    }

    /**
     * A null or empty list is stored but builds no holder, so no banner click callback is wired. A
     * non-empty list creates a new holder on every call.
     */
    @Override
    public void setBannerView(List<SlideList> slideList) {
        this.mSlideList = slideList;
        if (mSlideList != null && mSlideList.size() > 0) {
            viewPagerHolder = new CreditCardHomeViewPagerHolder(mContext,bannerViewpager);
            viewPagerHolder.initData(mSlideList);
            viewPagerHolder.setBannerItemClickCallback(this);
        }
    }

    @Override
    public void setProductType(ArrayList<ProductType> productTypeList) {
        this.mProductType = productTypeList;
    }

    @Override
    public void setRecommendUrl(String recommendUrl) {
        this.mRecommendUrl = recommendUrl;
    }

    @Override
    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
        // The raw string is also kept for the exchange screen, which gets it as total_amt.
        amtText.setContent(totalAmt);
    }

    @Override
    public void setTotalCardNum(String totalCardNum) {
        // An empty or null count leaves the current display unchanged. setCurrentMonthCardNum, by
        // contrast, passes its value straight through.
        if (!StringUtils.isEmpty(totalCardNum)) {
            totalCardNumText.setContent(totalCardNum);
        }

    }

    @Override
    public void setCurrentMonthCardNum(String currentMonthCardNum) {
        monthCardNumText.setContent(currentMonthCardNum);
    }

    @Override
    public void setCreditRecordStatuses(ArrayList<CreditRecordStatus> creditRecordStatuses) {
        this.creditRecordStatuses = creditRecordStatuses;
    }

    @Override
    public void setExchangeStatus(ArrayList<ExchangeStatus> exchangeStatus) {
        // A null list is ignored, so an earlier value remains.
        if (exchangeStatus != null) {
            this.exchangeStatus = exchangeStatus;
        }
    }



    @Override
    public void setPresenter(IMainCardPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }

    /**
     * Every attach, including a re-attach after a detach, marks the view active and asks the
     * presenter for the init data again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        mPresenter.loadInitData();
    }

    /**
     * Marks the view inactive and calls onDestroy on the banner holder if one was built.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
        // the banner holder only exists when a non-empty slide list was set
        if (viewPagerHolder != null) {
            viewPagerHolder.onDestroy();
        }
    }

    /**
     * Opens the tapped slide in the web view and appends the user token to jumpTxt. It uses ? when
     * jumpTxt has no query yet and & otherwise: jumpTxt a/b gives a/b?token=T, and a/b?x=1 gives
     * a/b?x=1&token=T. A missing title or jumpTxt becomes an empty string.
     */
    @Override
    public void onBannerClick(int position) {
        if (mSlideList.size() > 0) {
            SlideList item = mSlideList.get(position);
            String title = (item.title != null && !item.title.isEmpty()) ? item.title : "";
            String url = (item.jumpTxt != null && !item.jumpTxt.isEmpty()) ? String.format("%s%stoken=%s", item.jumpTxt, item.jumpTxt.contains("?") ? "&" : "?", MyApplication.getUserToken()) : "";
            go2WebActivity(title,url);
        }
    }



    /**
     * Every web page opens through this one route, with the URL and title passed as string extras.
     */
    private void go2WebActivity(String title,String url) {
        ARouter.getInstance().build("/cactus/aty/web_view")
                .withString("WEB_URL",url)
                .withString("TITLE_TEXT",title)
                .navigation();
    }

    /**
     * Builds the first menu page with four tiles. Each tile's click goes to onClick, which tells
     * them apart by view id.
     */
    private void addMenuView1() {
        LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
        View menuView1 = inflater.inflate(R.layout.view_application_menu1,this,false);
        LinearLayout recommendCard = menuView1.findViewById(R.id.recommend_card_linear);
        recommendCard.setOnClickListener(this);
        LinearLayout applicationCard = menuView1.findViewById(R.id.application_card_linear);
        applicationCard.setOnClickListener(this);
        LinearLayout cardRecord = menuView1.findViewById(R.id.application_card_record_linear);
        cardRecord.setOnClickListener(this);
        LinearLayout xinyongzhenduan = menuView1.findViewById(R.id.xinyongzhenduan_layout);
        xinyongzhenduan.setOnClickListener(this);
        menuViewList.add(menuView1);
    }

    /**
     * Builds the second menu page with three tiles, also handled by onClick.
     */
    private void addMenuView2() {
        LayoutInflater inflater = ((Activity)mContext).getLayoutInflater();
        View menuView2 =  inflater.inflate(R.layout.view_application_menu2,this,false);
        LinearLayout assistant = menuView2.findViewById(R.id.ti_e_zhu_shou_linear);
        assistant.setOnClickListener(this);
        LinearLayout cardTune = menuView2.findViewById(R.id.card_manage_layout);
        cardTune.setOnClickListener(this);
        LinearLayout wallpager = menuView2.findViewById(R.id.application_wallpager_linear);
        wallpager.setOnClickListener(this);
        menuViewList.add(menuView2);
    }


    @Override
    public void onClick(View view) {
        // Dispatches on view id. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity)mContext).finish();
                break;
            case R.id.recommend_card_linear:
                // Does nothing until the presenter has supplied a recommend URL. The target URL
                // carries the user token and the user's recommend code as query parameters.
                if (!StringUtils.isEmpty(mRecommendUrl)) {
                    ARouter.getInstance().build("/cactus/aty/recommend")
                            .withString("recommend_url",String.format("%s?token=%s&recommend_code=%s",mRecommendUrl,MyApplication.getUserToken(),MyApplication.getUserInfo().recommendCode))
                            .navigation();
                }
                break;
            case R.id.application_card_linear:
                ARouter.getInstance().build("/cactus/aty/application_card")
                        .navigation();
                break;
            case R.id.application_card_record_linear:
                // Passes the statuses as they are, which is null if the presenter never set them.
                ARouter.getInstance().build("/cactus/aty/credit_card_record")
                        .withParcelableArrayList("creditRecordStatus",creditRecordStatuses)
                        .navigation();
                break;
            case R.id.xinyongzhenduan_layout:
                // 信用诊断：redirect_type = 1
                String token = MyApplication.getUserToken();
                // Signs exactly the two parameters that are sent, token and redirect_type, with
                // the app secret, and appends the result as sign. The three redirect cases differ
                // only in redirect_type (1, 3 and 2) and in the page title.
                Map<String,String> mappingSign1 = new HashMap<>();
                mappingSign1.put("token",token);
                mappingSign1.put("redirect_type","1");
                String sign1 = SignUtil.make_sign(mappingSign1, MyApplication.getAppSecret());
                String url1 = String.format("https://service.example/uranus/credit/qwgj/redirect?token=%s&redirect_type=%s&sign=%s",token,"1",sign1);
                go2WebActivity("信用诊断",url1);
                break;
            case R.id.ti_e_zhu_shou_linear:
                String token2 = MyApplication.getUserToken();
                Map<String,String> mappingSign2 = new HashMap<>();
                mappingSign2.put("token",token2);
                mappingSign2.put("redirect_type","3");
                String sign2 = SignUtil.make_sign(mappingSign2, MyApplication.getAppSecret());
                String url2 = String.format("https://service.example/uranus/credit/qwgj/redirect?token=%s&redirect_type=%s&sign=%s",token2,"3",sign2);
                go2WebActivity("提额助手",url2);
                break;
            case R.id.card_manage_layout:
                String token3 = MyApplication.getUserToken();
                Map<String,String> mappingSign3 = new HashMap<>();
                mappingSign3.put("token",token3);
                mappingSign3.put("redirect_type","2");
                String sign3 = SignUtil.make_sign(mappingSign3, MyApplication.getAppSecret());
                String url3 = String.format("https://service.example/uranus/credit/qwgj/redirect?token=%s&redirect_type=%s&sign=%s",token3,"2",sign3);
                go2WebActivity("卡片管理",url3);
                break;
            case R.id.application_wallpager_linear:
                // This tile only shows a toast and opens nothing.
                ToastUtils.showShortToast("正在开发中，敬请期待！");
                break;
            case R.id.go_to_exchange_image:
                // totalAmt is null and the product list is empty until the presenter sets them,
                // and they are passed as they stand.
                ARouter.getInstance().build("/cactus/aty/exchange")
                        .withString("total_amt",totalAmt)
                        .withSerializable("product_type",mProductType)
                        .navigation();
                break;
        }
    }
}
