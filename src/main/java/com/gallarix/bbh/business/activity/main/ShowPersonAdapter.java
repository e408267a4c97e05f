/*
 * Builds the rows of a person's page. A null at data position 0 is drawn as the profile header and
 * a null anywhere else as the empty-list row; ShowPersonLoadCallback puts both markers there.
 * Every other row is an ActVO card laid out by its modeType, and its itemArea carries the click
 * listener and the record.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.img.ImageHelp;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.ActVO;

class ShowPersonAdapter extends CommonListAdapter {
	
	private final ShowPersonActitiy activity;

	ShowPersonAdapter(ShowPersonActitiy activity, LayoutInflater flater,
			int itemKind) {
		super(flater, itemKind);
		this.activity = activity;
	}

	@Override
	public View bindView(View convertView, Object data, int position) {
		return buildItemView(convertView, (ActVO) data, position);
	}
	
	@SuppressLint({ "SimpleDateFormat", "InflateParams" })
	public View buildItemView(View convertView, ActVO vo,
			final int position) {
		View rootView = convertView;
		// The header is inflated fresh and filled through the activity's initHeader, and it
		// returns early, so the card wiring below never runs for it.
		if (position == 0 && vo == null) {
			rootView = this.activity.flater.inflate(R.layout.act_show_person_info, null);
			this.activity.initHeader(rootView);
			return rootView;
		} else if (position != 0 && vo == null) {
			rootView = this.activity.flater.inflate(R.layout.item_empty_list, null);
			return rootView;
		}
		
		// For modeType 0 and 1 a new card is inflated on every call; for any other modeType the
		// passed convertView is wired as is.
		if (vo.modeType == 0) {
			rootView = this.activity.flater.inflate(R.layout.act_src_item_article, null);
			final ImageView img = (ImageView) rootView.findViewById(R.id.img);
			if (C.isNotEmpty(vo.headPic)) {
				ImageHelp.loadNetImg(img, Const.SERVER_SRC + vo.headPic);
			}
			final TextView title = (TextView) rootView.findViewById(R.id.title);
			title.setText(C.isEmpty(vo.title) ? "***" : vo.title);
			final TextView note = (TextView) rootView.findViewById(R.id.note);
			// Line breaks in the summary become "；" so it shows as one line: "a\nb" becomes "a；b".
			String temp = vo.sketch.replaceAll("\n", "；");
			if (temp.length() == 0) {
				temp = "***";
			} else if (temp.length() > 55) {
				temp = temp.substring(0, 55) + "...";
			}
			note.setText(temp);
		} else if (1 == vo.modeType) {
			rootView = this.activity.flater.inflate(R.layout.act_src_item_activity, null);
			final ImageView img = (ImageView) rootView.findViewById(R.id.img);
			if (C.isNotEmpty(vo.headPic)) {
				ImageHelp.loadNetImg(img, Const.SERVER_SRC + vo.headPic);
			}
			final TextView title  = (TextView) rootView.findViewById(R.id.title);
			title.setText(C.isEmpty(vo.title) ? "***" : vo.title);
			final TextView time1  = (TextView) rootView.findViewById(R.id.time1);
			// A begin time of 0 means none is set and shows "-"; any other value goes through the
			// activity's dateFormat and is followed by " 开始".
			time1.setText("报名时间：" + (vo.signupBeginTime == 0 ? "-" : (this.activity.dateFormat.format(vo.signupBeginTime) + " 开始")));
			final TextView time2 = (TextView) rootView.findViewById(R.id.time2);
			time2.setText("活动时间：" + (vo.actBeginTime == 0? "-" : (this.activity.dateFormat.format(vo.actBeginTime) + " 开始")));
			final TextView fy = (TextView) rootView.findViewById(R.id.fy);
			// Only an actAmount of exactly 0 shows the free label; any other amount shows the fee
			// line.
			fy.setText(0F == vo.actAmount ? "免费" : "费用：" + C.fn(vo.actAmount) + "元");
			final TextView bmrs = (TextView) rootView.findViewById(R.id.bmrs);
			bmrs.setText("已报名" + vo.signNum+"人");
		}
		// Both card layouts need a view with id itemArea. The listener and the record tag go on
		// it, not on the whole row, and ShowPersonItemClickListener reads that tag.
		final View itemArea = rootView.findViewById(R.id.itemArea);
		itemArea.setOnClickListener(this.activity.clickListener);
		itemArea.setTag(vo);
		return rootView;
	}
}
