/*
 * Draws a two-thumb range selector over a list of text labels and reports which label indices are
 * chosen. Attribute values read in the constructor fix the colours and text size of the paints
 * built by init, and onSizeChanged derives all geometry from the view size and puts the thumbs at
 * both ends. onTouchEvent moves the thumb nearest the touch, snaps it to a tick on release and
 * passes both indices to the listener given to setData. Thumb x values, selected indices and the
 * bar rectangle are shared state that onDraw reads on each redraw.
 */
package com.zalrara.jyb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrara.jyb.R;
import com.zalrara.jyb.utils.LogUtils;
import com.zalrara.jyb.utils.Utils;

import java.util.List;

public class ATDragView extends View {
    /**
     * 拖动类型
     */
    private int currentMovingType;

    /**
     * 布局宽高
     */
    private int viewHeight, viewWidth;

    /**
     * 左右边距、描边宽度、背景高度、默认高度
     */
    private static final int DEF_PADDING = 50, SEEK_STROKE_SIZE = 4, BG_HEIGHT = 8, DEF_HEIGHT = 90;
    /**
     * The track top sits at SEEK_BG_SCALE of the view height and the label baseline at
     * SEEK_TEXT_SCALE of it; in a 270px tall view that is 148.5px and about 77px.
     */
    private static final float SEEK_BG_SCALE = 0.55f, SEEK_TEXT_SCALE = 0.2857143f;

    /**
     * 文字信息
     */
    private int seekTextY;
    private List<String> data;
    private int rightPosition, leftPosition;

    /**
     * 滑块信息
     */
    private int seekBallRadio, seekBallY;
    private int leftSeekBallX, rightSeekBallX;
    /**
     * Where the current gesture went down; a move compares against it to decide which of two
     * thumbs on the same x comes away.
     */
    private int downX;
    /**
     * Thumb start positions captured in onSizeChanged and restored by resetView; DEF_BALLY holds
     * the right thumb's x, not a y.
     */
    private int DEF_BALLX, DEF_BALLY;

    private RectF seekBGRectF, seekPbRectF;
    private float DEF_RECTBGL, DEF_RECTBGT, DEF_RECTBGR, DEF_RECTBGB;

    /**
     * seekSelectTextPaint and seekSelectRulePaint stay null until a release with a listener or a
     * setPosition call creates them, and the draw methods use the normal paints while they are
     * null.
     */
    private Paint seekTextPaint, seekBgPaint, seekRulePaint, seekSelectTextPaint, seekSelectRulePaint;
    private Paint seekPbPaint, seekBallEndPaint, seekBallStrokePaint, seekBallPaint, seekBgDPaint;

    /**
     * 滑块类型
     */
    private static class BallType {
        private static final int LEFT = 99;
        private static final int RIGHT = 98;
    }

    public ATDragView(Context context) {
        this(context, null);
    }

