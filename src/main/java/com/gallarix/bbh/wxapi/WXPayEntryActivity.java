/*
 * Receives WeChat payment results: onCreate builds an IWXAPI from the app id and hands it the
 * launching Intent, and onNewIntent does the same for later Intents. The API then calls back onReq
 * or onResp. For pay responses only, onResp shows a message, broadcasts the error code and closes
 * the activity.
 */
package com.gallarix.bbh.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.gallarix.resources.R;

/**
 * 支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;
	
	private static final String appId = "YOUR_WECHAT_APP_ID";
	private TextView resultText;
	private static final String logTag =
			WXPayEntryActivity.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_weixin_pay);
		
		resultText = (TextView)findViewById(R.id.txt);
		
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		wxApi = WXAPIFactory.createWXAPI(this, appId);
		
		// 处理微信传入的Intent
		wxApi.handleIntent(getIntent(), this);
		
		L.d(logTag, "WXPayEntryActivity初始化! ");
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Storing the new Intent keeps getIntent() matching the one handled next.
		setIntent(intent);
		// wxApi is already set here, because onCreate runs before onNewIntent.
		wxApi.handleIntent(intent, this);
	}

	//微信发送请求到app时的回调
	@Override
	public void onReq(BaseReq req) {
		L.d(logTag, "WXPayEntryActivity请求准备! ");
	}

	//app请求微信后，微信返回结果的回调
	@Override
	public void onResp(BaseResp resp) {
		// 暂时只处理支付操作结果回调
		if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Codes other than 0, -1 and -2 keep this empty string, so the text is blanked but the
			// broadcast still sends the code.
			String msg = "";
			if (0 == resp.errCode) {
				msg = "调用成功，向服务端发起结果验证!";
			} else if (-1 == resp.errCode) {
				msg = "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等!";
			} else if (-2 == resp.errCode) {
				msg = "用户取消支付!";
			}
			resultText.setText(msg);
			L.d(logTag, "微信支付回调结果--->"+msg);
			
			Intent intent = new Intent("action_intent_wx_finish");
			// Listeners for this action get the raw errCode, for example -2 when the user cancels.
			intent.putExtra("code", resp.errCode);
			sendBroadcast(intent);
			// Only pay responses reach this call; other response types leave the activity open.
			finish();
		}
	}

}
