/*
 * Spins bitmaps around an ellipse like a carousel menu, with items supplied at runtime through
 * setupViews and the fade and scale ranges held in instance fields. Dragging shifts every item's
 * angle via computeMigrationAngle and computeCoordinates, a short tap reports the item under the
 * finger, and release snaps an item within half a step of baseCor onto it through a Scroller that
 * computeScroll replays frame by frame. Geometry is fixed at the first onDraw. With the default
 * ranges items neither fade nor shrink.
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

public class BallMenuView2 extends FrameLayout {

	private int xr;

	/**
	 * Equal bounds, so calAlpha returns 255 at every angle; lowering minAlpha fades items toward
	 * the back.
	 */
	private float minAlpha = 255;
	private float maxAlpha = 255;

	/**
	 * Both 1, so calMap copies the bitmap at full size; a lower minScale shrinks items near 270°.
	 */
	private float minScale = 1f;
	private float maxScale = 1f;

	private int baseCor = 90;
	/**
	 * Ids from the latest setupViews call; autoBack sizes its snap window from this length.
	 */
	private int[] ids = {};

	private List<Point> points = new ArrayList<Point>();
	private int mPointX = 0;
	private int mPointY = 0;
	private float yrate = 0.7f;
	private int tempDegree = 0;
	private OnClickMenuListener listener;
	private boolean hasMeasured = false;

	private Scroller mScroller = null;
	private int pdx = 0;
	private long clickBegin;

	public BallMenuView2(Context context) {
		super(context);
		// Runs with the empty default array, so only the Scroller is made and no item exists until
		// setupViews gets ids.
		setupViews(ids);
	}

	public BallMenuView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews(ids);
	}

	/**
	 * Points are appended, not replaced, and the Scroller is recreated. An empty array builds
	 * nothing. Points added after the first draw are placed at once, already turned by baseCor.
	 */
	public void setupViews(int[] ids) {
		this.ids = ids;
		// A FrameLayout skips onDraw unless told it draws.
		setWillNotDraw(false);
		mScroller = new Scroller(getContext());
		if (ids.length > 0) {
			// Three ids give angles 0, 120, 240 before the 90° turn of the first draw.
			int angle = 360 / ids.length;
			for (int i = 0; i < ids.length; i++) {
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ids[i]);
				Point point = new Point();
				point.setPos(i);
				// Before the first draw onDraw adds baseCor to every point, so adding it here as
				// well would turn new items twice.
				point.setAngle(i * angle + (hasMeasured ? baseCor : 0));
				point.setBitmap(bitmap);
				points.add(point);
			}
			if (hasMeasured) {
				// A turn of 0 only fills in alpha, scaled bitmap and position, which drawing
				// needs.
				computeCoordinates(0);
			}

			invalidate();
		}
	}

	/**
	 * Applies increase to every angle, wraps it into 0..359, and places the item where the ray at
	 * that angle meets an ellipse of radii xr and xr·yrate, with the quadrant tests restoring
	 * signs. At 90, tan is huge, so dx is about 0 and dy about 0.7·xr, straight below center.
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
	 * Folds 271..359 to 181..269 and 0..89 to 91..180, then interpolates from maxAlpha at 90 to
	 * minAlpha at 270; with minAlpha 80, angle 0 would give 167.
	 */
	private int calAlpha(int angle) {
		if (angle > 270 && angle < 360) {
			angle = 540 - angle;
		}

		if (angle >= 0 && angle < 90) {
			angle = 180 - angle;
		}

		return (int) (maxAlpha - (((float) angle - 90) / 180) * (maxAlpha - minAlpha));
	}

	/**
	 * Scale runs from maxScale at the front to minScale at the back by the same fold; a fresh
	 * bitmap is made from the untouched source each call.
	 */
	private Bitmap calMap(Bitmap bmp, int angle) {
		if (angle > 270 && angle < 360) {
			angle = 540 - angle;
		}

		if (angle >= 0 && angle < 90) {
			angle = 180 - angle;
		}

		float scale = maxScale - ((((float) angle - 90) / 180) * (maxScale - minScale));
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
				bmp.getHeight(), matrix, true);
	}

	/**
	 * acos gives 0..180 from the horizontal offset, negated above the center; the result is the
	 * turn since the previous move, so 40 then 55 yields 15, and a gesture's first move yields 0.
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
	 * Three ids give a 30..150 window, so an item at 60 snaps by +30 over 600 ms.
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

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			// Scroller x counts degrees, so each frame applies only the change since pdx.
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
			// Hit radius is 50 px from an item's center; first match in list order wins.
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
	 * Consumes every event without calling super; every up also snaps and ends the gesture's angle
	 * tracking.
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
			// A width of 560 gives xr 200 and a vertical radius of 140.
			xr = (int) (getWidth() / 2.8f);
			// Uses the view's own coordinates, matching the canvas onDraw receives.
			mPointX = getWidth() / 2;
			mPointY = getHeight() / 2;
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
		// Centers the bitmap on the item's point.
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
		 * Unscaled source kept for rescaling; showBmp holds the copy drawn.
		 */
		private Bitmap bitmap;
		private int angle;
		private float x;
		private float y;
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
