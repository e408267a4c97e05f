/*
 * Turns clicks on the visibility options into a power value: the gk view or its gk_area row sets
 * 1, and any other view this listener is attached to sets 0.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

import com.gallarix.resources.R;

class PublishPowerClickListener implements View.OnClickListener {
	
	private final PublishSetPowerActivity activity;
	
	PublishPowerClickListener(PublishSetPowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.gk || v.getId() == R.id.gk_area) {
			this.activity.setPower(1);
		} else {
			this.activity.setPower(0);
		}
	}
}
