/*
 * Dispatches taps on the "my" page by view id. List entries open SrcListActivity with a numeric
 * "type" extra, and follows and fans open GzFensActivity with "gzFlag". The header opens a picture
 * chooser, and the profile fields open PersonActivity. Only the follows, fans, profile and sc
 * screens start for a result with FragMy.REQUEST_REFRESH, so FragMy's result handling runs when
 * they close.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.ui.util.ChartUtil;
import com.velsalio.fw.ui.util.ChoosePic;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.welcome.SettingActivity;

import java.util.ArrayList;
import java.util.List;

class MyClickListener implements View.OnClickListener
{
	final FragMy fragment;

	MyClickListener(FragMy fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View paramView)
	{
		if (paramView.getId() == R.id.fb)
		{
			Intent localIntent4 = new Intent(this.fragment.ctx, SrcListActivity.class);
			// The type values are fb 1, cg 2, cy 3 and sc 4; each id maps to exactly one value.
			localIntent4.putExtra("type", 1);
			fragment.startActivity(localIntent4);
		}
		else if (paramView.getId() == R.id.cg)
		{
			Intent localIntent3 = new Intent(this.fragment.ctx, SrcListActivity.class);
			localIntent3.putExtra("type", 2);
			fragment.startActivity(localIntent3);
		}
		else if (paramView.getId() == R.id.cy)
		{
			Intent localIntent2 = new Intent(this.fragment.ctx, SrcListActivity.class);
			localIntent2.putExtra("type", 3);
			fragment.startActivity(localIntent2);
		}
		else if (paramView.getId() == R.id.tj)
		{
			Msg.showShortToast(fragment.ctx, "开发中...");
		}
		else if (paramView.getId() == R.id.sz)
		{
			Intent localIntent = new Intent(this.fragment.ctx, SettingActivity.class);
			fragment.startActivity(localIntent);
		}
		else if (paramView.getId() == R.id.gz)
		{
			Intent localIntent1 = new Intent(this.fragment.ctx, GzFensActivity.class);
			// gzFlag true and false open the same GzFensActivity in its two modes.
			localIntent1.putExtra("gzFlag", true);
			fragment.startActivityForResult(localIntent1, FragMy.REQUEST_REFRESH);
		}
		else if (paramView.getId() == R.id.fs)
		{
			Intent localIntent = new Intent(this.fragment.ctx, GzFensActivity.class);
			localIntent.putExtra("gzFlag", false);
			fragment.startActivityForResult(localIntent, FragMy.REQUEST_REFRESH);
		}
		else if (paramView.getId() == R.id.person_area)
		{
			List localList = new ArrayList<String>();
			localList.add("默认背景");
			// The chooser's only extra entry is "默认背景", which MyAvatarPickCallback compares by
			// exact text. The sizes 400 and 260 are converted from pixels to dip before being
			// passed, and the ChoosePic is kept in fragment.cp.
			fragment.cp = new ChoosePic(this.fragment.ctx, localList, ChartUtil.px2dip(this.fragment.ctx, 400.0F), ChartUtil.px2dip(this.fragment.ctx, 260.0F), new MyAvatarPickCallback(this));
		}
		else if ((paramView.getId() == R.id.person_img) || (paramView.getId() == R.id.name) || (paramView.getId() == R.id.sign) || (paramView.getId() == R.id.toEditPerson))
		{
			// Four different ids lead to the same profile editor.
			fragment.startActivityForResult(new Intent(this.fragment.ctx, PersonActivity.class), FragMy.REQUEST_REFRESH);
		}
		else if (paramView.getId() == R.id.sc)
		{
			Intent localIntent = new Intent(this.fragment.ctx, SrcListActivity.class);
			localIntent.putExtra("type", 4);
			fragment.startActivityForResult(localIntent, FragMy.REQUEST_REFRESH);
		}
	}
}
