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

	/** Item 0 is drawn in front; a drag turns it away, the release snaps it back, and a tap on it reports 0. */
	@Test
	public void turnSnapAndTap() {
		BallMenuView2 menu = new BallMenuView2(act);
		menu.setupViews(new int[] { R.drawable.logo, R.drawable.start, R.drawable.end });
		menu.setOnClickMenuListener(clicked::add);
		show(menu);
		// Centre (280, 280), half-width 200: the front is 140 px below the centre.
		touch(menu, MotionEvent.ACTION_DOWN, 453, 380);
		touch(menu, MotionEvent.ACTION_MOVE, 453, 380);
		touch(menu, MotionEvent.ACTION_MOVE, 380, 453);
		touch(menu, MotionEvent.ACTION_UP, 380, 453);
		touch(menu, MotionEvent.ACTION_DOWN, 280, 420);
		touch(menu, MotionEvent.ACTION_UP, 280, 420);
		assertEquals("[]", clicked.toString());

		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		menu.computeScroll();
		touch(menu, MotionEvent.ACTION_DOWN, 280, 420);
		touch(menu, MotionEvent.ACTION_UP, 280, 420);
		assertEquals("[0]", clicked.toString());
	}

	/** The menu without items draws and takes touches without reporting anything. */
	@Test
	public void emptyMenu() {
		BallMenuView menu = new BallMenuView(act);
		menu.setOnClickMenuListener(clicked::add);
		show(menu);
		touch(menu, MotionEvent.ACTION_DOWN, 280, 420);
		touch(menu, MotionEvent.ACTION_UP, 280, 420);
		assertEquals("[]", clicked.toString());
	}
}
