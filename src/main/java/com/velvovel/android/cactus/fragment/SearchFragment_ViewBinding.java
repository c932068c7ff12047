/*
 * Connects a SearchFragment to its inflated view. The constructor looks up a title text, a search
 * field, a chip group and three filter chips by id and stores them in the fragment's fields.
 * Clicks on all three chips go to the fragment's single onChipClick handler. After unbind runs,
 * the fragment's view fields are null and the chips hold no click listeners.
 */
package com.velvovel.android.cactus.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovel.android.cactus.R;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private SearchFragment target;

  /**
   * The chip views are kept here as well as in the fragment, so unbind can still remove their
   * click listeners after it has nulled the fragment's fields.
   */
  private View allChipView;
  private View activeChipView;
  private View unactiveChipView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.txtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'txtLeftTitle'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
    // findRequiredView throws if source lacks the id, so the layout must contain every bound id.
    // The description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.all_chip, "field 'allChip' and method 'onChipClick'");
    target.allChip = Utils.castView(view, R.id.all_chip, "field 'allChip'", Chip.class);
    allChipView = view;
    // Each chip gets its own DebouncingOnClickListener, and all three pass on the clicked view, so
    // onChipClick has to tell the chips apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChipClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_chip, "field 'activeChip' and method 'onChipClick'");
    target.activeChip = Utils.castView(view, R.id.active_chip, "field 'activeChip'", Chip.class);
    activeChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChipClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unactive_chip, "field 'unactiveChip' and method 'onChipClick'");
    target.unactiveChip = Utils.castView(view, R.id.unactive_chip, "field 'unactiveChip'", Chip.class);
    unactiveChipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChipClick(clickedView);
      }
    });
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chip_group, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails here, before it could dereference the chip views that the first call
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeftTitle = null;
    target.searchEditText = null;
    target.allChip = null;
    target.activeChip = null;
    target.unactiveChip = null;
    target.chipGroup = null;

    allChipView.setOnClickListener(null);
    allChipView = null;
    activeChipView.setOnClickListener(null);
    activeChipView = null;
    unactiveChipView.setOnClickListener(null);
    unactiveChipView = null;
  }
}
