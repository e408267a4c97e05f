/*
 * Drives Net's asynchronous calls against a small HTTP server on the loopback address. The server
 * thread records each decoded request target in asked, and the shared Back callback records each
 * outcome with its code in told. Tests wait on told's size with Host.until before asserting. The
 * /cut path answers 200 with a Content-Length of 100 but sends only three body bytes, then resets
 * the socket, so each Net entry point must report a short body as an error.
 */
package com.velsalio.fw.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.gallarix.bbh.Host;
import com.velsalio.fw.BaseConst;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

	/**
	 * asked is filled on the server thread while the test thread reads it, so both lists use
	 * synchronized wrappers.
	 */
	private final List<String> told = Collections.synchronizedList(new ArrayList<>());
	private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
	private final ServerSocket server;
	private final String url;

	/** A server on this machine that keeps each request line; under /cut it answers 200 and drops the line mid-body. */
	public NetTest() throws Exception {
		// Port 0 lets the system pick a free port; the backlog of 50 queues connections while the
		// single thread serves them one at a time.
		server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getLocalPort();
		Thread t = new Thread(() -> {
			while (true) {
				try (Socket s = server.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
					String line = in.readLine();
					while (!in.readLine().isEmpty()) ;
					asked.add(URLDecoder.decode(line.split(" ")[1], "utf-8"));
					OutputStream out = s.getOutputStream();
					boolean cut = line.contains(" /cut");
					out.write((cut ? "HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\nabc" : "HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok").getBytes());
					out.flush();
					// The pause gives the client time to read what was sent; for /cut, SO_LINGER
					// with timeout 0 then makes the close send a reset instead of a normal end of
					// stream.
					Thread.sleep(300);
					if (cut) s.setSoLinger(true, 0);
				} catch (Exception e) {
					// Closing the server socket in stop makes accept throw, which ends this loop.
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	@After
	public void stop() throws Exception {
		server.close();
	}

	private final Net.Back back = new Net.Back() {
		public void success(String u, Map<String, Object> p, int code, byte[] b) {
			told.add("ok " + code);
		}

		public void error(String u, Map<String, Object> p, int code, byte[] b) {
			told.add("error " + code);
		}
	};

	/** A 200 answer whose body is cut off is an error, for posts, gets, uploads and the APK download, whose dialog closes. */
	@Test
	public void cutAnswerIsAnError() {
		Net.post(url + "/cut", new HashMap<>(), back);
		Host.until(() -> told.size() == 1);
		Net.get(url + "/cut", null, back);
		Host.until(() -> told.size() == 2);
		Net.postMulti(url + "/cut", new HashMap<>(), back);
		Host.until(() -> told.size() == 3);
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		Net.downSych(act, url + "/cut", 100, BaseConst.getAppApkDir() + "cut.apk", back);
		Host.until(() -> told.size() == 4);
		assertEquals("[error -1, error -1, error -1, error -1]", told.toString());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/** A get sends its parameters encoded, and none for an empty map. */
	@Test
	public void getParameters() {
		Net.get(url + "/a", new HashMap<>(), back);
		Map<String, Object> q = new HashMap<>();
		q.put("kw", "周末 徒步&亲子");
		Net.get(url + "/b", q, back);
		Host.until(() -> told.size() == 2);
		assertEquals("[ok 200, ok 200]", told.toString());
		assertEquals("[/a, /b?kw=周末 徒步&亲子]", asked.toString());
	}
}
