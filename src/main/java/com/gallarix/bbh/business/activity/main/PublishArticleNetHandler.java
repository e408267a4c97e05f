/*
 * Loads an existing article into the publish screen for editing. On code 0 it replaces
 * activity.publishResult with a draft built from data, appends package items and labels from two
 * arrays, and sets the content type. It then calls initViews last, so the views see the full
 * draft. Any other code shows the server's message as a toast.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.LabelVO;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.TypeVO;

import org.json.JSONArray;
import org.json.JSONObject;

class PublishArticleNetHandler extends BackAdapter {
	
	final PublishArticleActivity activity ;

	PublishArticleNetHandler(PublishArticleActivity activity, Context ctx) {
		super(ctx);
		this.activity = activity ;
	}

	@Override
	public void deal(String json) throws Exception{
		Msg.cancleProgressDialog();
		JSONObject jo = new JSONObject(json) ;
		int code = jo.getInt("code");
		if (code == 0) {
			ActVO actvo = C.fromJson(ActVO.class,jo.getString("data"));
			// The draft is replaced before the arrays are read, so if a later key is missing, the
			// exception skips initViews and leaves a partly filled draft.
			activity.publishResult = PublishResultVO.fromActVO(actvo);
			// 处理套餐
			JSONArray ja = jo.getJSONArray("specialItemList");
			for (int i = 0; i < ja.length(); i++) {
				PublishItemVO pi = PublishItemVO.fromJson(ja.getString(i));
				activity.publishResult.items.add(pi);
			}
			// 处理 标签
			ja = jo.getJSONArray("actLabRexList");
			for(int i = 0 ; i < ja.length() ; i++){
				LabelVO vo = C.fromJson(LabelVO.class, ja.getString(i));
				activity.publishResult.hdbq.add(vo);
			}
			// 处理 类型
			activity.publishResult.tcfl = C.fromJson(TypeVO.class, jo.getString("contextType"));
			// 为各UI控件添加数据。
			activity.initViews();
		} else {
			Msg.showShortToast(activity.ctx, jo.getString("message"));
		}
	}
}
