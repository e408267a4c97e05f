package com.velsalio.fw.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velsalio.fw.C;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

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
		private String note;
		public void setAge(int age) { this.age = age; }
		public void setWhen(java.util.Date when) { this.when = when; }
	}

	/** C checks an email and reads JSON into a class, nested, boxed and private fields too; Reflection sets and reads properties from text. */
	@Test
	public void cAndReflection() throws Exception {
		assertTrue(C.isEmail("zhang.san@qq.com") && C.isEmail("li@company.info") && !C.isEmail("zhang.san@qq"));
		Vo vo = C.fromJson(Vo.class, "{name:'a',age:'7',count:3,big:12345678901,inner:{name:null},note:'n'}");
		assertEquals("a 7 3 12345678901 ", vo.name + " " + vo.age + " " + vo.count + " " + vo.big + " " + vo.inner.name);
		assertEquals("n", Reflection.getPrivatePropertyValue(vo, "note"));
		assertNull(Reflection.getPrivatePropertyValue(vo, "when"));
		Map<String, Method> set = Reflection.getSetMethods(Vo.class);
		Reflection.invoke(set.get("age"), vo, "42");
		Reflection.invoke(set.get("when"), vo, "2020-01-02 03:04:05");
		assertEquals(42, vo.age);
		assertEquals("2020-01-02 03:04:05", Reflection.getPrivatePropertyValue(vo, "when"));
	}

	/** md5 in hex; random strings of the asked length; distinct picks. */
	@Test
	public void md5AndRandom() {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", SecurityUtil.md5("abc"));
		assertTrue(RandUtil.get("NO", 6).matches("NO\\d{6}"));
		assertTrue(RandUtil.get(8).matches("[0-9A-Za-z]{8}"));
		assertEquals(5, new HashSet<>(RandUtil.getRandNum(10, 5)).size());
		assertEquals("[0, 1, 2]", RandUtil.getRandNum(3, 5).toString());
	}

	/** A QR code of non-Latin text, without its white border, reads back exactly. */
	@Test
	public void twoDim() throws Exception {
		String text = "报名：周末徒步 第12期 http://app-server.example:8082/wap/signinpage?recommendNo=A1";
		assertEquals(text, read(TwoDim.createQRCode(text, 300, false)));
	}

	/** The text of a QR bitmap, read with a white margin added. */
	public static String read(Bitmap qr) throws Exception {
		int q = qr.getWidth(), m = 20, w = q + 2 * m;
		int[] px = new int[w * w];
		Arrays.fill(px, 0xFFFFFFFF);
		for (int y = 0; y < q; y++) qr.getPixels(px, (y + m) * w + m, q, 0, y, q, 1);
		return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, w, px)))).getText();
	}
}
