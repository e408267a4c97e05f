/*
 * Lays bitmaps around an ellipse and lets the user spin them by dragging. Each Point holds an
 * angle in degrees; computeCoordinates shifts every angle, wraps it, and derives position, alpha
 * and a scaled bitmap, so items near baseCor are largest and most opaque. dispatchTouchEvent turns
 * drag motion into angle deltas, reports a short tap to the listener, and on release autoBack
 * starts a Scroller whose offsets computeScroll feeds back into computeCoordinates. Geometry is
 * fixed at the first onDraw.
 */
package com.velsalio.fw.ui.circlemenu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class BallMenuView extends FrameLayout {

	private int xr;
	private List<Point> points = new ArrayList<Point>();
	private int mPointX = 0;
	private int mPointY = 0;
	/**
	 * Ratio of vertical to horizontal radius; with xr 250 the items travel 250 px sideways and 175
	 * px up and down from the center.
	 */
	private float yrate = 0.7f;
	/**
	 * Touch angle at the previous move event, 0 meaning none yet in this gesture.
	 */
	private int tempDegree = 0;
	private OnClickMenuListener listener;
	private boolean hasMeasured = false;
	private static final float minAlpha = 80;
	private static final float maxAlpha = 255;
	private static final float minScale = 0.7f;
	private static final float maxScale = 0.95f;
	/**
	 * Angle of the front slot: at 90° the ellipse point lies straight below center, since screen y
	 * grows downward.
	 */
	private static final int baseCor = 90;
	private static final int[] ids = {};
	private Scroller mScroller = null;
	/**
	 * Scroller x already applied to the angles, so computeScroll turns by the difference only.
	 */
	private int pdx = 0;
	private long clickBegin;

	public BallMenuView(Context context) {
		super(context);
		setupViews();
	}

	public BallMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews();
	}

	private void setupViews() {
		mScroller = new Scroller(getContext());
		if (ids.length == 0) {
			return;
		}

		// Items are spread evenly; integer division means seven items get 51° steps.
		int angle = 360 / ids.length;
		for (int i = 0; i < ids.length; i++) {
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ids[i]);
			Point point = new Point();
			point.setPos(i);
			point.setAngle(i * angle);
			point.setBitmap(bitmap);
			points.add(point);
		}
	}

	/**
	 * Turns every item by increase degrees, wraps the angle into 0..359, then derives alpha,
	 * scaled bitmap and position. The position solves x²/xr² + y²/(yrate·xr)² = 1 along the
	 * angle's direction, giving |dx| and |dy|; the quadrant checks restore the signs that sqrt and
	 * abs drop. Angle 0 lands at center plus xr, angle 180 at center minus xr.
	 */
	private void computeCoordinates(int increase) {
		for (Point point : points) {
			point.setAngle(point.getAngle() + increase);

			if (point.getAngle() >= 360) {
				point.setAngle(point.getAngle() - 360);
			} else if (point.getAngle() < 0) {
				point.setAngle(point.getAngle() + 360);
			}

			point.setAlpha(calAlpha(point.getAngle()));
			// Scales from the untouched source bitmap each time, so repeated turns never compound
			// the scaling.
			point.setShowBmp(calMap(point.getBitmap(), point.getAngle()));

			double aa = point.getAngle() * Math.PI / 180;
			double tanV = Math.tan(aa);
			double dx = xr / (Math.sqrt(1 + ((tanV * tanV) / (yrate * yrate))));
			double dy = Math.abs(tanV * dx);

			if (point.getAngle() > 90 && point.getAngle() < 270) {
				dx = -dx;
			}

			if (point.getAngle() > 180 && point.getAngle() < 360) {
				dy = -dy;
			}

			point.setX((float) dx + mPointX);
			point.setY((float) dy + mPointY);

		}
	}

	/**
	 * Folds the angle onto 90..270 by its distance from the front slot, then fades linearly from
	 * 255 at 90 to 80 at 270. Angle 0 folds to 180 and gives 167; 300 folds to 240 and gives 109.
	 */
	private int calAlpha(int angle) {
		if (angle > 270 && angle < 360) {
			angle = 540 - angle;
		}

		if (angle >= 0 && angle < 90) {
			angle = 180 - angle;
		}

		return (int) (maxAlpha - (((float) angle - 90) / 180) * 175);
	}

	/**
	 * Same folding as calAlpha; scale shrinks linearly from 0.95 at the front to 0.7 at the back,
	 * so angle 0 gives 0.825. Each call allocates a new bitmap.
	 */
	private Bitmap calMap(Bitmap bmp, int angle) {
		if (angle > 270 && angle < 360) {
			angle = 540 - angle;
		}

		if (angle >= 0 && angle < 90) {
			angle = 180 - angle;
		}

		float scale = maxScale - ((((float) angle - 90) / 180) * 0.25f);
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
				bmp.getHeight(), matrix, true);
	}

	/**
	 * Converts a touch to its angle around the center, in -180..180 with negatives above center,
	 * and returns the change since the last move. A gesture's first move returns 0, so grabbing
	 * the menu makes no jump. Crossing the left side, 179 to -179, yields -358, which the wrap in
	 * computeCoordinates treats like +2.
	 */
	private int computeMigrationAngle(float x, float y) {
		float radius = (float) Math.sqrt((x - mPointX) * (x - mPointX) + (y - mPointY) * (y - mPointY));
		int newDegree = (int) (Math.acos((x - mPointX) / radius) * 180 / Math.PI);

		if (y < mPointY) {
			newDegree = -newDegree;
		}

		int inc = 0;
		if (tempDegree != 0) {
			inc = newDegree - tempDegree;
		}

		tempDegree = newDegree;
		return inc;
	}

	/**
	 * Finds the first item within half a step of the front slot and scrolls it there at 20 ms per
	 * degree. Four items give a 45..135 window; an item at 120 yields dx -30 and a 600 ms
	 * animation. pdx resets because each scroll starts from x 0.
	 */
	private void autoBack() {
		if (ids.length == 0) {
			return;
		}
		int angle = 360 / ids.length;
		int minCor = baseCor - angle / 2;
		int maxCor = baseCor + angle / 2;

		int dx = 0;
		for (Point point : points) {
			if (point.getAngle() >= minCor && point.getAngle() <= maxCor) {
				dx = baseCor - point.getAngle();
				break;
			}
		}

		if (dx != 0) {
			pdx = 0;
			mScroller.startScroll(0, 0, dx, 0, Math.abs(dx) * 20);
			invalidate();
		}
	}

	/**
	 * The Scroller's x stands for degrees turned so far, so each frame applies only the change
	 * since the last one.
	 */
	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			int currX = mScroller.getCurrX();
			int increase = currX - pdx;
			pdx = currX;

			if (increase != 0) {
				computeCoordinates(increase);
			}
			postInvalidate();
		}
	}

	private void clickMenuCal(MotionEvent me) {

		float x = me.getX();
		float y = me.getY();
		Point point = null;

		for (Point p : points) {

			float radius = (float) Math.sqrt((x - p.x) * (x - p.x) + (y - p.y)
					* (y - p.y));
			// A touch within 50 px of an item's center hits it; where several overlap, the first
			// in list order wins.
			if (radius < 50) {
				point = p;
				break;
			}

		}

		if (listener != null && point != null) {
			listener.onClick(point.getPos());
		}

	}

	/**
	 * Returns true without calling super, so child views receive no events. An up within 200 ms of
	 * its down counts as a tap regardless of distance moved.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			clickBegin = System.currentTimeMillis();
			break;
		case MotionEvent.ACTION_UP:

			if (System.currentTimeMillis() - clickBegin <= 200) {
				clickMenuCal(ev);
			}

			autoBack();
			// Cleared so the next gesture's first move returns a zero turn.
			tempDegree = 0;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			int increase = computeMigrationAngle(ev.getX(), ev.getY());
			computeCoordinates(increase);
			invalidate();
			break;
		default:
			break;
		}

		return true;
	}

	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!hasMeasured) {
			hasMeasured = true;
			// Taken once, when the size is known; a width of 700 gives xr 250.
			xr = (int) (getWidth() / 2.8f);
			mPointX = getLeft() + getWidth() / 2;
			mPointY = getTop() + getHeight() / 2;
			// Turns every item by 90 so item 0 starts at the front slot; this also computes the
			// first bitmaps and positions that drawing needs.
			computeCoordinates(baseCor);
		}

		// 绘制图片
		for (int i = 0; i < points.size(); i++) {
			Point point = points.get(i);
			drawInCenter(canvas, point.getShowBmp(), point.getX(), point.getY(),
					point.getAlpha());
		}
	}

	private void drawInCenter(Canvas canvas, Bitmap bmp, float x, float y, int alpha) {
		Paint paint = new Paint();
		paint.setAlpha(alpha);
		// Offsets by half the bitmap size so the item is centered on its point.
		canvas.drawBitmap(bmp, x - bmp.getWidth() / 2, y - bmp.getHeight() / 2, paint);
	}

	public interface OnClickMenuListener {
		void onClick(int pos);
	}

	public void setOnClickMenuListener(OnClickMenuListener listener) {
		this.listener = listener;
	}

	private class Point {
		private Bitmap showBmp;
		/**
		 * Unscaled source; showBmp is the scaled copy drawn.
		 */
		private Bitmap bitmap;
		private int angle;
		private float x;
		private float y;
		/**
		 * Index reported to the listener on a tap.
		 */
		private int pos;
		private int alpha;

		public int getPos() {
			return pos;
		}

		public void setPos(int pos) {
			this.pos = pos;
		}

		public Bitmap getBitmap() {
			return bitmap;
		}

		public void setBitmap(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public int getAngle() {
			return angle;
		}

		public void setAngle(int angle) {
			this.angle = angle;
		}

		public float getX() {
			return x;
		}

		public void setX(float x) {
			this.x = x;
		}

		public float getY() {
			return y;
		}

		public void setY(float y) {
			this.y = y;
		}

		public int getAlpha() {
			return alpha;
		}

		public void setAlpha(int alpha) {
			this.alpha = alpha;
		}

		public Bitmap getShowBmp() {
			return showBmp;
		}

		public void setShowBmp(Bitmap showBmp) {
			this.showBmp = showBmp;
		}

	}

}
