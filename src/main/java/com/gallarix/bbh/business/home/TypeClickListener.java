/*
 * Reads the type index stored in the clicked view's tag and selects that type in the owning
 * TopMenuBar.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

class TypeClickListener implements View.OnClickListener {
	final TopMenuBar owner;

	TypeClickListener(TopMenuBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		owner.selectType(position);
	}
}
