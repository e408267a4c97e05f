/*
 * Binds each UserVO of the sign-up list into a reused row view: circular avatar, name, signature,
 * striped background and a row click target. Row clicks all go to the activity's shared
 * clickListener. Avatar clicks get a new SignListAvatarPreviewListener holding that row's URL.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.img.CircleImage;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.util.ChartUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.UserVO;

/**
 * 报名人员列表适配器
 */
class SignListAdapter extends CommonListAdapter {

	final SignListActivity activity;

	SignListAdapter(SignListActivity activity, LayoutInflater flater, int layId) {
		super(flater, layId);
		this.activity = activity;
	}

	@Override
	public View bindView(View reuseView, Object item, int position) {
		// Items are cast to UserVO, so the adapter data must hold only UserVO objects.
		return bindSignItem(reuseView, (UserVO) item, position);
	}

	@SuppressLint({ "SimpleDateFormat", "InflateParams" })
	public View bindSignItem(View reuseView, UserVO itemVO, int position) {

		// 头像设置
		RelativeLayout layout = (RelativeLayout) reuseView.findViewById(R.id.person_img);
		// The circular image is created inside the person_img layout on every bind, with a width
		// of 1 dp converted to pixels for this context.
		ImageView img = CircleImage.createCircleImage(layout, 1, R.color.grey_c, ChartUtil.dip2px(activity.ctx, 1.0F), R.color.grey_c);
		if (C.isNotEmpty(itemVO.picPath)) {
			String src = Const.SERVER_SRC + itemVO.picPath;
			ImageHelp.loadNetImg(img, src);
			// The listener is set on the layout, not the image, so the whole avatar area opens the
			// preview.
			layout.setOnClickListener(new SignListAvatarPreviewListener(this, src));
		} else {
			img.setImageResource(R.drawable.nav_touxiang);
		}
		TextView tv = (TextView) reuseView.findViewById(R.id.name);
		if (C.isNotEmpty(itemVO.callName)) {
			tv.setText(itemVO.callName);
		}
		tv = (TextView) reuseView.findViewById(R.id.sign);
		if (C.isNotEmpty(itemVO.signature)) {
			tv.setText(itemVO.signature);
		}
		View item = reuseView.findViewById(R.id.itemArea);
		// Even positions get white and odd positions light grey, e.g. rows 0 and 2 are white and
		// row 1 is grey.
		int bg = position % 2 == 0 ? R.color.white : R.color.bg_light_gray;
		item.setBackgroundResource(bg);
		item.setOnClickListener(activity.clickListener);
		// SignItemClickListener reads this tag back to find which user was clicked.
		item.setTag(itemVO);
		return reuseView;
	}
}
