/*
 * Routes clicks on the detail screen's sign-up, share, collect and like controls. Each of them
 * acts on detailActivity.actVO.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.V;
import com.gallarix.resources.R;

class DetailClickListener implements View.OnClickListener{


	final DetailActivity detailActivity;

	DetailClickListener(DetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public void onClick(View v) {
		if (R.id.signUp == v.getId()) {
			// Sign-up opens SignUpActivity only when V.ckLogin returns true, passing the activity
			// object under the key vo that SignUpActivity reads in onCreate.
			boolean canGo = V.ckLogin(detailActivity.ctx);
			if (canGo) {
				Intent intent = new Intent(detailActivity.ctx, SignUpActivity.class);
				intent.putExtra("vo", detailActivity.actVO);
				detailActivity.startActivity(intent);
			}
		} else if (R.id.share == v.getId()) {
			V.doShare(detailActivity.ctx, detailActivity.actVO);
		} else if (R.id.collect == v.getId()) {
			// The clicked view is cast to TextView, so the collect and like controls must be
			// TextViews in the layout.
			V.doCollect(detailActivity.ctx, (TextView) v, detailActivity.actVO);
		} else if (R.id.like == v.getId()) {
			V.doLikeDetail(detailActivity.ctx, (TextView) v, detailActivity.actVO);
		}
	}
}
