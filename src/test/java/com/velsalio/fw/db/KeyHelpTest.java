/*
 * Checks KeyHelp's three stores, shared preferences, a file and the database, with the same put,
 * get and delete cycle. It also checks that L.e appends the error to the day's log file.
 */
package com.velsalio.fw.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.gallarix.bbh.Host;
import com.velsalio.fw.BaseConst;
import com.velsalio.fw.log.L;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyHelpTest {

	/** Each store keeps a value, gives it back, and after a delete gives the default. */
	@Test
	public void stores() {
		Context ctx = RuntimeEnvironment.getApplication();
		KeyHelp.putKeyToSP(ctx, "k", "v1");
		assertEquals("v1", KeyHelp.getKeyFromSP(ctx, "k", "none"));
		KeyHelp.delKeyFromSP(ctx, "k");
		assertEquals("none", KeyHelp.getKeyFromSP(ctx, "k", "none"));

		KeyHelp.putKeyToFile("k", "v2");
		// A second key shows that deleting k leaves k2 in the file.
		KeyHelp.putKeyToFile("k2", "x");
		assertEquals("v2", KeyHelp.getKeyFromFile("k", "none"));
		KeyHelp.delKeyFromFile("k");
		assertEquals("none x", KeyHelp.getKeyFromFile("k", "none") + " " + KeyHelp.getKeyFromFile("k2", "none"));

		KeyHelp.putKeyToDb(ctx, "k", "v3");
		// A second put on the same key replaces the value.
		KeyHelp.putKeyToDb(ctx, "k", "v4");
		assertEquals("v4", KeyHelp.getKeyFromDb(ctx, "k", "none"));
		KeyHelp.delKeyFromDb(ctx, "k");
		assertEquals("none", KeyHelp.getKeyFromDb(ctx, "k", "none"));
	}

	/** An error is written, in the background, to the day's error log file. */
	@Test
	public void errorLogFile() throws Exception {
		// The log file is named after today's date, as ERROR_yyyyMMdd.log.
		File log = new File(BaseConst.getAppLogDir() + "ERROR_" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + ".log");
		L.e("Tag1", "坏了", new IllegalStateException("why"));
		// L.e writes in the background, so the test waits until the file has content.
		Host.until(() -> log.length() > 0);
		// The log is read as GB2312 and holds tag, message and stack trace lines, each ending in
		// CRLF.
		String text = new String(Files.readAllBytes(log.toPath()), "gb2312");
		assertTrue(text, text.contains("【标签】: Tag1\r\n【信息】: 坏了\r\n【轨迹】: java.lang.IllegalStateException: why"));
	}
}
