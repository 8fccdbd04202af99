// Stands in for NewbieGuide's HighLight (com.app.hubert.guide.model): a view left uncovered by the guide's mask.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }

    public final View view;
    public final Shape shape;
    /** Corner radius and padding around the view, in px. */
    public final int round;
    public final int padding;

    HighLight(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }
}
