/*
 * Stores the picked labels on the shared result object and shows their names, joined by a
 * full-width comma, in the label view. An empty list shows empty text.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.LabelVO;

import java.util.ArrayList;

class LabelPickBack implements ComBack.LabelBack {
	final PublishViews.PublishClickListener owner;
	LabelPickBack(PublishViews.PublishClickListener owner){
		this.owner = owner;
	}


	@Override
	public void back(ArrayList<LabelVO> labels) {
		owner.vo.hdbq = labels;

		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < owner.vo.hdbq.size(); i++) {
			LabelVO item = owner.vo.hdbq.get(i);

			if (0 != i) {
				buf.append("，");
			}

			buf.append(item.labelName);
		}

		owner.hdbq.setText(buf.toString());
	}
}
