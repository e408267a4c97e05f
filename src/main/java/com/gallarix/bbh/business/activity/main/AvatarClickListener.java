/*
 * Opens the full-size picture screen for an avatar tapped in the fans list. The image address and
 * a fixed title go in as extras, and the screen is launched through the adapter's owning activity.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.ui.activity.comm.PictureActivity;

class AvatarClickListener implements View.OnClickListener
{
	final FansListAdapter adapter;
	private final String imageUrl;

	AvatarClickListener(FansListAdapter adapter, String imageUrl)
	{
		this.adapter = adapter;
		this.imageUrl = imageUrl;
	}

	@Override
	public void onClick(View paramView)
	{
		Intent localIntent = new Intent(this.adapter.activity.ctx, PictureActivity.class);
		localIntent.putExtra("url", this.imageUrl);
		localIntent.putExtra("title", "个人头像");
		this.adapter.activity.startActivity(localIntent);
	}
}
