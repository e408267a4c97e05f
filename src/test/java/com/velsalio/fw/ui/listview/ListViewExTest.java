/*
 * Checks ListViewEx's more row against a total passed to notifyRefreshFinished, and its guard
 * against repeated more clicks. Rows are added straight to the adapter's data, so the row's
 * visibility depends only on the loaded count compared with the total.
 */
package com.velsalio.fw.ui.listview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.ui.adapter.CommonListAdapter;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListViewExTest {
	private int more;

	/** "More" shows while fewer rows than the total are loaded, and a load that never answers does not lock it. */
	@Test
	public void moreFollowsTheTotal() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListViewEx list = new ListViewEx(activity);
		CommonListAdapter<String> adapter = new CommonListAdapter<String>(LayoutInflater.from(activity), 0) {
			@Override
			public View bindView(View reuseView, String item, int position) {
				TextView row = new TextView(activity);
				row.setText(item);
				return row;
			}
		};
		list.setAdapter(adapter);
		list.setOnListViewExListener(new ListViewEx.ListViewExListener() {
			public void onRefreshClick() {
			}

			public void onMoreClick() {
				more++;
			}
		});
		activity.setContentView(list);

		adapter.getData().add("a");
		adapter.getData().add("b");
		// Two rows of three loaded, so more must show.
		list.notifyRefreshFinished(3);
		assertEquals(View.VISIBLE, list.moreView.getVisibility());

		list.moreView.performClick();
		// The second click lands while the first load is pending and is ignored.
		list.moreView.performClick();
		assertEquals(1, more);
		// the request failed: nothing reports back
		ShadowLooper.idleMainLooper(ListViewEx.LOCK_TIMEOUT, TimeUnit.MILLISECONDS);
		list.moreView.performClick();
		assertEquals(2, more);

		adapter.getData().add("c");
		// Three of three loaded, so more is removed.
		list.notifyRefreshFinished(3);
		assertEquals(View.GONE, list.moreView.getVisibility());
	}
}
