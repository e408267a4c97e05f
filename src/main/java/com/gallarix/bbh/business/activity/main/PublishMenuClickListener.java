/*
 * Handles the two choices in MainActivity's publish pop-up, opening either the activity or the
 * article publishing screen.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.V;
import com.gallarix.resources.R;

class PublishMenuClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	PublishMenuClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		// When V.ckLogin returns false neither screen opens. The pop-up is still hidden
		// afterwards, since that step runs after every click.
		if (V.ckLogin(mainActivity.ctx)) {
			if (v.getId() == R.id.pubHD) {
				Intent intent = new Intent(mainActivity.ctx, PublishActivityActivity.class);
				mainActivity.startActivity(intent);
			} else if (v.getId() == R.id.pubWZ) {
				Intent intent = new Intent(mainActivity.ctx, PublishArticleActivity.class);
				mainActivity.startActivity(intent);
			}
		}
		mainActivity.popLayout.setVisibility(View.GONE);
	}
}
