// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served): an options picker of
// one to three wheels, independent (setNPicker) or the second linked to the first (setPicker),
// that hands the chosen indexes to the OnOptionsSelectListener when confirmed.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final TextView[] labels = new TextView[3];
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        String[] labelTexts = {pickerOptions.label1, pickerOptions.label2, pickerOptions.label3};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setWrapSelectorWheel(false);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setTextColor(pickerOptions.textColorCenter);
            wheel.setVisibility(View.GONE);
            TextView label = new TextView(context);
            label.setText(labelTexts[i]);
            label.setTextColor(pickerOptions.textColorCenter);
            label.setVisibility(View.GONE);
            contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            contentContainer.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            wheels[i] = wheel;
            labels[i] = label;
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options2Items != null) {
                setItems(1, options2Items.get(newVal), 0);
            }
        });
        initViews();
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    /** The second wheel shows options2Items.get(index chosen in the first). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        setItems(0, options1Items, mPickerOptions.option1);
        setItems(1, options2Items == null || options1Items.isEmpty() ? null : options2Items.get(wheels[0].getValue()), 0);
        setItems(2, null, 0);
    }

    /** Up to three independent wheels; a null list leaves its wheel out. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options2Items = null;
        setItems(0, options1Items, mPickerOptions.option1);
        setItems(1, options2Items, 0);
        setItems(2, options3Items, 0);
    }

    private void setItems(int column, List<?> items, int selected) {
        NumberPicker wheel = wheels[column];
        boolean shown = items != null && !items.isEmpty();
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        labels[column].setVisibility(shown && labels[column].length() > 0 ? View.VISIBLE : View.GONE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        if (!shown) {
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), btnSubmit);
        }
    }
}
