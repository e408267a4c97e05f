/*
 * Fills allLabels from the reply's data array and then draws them with showLabels. A non-zero code
 * only shows the server's message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.LabelVO;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishSetLabelHandler extends BackAdapter {
	
	final PublishSetLabelActivity activity ;

	PublishSetLabelHandler(PublishSetLabelActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code") ;
		if(code == 0){ // 处理成功
			JSONArray ja = jo.getJSONArray("data");
			// Items are appended without clearing allLabels first, so a second successful reply
			// adds every label again beside the old ones.
			for(int i = 0 ; i < ja.length(); i++){
				LabelVO vo = C.fromJson(LabelVO.class, ja.getString(i));
				activity.allLabels.add(vo);
			}
			activity.showLabels();
		}else{ // 失败
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}

}
