// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview): the library is not served by any registry here.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * A year/month/day picker: the custom layout, inflated as an overlay of the decor view, with its
 * three NumberPickers "year", "month" (1-12) and "day" (1 to the month's length).
 */
public class TimePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final ViewGroup decorView;
    private final View rootView;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, ViewGroup decorView, int layoutRes, CustomListener customListener,
                          boolean[] type, boolean cyclic, Integer textColor, int textSizeSp,
                          OnTimeSelectListener listener) {
        this.decorView = decorView;
        this.listener = listener;
        rootView = LayoutInflater.from(context).inflate(layoutRes, decorView, false);
        year = wheel(context, "year");
        month = wheel(context, "month");
        day = wheel(context, "day");
        year.setMinValue(START_YEAR);
        year.setMaxValue(END_YEAR);
        month.setMinValue(1);
        month.setMaxValue(12);
        day.setMinValue(1);
        day.setMaxValue(31);
        NumberPicker[] wheels = {year, month, day};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = wheels[i];
            wheel.setVisibility(type != null && i < type.length && !type[i] ? View.GONE : View.VISIBLE);
            wheel.setWrapSelectorWheel(cyclic);
            // This stub drops text colour and size below API 29; the library's own wheels apply
            // them on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                if (textColor != null) wheel.setTextColor(textColor);
                if (textSizeSp > 0) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                            context.getResources().getDisplayMetrics()));
                }
            }
        }
        NumberPicker.OnValueChangeListener followMonth = (picker, oldVal, newVal) -> updateDayMax();
        year.setOnValueChangedListener(followMonth);
        month.setOnValueChangedListener(followMonth);
        if (customListener != null) customListener.customLayout(rootView);
    }

    private NumberPicker wheel(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        View v = id == 0 ? null : rootView.findViewById(id);
        if (!(v instanceof NumberPicker)) {
            throw new IllegalStateException("picker layout has no NumberPicker with id \"" + name + "\"");
        }
        return (NumberPicker) v;
    }

    private void updateDayMax() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Moves the wheels to the given date (year clamped to 1900..2100). */
    public void setDate(Calendar date) {
        year.setValue(Math.max(START_YEAR, Math.min(END_YEAR, date.get(Calendar.YEAR))));
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateDayMax();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
    }

    /** Adds the picker over the decor view. */
    public void show() {
        if (rootView.getParent() == null) decorView.addView(rootView);
    }

    /** Removes the picker from the decor view. */
    public void dismiss() {
        decorView.removeView(rootView);
    }

    /** Reports the chosen date (start of that day, local time; day 1 when the day wheel is hidden). */
    public void returnData() {
        if (listener == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        int d = day.getVisibility() == View.VISIBLE ? day.getValue() : 1;
        c.set(year.getValue(), month.getValue() - 1, d);
        listener.onTimeSelect(c.getTime(), rootView);
    }
}
