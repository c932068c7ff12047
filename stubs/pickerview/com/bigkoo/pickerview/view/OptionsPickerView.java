/*
 * Stands in for the Android-PickerView library (com.bigkoo.pickerview), which no registry reachable here serves.
 * An options picker: one wheel of options, or two linked ones (the second shows the sub-list of the
 * first's chosen option). returnData() reports the chosen positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Picks from one options wheel, or from two linked wheels, where the library's options picker
 * offers three levels. Because of that, returnData always reports 0 as the third position.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean outSideCancelable) {
        super(context, layoutRes, customListener, outSideCancelable);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, subList(newVal), 0));
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        fill(wheel1, items1, option1);
        fill(wheel2, subList(wheel1.getValue()), option2);
    }

    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(), 0, clickView);
        }
    }

    private List<T> subList(int option1) {
        return items2 == null || option1 >= items2.size() ? null : items2.get(option1);
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        setRange(wheel, 0, names.length - 1, Math.max(0, Math.min(selected, names.length - 1)));
        wheel.setDisplayedValues(names);
    }
}
