/*
 * Builds the ViewPager and dot row that Ad finds by id, starts a three-picture carousel with a
 * shortened play interval, and waits for it to reach page 1 on its own. It then checks that only
 * the middle dot uses the hot style and that tapping page 1 passes its position and URL to the
 * listener.
 */
package com.velsalio.fw.ui.advert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.gallarix.bbh.Host;
import com.velsalio.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

	/** The carousel turns its pages by itself, lights the dot of the page shown, and reports a tapped page. */
	@Test
	public void carousel() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout p = new LinearLayout(act);
		ViewPager vp = new ViewPager(act);
		vp.setId(R.id.vp);
		p.addView(vp, new LinearLayout.LayoutParams(300, 200));
		LinearLayout points = new LinearLayout(act);
		points.setId(R.id.points);
		p.addView(points);
		act.setContentView(p);
		List<String> urls = Arrays.asList("http://app-server.example:8082/a1.jpg", "http://app-server.example:8082/a2.jpg", "http://app-server.example:8082/a3.jpg");
		String[] tapped = new String[1];
		// PLAY_INTERVAL is static, so the finally block destroys the carousel and restores 3000 to
		// keep the timer and the short interval out of other tests.
		Ad.PLAY_INTERVAL = 300;
		Ad ad = new Ad(p, urls, (url, pos) -> tapped[0] = pos + " " + url);
		try {
			Host.until(() -> vp.getCurrentItem() == 1);
			assertEquals("[n, h, n]", dots(points));
			for (int i = 0; i < vp.getChildCount(); i++) {
				// Pages carry their position as tag, which finds the page for item 1 among the
				// pager's children.
				if (Integer.valueOf(1).equals(vp.getChildAt(i).getTag())) vp.getChildAt(i).performClick();
			}
			assertEquals("1 http://app-server.example:8082/a2.jpg", tapped[0]);
		} finally {
			ad.destroy();
			Ad.PLAY_INTERVAL = 3000;
		}
	}

	private static String dots(LinearLayout points) {
		String[] d = new String[points.getChildCount()];
		for (int i = 0; i < d.length; i++) {
			View v = points.getChildAt(i);
			d[i] = shadowOf(v.getBackground()).getCreatedFromResId() == Ad.POINT_STYLE_HOT ? "h" : "n";
		}
		return Arrays.toString(d);
	}
}
