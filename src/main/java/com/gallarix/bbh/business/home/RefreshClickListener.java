/*
 * Reloads the first page of the owning ListLoader when the empty-state image is tapped.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final ListLoader owner;

	RefreshClickListener(ListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.loadPage(true);
	}
}
