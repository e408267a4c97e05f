/*
 * Lists the users signed up for one activity, whose id comes from the actId extra. onCreate builds
 * the list hidden, with the empty-state image shown, and posts SignListRefreshTask to run 200 ms
 * later. loadData pages through ActivityApi.getActSignUps 20 at a time and clears the adapter's
 * data on refresh. SignListCallback handles each reply.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;
import android.view.View;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.UserVO;

public class SignListActivity extends BaseActivity {
    /**
     * Defaults to an empty string when no actId extra is given.
     */
    private String actId = "";
    /**
     * One-based page number: reset to 1 on refresh and incremented before each further request.
     */
    private int page = 1;
    CommonListAdapter<UserVO> adapter;
    ListViewEx listView;
    View.OnClickListener clickListener = new SignItemClickListener(this);
    View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_gz_fens_list);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("actId")) {
                actId = extras.getString("actId");
            }
        }

        HeadHelp head = new HeadHelp(ctx, "参与人员");

        adapter = new SignListAdapter(this,flater, R.layout.act_gz_fens_item);

        emptyView = findViewById(R.id.noneImg);
        // The screen starts with the empty-state image visible and the list hidden.
        emptyView.setVisibility(View.VISIBLE);

        listView = (ListViewEx) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnListViewExListener(new SignListRefreshListener(this));
        listView.setVisibility(View.GONE);
        listView.postDelayed(new SignListRefreshTask(this), 200);
    }

    final void loadData(boolean isRefresh) {
        Msg.showProgressDialog(ctx);

        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }

        // Rows are cleared before the request is sent, so during a refresh the adapter holds no
        // rows while the reply is pending.
        if (isRefresh)
            adapter.getData().clear();
        BackAdapter callback = new SignListCallback(this,ctx);

        ActivityApi.getActSignUps(actId, page, 20, callback);
    }
}
