package com.velvovel.android.cactus.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the older fragments: initLazyView() runs once, the first time the fragment is shown
 * (resumed); each fragment calls initData() itself once it is ready for it.
 */
public abstract class BaseFragment extends Fragment {

    private Bundle savedState;
    private boolean lazyViewDone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyViewDone) {
            lazyViewDone = true;
            initLazyView(savedState);
        }
    }

    protected abstract void initData();

    public abstract void initLazyView(Bundle savedInstanceState);
}
