/*
 * Closes the search result screen when the back view is clicked, with no other change.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

class SearchResultBackClickListener implements View.OnClickListener {
	
	private final SearchResultActivity activity;
	
	SearchResultBackClickListener(SearchResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}
}
