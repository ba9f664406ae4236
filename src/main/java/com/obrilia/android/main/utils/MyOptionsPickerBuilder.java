/*
 * Fills a PickerOptions of the options type with the context and selection listener, then hands it
 * to MyOptionsPickerView.
 */
package com.obrilia.android.main.utils;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds a {@link MyOptionsPickerView}, the options picker whose title may carry spans, the way
 * OptionsPickerBuilder builds the plain one.
 */
public class MyOptionsPickerBuilder {

    private final PickerOptions mPickerOptions;

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    /**
     * The caller fixes T at the call site. Every build passes the same mPickerOptions instance to
     * the new view.
     */
    public <T> MyOptionsPickerView<T> build() {
        return new MyOptionsPickerView<>(mPickerOptions);
    }
}
