// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Enabled flag and text colour shared by the chart's components. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }

    public void setTextColor(int color) { this.textColor = color; }
    public int getTextColor() { return textColor; }
}
