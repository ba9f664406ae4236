/*
 * Extends the options picker so its title can be set as styled spannable text, by finding tvTitle
 * in the picker's layout and doing nothing when that view is absent.
 */
package com.obrilia.android.main.utils;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obrilia.android.R;

public class MyOptionsPickerView<T> extends OptionsPickerView {

    public MyOptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setTitleText(SpannableStringBuilder ssb) {
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);

        if (tvTitle != null) {
            tvTitle.setText(ssb);
        }
    }
}
