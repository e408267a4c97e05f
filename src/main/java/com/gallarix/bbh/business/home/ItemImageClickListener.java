/*
 * A tap on a row's image opens a picture chooser whose result replaces that row's image. The
 * chooser is stored in the host's cp field.
 */
package com.gallarix.bbh.business.home;

import android.view.View;
import android.widget.ImageView;

import com.velsalio.fw.ui.util.ChoosePic;
import com.gallarix.bbh.business.vo.PublishItemVO;

class ItemImageClickListener implements View.OnClickListener {
	final PublishItemList owner;
	private final PublishItemVO item;
	private final ImageView img;
	ItemImageClickListener(PublishItemList owner, PublishItemVO item, ImageView img){
		this.owner = owner;
		this.item = item;
		this.img = img;
	}

	@Override
	public void onClick(View v) {
		owner.host.cp = new ChoosePic(owner.host, new ItemImageSelectBack(this, item, img));
	}
}
