package com.zalrara.jyb.widget.drawer;

/**
 * Selection callback of one option grid in a filter drawer.
 */
public interface ParkDrawerSelectListener {

    /** An option was checked; the adapter's getCheck() gives its position. */
    void onSelected();

    /** The checked option was tapped again and unchecked. */
    void onCancelSelected();
}
