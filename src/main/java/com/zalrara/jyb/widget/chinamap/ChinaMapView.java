/*
 * Draws the provinces listed in Area as rounded tiles on a square grid of COLUMNS by ROWS cells,
 * and maps taps back to a tile. Each Area holds its adcode string and its grid cell. onDraw and
 * onTouchEvent derive the tile size and the grid's centred offset from the current view size in
 * the same way, so each drawn tile matches its touch area. Drawing and touch handling share the
 * selected field. selectAProvince only sets it and redraws, while a tap also reports the Area, the
 * highlight colour and the Area's name to the listener.
 */
package com.zalrara.jyb.widget.chinamap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Map of China's provinces drawn as a tile grid: one square per province, placed roughly where
 * the province lies. A tap selects a province and reports it; the selected tile is highlighted.
 */
public class ChinaMapView extends View {

    private static final int COLUMNS = 8;
    private static final int ROWS = 8;
    private static final int NORMAL_COLOR = Color.parseColor("#D6E8FF");
    private static final int SELECTED_COLOR = Color.parseColor("#0084FE");

    /**
     * Provinces with the adcode of each (GB/T 2260) and their tile's column and row.
     */
    public enum Area {
        /**
         * Columns and rows must stay within 0 to 7 for a tile to land on the grid. No two entries
         * may share a cell, because a tap selects the first Area found at the tapped cell, in
         * declaration order.
         */
        黑龙江("230000", 7, 0),
        内蒙古("150000", 4, 1), 北京("110000", 5, 1), 辽宁("210000", 6, 1), 吉林("220000", 7, 1),
        新疆("650000", 0, 2), 甘肃("620000", 2, 2), 宁夏("640000", 3, 2), 山西("140000", 4, 2), 河北("130000", 5, 2), 天津("120000", 6, 2),
        青海("630000", 1, 3), 四川("510000", 2, 3), 陕西("610000", 3, 3), 河南("410000", 4, 3), 山东("370000", 5, 3),
        西藏("540000", 1, 4), 重庆("500000", 3, 4), 湖北("420000", 4, 4), 安徽("340000", 5, 4), 江苏("320000", 6, 4), 上海("310000", 7, 4),
        云南("530000", 2, 5), 贵州("520000", 3, 5), 湖南("430000", 4, 5), 江西("360000", 5, 5), 浙江("330000", 6, 5),
        广西("450000", 3, 6), 广东("440000", 4, 6), 福建("350000", 5, 6), 台湾("710000", 6, 6),
        海南("460000", 3, 7), 澳门("820000", 4, 7), 香港("810000", 5, 7);

        private final String province;
        private final int column;
        private final int row;

        Area(String province, int column, int row) {
            this.province = province;
            this.column = column;
            this.row = row;
        }

        /** Adcode of the province, e.g. "310000". */
        public String getProvince() {
            return province;
        }

        /**
         * Name of the province whose adcode starts with the given two digits (e.g. "31" gives
         * "上海"), or null when there is none.
         */
        public static String getIndex(String index) {
            // Scans in declaration order and returns the first match. Every adcode here is six
            // digits ending in four zeros with a distinct first pair, so a two-digit prefix
            // matches at most one entry.
            for (Area area : values()) {
                if (area.province.startsWith(index)) {
                    return area.name();
                }
            }
            return null;
        }
    }

    public interface OnProvinceSelectedListener {
        /**
         * @param color the colour the selected tile is drawn in
         */
        void onProvinceSelected(Area area, int color, String name);
    }

    private final Paint tilePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tile = new RectF();
    /**
     * Null until a province is picked; while it is null, onDraw highlights no tile.
     */
    private Area selected;
    private OnProvinceSelectedListener onProvinceSelectedListener;

    public ChinaMapView(Context context) {
        this(context, null);
    }

    public ChinaMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProvinceSelectedListener(OnProvinceSelectedListener listener) {
        this.onProvinceSelectedListener = listener;
    }

    /** Highlights the province without reporting it to the listener. */
    public void selectAProvince(Area area) {
        selected = area;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The grid is square; a free height follows the width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Because ROWS equals COLUMNS, the wanted height is the width. resolveSize keeps that
        // height unless the parent's spec fixes or caps it.
        setMeasuredDimension(width, resolveSize(width * ROWS / COLUMNS, heightMeasureSpec));
    }

    private float tileSize() {
        // Side of one cell, limited by the tighter dimension so the whole grid fits. For example,
        // an 800 by 600 view gives min(100, 75) = 75.
        return Math.min((float) getWidth() / COLUMNS, (float) getHeight() / ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = tileSize();
        // The offsets centre the grid in the unused space. For 800 by 600 with size 75, left =
        // (800 - 600) / 2 = 100 and top = 0.
        float left = (getWidth() - size * COLUMNS) / 2;
        float top = (getHeight() - size * ROWS) / 2;
        // Each tile is inset by gap on all sides, so neighbouring tiles are separated by twice the
        // gap. The corner radius is also twice the gap.
        float gap = size * 0.06f;
        textPaint.setTextSize(size / 4.5f);
        for (Area area : Area.values()) {
            tile.set(left + area.column * size + gap, top + area.row * size + gap,
                    left + (area.column + 1) * size - gap, top + (area.row + 1) * size - gap);
            boolean isSelected = area == selected;
            tilePaint.setColor(isSelected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawRoundRect(tile, gap * 2, gap * 2, tilePaint);
            textPaint.setColor(isSelected ? Color.WHITE : Color.parseColor("#303133"));
            canvas.drawText(area.name(), tile.centerX(), tile.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float size = tileSize();
            // Uses the same offset as onDraw. floor is needed because a plain int cast rounds
            // toward zero, which would put a tap just left of or above the grid into column or row
            // 0. With floor that tap gets -1 and matches no Area. Example: at 800 by 800 with size
            // 100, a tap at (450, 150) gives column 4, row 1, which is 内蒙古.
            int column = (int) Math.floor((event.getX() - (getWidth() - size * COLUMNS) / 2) / size);
            int row = (int) Math.floor((event.getY() - (getHeight() - size * ROWS) / 2) / size);
            for (Area area : Area.values()) {
                if (area.column == column && area.row == row) {
                    selectAProvince(area);
                    if (onProvinceSelectedListener != null) {
                        onProvinceSelectedListener.onProvinceSelected(area, SELECTED_COLOR, area.name());
                    }
                    break;
                }
            }
            // Called for every ACTION_UP, even when no tile was hit, so any click listener set on
            // the view runs for each tap.
            performClick();
        }
        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view so the later ACTION_UP arrives.
        return true;
    }
}
