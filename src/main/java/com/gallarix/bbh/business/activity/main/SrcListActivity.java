/*
 * Shows one of the current user's activity lists, chosen by the type extra, with a keyword search.
 * type picks the header title from titles and is sent with each request. loadData asks
 * ActivityApi.getActsByType for pages of 20 using the current search text, and SrcListLoadCallback
 * handles the reply. Returning from any started screen reloads from page 1.
 */
package com.gallarix.bbh.business.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.adapter.CommonListAdapter;
import com.velsalio.fw.ui.listview.ListViewEx;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SrcListActivity extends BaseActivity {
    /**
     * Defaults to 1 without a type extra. It indexes titles in onCreate, so it must be between 0
     * and 4.
     */
    int type = 1;
    /**
     * Index 0 is an empty entry so that type values map straight to titles; for example, type 2
     * gives 我的草稿.
     */
    private String[] titles = new String[] {"", "我的发布", "我的草稿","我参与的", "我的收藏" };
    private int page = 1;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.getDefault());
    View.OnClickListener leftClickListener = new SrcItemClickListener(this),
            rightClickListener = new SrcItemOpClickListener(this);
    CommonListAdapter<ActVO> adapter;
    ListViewEx listView;
    View emptyView;
    private EditText searchInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_src_list);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
        }
        HeadHelp head = new HeadHelp(ctx, titles[type]);
        View cancel = this.findViewById(R.id.cancel);
        // This screen hides the search bar's cancel button.
        cancel.setVisibility(View.GONE);
        searchInput = (EditText) findViewById(R.id.search);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        adapter = new SrcListAdapter(this,flater, 0);

        emptyView = findViewById(R.id.noneImg);

        listView = (ListViewEx) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnListViewExListener(new SrcListRefreshListener(this));
        // The list starts hidden, and SrcListRefreshRunnable runs 200 ms after this post, once
        // onCreate has returned.
        listView.setVisibility(View.GONE);
        listView.postDelayed(new SrcListRefreshRunnable(this), 200);
    }

    final void loadData(boolean isRefresh) {
        Msg.showProgressDialog(ctx);
        // Refresh restarts at page 1; otherwise the page advances before the request, so it stays
        // advanced even if the request fails.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // The keyword is read at request time, so if the search text changes between pages, later
        // pages use the new text.
        final String keyword = searchInput.getText().toString();
        BackAdapter listener = new SrcListLoadCallback(this,ctx, isRefresh);
        ActivityApi.getActsByType(page, 20, type, keyword, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadData(true);
    }
}
