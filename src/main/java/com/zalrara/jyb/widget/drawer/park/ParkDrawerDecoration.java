package com.zalrara.jyb.widget.drawer.park;

/**
 * Spacing of the 3-column option grids in the filter drawers.
 */
public class ParkDrawerDecoration extends CommonGridDecoration {

    public ParkDrawerDecoration(int horizontalSpace, int verticalSpace) {
        super(horizontalSpace, verticalSpace, 3);
    }
}
