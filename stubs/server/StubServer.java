// Stands in for the app's backend server at Const.SERVER (http://app-server.example:8082, mapped to
// 127.0.0.1 by stubs/hosts): HTTP transport for the JSON APIs under /bbh.api/ and /bbh.web/, the
// uploaded files, the generated act pages, the /bbh.wap/FAQ/ pages and placeholder pictures.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Run alone with main; tests call start(). SMS codes go to target/server.log as "SMS phone code",
 * uploaded error logs as "ERROR_LOG date path phone".
 */
public class StubServer {

	static final Map<String, byte[]> files = new HashMap<>();
	private static PrintWriter log;
	private static boolean started;

	/**
	 * Starts the server on 127.0.0.1:8082 once per JVM; later calls return. It runs in the system
	 * class loader, so that Robolectric's sandbox loaders share one uninstrumented server.
	 */
	public static synchronized void start() {
		try {
			ClassLoader system = ClassLoader.getSystemClassLoader();
			if (StubServer.class.getClassLoader() != system && system.getResource("server/StubServer.class") != null) {
				system.loadClass(StubServer.class.getName()).getMethod("start").invoke(null);
				return;
			}
			if (started) {
				return;
			}
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8082), 0);
			server.createContext("/", StubServer::handle);
			new File("target").mkdirs();
			log = new PrintWriter(new OutputStreamWriter(new FileOutputStream("target/server.log"), UTF_8), true);
			server.start();
			started = true;
		} catch (Exception e) {
			throw new IllegalStateException("server not started", e);
		}
	}

	public static void main(String[] args) {
		start();
		System.out.println("server on http://127.0.0.1:8082, log in target/server.log");
	}

	static void log(String line) {
		System.out.println(line);
		log.println(line);
	}

	private static void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath();
		String type = URLConnection.guessContentTypeFromName(path);
		byte[] out = null;
		try {
			if (path.equals("/bbh.web/apk/bbh.apk")) {
				// The latest APK is the app package that this build made.
				out = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("target/bbh.ap_"));
			} else if (path.startsWith("/bbh.api/") || path.startsWith("/bbh.web/")) {
				Map<String, String> params = new HashMap<>();
				Map<String, Object[]> parts = new HashMap<>();
				parse(x, params, parts);
				Api api = new Api(params, parts, cookie(x.getRequestHeaders().get("Cookie")));
				JSONObject r = api.call(path.substring(path.indexOf('/', 1) + 1));
				if (api.sid != null) {
					x.getResponseHeaders().add("Set-Cookie", "SID=" + api.sid + "; Path=/");
				}
				out = r == null ? null : r.toString().getBytes(UTF_8);
				type = "application/json";
			} else if (path.matches("/bbh\\.wap/FAQ/\\w+")) {
				InputStream in = StubServer.class.getResourceAsStream("FAQ/" + path.substring(13) + ".html");
				out = in == null ? null : in.readAllBytes();
				type = "text/html";
			} else if (path.matches("/bbh\\.wap/(act|preview)/\\w+\\.html")) {
				String html = Api.page(path.contains("/preview/"), path.replaceAll(".*/|\\.html$", ""));
				out = html == null ? null : html.getBytes(UTF_8);
			} else if (path.startsWith("/upload/")) {
				out = files.get(path);
			} else if (path.matches("/res/[\\w/]+\\.png")) {
				out = picture(path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			x.sendResponseHeaders(500, -1);
			x.close();
			return;
		}
		if (out == null) {
			x.sendResponseHeaders(404, -1);
		} else {
			x.getResponseHeaders().set("Content-Type", (type == null ? "application/octet-stream" : type)
					+ (type != null && (type.startsWith("text") || type.endsWith("json")) ? ";charset=utf-8" : ""));
			x.sendResponseHeaders(200, out.length);
			try (OutputStream os = x.getResponseBody()) {
				os.write(out);
			}
		}
		x.close();
	}

	/** Form fields (url-encoded or multipart text parts) into params, multipart files as {fileName, bytes}. */
	private static void parse(HttpExchange x, Map<String, String> params, Map<String, Object[]> parts) throws IOException {
		String body = new String(x.getRequestBody().readAllBytes(), ISO_8859_1);
		String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
		Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
		if (ct.startsWith("multipart/") && b.find()) {
			for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
				int h = part.indexOf("\r\n\r\n");
				if (h < 0) {
					continue;
				}
				String head = utf8(part.substring(0, h)), value = part.substring(h + 4, part.length() - 2);
				Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
				Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
				if (!name.find()) {
					continue;
				}
				if (file.find()) {
					parts.put(name.group(1), new Object[] { file.group(1), value.getBytes(ISO_8859_1) });
				} else {
					params.put(name.group(1), utf8(value));
				}
			}
		} else if (!body.isEmpty()) {
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
						eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
	}

	private static String utf8(String latin1) {
		return new String(latin1.getBytes(ISO_8859_1), UTF_8);
	}

	private static String cookie(List<String> headers) {
		Matcher m = Pattern.compile("\\bSID=\"?([\\w-]+)").matcher(String.valueOf(headers));
		return m.find() ? m.group(1) : null;
	}

	/** A plain square of a colour taken from the path, for the type and style pictures the data file names. */
	private static byte[] picture(String path) throws IOException {
		BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		g.setColor(new Color(path.hashCode() & 0xffffff));
		g.fillRect(0, 0, 96, 96);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}
}
