package com.gallarix.bbh.business.activity.welcome;

import android.content.Context;

import com.velsalio.fw.C;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.ApkVO;

import java.util.Map;

import org.json.JSONObject;

/**
 * Ends the update polling loop and continues the splash flow with messageWhat.
 */
class VersionResponseCallback extends BackAdapter {

	final UpdateChecker checker;
	private final int messageWhat;

	VersionResponseCallback(UpdateChecker checker, Context ctx, int msgWhat) {
		super(ctx);
		this.checker = checker;
		messageWhat = msgWhat;
	}

	@Override
	public void deal(String responseBody) throws Exception {
		// Cleared before parsing, so the loop stops even if the body is not valid JSON or lacks
		// "code"; such a body still continues the splash flow with messageWhat.
		checker.running = false;// 不管请求得到怎样的数据，都结束循环
		try {
			JSONObject jo = new JSONObject(responseBody);
			// On code 0, Msg.downApk handles the version check, and NoNewVersionHandler sends
			// messageWhat for every outcome.
			if (jo.getInt("code") == 0) {
				ApkVO versionInfo = C.fromJson(ApkVO.class, jo.getString("data"));
				Msg.downApk(checker.activity.ctx, versionInfo.verCode, versionInfo.apkPath, versionInfo.apkSize,
						versionInfo.verDesc, new NoNewVersionHandler(this, messageWhat));
			}else {
				// A non-zero code skips the update dialog and continues at once.
				checker.activity.msgHandler.sendEmptyMessage(messageWhat);
			}
		} catch (Exception e) {
			checker.activity.msgHandler.sendEmptyMessage(messageWhat);
			throw e;
		}

	}

	@Override
	public void error(String url, Map<String, Object> paraMap, int statusCode, byte[] errorResponse) {
		super.error(url, paraMap, statusCode, errorResponse);
		// Lets the checker's next pass, within 5 seconds, send the request again.
		checker.requested = false;
	}

}
