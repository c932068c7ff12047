/*
 * Base RecyclerView adapter that sets a tap listener on each row as it is bound and then passes
 * the row to the subclass. In click mode a tap goes to the click listener. In multi-select mode a
 * tap toggles the row's position in a shared list and reports the new state. The mode and the
 * listeners are read at tap time, so a change applies to the next tap.
 */
package com.velvovel.android.cactus.activity.pos.list.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter base whose rows are either clicked (CLICK) or toggled in and out of a selection
 * (MULTI_SELECT). Subclasses bind their rows in whenBindViewHolder; this class wires the row taps.
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectMode {
        CLICK, MULTI_SELECT
    }

    /**
     * What a multi-select callback reports: a plain tap on one row.
     */
    public enum Operation {
        ORDINARY
    }

    public interface OnItemClickListener {
        void onClicked(int itemPosition);
    }

    public interface OnItemMultiSelectListener {
        void onSelected(Operation operation, int itemPosition, boolean isSelected);
    }

    private SelectMode selectMode = SelectMode.CLICK;
    /**
     * Selected positions in the order they were selected.
     */
    private final List<Integer> multiSelectedPosition = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position is captured when the row is bound, so the listener reports the position
        // from that bind.
        holder.itemView.setOnClickListener(v -> {
            if (selectMode == SelectMode.CLICK) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClicked(position);
                }
            } else {
                // A position already in the list becomes deselected, so two taps on row 3 first
                // add 3 and then remove it.
                boolean isSelected = !multiSelectedPosition.contains(position);
                if (isSelected) {
                    multiSelectedPosition.add(position);
                } else {
                    // Boxing matters here, because remove(int) would remove by index rather than
                    // removing the value 3.
                    multiSelectedPosition.remove(Integer.valueOf(position));
                }
                if (onItemMultiSelectListener != null) {
                    onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, isSelected);
                }
            }
        });
        // Called after the listener is set, so a subclass may replace the listener with its own.
        whenBindViewHolder(holder, position);
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    /**
     * Switching modes leaves the selected positions as they are.
     */
    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect later toggles.
     */
    public List<Integer> getMultiSelectedPosition() {
        return multiSelectedPosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }
}