    public ATDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ATDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        // Only attributes that have a value, from the layout, defStyleAttr or the def_dragview
        // style, are visited; a colour or size set nowhere keeps its field default of 0, and
        // isDrawer stays false.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ATDragView, defStyleAttr, R.style.def_dragview);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.ATDragView_isDrawer:
                    isDrawer = typedArray.getBoolean(attr, false);
                    break;
                case R.styleable.ATDragView_seekBallSolidColor:
                    seekBallSolidColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekBallStrokeColor:
                    seekBallStrokeColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekBgColor:
                    seekBgColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekPbColor:
                    seekPbColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekRuleColor:
                    seekRuleColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekTextColor:
                    seekTextColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case R.styleable.ATDragView_seekTextSize:
                    seekTextSize = typedArray.getDimensionPixelSize(attr, 0);
                    break;
            }
        }
        typedArray.recycle();
        // init must run after the loop because each paint copies its colour and text size when it
        // is created.
        init();
    }

    private void init() {
        currentMovingType = BallType.LEFT;
        seekTextPaint = creatPaint(seekTextColor, seekTextSize, 0);
        seekBgPaint = creatPaint(seekBgColor, 0, 0);
        seekBallPaint = creatPaint(seekBallSolidColor, 0, 0);
        seekPbPaint = creatPaint(seekPbColor, 0, 0);
        seekBallEndPaint = creatPaint(seekPbColor, 0, 0);
        seekBallStrokePaint = creatPaint(seekBallStrokeColor, 0, 0);
        // Tick lines get a 4px stroke; the other paints draw filled shapes or text, where stroke
        // width has no effect.
        seekRulePaint = creatPaint(seekRuleColor, 0, SEEK_STROKE_SIZE);
        seekBgDPaint = creatPaint(seekBgColor, 0, 30);
    }

    /**
     * All geometry depends on the size, so it is rebuilt here, and the thumbs go back to the ends
     * of the track on every size change.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        seekBallRadio = Utils.dp2px(getContext(), 18);
        seekBallY = (int) (viewHeight * SEEK_BG_SCALE + SEEK_STROKE_SIZE);
        seekTextY = (int) (viewHeight * SEEK_TEXT_SCALE);
        // Thumbs stay between radius plus padding and width minus both; if 18dp is 54px on a
        // 1080px wide view, that range is 104 to 976.
        leftSeekBallX = seekBallRadio + DEF_PADDING;
        rightSeekBallX = w - seekBallRadio - DEF_PADDING;
        DEF_BALLX = leftSeekBallX;
        DEF_BALLY = rightSeekBallX;
        DEF_RECTBGL = seekBallRadio;
        DEF_RECTBGT = viewHeight * SEEK_BG_SCALE;
        DEF_RECTBGR = viewWidth - seekBallRadio;
        DEF_RECTBGB = viewHeight * SEEK_BG_SCALE + BG_HEIGHT;

        seekBGRectF = new RectF(DEF_RECTBGL, DEF_RECTBGT, DEF_RECTBGR, DEF_RECTBGB);
        seekPbRectF = new RectF(leftSeekBallX, h * SEEK_BG_SCALE, rightSeekBallX, h * SEEK_BG_SCALE + BG_HEIGHT);
    }

    /**
     * A wrap_content or unspecified height becomes an exact 90dp, 270px at density 3; exact
     * heights and the width pass through unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = heightMeasureSpec;
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_HEIGHT, getContext().getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Later draws cover earlier ones, so the thumbs end up above the ticks, the bar and the
        // track.
        drawTexts(canvas);
        drawSeekBG(canvas);
        drawseekpb(canvas);
        drawRule(canvas);
        drawLeftCircle(canvas);
        drawRightCircle(canvas);
    }

    /**
     * 绘制刻度尺
     *
     * @param canvas Canvas
     */
    protected void drawRule(Canvas canvas) {
        if (data == null) {
            return;
        }
        int size = data.size();
        // Tick i sits at unitWidth * i + DEF_PADDING + radius, so tick 0 lines up with the left
        // limit; with 5 labels in the 1080px example unitWidth is 218 and ticks land at 104, 322,
        // 540, 758 and 976.
        int unitWidth = getUnitWidth(size - 1);
        for (int i = 0; i < size; i++) {
            float x = unitWidth * i + DEF_PADDING + seekBallRadio;
            // Ticks run from startY, the top of the track unless in the drawer, to 5dp below the
            // label baseline.
            float startY= isDrawer ? 140 : DEF_RECTBGT;
            // Both selected ticks use the selection paint once it exists; a tick that is both left
            // and right is caught by the first branch.
            if (i == rightPosition && seekSelectRulePaint != null) {
                canvas.drawLine(
                        x,
                        startY,
                        x, seekTextY + Utils.dp2px(getContext(),5), seekSelectRulePaint);
                System.out.println("startY:"+startY+",stopY:"+(seekTextY + Utils.dp2px(getContext(),5)));
            } else if (i == leftPosition && seekSelectRulePaint != null) {
                canvas.drawLine(
                        x,
                        startY, x, seekTextY + Utils.dp2px(getContext(),5), seekSelectRulePaint);
            } else {
                canvas.drawLine(x,
                        startY, x, seekTextY + Utils.dp2px(getContext(),5), seekRulePaint);
            }
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas Canvas
     */
    private void drawTexts(Canvas canvas) {
        if (data == null) {
            return;
        }
        int size = data.size();
        int unitWidth = getUnitWidth(size - 1);
        for (int i = 0; i < size; i++) {
            float x = unitWidth * i + 60;
            String text = data.get(i);
            if (i == rightPosition && seekSelectTextPaint != null) {
                canvas.drawText(text, x, seekTextY, seekSelectTextPaint);
            } else if (i == leftPosition && seekSelectTextPaint != null) {
                canvas.drawText(text, x, seekTextY, seekSelectTextPaint);
            } else {
                canvas.drawText(text, x, seekTextY, seekTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                // The thumb closer to the touch becomes active and jumps straight to the touch x,
                // with ties going to the left thumb.
                currentMovingType = getMovingLeftOrRight(downX);
                if (BallType.LEFT == currentMovingType) {
                    leftSeekBallX = downX;
                } else if (BallType.RIGHT == currentMovingType) {
                    rightSeekBallX = downX;
                }
                seekPbRectF = new RectF(leftSeekBallX, viewHeight * SEEK_BG_SCALE, rightSeekBallX, viewHeight * SEEK_BG_SCALE + BG_HEIGHT);
                break;
            case MotionEvent.ACTION_MOVE: {
                int x = (int) event.getX();
                // When the thumbs share an x, the direction moved since ACTION_DOWN picks which
                // one comes away: rightward moves the right thumb, anything else the left.
                if (leftSeekBallX == rightSeekBallX) {
                    if (x - downX > 0) {
                        currentMovingType = BallType.RIGHT;
                        rightSeekBallX = x;
                    } else {
                        currentMovingType = BallType.LEFT;
                        leftSeekBallX = x;
                    }
                } else {
                    if (BallType.LEFT == currentMovingType) {
                        // A thumb follows the finger only while it is still on its own side of the
                        // other; once a move brings it level or past, the next move pins it to the
                        // other thumb's x, and from then the equal case above applies.
                        leftSeekBallX = leftSeekBallX - rightSeekBallX < 0 ? x : rightSeekBallX;
                    } else if (BallType.RIGHT == currentMovingType) {
                        rightSeekBallX = rightSeekBallX - leftSeekBallX > 0 ? x : leftSeekBallX;
                    }
                }
                seekPbRectF = new RectF(leftSeekBallX, viewHeight * SEEK_BG_SCALE, rightSeekBallX, viewHeight * SEEK_BG_SCALE + BG_HEIGHT);
            }
            break;
            // On release the active thumb snaps to a tick: the index is touchX / unitWidth capped
            // at the last label, and the x is that multiple of unitWidth plus DEF_PADDING and
            // radius, so releasing at 400px with unitWidth 218 gives index 1 and x 322. A thumb
            // that met the other takes its index and x instead.
            case MotionEvent.ACTION_UP:
                if (BallType.LEFT == currentMovingType) {
                    leftPosition = leftSeekBallX - rightSeekBallX < 0 ? getDataPosition((int) event.getX()) : rightPosition;
                    leftSeekBallX = leftSeekBallX - rightSeekBallX < 0 ? getCurrentSeekX((int) event.getX()) + DEF_PADDING + seekBallRadio : rightSeekBallX;
                } else if (BallType.RIGHT == currentMovingType) {
                    rightPosition = rightSeekBallX - leftSeekBallX > 0 ? getDataPosition((int) event.getX()) : leftPosition;
                    rightSeekBallX = rightSeekBallX - leftSeekBallX > 0 ? getCurrentSeekX((int) event.getX()) + DEF_PADDING + seekBallRadio : leftSeekBallX;
                }
                // The listener gets both indices after every release; the selection paints are
                // created only in this branch, so without a listener nothing is highlighted.
                if (dragFinishedListener != null) {
                    dragFinishedListener.dragFinished(leftPosition, rightPosition);
                    seekSelectRulePaint = creatPaint(Color.parseColor("#0084FE"), 0, SEEK_STROKE_SIZE);
                    seekSelectTextPaint = creatPaint(Color.parseColor("#0084FE"), seekTextSize, 0);
                }
                break;
        }
        // After every event the active thumb is clamped to the limits set in onSizeChanged, 104 to
        // 976 in the example, and the bar is then rebuilt from the clamped values.
        if (BallType.LEFT == currentMovingType) {
            if (leftSeekBallX < seekBallRadio + DEF_PADDING) {
                leftSeekBallX = seekBallRadio + DEF_PADDING;
            }
            if (leftSeekBallX > viewWidth - seekBallRadio - DEF_PADDING) {
                leftSeekBallX = viewWidth - seekBallRadio - DEF_PADDING;
            }
        } else if (BallType.RIGHT == currentMovingType) {
            if (rightSeekBallX < seekBallRadio + DEF_PADDING) {
                rightSeekBallX = seekBallRadio + DEF_PADDING;
            }
            if (rightSeekBallX > viewWidth - seekBallRadio - DEF_PADDING) {
                rightSeekBallX = viewWidth - seekBallRadio - DEF_PADDING;
            }
        }
        seekPbRectF = new RectF(leftSeekBallX, viewHeight * SEEK_BG_SCALE, rightSeekBallX, viewHeight * SEEK_BG_SCALE + BG_HEIGHT);
        invalidate();
        // Returning true claims the gesture, so the following MOVE and UP events reach this view.
        return true;
    }

    /**
     * 绘制数据进度条
     *
     * @param canvas Canvas
     */
    private void drawseekpb(Canvas canvas) {
        canvas.drawRect(seekPbRectF, seekPbPaint);
    }

    /**
     * 绘制右边滑块
     *
     * @param canvas Canvas
     */
    private void drawRightCircle(Canvas canvas) {
        // The outer circle in the stroke colour is covered by a fill circle 4px smaller, leaving a
        // 4px ring; the view is set to a software layer on each call.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        canvas.drawCircle(rightSeekBallX, seekBallY, seekBallRadio, seekBallStrokePaint);
        canvas.drawCircle(rightSeekBallX, seekBallY, seekBallRadio - SEEK_STROKE_SIZE, seekBallPaint);
    }

    /**
     * 绘制左边滑块
     *
     * @param canvas Canvas
     */
    private void drawLeftCircle(Canvas canvas) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        canvas.drawCircle(leftSeekBallX, seekBallY, seekBallRadio, seekBallStrokePaint);
        canvas.drawCircle(leftSeekBallX, seekBallY, seekBallRadio - SEEK_STROKE_SIZE, seekBallPaint);
    }

    /**
     * 绘制背景
     *
     * @param canvas Canvas
     */
    private void drawSeekBG(Canvas canvas) {
        canvas.drawRect(seekBGRectF, seekBgPaint);
    }

    /**
     * 创建画笔
     */
    private Paint creatPaint(int paintColor, int textSize, int paintWidth) {
        // Every paint uses FILL style with round caps and joins; textSize 0 and paintWidth 0 are
        // passed for paints that draw neither text nor lines.
        Paint paint = new Paint();
        paint.setColor(paintColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(paintWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /**
     * 获取单元格宽度
     *
     * @param size 区域数量
     * @return 单元格宽度
     */
    private int getUnitWidth(int size) {
        // Pixel gap between neighbouring ticks: the span between the thumb limits divided by the
        // number of gaps, which callers pass as size - 1. Integer division drops the remainder, so
        // an 873px span over 4 gaps gives 218.
        return (viewWidth - 2 * DEF_PADDING - seekBallRadio * 2) / size;
    }

    /**
     * 获得当前滑块的X轴位置
     *
     * @return X
     */
    private int getCurrentSeekX(int touchX) {
        if (data == null) {
            return 0;
        }
        int size = data.size();
        int unitWidth = getUnitWidth(size - 1);
        // Rounds the touch x down to a multiple of unitWidth, measured from the view's left edge
        // rather than the first tick; callers add DEF_PADDING and radius. Returns 0 when there are
        // no labels.
        return touchX / unitWidth * unitWidth;
    }

    /**
     * 获得触摸位置对应的数据下标
     *
     * @return 数据下标
     */
    private int getDataPosition(int touchX) {
        if (data == null) {
            return 0;
        }
        int size = data.size();
        int unitWidth = getUnitWidth(size - 1);
        // Same cell division as getCurrentSeekX, capped at the last index: 1000 / 218 is 4, and
        // min(4, 4) keeps it at 4.
        return Math.min(touchX / unitWidth, size - 1);
    }


    public void setData(List<String> data, OnDragFinishedListener dragFinishedListener) {
        // Resets the selection to the full range but neither moves the thumbs nor redraws; a null
        // or empty list leaves rightPosition at its previous value.
        this.dragFinishedListener = dragFinishedListener;
        this.data = data;
        leftPosition = 0;
        if (data != null && data.size() != 0) {
            rightPosition = data.size() - 1;
        }
    }

    public void setPosition(String money) {
        // The string is read as one leading character, the left value, a comma, the right value
        // and one trailing character, so "[10,50]" yields "10" and "50".
        int index = money.indexOf(",");
        String lMoney = money.substring(0, index);
        String rMoney = money.substring(lMoney.length() + 1);
        lMoney = lMoney.substring(1);
        rMoney = rMoney.substring(0, rMoney.length() - 1);
        if (data == null) {
            return;
        }
        int size = data.size();
        int unitWidth = getUnitWidth(size - 1);
        // Each label is compared through getMoney, and a match moves that thumb onto tick x,
        // unitWidth * i + DEF_PADDING + radius; because of the else-if, a label equal to the left
        // value is never tested against the right one.
        for (int i = 0; i < size; i++) {
            float x = unitWidth * i + DEF_PADDING;
            String realUploadText = getMoney(data, i);
            if (realUploadText.equals(lMoney)) {
                leftPosition = i;
                leftSeekBallX = (int) x + seekBallRadio;
            } else if (realUploadText.equals(rMoney)) {
                rightPosition = i;
                rightSeekBallX = (int) x + seekBallRadio;
            }
        }
        // Highlighting is switched on here whether or not a listener is set, and the bar is
        // rebuilt, but no redraw is requested.
        seekSelectRulePaint = creatPaint(Color.parseColor("#0084FE"), 0, SEEK_STROKE_SIZE);
        seekSelectTextPaint = creatPaint(Color.parseColor("#0084FE"), seekTextSize, 0);
        seekPbRectF = new RectF(leftSeekBallX, DEF_RECTBGT, rightSeekBallX, DEF_RECTBGB);
    }

    private String getMoney(List<String> data, int i) {
        // Strips one trailing character from a label, or two from the last label, and trims it:
        // "15x" gives "15" and a last label "100yz" gives "100". A result of one character or none
        // gets "0000" appended, so "5x" gives "50000".
        String realUploadText = "";
        try {
            if (data.size() - 1 == i) {
                realUploadText = data.get(i).substring(0, data.get(i).length() - 2).trim();
                if (realUploadText.length() > 1) {
                    return realUploadText;
                } else {
                    realUploadText = realUploadText + "0000";
                }
            } else {
                realUploadText = data.get(i).substring(0, data.get(i).length() - 1).trim();
                if (realUploadText.length() > 1) {
                    return realUploadText;
                } else {
                    realUploadText = realUploadText + "0000";
                }
            }
        } catch (Exception e) {
            LogUtils.i("ATDragView error:" + e.toString());
            // A label too short for the characters removed makes substring throw
            // StringIndexOutOfBoundsException, an IndexOutOfBoundsException, and the previous
            // label's value is used instead; other exceptions are only logged.
            if (e instanceof IndexOutOfBoundsException) {
                realUploadText = getMoney(data, i - 1);
            }
        }
        return realUploadText;
    }

    public void resetView() {
        // Restores the full range and the thumb positions saved by the last onSizeChanged, and
        // sets the bar to the saved track bounds; like setData it does not redraw.
        leftPosition = 0;
        if (data != null && data.size() != 0) {
            rightPosition = data.size() - 1;
        }
        leftSeekBallX = DEF_BALLX;
        rightSeekBallX = DEF_BALLY;
        seekPbRectF = new RectF(DEF_RECTBGL, DEF_RECTBGT, DEF_RECTBGR, DEF_RECTBGB);
    }

    /**
     * 获得离当前点击位置最近的滑块
     *
     * @param x touch x
     * @return left 99 或者right 98
     */
    private int getMovingLeftOrRight(int x) {
        // Compares the distances to both thumbs, and a tie picks LEFT, so with thumbs at 104 and
        // 976 a touch at 540, 436px from each, moves the left thumb.
        return Math.abs(leftSeekBallX - x) - Math.abs(rightSeekBallX - x) > 0
                ? BallType.RIGHT : BallType.LEFT;
    }

    private OnDragFinishedListener dragFinishedListener;

    /**
     * Called on each release with the indices of the labels under the left and right thumbs.
     */
    public interface OnDragFinishedListener {
        void dragFinished(int leftPosition, int rightPosition);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        invalidate();
    }
    
    //为 true 时刻度线起点固定为 140
    private boolean isDrawer;
    /**属性添加*/
    //滑动块实色
    private int seekBallSolidColor;
    //滑动块空心颜色
    private int seekBallStrokeColor;
    //进度条背景色
    private int seekBgColor;
    //进度色
    private int seekPbColor;
    //刻度尺颜色
    private int seekRuleColor;
    //文字颜色
    private int seekTextColor;
    //文字大小
    private int seekTextSize;
}
