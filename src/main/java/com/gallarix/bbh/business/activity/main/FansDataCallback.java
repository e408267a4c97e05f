/*
 * Parses a user-list response for GzFensActivity and switches between the list and the empty
 * image. It appends the users built from "row" to the adapter's data. No branch here clears the
 * adapter first, so every successful response adds to the rows already shown.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Context;
import android.view.View;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.UserVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class FansDataCallback extends BackAdapter
{
	final GzFensActivity activity;

	FansDataCallback(GzFensActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public void deal(String paramString)
			throws Exception
	{
		// The progress dialog is dismissed before any parsing, so it is already closed if the JSON
		// or a field lookup later throws.
		Msg.cancleProgressDialog();
		JSONObject localJSONObject1 = new JSONObject(paramString);
		if (localJSONObject1.getInt("code") == 0)
		{
			JSONObject localJSONObject2 = localJSONObject1.getJSONObject("data");
			int i = localJSONObject2.getInt("total");
			// total is read separately from the length of "row" and decides visibility. For
			// example, total 0 shows the empty image, while total 25 with 10 rows shows the list
			// and passes 25 to notifyRefreshFinished.
			if (i > 0)
			{
				this.activity.listView.setVisibility(View.VISIBLE);
				this.activity.noneImg.setVisibility(View.GONE);
				JSONArray localJSONArray = localJSONObject2.getJSONArray("row");
				ArrayList<UserVO> localArrayList = new ArrayList();
				int j = 0;
				while (j < localJSONArray.length())
				{
					UserVO localUserVO = C.fromJson(UserVO.class, localJSONArray.getString(j));
					localArrayList.add(localUserVO);
					j += 1;
				}
				this.activity.userAdapter.getData().addAll(localArrayList);
				this.activity.listView.notifyRefreshFinished(i);
			}
			else
			{
				this.activity.noneImg.setVisibility(View.VISIBLE);
				this.activity.listView.setVisibility(View.GONE);
			}
		}
		else
		{
			// Any non-zero code only shows the server message; the views and the adapter data stay
			// as they were.
			Msg.showShortToast(this.activity.ctx, localJSONObject1.getString("message"));
		}
	}
}
