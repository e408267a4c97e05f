/*
 * Stores the edited text on the row item and shows it in the row's text view.
 */
package com.gallarix.bbh.business.home;

import android.widget.TextView;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.PublishItemVO;

class ItemTextEditBack   implements ComBack.EditTxtBack {
	final ItemTextClickListener owner;
	private final PublishItemVO item;
	private final TextView txtV;
	ItemTextEditBack(ItemTextClickListener owner, PublishItemVO item, TextView txtV){
		this.owner = owner;
		this.item = item;
		this.txtV = txtV;
	}

	@Override
	public void back(String txt) {
		item.txt = txt;

		// Text over 35 characters shows its first 20 characters, then a marker, then its last 15.
		// For example, a 50-character text shows characters 0 to 19 and 35 to 49.
		String showTxt = txt.length() > 35 ? txt.substring(0, 20) + "... ..." + txt.substring(txt.length() - 15) : txt;

		txtV.setText(showTxt);
	}
}
