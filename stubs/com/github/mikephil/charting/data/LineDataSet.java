// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its line and circle style. */
public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    /**
     * This stub's chart reads neither flag and draws no circle holes and no value labels, unlike
     * MPAndroidChart, which draws both by default.
     */
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public Entry getEntryForIndex(int index) { return entries.get(index); }

    public void setColor(int color) { this.color = color; }
    @Override public int getColor() { return color; }

    public void setCircleColor(int color) { this.circleColor = color; }
    @Override public int getCircleColor(int index) { return circleColor; }

    public void setLineWidth(float widthDp) { this.lineWidth = widthDp; }
    @Override public float getLineWidth() { return lineWidth; }

    public void setCircleRadius(float radiusDp) { this.circleRadius = radiusDp; }
    @Override public float getCircleRadius() { return circleRadius; }

    public void setDrawCircleHole(boolean enabled) { this.drawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setMode(Mode mode) { this.mode = mode; }
    public Mode getMode() { return mode; }
}
