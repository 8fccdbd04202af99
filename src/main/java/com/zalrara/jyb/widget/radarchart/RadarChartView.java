package com.zalrara.jyb.widget.radarchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Radar chart: one axis per entry of the axis map (label to value), rings every axisTick up to
 * axisMax, and the values joined into a shape drawn in the chart style.
 */
public class RadarChartView extends View {

    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private float axisMax = 100f;
    private float axisTick = 20f;
    private boolean circlesOnly;
    private boolean autoSize = true;
    private Paint.Style chartStyle = Paint.Style.FILL;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint chartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(density);
        webPaint.setColor(Color.parseColor("#DCDFE6"));
        chartPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#606266"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Iteration order of the map gives the order of the axes, clockwise from the top. */
    public void setAxis(Map<String, Float> axis) {
        labels.clear();
        values.clear();
        for (Map.Entry<String, Float> entry : axis.entrySet()) {
            labels.add(entry.getKey());
            values.add(entry.getValue() == null ? 0f : entry.getValue());
        }
        invalidate();
    }

    public void setAxisMax(float axisMax) {
        this.axisMax = axisMax;
        invalidate();
    }

    public void setAxisTick(float axisTick) {
        this.axisTick = axisTick;
        invalidate();
    }

    /** true draws the rings as circles, false as polygons through the axes. */
    public void setCirclesOnly(boolean circlesOnly) {
        this.circlesOnly = circlesOnly;
        invalidate();
    }

    /** true makes the view square (its width), false keeps the size from its layout params. */
    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
        requestLayout();
    }

    public void setChartStyle(Paint.Style chartStyle) {
        this.chartStyle = chartStyle;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (autoSize) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = labels.size();
        if (count < 3 || axisMax <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room is left around the web for the labels.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 3;
        if (radius <= 0) {
            return;
        }
        // Rings
        if (axisTick > 0) {
            for (float tick = axisTick; tick <= axisMax + 0.001f; tick += axisTick) {
                float r = radius * tick / axisMax;
                if (circlesOnly) {
                    canvas.drawCircle(cx, cy, r, webPaint);
                } else {
                    polygon(cx, cy, r, null);
                    canvas.drawPath(path, webPaint);
                }
            }
        }
        // Axes and labels
        for (int i = 0; i < count; i++) {
            double angle = angle(i, count);
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            canvas.drawLine(cx, cy, x, y, webPaint);
            float lx = (float) (cx + (radius + textPaint.getTextSize()) * Math.cos(angle));
            float ly = (float) (cy + (radius + textPaint.getTextSize()) * Math.sin(angle)) - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(labels.get(i), lx, ly, textPaint);
        }
        // Values
        polygon(cx, cy, radius, values);
        chartPaint.setStyle(chartStyle);
        chartPaint.setColor(chartStyle == Paint.Style.STROKE ? Color.parseColor("#0084FE") : Color.parseColor("#660084FE"));
        canvas.drawPath(path, chartPaint);
    }

    /** Axis i of count, clockwise from the top. */
    private static double angle(int i, int count) {
        return 2 * Math.PI * i / count - Math.PI / 2;
    }

    /** Polygon through the axes at radius, or at each value's share of it when values are given. */
    private void polygon(float cx, float cy, float radius, List<Float> values) {
        path.reset();
        int count = labels.size();
        for (int i = 0; i < count; i++) {
            float r = values == null ? radius : radius * Math.max(0, Math.min(axisMax, values.get(i))) / axisMax;
            float x = (float) (cx + r * Math.cos(angle(i, count)));
            float y = (float) (cy + r * Math.sin(angle(i, count)));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
