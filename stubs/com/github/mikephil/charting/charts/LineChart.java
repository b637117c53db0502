// Stand-in for MPAndroidChart (com.github.mikephil.charting): the library is not served by any registry here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * A plain line chart: holds its LineData and component settings and draws each data set as a
 * polyline scaled to the view, with x labels from the x axis' formatter. No touch, no animation.
 */
public class LineChart extends View {
    private static final int MAX_X_LABELS = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawGridBackground = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }

    public void setNoDataText(String text) { this.noDataText = text; }
    public String getNoDataText() { return noDataText; }

    public void setNoDataTextColor(int color) { this.noDataTextColor = color; }
    public int getNoDataTextColor() { return noDataTextColor; }

    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }
    public boolean isDrawGridBackgroundEnabled() { return drawGridBackground; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() { return data; }

    /** Drops the data; the chart shows the no-data text again. */
    public void clear() {
        data = null;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(dp(10));
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = dp(8);
        float labelHeight = xAxis.isEnabled() ? paint.getTextSize() + dp(4) : 0;
        boolean labelsTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = 2 * pad, right = getWidth() - 2 * pad;
        float top = pad + (labelsTop ? labelHeight : 0);
        float bottom = getHeight() - pad - (labelsTop ? 0 : labelHeight);
        if (right <= left || bottom <= top) return;

        float xMin = data.getXMin(), xMax = data.getXMax();
        // Unlike MPAndroidChart, whose y axis by default starts a little below the smallest value,
        // this stub always takes zero or the smallest value, whichever is lower, as the bottom of
        // the plot.
        float yMin = Math.min(0f, data.getYMin()), yMax = data.getYMax();
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float sx = (right - left) / xRange, sy = (bottom - top) / yRange;

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        if (xAxis.isEnabled()) {
            int first = (int) Math.ceil(xMin), last = (int) Math.floor(xMax);
            int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) MAX_X_LABELS));
            ValueFormatter formatter = xAxis.getValueFormatter();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setStrokeWidth(dp(1));
            for (int x = first; x <= last; x += step) {
                float px = left + (x - xMin) * sx;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                paint.setColor(xAxis.getTextColor());
                float ty = labelsTop ? top - dp(4) : bottom + dp(4) + paint.getTextSize();
                canvas.drawText(formatter.getFormattedValue(x), px, ty, paint);
            }
            paint.setColor(xAxis.getAxisLineColor());
            float ay = labelsTop ? top : bottom;
            canvas.drawLine(left, ay, right, ay, paint);
        }

        for (ILineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            path.reset();
            // Entries are joined by straight segments whatever the set's Mode, whereas
            // MPAndroidChart draws curves in CUBIC_BEZIER mode.
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = left + (e.getX() - xMin) * sx, py = bottom - (e.getY() - yMin) * sy;
                if (i == 0) path.moveTo(px, py); else path.lineTo(px, py);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            // Every circle of a set takes the colour of index 0 here, while MPAndroidChart picks
            // each circle's colour by its index.
            paint.setColor(set.getCircleColor(0));
            for (int i = 0; i < n && set.getCircleRadius() > 0; i++) {
                Entry e = set.getEntryForIndex(i);
                canvas.drawCircle(left + (e.getX() - xMin) * sx, bottom - (e.getY() - yMin) * sy,
                        dp(set.getCircleRadius()), paint);
            }
        }

        if (description.isEnabled() && !description.getText().isEmpty()) {
            paint.setColor(description.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - pad, getHeight() - pad, paint);
        }
    }
}
