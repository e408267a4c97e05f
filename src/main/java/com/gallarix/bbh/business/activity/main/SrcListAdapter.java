/*
 * Builds each row of SrcListActivity from an ActVO. It picks an article layout or an activity
 * layout by modeType, and the "_op" variant with a right-hand button when the list type is 2
 * (delete) or 4 (cancel collection). Op buttons share the activity's rightClickListener, and every
 * row's itemArea shares leftClickListener, tagged with its ActVO.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.ActVO;

/**
 * 活动资源列表适配器
 */
class SrcListAdapter extends CommonListAdapter {

	final SrcListActivity activity;

	SrcListAdapter(SrcListActivity activity, LayoutInflater flater, int layId) {
		super(flater, layId);
		this.activity = activity;
	}

	@Override
	public View bindView(View reuseView, Object item, int position) {
		// Items are cast to ActVO, so the adapter data must hold only ActVO objects.
		return bindActItem(reuseView, (ActVO) item, position);
	}

	@SuppressLint({ "SimpleDateFormat", "InflateParams" })
	public View bindActItem(View convertView, ActVO srcvo, int position) {
		if (srcvo.modeType == 0) { // 文章
			int layout = activity.type == 2 || activity.type == 4 ? R.layout.act_src_item_article_op : R.layout.act_src_item_article;
			// For modeType 0 and 1 a new view is inflated on every bind instead of reusing
			// convertView. For any other modeType, convertView is kept as given and only its
			// itemArea is rebound below.
			convertView = activity.flater.inflate(layout, null);
			if (activity.type == 2) { // 删除
				Button btn = (Button) convertView.findViewById(R.id.op);
				btn.setText("删除");
				// The tag tells the shared SrcItemOpClickListener which item's button was pressed.
				btn.setTag(srcvo);
				btn.setOnClickListener(activity.rightClickListener);
			} else if (activity.type == 4) { // 取消收藏
				Button btn = (Button) convertView.findViewById(R.id.op);
				btn.setText("取消收藏");
				btn.setTag(srcvo);
				btn.setOnClickListener(activity.rightClickListener);
			}
			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			if (C.isNotEmpty(srcvo.headPic)) {
				String src = Const.SERVER_SRC + srcvo.headPic;
				ImageHelp.loadNetImg(img, src);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.title);
			// An empty title is shown as "***".
			tv.setText(C.isEmpty(srcvo.title) ? "***" : srcvo.title);
			tv = (TextView) convertView.findViewById(R.id.note);
			// Newlines in the sketch become full-width semicolons. An empty result shows "***".
			// Anything over 55 characters is cut to its first 55 plus "...", e.g. a 60-character
			// sketch becomes 58 characters.
			String txt = srcvo.sketch.replaceAll("\n", "；");
			if(txt.length() == 0){
			    txt = "***";
			} else if(txt.length() > 55){
				txt = txt.substring(0, 55) + "...";
			}
			tv.setText(txt);
		} else if (1 == srcvo.modeType) { // 活动
			int layout = activity.type == 2 || activity.type == 4 ? R.layout.act_src_item_activity_op : R.layout.act_src_item_activity;
			convertView = activity.flater.inflate(layout, null);
			if (activity.type == 2) { // 删除
				Button btn = (Button) convertView.findViewById(R.id.op);
				btn.setText("删除");
				btn.setTag(srcvo);
				btn.setOnClickListener(activity.rightClickListener);
			} else if (activity.type == 4) { // 取消收藏
				Button btn = (Button) convertView.findViewById(R.id.op);
				btn.setText("取消收藏");
				btn.setTag(srcvo);
				btn.setOnClickListener(activity.rightClickListener);
			}
			ImageView img = (ImageView) convertView.findViewById(R.id.img);
			if (C.isNotEmpty(srcvo.headPic)) {
				String src = Const.SERVER_SRC + srcvo.headPic;
				ImageHelp.loadNetImg(img, src);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.title);
			tv.setText(C.isEmpty(srcvo.title) ? "***" : srcvo.title);
			tv = (TextView) convertView.findViewById(R.id.time1);
			// A time of 0 means unset and shows "-". Otherwise the time is formatted with the
			// activity's dateFormat and followed by " 开始".
			tv.setText("报名时间：" + (srcvo.signupBeginTime == 0 ? "-" : (activity.dateFormat.format(srcvo.signupBeginTime) + " 开始")));
			tv = (TextView) convertView.findViewById(R.id.time2);
			tv.setText("活动时间：" + (srcvo.actBeginTime == 0 ? "-" : (activity.dateFormat.format(srcvo.actBeginTime) + " 开始")));
			tv = (TextView) convertView.findViewById(R.id.fy);
			// Only an amount of exactly 0.0 shows "免费"; any other amount is formatted through C.fn
			// with the "元" suffix.
			tv.setText(0.0f == srcvo.actAmount ? "免费" : ("费用：" + C.fn(srcvo.actAmount) + "元"));
			tv = (TextView) convertView.findViewById(R.id.bmrs);
			tv.setText("已报名" + srcvo.signNum + "人");
			// The count is hidden in list type 2, but its SignCountClickListener is still
			// attached.
			tv.setVisibility(activity.type == 2 ? View.GONE : View.VISIBLE);
			tv.setOnClickListener(new SignCountClickListener(this, srcvo));
		}
		// Both layouts must contain itemArea, because every modeType reaches this lookup.
		View item = convertView.findViewById(R.id.itemArea);
		item.setOnClickListener(activity.leftClickListener);
		item.setTag(srcvo);
		return convertView;
	}
}
