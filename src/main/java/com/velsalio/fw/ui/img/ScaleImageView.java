/*
 * Provides an ImageView that moves and resizes its own frame inside its parent instead of
 * transforming the bitmap. onTouchEvent sets a mode on each finger event: with one finger it drags
 * the view by the raw-coordinate movement, and with two it compares finger distance and calls
 * setScale. setScale grows or shrinks the frame within limits set by the screen width. Short taps
 * are counted and, after a delay, reported to the listener as a click or a double click.
 * changeOriAndBig switches the frame between screen width and three times screen width.
 */
package com.velsalio.fw.ui.img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velsalio.fw.BaseConst;

public class ScaleImageView extends ImageView {
    /**
     * 不缩放、拖拽、放大
     */
    enum MODE {
        NONE, DRAG, ZOOM;
    }

    /**
     * Shrinking stops once the width is below screenWidth / 2, and growing stops once it is above
     * screenWidth * 3.
     */
    private static final int MIN_RATE = 2;
    private static final int MAX_RATE = 3;
    private MODE currentMode = MODE.NONE;
    private int start_x, start_y;
    /**
     * Holds the finger distance at the last applied zoom step, not at each move event.
     */
    private float beforeLenght;
    private long clickBeginTime;
    /**
     * A tap must go from down to up in under 100 ms, and further taps within 250 ms of the first
     * make it a double click.
     */
    private static final int INTEVAL_DOUBLE_CLICK = 250;// 双击间隔
    private static final int INTEVAL_CLICK = 100;// 单击击间隔
    private int screenWidth;

    public interface MyClickListener {
        public void click();

        public void doubleClick();
    }

    MyClickListener listener = null;

    public void setListener(MyClickListener listener) {
        this.listener = listener;
    }

    public ScaleImageView(Context context) {
        super(context);
        screenWidth = BaseConst.getScreenWidth(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenWidth = BaseConst.getScreenWidth(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screenWidth = BaseConst.getScreenWidth(context);
    }

    /**
     * Counts taps since the first one; only the delayed runnable posted on the first tap resets
     * it.
     */
    int clickCount = 0;
    /**
     * When true, the next call enlarges the view; each call flips it.
     */
    private boolean oriFlag = false;

    /**
     * 放大头和原图之间的切换
     */
    public void changeOriAndBig() {
        // The parent must be a LinearLayout, or this cast throws.
        LinearLayout father = (LinearLayout) this.getParent();
        int w, h, tx, ty;
        if (oriFlag) {
            w = screenWidth * 3;
            // Height keeps the aspect ratio: a 540x300 view with screenWidth 1080 becomes w=3240,
            // h=1800, tx=-1620, and is centred vertically in the parent.
            h = this.getHeight() * w / this.getWidth();
            tx = -w / 2;
            ty = (father.getHeight() - h) / 2;
        } else {
            w = screenWidth;
            h = this.getHeight() * w / this.getWidth();
            tx = 0;
            ty = (father.getHeight() - h) / 2;
        }
        setFrame(tx, ty, tx + w, ty + h);
        oriFlag = oriFlag ? false : true;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index, so POINTER_DOWN and POINTER_UP match for any finger.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {

            case MotionEvent.ACTION_DOWN:
                currentMode = MODE.DRAG;
                start_x = (int) event.getRawX();
                start_y = (int) event.getRawY();
                // The tap timer starts only when a single finger goes down.
                if (event.getPointerCount() == 1) {
                    clickBeginTime = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom starts only when the second finger lands, so a third finger does not reset
                // beforeLenght.
                if (event.getPointerCount() == 2) {
                    currentMode = MODE.ZOOM;
                    beforeLenght = getDistance(event);
                }

                break;

            case MotionEvent.ACTION_UP:

                currentMode = MODE.NONE;

                if (listener != null) {
                    // The first quick tap posts a runnable; later quick taps within 250 ms only
                    // raise clickCount, and the runnable then picks doubleClick if the count is at
                    // least 2.
                    if (event.getPointerCount() != 2
                            && System.currentTimeMillis() - clickBeginTime < INTEVAL_CLICK) {
                        clickCount++;
                        if (clickCount == 1) {// 若是第一次点击
                            this.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (clickCount >= 2) {
                                        clickCount = 0;
                                        listener.doubleClick();
                                    } else {
                                        clickCount = 0;
                                        listener.click();
                                    }
                                }
                            }, INTEVAL_DOUBLE_CLICK);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                currentMode = MODE.NONE;

                break;

            case MotionEvent.ACTION_MOVE:
                if (currentMode == MODE.ZOOM) {
                    float lenthCurrent = getDistance(event);

                    // Changes of 5 px or less are not applied, and beforeLenght stays put, so
                    // small moves add up until they pass the threshold.
                    if (Math.abs(lenthCurrent - beforeLenght) > 5.0f) {

                        // For example, going from 200 px to 220 px apart gives a rate of 1.1.
                        setScale(lenthCurrent / beforeLenght);

                        beforeLenght = lenthCurrent;
                    }

                } else if (currentMode == MODE.DRAG) {
                    // Raw screen coordinates are used because coordinates relative to the view
                    // shift as the view itself moves.
                    int offset_x = (int) event.getRawX() - start_x;
                    int offset_y = (int) event.getRawY() - start_y;

                    int l = this.getLeft() + offset_x;
                    int t = this.getTop() + offset_y;
                    int r = this.getRight() + offset_x;
                    int b = this.getBottom() + offset_y;
                    this.layout(l, t, r, b);

                    start_x = (int) event.getRawX();
                    start_y = (int) event.getRawY();
                }
                break;
        }
        return true;
    }

    /**
     *
     * 得到两点间的距离
     *
     * @param event 触摸事件
     * @return 前两个触点间的距离
     */

    @SuppressLint("FloatMath")
    private float getDistance(MotionEvent event) {

        // Only pointers 0 and 1 are measured, so the caller must have at least two pointers down.
        float x = event.getX(0) - event.getX(1);

        float y = event.getY(0) - event.getY(1);

        // 勾股定理

        return FloatMath.sqrt(x * x + y * y);

    }

    /**
     * 缩放图片
     *
     * @param rate 缩放比例
     */
    private void setScale(float rate) {

        // 图片宽度

        int width = getRight() - getLeft();

        if (rate == 1) {
            return;
        }

        // 是否缩小还是满足一定的缩小条件
        if ((rate < 1) && (width < screenWidth / MIN_RATE)) {
            return;
        }

        // 是否放大还是满足一定的放大条件
        if ((rate > 1) && (width > screenWidth * MAX_RATE)) {
            return;
        }
        // Each side moves a quarter of the change: width 400 and rate 1.1 give wlen 10, so the
        // width grows by 20, which is half the pinch ratio.
        int wlen = (int) (getWidth() * Math.abs(1 - rate)) / 4;
        int hlen = (int) (getHeight() * Math.abs(1 - rate)) / 4;

        int l = 0, t = 0, r = 0, b = 0;
        if (rate > 1) {// 放大
            l = getLeft() - wlen;
            t = getTop() - hlen;
            r = getRight() + wlen;
            b = getBottom() + hlen;
        } else if (rate < 1) {// 缩小
            l = getLeft() + wlen;
            t = getTop() + hlen;
            r = getRight() - wlen;
            b = getBottom() - hlen;
        }
        // 设置位置及大小
        setFrame(l, t, r, b);
    }
}
