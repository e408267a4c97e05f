/*
 * Click handler for the detail screen's back control: a click closes the DetailActivity it was
 * built with by calling finish.
 */
package com.gallarix.bbh.business.activity.main;

import android.view.View;

/**
 * 活动详情
 * 返回监听器
 *
 */
class DetailBackClickListener implements View.OnClickListener {

    final DetailActivity activity ;

    DetailBackClickListener(DetailActivity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
