/*
 * Checks SMS login end to end. It requests a code, reads it from the server's log through Host,
 * logs in with it and saves the user. getUser must then answer for that same user.
 */
package com.gallarix.bbh.business.api;

import static org.junit.Assert.assertEquals;

import com.gallarix.bbh.Host;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

	/** The SMS code from the server's log logs the phone in; the session then answers that user. */
	@Test
	public void loginWithSmsCodeThenGetUser() throws Exception {
		Host.server();
		String phone = "13800138000";
		assertEquals(0, Host.call(b -> UserApi.getPhoneCode(phone, b)).getInt("code"));
		String code = Host.smsCode(phone);
		JSONObject login = Host.call(b -> UserApi.login(phone, code, b));
		assertEquals(0, login.getInt("code"));
		// The saved login data comes before getUser, whose reply must match the login's id and the
		// phone used.
		com.velsalio.fw.V.saveUserInfo(org.robolectric.RuntimeEnvironment.getApplication(), login.getString("data"), true);

		JSONObject user = Host.call(UserApi::getUser);
		assertEquals(0, user.getInt("code"));
		assertEquals(login.getJSONObject("data").getString("id"), user.getJSONObject("data").getString("id"));
		assertEquals(phone, user.getJSONObject("data").getString("mobilePhone"));
	}
}
