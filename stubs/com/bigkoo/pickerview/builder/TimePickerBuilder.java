// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview): the library is not served by any registry here.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Collects the options of a date picker and builds a TimePickerView over a custom layout that
 * holds NumberPickers with ids "year", "month", "day". Divider colour, outer text colour,
 * line spacing and background colour have no NumberPicker counterpart and are accepted but unused.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Integer textColorCenter;
    private int contentTextSizeSp;
    private boolean cyclic = true;
    private int layoutRes;
    private CustomListener customListener;
    private ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hours, minutes, seconds are shown; only the first three have wheels. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    /** Text size of the wheels, in sp. */
    public TimePickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSizeSp = sizeSp;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /** The view the picker is shown over (added on show(), removed on dismiss()). */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        // Unlike the library, which falls back to the activity's content view, this stub throws.
        if (decorView == null) {
            throw new IllegalStateException("TimePickerBuilder: setDecorView was not called");
        }
        return new TimePickerView(context, decorView, layoutRes, customListener, type, cyclic,
                textColorCenter, contentTextSizeSp, listener);
    }
}
