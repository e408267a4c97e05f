/*
 * Builds a sign-up form for one activity and submits it. onCreate reads the activity from the vo
 * extra, and only when it is present calls loadAct. showItems inflates one input row per sign-up
 * item and then a read-only fee row. submit walks the item rows in the order they were added,
 * checks required and phone fields, and sends the non-empty answers, keyed by item id, to
 * ActivityApi.saveSignUp. SignUpResultCallback handles that reply.
 */
package com.gallarix.bbh.business.activity.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.help.HeadHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.ui.util.ChartUtil;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.SignUpItemVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({ "HandlerLeak", "InflateParams" })
public class SignUpActivity extends BaseActivity {
    // The item name that switches on phone rules: numeric input limited to 11 characters in
    // showItems, and an exact length of 11 in submit.
    private static final String PHONE_LABEL = "电话";
    // Set only when the vo extra is present. submit, loadAct and addFeeItem read its id or
    // actAmount, so they need it set.
    private ActVO act;
    // submit uses only its size, to decide how many leading rows of itemsLayout to read. It must
    // therefore match the number of item rows shown.
    List<SignUpItemVO> items = new ArrayList<SignUpItemVO>();
    private LinearLayout itemsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sign_up);

        HeadHelp head = new HeadHelp(ctx, "活动报名");

        itemsLayout = (LinearLayout) findViewById(R.id.items);

        findViewById(R.id.submit).setOnClickListener(new SignUpSubmitListener(this));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("vo")) {
                act = (ActVO) extras.getSerializable("vo");
                loadAct();
            }
        }
    }

    // Validation stops at the first failing row and then sends nothing; rows that pass add their
    // text to po, keyed by item id.
    final void submit() {
        Map<String, String> po = new HashMap<String, String>();
        View child;
        EditText et;
        SignUpItemVO vo;
        boolean canSave = true;
        // Reading only items.size() children skips the fee row and the fee note that addFeeItem
        // appends after the item rows.
        for (int i = 0; i < items.size(); i++) {
            child = itemsLayout.getChildAt(i);
            et = (EditText) child.findViewById(R.id.et);
            // The item comes from the row's tag, set in showItems, so each answer is keyed to the
            // row it was typed in.
            vo = (SignUpItemVO) child.getTag();
            String input = et.getText().toString();
            // required is compared with 1; any other value makes the field optional.
            if (1 == vo.required && C.isEmpty(input)) {
                Msg.showShortToast(ctx, "[" + vo.itemName + "]是必填项！");
                canSave = false;
                break;
            }
            if (PHONE_LABEL.equals(vo.itemName)) {
                // An empty phone entry also fails here, because its length is 0, even when the
                // item is not required. For example, 10 digits fails and 11 passes.
                if (11 != input.length()) {
                    Msg.showShortToast(ctx, R.string.addr_tel_ck2);
                    canSave = false;
                    break;
                }
            }
            // Blank optional answers are left out of the map rather than sent as empty strings.
            if (C.isNotEmpty(input)) {
                po.put(vo.id, input);
            }
        }
        if (canSave) {
            BackAdapter callback = new SignUpResultCallback(this,ctx);

            ActivityApi.saveSignUp(act.id, po, callback);
        }
    }

    // Fetches the activity's sign-up items; SignUpItemsCallback gets the reply.
    private void loadAct() {
        BackAdapter callback = new SignUpItemsCallback(this,ctx);
        ActivityApi.getSignItem(act.id, callback);
    }

    // Rebuilds the form each time it is called: removeAllViews drops the old rows, so a second
    // call does not duplicate them.
    void showItems(List<SignUpItemVO> items) {
        itemsLayout.removeAllViews();
        View child;
        TextView title, request;
        EditText et;
        for (SignUpItemVO item : items) {
            child = flater.inflate(R.layout.item_sign_up, null);
            title = (TextView) child.findViewById(R.id.title);
            title.setText(item.itemName);
            request = (TextView) child.findViewById(R.id.request);
            // INVISIBLE keeps the required marker's space in the layout for optional items,
            // whereas GONE would remove it.
            request.setVisibility(1 == item.required ? View.VISIBLE : View.INVISIBLE);
            et = (EditText) child.findViewById(R.id.et);
            et.setText("");
            // The tag is how submit later finds which item a row belongs to.
            child.setTag(item);
            // 特殊项
            if (PHONE_LABEL.equals(item.itemName)) {
                // Phone rows accept numbers only, up to 11 characters; every other row accepts
                // text up to 30.
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(11) });
            } else {
                et.setInputType(InputType.TYPE_CLASS_TEXT);
                et.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
            }

            itemsLayout.addView(child);
        }

        // 最后添加一项报名费用
        this.addFeeItem(act);
    }

    // Appends a disabled row showing the fee, plus a note when the fee is not 0. If actAmount is 0
    // the row shows 免费. Otherwise the amount goes through C.fn and is followed by 元.
    private void addFeeItem(ActVO vo) {
        View child;
        TextView title, request;
        EditText et;

        child = flater.inflate(R.layout.item_sign_up, null);
        title = (TextView) child.findViewById(R.id.title);
        title.setText("报名费用");
        request = (TextView) child.findViewById(R.id.request);
        request.setVisibility(View.INVISIBLE);
        et = (EditText) child.findViewById(R.id.et);
        et.setText(0 == vo.actAmount ? "免费" : C.fn(Float.valueOf(vo.actAmount)) + "元");
        et.setTextColor(this.getResources().getColor(R.color.grey_9));
        // Disabled so the fee cannot be edited; submit does not read this row either.
        et.setEnabled(false);

        itemsLayout.addView(child);

        // 添加说明
        if (0 != vo.actAmount) {
            String str = "<font color='#ff3333'>费用说明：</font>";
            str += "<font color='#666666'>报名费用在活动现场收取" + "</font>";

            TextView summary = new TextView(ctx);
            summary.setText(Html.fromHtml(str));
            // Left and top padding of 20 dp and 25 dp, converted to pixels by ChartUtil.dip2px.
            summary.setPadding(ChartUtil.dip2px(ctx, 20), ChartUtil.dip2px(ctx, 25), 0, 0);
            summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            itemsLayout.addView(summary);
        }
    }
}
