/*
 * Shows another user's public profile: a header with avatar, name, counts and a follow control
 * above a paged list of that user's activities. onCreate reads the user id from the uid extra.
 * initList then sets up the list and posts ShowPersonRefreshRunnable to run 200 ms later. loadData
 * requests pages of 20 through FollowApi.getOtherUserActs. initHeader binds the header views and
 * requests the user's details, which PersonInfoCallback receives. The page counter and userId are
 * shared by these requests.
 */
package com.gallarix.bbh.business.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.img.CircleImage;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.velsalio.fw.ui.util.ChartUtil;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.FollowApi;
import com.gallarix.bbh.business.vo.ActVO;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShowPersonActitiy extends BaseActivity {
    /**
     * Stays null when the uid extra is absent, and in that case is passed as null to both
     * FollowApi requests.
     */
    String userId;
    CommonListAdapter<ActVO> adapter;
    ImageView avatar, sexImage, bgImage;
    TextView nameView,signView,followView,fansView,collectView,opView;
    ListViewEx listView;
    /**
     * One-based page number: loadData resets it to 1 on refresh and increments it for each further
     * page.
     */
    private int page = 1;
    /**
     * Shared formatter with minute precision, using the device's default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.getDefault());
    View.OnClickListener clickListener = new ShowPersonItemClickListener(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_show_person);

        HeadHelp head = new HeadHelp(ctx, "游客");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("uid")) {
                userId = extras.getString("uid");
            }
        }

        this.initList();
    }

    private void initList() {
        adapter = new ShowPersonAdapter(this,flater, 0);

        listView = (ListViewEx) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnListViewExListener(new ShowPersonListListener(this));
        // The list starts hidden. The posted runnable runs 200 ms later, after onCreate has
        // returned.
        listView.setVisibility(View.GONE);
        listView.postDelayed(new ShowPersonRefreshRunnable(this), 200);
    }

    void loadData(boolean isRefresh) {
        Msg.showProgressDialog(ctx);
        // Refresh restarts at page 1; otherwise the page advances first, so the load after a
        // refresh asks for page 2. The counter moves before the request is sent, so it stays
        // advanced even if that request fails.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The callback is given isRefresh together with the reply.
        FollowApi.getOtherUserActs(page, 20, userId,
                new ShowPersonLoadCallback(this, ctx, isRefresh));
    }
    /**
     * Binds the header views and sets placeholders (the default avatar, counts of 0 and a hidden
     * follow control), then calls loadUserInfo to request the real values.
     */
    void initHeader(View header) {
        bgImage = (ImageView) header.findViewById(R.id.bgImg);
        avatar = CircleImage.createCircleImage(
                (RelativeLayout) header.findViewById(R.id.person_img), 1,
                R.color.grey_c, ChartUtil.dip2px(ctx, 2), R.color.white);
        avatar.setImageResource(R.drawable.nav_touxiang);
        sexImage = (ImageView) header.findViewById(R.id.sex);
        nameView = (TextView)header.findViewById(R.id.name);
        signView = (TextView)header.findViewById(R.id.sign);
        followView = (TextView)header.findViewById(R.id.gz);
        fansView = (TextView)header.findViewById(R.id.fs);
        collectView = (TextView)header.findViewById(R.id.sc);
        followView.setText("关注  0");
        fansView.setText("粉丝  0");
        collectView.setText("收藏  0");
        opView = (TextView) header.findViewById(R.id.op);
        // The follow control starts hidden but already has FollowClickListener attached, so
        // showing it later needs no further wiring.
        opView.setVisibility(View.GONE);
        opView.setOnClickListener(new FollowClickListener(this));
        loadUserInfo();
    }
    /**
     * Requests the details of the user in userId; PersonInfoCallback handles the reply.
     */
    final void loadUserInfo() {
        FollowApi.getOtherUser(userId, new PersonInfoCallback(this, ctx));
    }
}
