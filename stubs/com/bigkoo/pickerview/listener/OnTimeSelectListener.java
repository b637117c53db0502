// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview): the library is not served by any registry here.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the date chosen in a TimePickerView when returnData() is called. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
