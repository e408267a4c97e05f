/*
 * Toggles a label on click; the TextView's tag holds its LabelVO. A used label is removed and
 * unstyled. An unused label is added and styled unless five are already chosen.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.LabelVO;

class PublishSetLabelClickListener implements View.OnClickListener {
	
	final PublishSetLabelActivity activity ;
	
	PublishSetLabelClickListener(PublishSetLabelActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public void onClick(View v) {
		TextView myView = (TextView) v ;
		LabelVO vo = (LabelVO)myView.getTag();
		if(activity.isUsed(vo)){ // 说明该标签已经被使用了。
			// Labels are matched by id. The loop breaks right after remove, because continuing the
			// for-each over the changed list can throw ConcurrentModificationException.
			for(LabelVO l : activity.usedLabels){
				if(l.id.equals(vo.id)){
					activity.usedLabels.remove(l);
					break;
				}
			}
			activity.setLabelStyle(myView, false);
		}else{
			if(activity.usedLabels.size() < 5){
				activity.usedLabels.add(vo);
				activity.setLabelStyle(myView, true);
			}else{
				Msg.showShortToast(activity.ctx, "最多选5个标签！");
			}
		}
	}

}
