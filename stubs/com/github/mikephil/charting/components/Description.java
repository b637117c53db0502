// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.components;

/** A text drawn at the chart's bottom right corner when enabled and not empty. */
public class Description extends ComponentBase {
    /**
     * The library's default text is "Description Label".
     */
    private String text = "";

    public void setText(String text) { this.text = text == null ? "" : text; }
    public String getText() { return text; }
}
