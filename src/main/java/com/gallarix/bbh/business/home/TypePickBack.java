/*
 * Stores the chosen type on the shared result object and shows its type name in the bound view.
 */
package com.gallarix.bbh.business.home;

import com.velsalio.fw.ComBack;
import com.gallarix.bbh.business.vo.TypeVO;

class TypePickBack  implements ComBack.CtxTypeBack {
	final PublishViews.PublishClickListener owner;
	TypePickBack(PublishViews.PublishClickListener owner){
		this.owner = owner;
	}
	@Override
	public void back(TypeVO type) {
		owner.vo.tcfl = type;
		owner.tcfl.setText(type.typeName);
	}
}
