// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.components;

/** A vertical axis (held for its settings; the stand-in chart does not draw y axes). */
public class YAxis extends AxisBase {
}
