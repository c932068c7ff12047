/*
 * Shows a search panel with a keyword field and three status chips, opened and closed with a
 * circular reveal, and reports the choice to the host activity as a Bundle with "searchText" and
 * "posStatus". The chip group listener keeps mPostStatus in step with the checked chip, and either
 * the keyboard's search action or a click on an unselected chip sends the current values and asks
 * the host to close the panel. The host must implement OnSearchFragmentInteractionListener, which
 * onAttach stores and the handlers use.
 */
package com.velvovel.android.cactus.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseFragment;
import com.velvovel.android.cactus.util.AnimationUtils;
import com.velvovel.android.cactus.util.RevealAnimationSetting;

public class SearchFragment extends BaseFragment implements AnimationUtils.Dismissible {
    public static final int OP_ALL = 0;
    public static final int OP_ACTIVED = 1;
    public static final int OP_UN_ACTIVED = 2;

    public static final String ARG_REVEAL_SETTINGS = "ARG_REVEAL_SETTINGS";

    @BindView(R.id.all_chip)
    Chip allChip;

    @BindView(R.id.active_chip)
    Chip activeChip;

    @BindView(R.id.unactive_chip)
    Chip unactiveChip;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.chip_group)
    ChipGroup chipGroup;

    @BindView(R.id.search_edit_text)
    EditText searchEditText;

    private static boolean searchable = true;
    /**
     * mSearchText is only written by the keyboard search action, so a chip click sends the text
     * last submitted that way, or empty.
     */
    private String mSearchText = "";
    /**
     * Status filter sent as "posStatus": empty for the all chip, "1" for the active chip, "0" for
     * the inactive chip.
     */
    private String mPostStatus = "";

    private Unbinder unbinder;
    private OnSearchFragmentInteractionListener mListener;

    public interface OnSearchFragmentInteractionListener {
        void setSelectedFragment();

        void onSearchFragmentInteraction(Bundle bundle);

        void closeFragment();
    }

    /**
     * Only the reveal settings are stored; this panel takes no record type.
     */
    public static SearchFragment newInstance(RevealAnimationSetting revealAnimationSetting) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_REVEAL_SETTINGS, revealAnimationSetting);
        searchFragment.setArguments(arg);
        return searchFragment;
    }

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs the entry reveal from the argument settings; when it finishes, the host is told
        // only if a listener is attached.
        AnimationUtils.registerCreateShareLinkCircularRevealAnimation(getContext(), view,
                getArguments().<RevealAnimationSetting>getParcelable(ARG_REVEAL_SETTINGS),
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        if (mListener != null) {
                            mListener.setSelectedFragment();
                        }
                    }
                });
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.closeFragment();
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; the bundle is delivered first, then the host
                // is asked to close the panel.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchText = v.getText().toString().trim();

                    Bundle bundle = new Bundle();
                    bundle.putString("searchText", mSearchText);
                    bundle.putString("posStatus", mPostStatus);

                    mListener.onSearchFragmentInteraction(bundle);
                    mListener.closeFragment();
                    return true;
                }
                return false;
            }
        });

        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                // Any id other than the three chips leaves mPostStatus at its previous value.
                switch (checkedId) {
                    case R.id.all_chip:
                        mPostStatus = "";
                        break;
                    case R.id.active_chip:
                        mPostStatus = "1";
                        break;
                    case R.id.unactive_chip:
                        mPostStatus = "0";
                        break;
                }
            }
        });
        // Puts focus in the search field as soon as the view is created.
        searchEditText.requestFocus();
        return view;
    }

    /**
     * Clicking a selected chip only toggles it; otherwise the chip is checked and the current
     * keyword and mPostStatus are sent at once, followed by a close request.
     */
    @OnClick({R.id.all_chip, R.id.active_chip, R.id.unactive_chip})
    public void onChipClick(View view) {
        if (view instanceof Chip) {
            Chip chip = (Chip) view;
            if (chip.isSelected()) {
                chip.toggle();
            } else {
                chip.setChecked(true);

                Bundle bundle = new Bundle();
                bundle.putString("searchText", mSearchText);
                bundle.putString("posStatus", mPostStatus);

                mListener.onSearchFragmentInteraction(bundle);
                mListener.closeFragment();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host is told this panel is selected on each start, and again whenever it is
        // un-hidden.
        mListener.setSelectedFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mListener.setSelectedFragment();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws if the host does not implement the listener, which the click handlers call
        // without a null check.
        if (context instanceof OnSearchFragmentInteractionListener) {
            mListener = (OnSearchFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void dismiss(final AnimationUtils.Dismissible.OnDismissedListener onDismissedListener) {
        // The exit reveal uses the entry settings, or null when there are no arguments, and
        // notifies the caller when it finishes.
        AnimationUtils.startCreateShareLinkCircularRevealExitAnimation(
                getActivity(), getView(), getArguments() != null
                ? (RevealAnimationSetting) getArguments().getParcelable(ARG_REVEAL_SETTINGS)
                : null,
                new AnimationUtils.AnimationFinishedListener() {
                    @Override
                    public void onAnimationFinished() {
                        onDismissedListener.onDismissed();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind on the same binding throws.
        unbinder.unbind();
    }
}
