/*
 * Stands in for com.contrarywind.interfaces.IPickerViewData of the Android-PickerView library (not served
 * by any registry reachable here): an option that names the text the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
