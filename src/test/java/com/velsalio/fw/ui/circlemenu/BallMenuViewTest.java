package com.velsalio.fw.ui.circlemenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.gallarix.resources.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BallMenuViewTest {

	private final Activity act = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Integer> clicked = new ArrayList<>();

	private void show(FrameLayout menu) {
		act.setContentView(menu, new FrameLayout.LayoutParams(560, 560));
		ShadowLooper.idleMainLooper();
		menu.draw(new Canvas(Bitmap.createBitmap(560, 560, Bitmap.Config.ARGB_8888)));
	}

	private static void touch(View v, int action, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	private static void tap(View v) {
		// The front item sits 0.7 half-widths (200 px) below the centre (280, 280).
		touch(v, MotionEvent.ACTION_DOWN, 280, 420);
		touch(v, MotionEvent.ACTION_UP, 280, 420);
	}

	/** Item 0 is drawn in front; a drag turns it away, the release snaps it back, and a tap on it reports 0. */
	@Test
	public void turnSnapAndTap() {
		BallMenuView2 menu = new BallMenuView2(act);
		menu.setupViews(new int[] { R.drawable.logo, R.drawable.start, R.drawable.end });
		menu.setOnClickMenuListener(clicked::add);
		show(menu);
		touch(menu, MotionEvent.ACTION_DOWN, 453, 380);
		touch(menu, MotionEvent.ACTION_MOVE, 453, 380);
		touch(menu, MotionEvent.ACTION_MOVE, 380, 453);
		touch(menu, MotionEvent.ACTION_UP, 380, 453);
		tap(menu);
		assertEquals("[]", clicked.toString());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		menu.computeScroll();
		tap(menu);
		assertEquals("[0]", clicked.toString());

		// BallMenuView has no items: it draws and takes touches, and reports nothing.
		BallMenuView empty = new BallMenuView(act);
		empty.setOnClickMenuListener(clicked::add);
		show(empty);
		tap(empty);
		assertEquals("[0]", clicked.toString());
	}

	/** Set up after its first draw, off the corner of a layout, without a background: item 0 is still in front. */
	@Test
	public void itemsAddedInALayout() {
		FrameLayout box = new FrameLayout(act);
		BallMenuView2 menu = new BallMenuView2(act);
		FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(560, 560);
		at.setMargins(100, 50, 0, 0);
		box.addView(menu, at);
		act.setContentView(box, new FrameLayout.LayoutParams(660, 610));
		ShadowLooper.idleMainLooper();
		box.draw(new Canvas(Bitmap.createBitmap(660, 610, Bitmap.Config.ARGB_8888)));
		menu.setupViews(new int[] { R.drawable.logo, R.drawable.start, R.drawable.end });
		menu.setOnClickMenuListener(clicked::add);
		box.draw(new Canvas(Bitmap.createBitmap(660, 610, Bitmap.Config.ARGB_8888)));
		tap(menu);
		assertEquals("[0]", clicked.toString());
	}
}
