/*
 * Fragment with empty data and lazy-view hooks, so it shows only what its base classes set up.
 */
package com.velvovel.android.cactus.fragment;

import android.os.Bundle;
import android.view.View;

import com.velvovel.android.cactus.base.BaseFragment;

public class BranchBankFragment extends BaseFragment {

    @Override
    protected void initData() {
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps BaseFragment's own view setup running for this fragment.
        super.onViewCreated(view, savedInstanceState);
    }
}
