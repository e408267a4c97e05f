/*
 * Binds each user row in the follow-or-fans list. Every row shares the activity's follow-button
 * listener and row-click listener, and those listeners find their user through the view tags set
 * here. Only the avatar gets a listener made per row, carrying its full image address.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

@SuppressWarnings("rawtypes")
class FansListAdapter extends CommonListAdapter
{
	final GzFensActivity activity;

	FansListAdapter(GzFensActivity activity, LayoutInflater paramLayoutInflater, int paramInt)
	{
		super(paramLayoutInflater, paramInt);
		this.activity = activity;
	}

	@Override
	public View bindView(View view, Object paramObject, int paramInt)
	{
		// The item is cast to UserVO, so the adapter's data must hold only users.
		return buildItemView(view, (UserVO) paramObject, paramInt);
	}

	@SuppressLint({ "InflateParams", "SimpleDateFormat" })
	public View buildItemView(View view, final UserVO user, int paramInt)
	{
		Button localButton = (Button) view.findViewById(R.id.op);
		// The label follows the list kind: "取消关注" on the follow list, "加关注" otherwise. This
		// matches the branch FansClickListener takes for the same flag.
		localButton.setText(this.activity.isFollowList ? "取消关注" : "加关注");
		localButton.setTag(user);
		localButton.setOnClickListener(this.activity.followClickListener);
		RelativeLayout localRelativeLayout = (RelativeLayout) view.findViewById(R.id.person_img);
		ImageView localImageView = CircleImage.createCircleImage(localRelativeLayout, 1, R.color.grey_c, ChartUtil.dip2px(this.activity.ctx, 1.0F), R.color.grey_c);
		if (C.isNotEmpty(user.picPath))
		{
			// picPath is appended to Const.SERVER_SRC to form the full address. For example, a
			// picPath "a/b.jpg" becomes SERVER_SRC followed by "a/b.jpg". The same address is used
			// for loading and for the full-size view.
			final String str = new StringBuilder(String.valueOf(Const.SERVER_SRC)).append(user.picPath).toString();
			ImageHelp.loadNetImg(localImageView, str);
			localRelativeLayout.setOnClickListener(new AvatarClickListener(this, str));
		}
		else
		{
			// With no picPath, the bundled default avatar drawable is shown instead of a network
			// image.
			localImageView.setImageResource(R.drawable.nav_touxiang);
		}
		// The name and signature are set only when C.isNotEmpty accepts them; otherwise the row's
		// existing text is left in place.
		TextView localTextView = (TextView) view.findViewById(R.id.name);
		if (C.isNotEmpty(user.callName))
		{
			localTextView.setText(user.callName);
		}
		localTextView = (TextView) view.findViewById(R.id.sign);
		if (C.isNotEmpty(user.signature))
		{
			localTextView.setText(user.signature);
		}
		// The row area carries the user in its tag so FansItemClickListener can open that user's
		// profile.
		view.findViewById(R.id.itemArea).setOnClickListener(this.activity.itemClickListener);
		view.findViewById(R.id.itemArea).setTag(user);
		return view;
	}

}
