/*
 * Delete button of one row: it removes that row's item and view from the list, but when only one
 * item remains it refuses and shows a toast.
 */
package com.gallarix.bbh.business.home;

import android.view.View;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.PublishItemVO;

class ItemDeleteClickListener implements View.OnClickListener {
	final PublishItemList owner;
	private final PublishItemVO item;
	private final View view;
	ItemDeleteClickListener(PublishItemList owner, PublishItemVO item, View view){
		this.owner = owner;
		this.item = item;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// This check keeps at least one item in the list through deletes.
		if (owner.items.size() == 1) {
			Msg.showShortToast(owner.host, "至少保留一条明细！");
		} else {
			owner.items.remove(item);

			owner.container.removeView(view);
		}
	}
}
