/*
 * Full-screen view for the credit-card application list. On attach it asks its presenter to load
 * the list once. The presenter then calls `loadCreditCardListSuccess`, which lays out the first
 * group's banks in rows of three. The first two rows go into `linear1`, and the rest go into
 * `linear2` inside an expandable area whose button toggles it. Every later group is inserted into
 * `container` as its own titled section. Tapping a bank opens the web-view route with the bank's
 * link and name as the title.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.Datum;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.Info;
import com.velvovel.android.cactus.activity.credit_card.application_card.presenter.ApplicationCardPresenter;
import com.velvovel.android.cactus.activity.credit_card.application_card.presenter.inter.IApplicationCardPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 信用卡列表页
 */
public class ApplicationCardView extends FrameLayout implements IApplicationCardPresenter.View {
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.expandButton)
    MaterialButton expandButton;
    @BindView(R.id.expandableLayout)
    ExpandableLayout expandableLayout;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    /**
     * Tracks attachment to the window and is read by the presenter to drop late callbacks.
     */
    private Context mContext;
    private IApplicationCardPresenter.Presenter mPresenter;
    private boolean isActive;
    private LoadingDialog mLoadingDialog;
    /**
     * Set on the first successful load, so later re-attaches do not request the list again.
     */
    private boolean mListLoaded;

    public ApplicationCardView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();

        // The presenter wires itself in through `setPresenter`, so the returned instance is not
        // stored here.
        new ApplicationCardPresenter(this);
    }

    public ApplicationCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View rootView = inflate(mContext, R.layout.view_credit_card, this);
        // Binds the `@BindView` fields. This must run before any of them are touched below.
        ButterKnife.bind(this, rootView);

        txtMainTitle.setText("申请信用卡");

        Drawable askDrawable = this.getResources().getDrawable(R.mipmap.ask);
        askDrawable.setBounds(0, 0, askDrawable.getMinimumWidth(), askDrawable.getMinimumHeight());//必须设置图片大小，否则不显示
        txtRightTitle.setCompoundDrawables(null, null, askDrawable, null);

        // The button text and icon follow the layout's state. When the layout is collapsed,
        // `toggle()` expands it.
        expandButton.setOnClickListener((v) -> {
            if (expandableLayout.isExpanded()) {
                expandButton.setText("展开");
                expandButton.setIcon(this.getResources().getDrawable(R.mipmap.down));
                expandableLayout.collapse();
            } else {
                expandButton.setText("收起");
                expandableLayout.toggle();
                expandButton.setIcon(this.getResources().getDrawable(R.mipmap.up));
            }
        });

    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void loadCreditCardListSuccess(List<Datum> data) {
        // Marked loaded before the contents are checked, so even an empty result stops further
        // reloads.
        mListLoaded = true;
        if (data.size() > 0) {
            List<Info> bankList;

            // Only the first group feeds the grid. For example, 7 banks give 7 % 3 = 1, so rows =
            // 7/3 + 1 = 3, and `averageAssign` splits them into rows of 3, 3 and 1.
            if (null != (bankList = data.get(0).info)) {
                List<List<Info>> partitionList;
                int rows = 0;
                if (bankList.size() % 3 == 0) {
                    rows = bankList.size() / 3;
                } else {
                    rows = bankList.size() / 3 + 1;
                }
                partitionList = averageAssign(bankList, rows);

                // 前两行直接显示，其余行放入可展开区域
                for (int i = 0; i < rows; i++) {
                    if (i < 2) {
                        addCreditLinear(partitionList.get(i));
                    } else {
                        addCreditExpand(partitionList.get(i));
                    }
                }

                // With two rows or fewer there is nothing to reveal, so the button hides but keeps
                // its space.
                if (partitionList.size() <= 2) {
                    expandButton.setVisibility(View.INVISIBLE);
                } else {
                    expandButton.setVisibility(View.VISIBLE);
                }
            }

            if (data.size() > 1) {
                int index = 1;
                for (int i = 1; i < data.size(); i++) {
                    // Groups without banks are skipped; the rest take consecutive child positions
                    // in container, starting at 1.
                    if (null != data.get(i).info) {
                        // `index` advances only for groups that were added, so sections stay
                        // contiguous even when a group is skipped.
                        addCreditCardItem(data.get(i).desc, data.get(i).info, index++);
                    }
                }
            }
        }
    }


    private void addCreditCardItem(String desc, List<Info> info, int index) {
        // Casting to `Activity` requires this view to be built with an `Activity` context. The row
        // is inflated against `container` only for layout params and is attached explicitly below.
        LinearLayout llChild = (LinearLayout) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_credit_card, container, false);
        ((TextView) llChild.findViewById(R.id.title_text)).setText(desc);
        LinearLayout linearHotBank = (LinearLayout) llChild.findViewById(R.id.container_hot);
        for (Info bank : info) {
            View view = (View) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_hot_bank, container, false);

            view.setOnClickListener((v) -> {
                go2WebActivity(bank.bankName, bank.link);
            });

            ImageView bankImage = view.findViewById(R.id.bank_image);
            Picasso.get().load(bank.picUrl).into(bankImage);

            TextView cardName = view.findViewById(R.id.card_name_text);
            cardName.setText(bank.bankName);

            TextView cardDesc = view.findViewById(R.id.card_desc_text);
            cardDesc.setText(bank.desc);

            linearHotBank.addView(view);
        }
        linearHotBank.requestLayout();
        linearHotBank.postInvalidate();
        // The view is inserted at `index`. `ViewGroup.addView` throws if `index` exceeds the
        // container's current child count.
        container.addView(llChild, index);

        container.requestLayout();
        container.postInvalidate();
    }

    /**
     * 按每组 3 个拆分为 n 组，最后一组包含剩余全部元素
     */
    public <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            List<T> sourceOfTemp;
            if (i + 1 == n) {
                sourceOfTemp = source.subList(i * 3, source.size());
            } else {
                sourceOfTemp = source.subList(i * 3, (i + 1) * 3);
            }

            result.add(sourceOfTemp);
        }
        return result;
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created lazily and reused across loads. Touches outside the dialog do not cancel it.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }

        return mLoadingDialog;
    }

    @Override
    public void addCreditLinear(List<Info> banks) {
        // One inflated row per call. Its card slots are found by tags `card_1`, `card_2` and
        // `card_3`, and each slot is made visible by its bank's position. The layout must hold a
        // tagged card for every index used.
        View childView = (View) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_credit_linear, linear1, false);
        // The wrapper binds ButterKnife to the row, and the tag lookups below go through its view.
        CreditCardLinear creditCardLinear = new CreditCardLinear(childView);
        for (int index = 0; index < banks.size(); index++) {
            Info info = banks.get(index);

            String bankTag = "bank_name_text_" + (index + 1);
            String bankIconTag = "bank_icon_" + (index + 1);
            CardView cardView = creditCardLinear.mView.findViewWithTag("card_" + (index + 1));
            cardView.setVisibility(View.VISIBLE);
            TextView bankNameTextView = creditCardLinear.mView.findViewWithTag(bankTag);
            ImageView bankIconImageView = creditCardLinear.mView.findViewWithTag(bankIconTag);

            // Without a bank name, the card is still shown but gets no name, icon or click
            // handler.
            if (!StringUtils.isEmpty(info.bankName)) {
                bankNameTextView.setText(info.bankName);

                if (!StringUtils.isEmpty(info.picUrl)) {
                    Picasso.get().load(info.picUrl).into(bankIconImageView);
                    bankIconImageView.setVisibility(View.VISIBLE);
                }
                bankNameTextView.setVisibility(View.VISIBLE);

                cardView.setOnClickListener((v) -> {
                    go2WebActivity(info.bankName, info.link);
                });
            }

            // Description lines use tags of the form `bank_line_<bank>_<line>`. For example, the
            // second bank's first line is `bank_line_2_1`. Lines with no matching tag, or with
            // empty text, are skipped.
            if (null != info.desc_list) {
                for (int i = 0; i < info.desc_list.size(); i++) {
                    String descString = info.desc_list.get(i);
                    if (!StringUtils.isEmpty(descString)) {
                        String bankLineTag = String.format("bank_line_%s_%s", index + 1, i + 1);

                        TextView line = creditCardLinear.mView.findViewWithTag(bankLineTag);
                        if (null != line) {
                            line.setVisibility(View.VISIBLE);
                            line.setText(descString);
                        }
                    }
                }
            }

        }
        linear1.addView(childView);
        linear1.requestLayout();
        linear1.invalidate();
    }

    @Override
    public void addCreditExpand(List<Info> banks) {
        // Same slot filling as `addCreditLinear`, but the rows go into `linear2` inside the
        // expandable area, and lookups run directly on `childView`.
        View childView = (View) ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_credit_linear, linear2, false);
        for (int index = 0; index < banks.size(); index++) {
            Info info = banks.get(index);

            String bankTag = "bank_name_text_" + (index + 1);
            String bankIconTag = "bank_icon_" + (index + 1);
            CardView cardView = childView.findViewWithTag("card_" + (index + 1));
            cardView.setVisibility(View.VISIBLE);
            TextView bankNameTextView = childView.findViewWithTag(bankTag);
            ImageView bankIconImageView = childView.findViewWithTag(bankIconTag);

            if (!StringUtils.isEmpty(info.bankName)) {
                bankNameTextView.setText(info.bankName);

                if (!StringUtils.isEmpty(info.picUrl)) {
                    Picasso.get().load(info.picUrl).into(bankIconImageView);
                    bankIconImageView.setVisibility(View.VISIBLE);
                }
                bankNameTextView.setVisibility(View.VISIBLE);

                cardView.setOnClickListener((v) -> {
                    go2WebActivity(info.bankName, info.link);
                });
            }

            if (null != info.desc_list) {
                for (int i = 0; i < info.desc_list.size(); i++) {
                    String descString = info.desc_list.get(i);
                    // In this method every description line with a matching tag is shown,
                    // including empty strings.
                    String bankLineTag = String.format("bank_line_%s_%s", index + 1, i + 1);

                    TextView line = childView.findViewWithTag(bankLineTag);
                    if (null != line) {
                        line.setVisibility(View.VISIBLE);
                        line.setText(descString);
                    }
                }
            }

        }
        linear2.addView(childView);
        linear2.requestLayout();
        linear2.invalidate();
    }

    @Override
    public void setPresenter(IApplicationCardPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showEmptyView() {

    }

    private void showPopupMenu(View view, Info bank) {
        PopupMenu popupMenu = new PopupMenu(mContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.credit_menu, popupMenu.getMenu());

        popupMenu.show();

        Postcard postcard = ARouter.getInstance().build("/cactus/aty/web_view");
        //弹出式菜单的菜单项点击事件
        popupMenu.setOnMenuItemClickListener((item) -> {

            int id = item.getItemId();
            postcard.withString("TITLE_TEXT", bank.bankName)
                    .withBoolean("SHOW_FAB", false)
                    .withBoolean("SHOW_ACTION_BAR", true);

            if (id == R.id.apply_card) {
                postcard.withString("WEB_URL", bank.link);
            } else {
                if (!bank.queryLink.isEmpty()) {
                    postcard.withString("WEB_URL", bank.queryLink);
                }
            }
            postcard.navigation();
            return true;
        });

        popupMenu.setOnDismissListener((menu) -> {
        });
    }

    @Override
    public void showError(String error) {
        // Shows the error as a short toast.
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach requests the list until it has loaded once, with the user token passed as
        // the app key.
        isActive = true;

        if (!mListLoaded) {
            mPresenter.loadRemoteCreditCardListData(MyApplication.getUserToken(), MyApplication.getAppSecret());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached, the presenter ignores any pending result.
        isActive = false;
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            // The left title finishes the hosting `Activity`. The right title opens the rules page
            // under `BLOG_DOMAIN`.
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.txt_right_title:
                go2WebActivity("申请信用卡规则", MyApplication.BLOG_DOMAIN + "/xykgz/");
                break;
        }
    }

    private void go2WebActivity(String title, String url) {
        // Navigates to the web-view route with only the title and URL extras.
        ARouter.getInstance().build("/cactus/aty/web_view")
                .withString("TITLE_TEXT", title)
                .withString("WEB_URL", url)
                .navigation();
    }

    /**
     * Holds one inflated row view and binds ButterKnife to it. `addCreditLinear` reads its `mView`
     * directly.
     */
    public static class CreditCardLinear {
        private View mView;

        CreditCardLinear(View view) {
            mView = view;
            ButterKnife.bind(this, mView);
        }

    }
}
