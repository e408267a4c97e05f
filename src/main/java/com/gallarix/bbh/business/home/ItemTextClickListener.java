/*
 * A tap on a row's text opens the shared text editor, seeded with the item's current text. The
 * edited result is written back by an ItemTextEditBack bound to the same item and view.
 */
package com.gallarix.bbh.business.home;

import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.PublishItemVO;

class ItemTextClickListener implements View.OnClickListener {
	final PublishItemList owner;
	private final PublishItemVO item;

	private final TextView txtV;
	ItemTextClickListener(PublishItemList owner, PublishItemVO item, TextView txtV){
		this.owner = owner;
		this.item = item;
		this.txtV = txtV;
	}

	@Override
	public void onClick(View v) {
		ComBack.editTxtSet(owner.host, item.txt, new ItemTextEditBack(this, item, txtV));
	}
}
