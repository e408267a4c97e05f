/*
 * Click handler for the last guide page: it sets RESULT_OK on the guide activity and finishes it,
 * which hands the result back to the activity that started it for a result.
 */
package com.gallarix.bbh.business.activity.welcome;

import android.app.Activity;
import android.view.View;

class PlayFinishListener implements View.OnClickListener {

	final PlayPagerAdapter adapter;

	PlayFinishListener(PlayPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.setResult(Activity.RESULT_OK);
		adapter.activity.finish();
	}
}
