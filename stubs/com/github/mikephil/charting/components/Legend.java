// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.components;

/** The chart legend (held for its settings; the stand-in chart does not draw a legend). */
public class Legend extends ComponentBase {
}
