/*
 * Shows a picker of bank names and passes the chosen name to a callback. Construction creates the
 * presenter, which attaches itself through setPresenter, and at once asks it to load bank names;
 * setChooseBankView then builds and shows the picker. The picker's confirm button calls
 * returnData, which fires the select listener; that listener looks up the name by row index and
 * forwards it to the callback. The callback must therefore be set before the user confirms.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.ChooseBankViewPresenter;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter.IChooseBankViewPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

/**
 * 类描述：银行选择
 */

public class ChooseBankView extends FrameLayout implements IChooseBankViewPresenter.View {

    /**
     * Built lazily on the first setChooseBankView call and reused afterwards.
     */
    private OptionsPickerView mOptionView = null;
    private Context mContext;
    private IChooseBankViewPresenter.View.ChooseBankCallback mChooseCallback;

    private IChooseBankViewPresenter.Presenter mPresenter;
    private LoadingDialog mLoadingDialog;


    public ChooseBankView(@NonNull Context context) {
        super(context);
        mContext = context;
        // presenter registers itself through setPresenter
        new ChooseBankViewPresenter(this);
        mPresenter.loadRemoteBankData();
    }

    public ChooseBankView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        new ChooseBankViewPresenter(this);
        mPresenter.loadRemoteBankData();
    }


    @Override
    public void setChooseBankView(final List<String> bankNames) {
        if (mOptionView == null) {
            // options1 is the selected row, so it indexes bankNames directly; setPicker sets a
            // single level, so options2 and options3 are not read.
            mOptionView = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
                String bankName = bankNames.get(options1);
                mChooseCallback.selectedBankName(bankName);
                mOptionView.dismiss();
            }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
                TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancelView = (TextView) v.findViewById(R.id.tv_cancel);
                // returnData makes the picker fire the select listener above with the current row;
                // cancel only closes the picker.
                finishView.setOnClickListener(view -> mOptionView.returnData());
                cancelView.setOnClickListener(view -> mOptionView.dismiss());
            }).build();
            // On later calls this block is skipped, so the picker keeps the list captured on the
            // first call and a new bankNames argument is not shown.
            mOptionView.setPicker(bankNames);
        }
        mOptionView.show();
    }

    /**
     * Creates the dialog once and shares it between showLoading and hideLoading; touches outside
     * the dialog do not cancel it.
     */
    private LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);

        }
        return mLoadingDialog;
    }

    @Override
    public void setChooseBankCallback(ChooseBankCallback callback) {
        mChooseCallback = callback;
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void setPresenter(IChooseBankViewPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }
}
