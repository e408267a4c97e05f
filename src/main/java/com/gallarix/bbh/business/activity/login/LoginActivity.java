/*
 * Login screen that takes a phone number and a verification code. onCreate finds the views,
 * attaches the text watchers and click listeners, and prefills the last login phone.
 * updateLoginButtonState keeps the login button's Boolean tag and background in step with both
 * fields. LoginClickListener reads that tag to decide whether a tap logs in. PhoneTextWatcher also
 * sets the code button's highlight from the phone length.
 */
package com.gallarix.bbh.business.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.V;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.home.LoginHelper;

/**
 * 登录
 */
@SuppressLint("HandlerLeak")
public class LoginActivity extends BaseActivity{

    TextView checkCodeButton;
    EditText checkCodeInput;
    EditText phoneInput;
    private LinearLayout loginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);

        checkCodeButton = (TextView) findViewById(R.id.ckBt);
        checkCodeInput = (EditText) findViewById(R.id.checkcode);
        phoneInput = (EditText) findViewById(R.id.phone);
        loginButton = (LinearLayout) findViewById(R.id.loginBt);

        // Registered before the prefill below, so setText fires this watcher. A saved 11-character
        // number then gets the highlighted code button straight away.
        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));

        String lastLoginPhone = V.getLastLoginPhone(this.ctx);
        if (C.isNotEmpty(lastLoginPhone)) {// 设置默认号码
            phoneInput.setText(lastLoginPhone);
        }

        LoginHelper helper = new LoginHelper();
        helper.bindSendCodeButton(this.ctx, checkCodeButton, phoneInput);
        this.checkCodeInput.addTextChangedListener(new CheckCodeTextWatcher(this));
        this.loginButton.setOnClickListener(new LoginClickListener(this));
        this.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
        this.findViewById(R.id.xy).setOnClickListener(new AgreementClickListener(this));

        // Sets the tag at least once, so LoginClickListener's cast of getTag finds a Boolean even
        // when neither field is ever edited.
        this.updateLoginButtonState();
    }

    /**
     * The tag is true only when both C.isNotEmpty checks pass. True selects login_bt_shap_h and
     * false selects login_bt_shap_n.
     */
    final void updateLoginButtonState() {
        boolean phoneNotEmpty = C.isNotEmpty(this.phoneInput.getText().toString());
        boolean checkCodeNotEmpty = C.isNotEmpty(this.checkCodeInput.getText().toString());

        boolean tag = phoneNotEmpty && checkCodeNotEmpty;
        loginButton.setTag(tag);

        if (tag) {
            loginButton.setBackgroundResource(R.drawable.login_bt_shap_h);
        } else {
            loginButton.setBackgroundResource(R.drawable.login_bt_shap_n);
        }
    }

}
