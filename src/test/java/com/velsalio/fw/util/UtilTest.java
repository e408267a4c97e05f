package com.velsalio.fw.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velsalio.fw.C;

import java.security.KeyPairGenerator;
import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.HashSet;
import java.util.Map;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	public static class Vo {
		public String name;
		public int age;
		public Integer count;
		public Long big;
		public Vo inner;
		private java.util.Date when;
		public void setAge(int age) { this.age = age; }
		public void setWhen(java.util.Date when) { this.when = when; }
	}

	/** C: checks, formats and a JSON object read into a class, nested and boxed fields too. */
	@Test
	public void c() {
		assertTrue(C.ckPwd("abc123"));
		assertFalse(C.ckPwd("abc_123"));
		assertTrue(C.isEmpty(" null "));
		assertEquals("3.46 +1.50 3.1 2015-08-06 17:29 2017-11-07",
				C.fm(3.456) + " " + C.fm2(1.5) + " " + C.fn(3.10) + " " + C.ft("2015-08-06T17:29:00") + " " + C.fd("2017-11-07T13:30:51"));
		Vo vo = C.fromJson(Vo.class, "{name:'a',age:'7',count:3,big:12345678901,inner:{name:null}}");
		assertEquals("a 7 3 12345678901 ", vo.name + " " + vo.age + " " + vo.count + " " + vo.big + " " + vo.inner.name);
	}

	/** Reflection: set methods found by property, values parsed to their type, a private date read back. */
	@Test
	public void reflection() throws Exception {
		Vo vo = new Vo();
		Map<String, Method> set = Reflection.getSetMethods(Vo.class);
		Reflection.invoke(set.get("age"), vo, "42");
		Reflection.invoke(set.get("when"), vo, "2020-01-02 03:04:05");
		assertEquals(42, vo.age);
		assertEquals("2020-01-02 03:04:05", Reflection.getPrivatePropertyValue(vo, "when"));
	}

	/** md5 in hex, an RSA round trip, random strings of the asked length, distinct picks. */
	@Test
	public void securityAndRandom() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", SecurityUtil.md5("abc"));
		KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
		gen.initialize(1024);
		KeyPair pair = gen.generateKeyPair();
		byte[] secret = SecurityUtil.keyPairEncrypt((RSAPublicKey) pair.getPublic(), "text".getBytes());
		assertArrayEquals("text".getBytes(), SecurityUtil.keyPairDecrypt((RSAPrivateKey) pair.getPrivate(), secret));

		assertTrue(RandUtil.get("NO", 6).matches("NO\\d{6}"));
		assertTrue(RandUtil.get(8).matches("[0-9A-Za-z]{8}"));
		assertEquals(5, new HashSet<>(RandUtil.getRandNum(10, 5)).size());
		assertEquals("[0, 1, 2]", RandUtil.getRandNum(3, 5).toString());
	}

	/** A QR code without its white border reads back as the text it was made from. */
	@Test
	public void twoDim() throws Exception {
		Bitmap qr = TwoDim.createQRCode("http://app-server.example:8082/wap/signinpage?recommendNo=A1", 300, false);
		int[] px = new int[qr.getWidth() * qr.getHeight()];
		qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
		// The reader needs a quiet zone, so the borderless code is read from a copy with a white margin.
		int m = 20, w = qr.getWidth() + 2 * m;
		int[] framed = new int[w * w];
		java.util.Arrays.fill(framed, 0xFFFFFFFF);
		for (int y = 0; y < qr.getHeight(); y++) System.arraycopy(px, y * qr.getWidth(), framed, (y + m) * w + m, qr.getWidth());
		assertEquals("http://app-server.example:8082/wap/signinpage?recommendNo=A1", new QRCodeReader()
				.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, w, framed)))).getText());
	}
}
