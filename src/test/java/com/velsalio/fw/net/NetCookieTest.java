/*
 * Round-trips Apache HttpClient cookies through NetCookie's text form: each cookie is wrapped,
 * written with toJson, read back with fromJson and turned into a Cookie again, and its fields are
 * compared with the ones set.
 */
package com.velsalio.fw.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetCookieTest {

	/** The stored text gives back a cookie that still belongs to the server it came from. */
	@Test
	public void cookieSurvivesTheStoredText() throws Exception {
		BasicClientCookie login = new BasicClientCookie("JSESSIONID", "abc123");
		login.setDomain("app-server.example");
		login.setPath("/bbh.api");
		// A fixed millisecond value, so the expiry can be compared exactly after the round trip.
		login.setExpiryDate(new Date(4102444800000L));

		Cookie back = NetCookie.fromJson(new NetCookie(login).toJson()).toCookie();

		assertEquals("JSESSIONID", back.getName());
		assertEquals("abc123", back.getValue());
		assertEquals("app-server.example", back.getDomain());
		assertEquals("/bbh.api", back.getPath());
		assertEquals(4102444800000L, back.getExpiryDate().getTime());

		BasicClientCookie session = new BasicClientCookie("s", "1");
		// A cookie with no expiry date must come back with none.
		assertNull(NetCookie.fromJson(new NetCookie(session).toJson()).toCookie().getExpiryDate());
	}
}
