/*
 * Closes TraceActivity when the attached view is clicked.
 */
package com.gallarix.bbh.business.activity.gps;

import android.view.View;

class TraceCloseClickListener implements View.OnClickListener {

	final TraceActivity activity;

	TraceCloseClickListener(TraceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
