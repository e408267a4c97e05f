/*
 * Opens PictureActivity for one sign-up row's avatar, with the full URL as "url" and a fixed
 * title. It works like AvatarPreviewListener, but reaches the activity through the SignListAdapter
 * that creates it.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.ui.activity.comm.PictureActivity;

/**
 * 头像图片放大预览
 */
class SignListAvatarPreviewListener implements View.OnClickListener {

    final SignListAdapter owner;
    private final String url;

    SignListAvatarPreviewListener(SignListAdapter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity.ctx, PictureActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "个人头像");
        owner.activity.startActivity(intent);
    }
}
