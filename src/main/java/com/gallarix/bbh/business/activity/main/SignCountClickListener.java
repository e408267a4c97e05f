/*
 * Handles clicks on the sign-up count of an activity row built by SrcListAdapter. With at least
 * one sign-up, it opens SignListActivity with the activity's id as "actId". Otherwise it shows an
 * alert that nobody has signed up yet.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.view.View;

import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ActVO;

/**
 * 报名人数事件监听器
 * 
 */
class SignCountClickListener implements View.OnClickListener {

    final SrcListAdapter owner;
    private final ActVO act;

    SignCountClickListener(SrcListAdapter owner, ActVO act) {
        this.owner = owner;
        this.act = act;
    }

    @Override
    public void onClick(View v) {

        // A signNum of zero or below takes the alert branch.
        if (act.signNum > 0) {
            Intent intent = new Intent(owner.activity.ctx, SignListActivity.class);
            intent.putExtra("actId", act.id);
            owner.activity.startActivity(intent);
        } else {
            Msg.showAlert(owner.activity.ctx, "暂时无人报名！", null);
        }
    }
}
