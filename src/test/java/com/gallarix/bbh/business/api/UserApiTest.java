package com.gallarix.bbh.business.api;

import static org.junit.Assert.assertEquals;

import com.gallarix.bbh.Host;
import com.velsalio.fw.V;
import com.velsalio.fw.net.BackAdapter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserApiTest {

	/** The SMS code from the server's log logs the phone in; the session then answers that user. */
	@Test
	public void loginWithSmsCodeThenGetUser() throws Exception {
		Host.server();
		String phone = "13800138000";
		List<String> got = new ArrayList<String>();

		UserApi.getPhoneCode(phone, into(got));
		Host.until(() -> got.size() == 1);
		assertEquals(0, new JSONObject(got.get(0)).getInt("code"));

		UserApi.login(phone, smsCode(phone), into(got));
		Host.until(() -> got.size() == 2);
		JSONObject login = new JSONObject(got.get(1));
		assertEquals(0, login.getInt("code"));
		V.saveUserInfo(RuntimeEnvironment.getApplication(), login.getString("data"), true);

		UserApi.getUser(into(got));
		Host.until(() -> got.size() == 3);
		JSONObject user = new JSONObject(got.get(2));
		assertEquals(0, user.getInt("code"));
		assertEquals(login.getJSONObject("data").getString("id"), user.getJSONObject("data").getString("id"));
		assertEquals(phone, user.getJSONObject("data").getString("mobilePhone"));
	}

	private static String smsCode(String phone) throws Exception {
		String code = null;
		for (String line : Files.readAllLines(Paths.get("target/server.log"), StandardCharsets.UTF_8)) {
			if (line.startsWith("SMS " + phone + " ")) {
				code = line.substring(line.lastIndexOf(' ') + 1);
			}
		}
		return code;
	}

	private static BackAdapter into(final List<String> got) {
		return new BackAdapter(RuntimeEnvironment.getApplication()) {
			@Override
			public void deal(String str) {
				got.add(str);
			}
		};
	}
}
