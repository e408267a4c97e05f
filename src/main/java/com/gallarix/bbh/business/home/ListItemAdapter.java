/*
 * List adapter that leaves all item binding to the owning ListLoader's data source; the base class
 * gets the item layout id.
 */
package com.gallarix.bbh.business.home;

import android.view.LayoutInflater;
import android.view.View;

import com.velsalio.fw.ui.adapter.CommonListAdapter;

class ListItemAdapter extends CommonListAdapter {
	final ListLoader owner;

	ListItemAdapter(ListLoader owner, LayoutInflater flater, int bigItemId) {
		super(flater, bigItemId);
		this.owner = owner;
	}

	@Override
	public View bindView(View view, Object data, int position) {
		// dataSource is read at every bind, so views follow whatever source the owner holds at
		// that moment.
		return owner.dataSource.bindItemView(view, data, position);
	}
}
