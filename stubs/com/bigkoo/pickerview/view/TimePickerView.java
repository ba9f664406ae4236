// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview, not served): a year/month/day
// picker within the given range that hands the chosen date to the OnTimeSelectListener when
// confirmed (time of day kept from setDate, as the hidden hour/minute/second wheels would).
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final DatePicker datePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        datePicker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        if (pickerOptions.startDate != null) {
            datePicker.setMinDate(pickerOptions.startDate.getTimeInMillis());
        }
        if (pickerOptions.endDate != null) {
            datePicker.setMaxDate(pickerOptions.endDate.getTimeInMillis());
        }
        contentContainer.addView(datePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
        initViews();
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = (Calendar) mPickerOptions.date.clone();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), btnSubmit);
        }
    }
}
