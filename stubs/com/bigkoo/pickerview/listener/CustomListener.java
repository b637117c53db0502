// Stand-in for Bigkoo Android-PickerView (com.bigkoo.pickerview): the library is not served by any registry here.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called once with the picker's inflated custom layout, so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
