// Stands in for the app's backend server: the JSON APIs the app's api classes call (SMS login and
// session, users, acts kept as drafts and released, likes, collections, follows, sign-ups, error logs),
// kept in memory; fixed data comes from server/data.json.
package server;

import java.io.InputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers each API request from static in-memory maps that last as long as the process. An Api is
 * built per request from its form parameters, uploaded files and session cookie, and resolves the
 * caller through sessions to a user; call then dispatches on the path. Paths outside PUBLIC need a
 * logged-in caller, else code 17. Replies are JSON objects with code (0 on success) and message,
 * plus data when built by ok. Lists pass through page for paging, page(boolean, String) renders an
 * act as HTML, and uploads and logs go to StubServer.files and StubServer.log.
 */
class Api {

	/**
	 * Loaded once when the class initialises; load throws IllegalStateException when data.json is
	 * missing or malformed, so the class then fails to initialise.
	 */
	private static final JSONObject DATA = load();
	/**
	 * Users and acts by id, in insertion order, which acts() reverses so that lists show the
	 * newest first.
	 */
	private static final Map<String, JSONObject> users = new LinkedHashMap<>(), acts = new LinkedHashMap<>();
	/**
	 * codes maps a phone to its pending six-digit login code; sessions maps a session id to a user
	 * id.
	 */
	private static final Map<String, String> codes = new HashMap<>(), sessions = new HashMap<>();
	/**
	 * Per act id: items holds actSpecialItem, signItems the sign-up fields with server ids, labels
	 * holds actLabRex; save replaces all three wholesale.
	 */
	private static final Map<String, JSONArray> items = new HashMap<>(), signItems = new HashMap<>(), labels = new HashMap<>();
	/** act id -> user id -> sign-up values [{id, val}] */
	private static final Map<String, Map<String, JSONArray>> signs = new HashMap<>();
	/** "follower followed" and "user act" pairs */
	private static final Set<String> follows = new LinkedHashSet<>(), collects = new LinkedHashSet<>();
	private static final SecureRandom random = new SecureRandom();
	/**
	 * Paths that answer without a session; every other path needs a logged-in caller.
	 */
	private static final Set<String> PUBLIC = Set.of("checkCode/getPhoneCode", "checkCode/login",
			"appPublish/getLatestVersion", "acticle/getAllType", "acticle/getActByRecommend", "acticle/getActByIdType",
			"acticle/getActByKey", "acticle/getActById", "acticle/updateLike", "acticle/getOtherUserAct", "appError/addAndroidError");
	/**
	 * One counter for user, act and sign item ids: after a first login gives u1, the next new act
	 * is a2.
	 */
	private static int seq;

	private final Map<String, String> p;
	private final Map<String, Object[]> files;
	private final JSONObject me;
	private final String uid;
	/** Session id issued by this request (login), sent back as cookie SID. */
	String sid;

	Api(Map<String, String> params, Map<String, Object[]> files, String sessionId) {
		this.p = params;
		this.files = files;
		// An absent or unknown session id gives no user, so the caller counts as logged out.
		me = sessionId == null ? null : users.get(sessions.get(sessionId));
		// Anonymous callers get uid "", which matches no creator, so ownership checks fail for
		// them.
		uid = me == null ? "" : me.optString("id");
	}

	/** The answer for the API path after /bbh.api/ or /bbh.web/, or null if there is no such API. */
	JSONObject call(String api) throws JSONException {
		// Session gate ahead of dispatch, so every case below that is not in PUBLIC can rely on me
		// being set.
		if (me == null && !PUBLIC.contains(api)) {
			return msg(17, "登录已失效，请重新登录");
		}
		// actId wins over id when both are sent; own is false when the act does not exist.
		String id = p.containsKey("actId") ? s("actId") : s("id"), other = s("followUserId");
		JSONObject a = acts.get(id);
		boolean own = a != null && a.getString("creator").equals(uid);
		switch (api) {
		case "checkCode/getPhoneCode":
			// Eleven digits starting with 1.
			if (!s("mobilePhone").matches("1\\d{10}")) {
				return msg(1, "手机号码格式不正确");
			}
			// Zero-padded to six digits, e.g. 4821 becomes "004821".
			String code = String.format("%06d", random.nextInt(1000000));
			codes.put(s("mobilePhone"), code);
			// The code only goes to the log; no SMS is sent.
			StubServer.log("SMS " + s("mobilePhone") + " " + code);
			return msg(0, "验证码已发送");
		case "checkCode/login":
			if (s("checkCode").isEmpty() || !s("checkCode").equals(codes.get(s("mobilePhone")))) {
				return msg(1, "验证码错误");
			}
			// Codes are single-use: a second login needs a new code.
			codes.remove(s("mobilePhone"));
			JSONObject user = null;
			// No break: the last user with this phone wins.
			for (JSONObject u : users.values()) {
				user = u.getString("mobilePhone").equals(s("mobilePhone")) ? u : user;
			}
			if (user == null) {
				user = blank("id userName mobilePhone idCardNum backPath picPath sex consumerScore creditScore callName "
						+ "signature userTypeName birthday profession companyName email recommendNo expireDate recommendNoUser",
						"userTypeId isPayPassWord isValidate");
				// With seq at 4 this makes id "u5" and recommendNo "R100005"; callName takes the
				// phone's last four digits.
				String n = String.valueOf(++seq);
				user.put("id", "u" + n).put("mobilePhone", s("mobilePhone")).put("backPath", "defaut")
						.put("callName", "用户" + s("mobilePhone").substring(7)).put("recommendNo", "R" + (100000 + seq));
				users.put("u" + n, user);
			}
			// Each login adds a new session; earlier sessions stay valid.
			sid = UUID.randomUUID().toString();
			sessions.put(sid, user.getString("id"));
			return ok(user).put("message", "登录成功");
		case "acticle/getUser":
			return ok(me);
		case "user/updateUser":
			// Only these keys can be changed; mobilePhone and id cannot.
			for (String k : "backPath picPath callName sex email birthday companyName profession signature userName idCardNum".split(" ")) {
				if (p.containsKey(k)) {
					me.put(k, s(k));
				}
			}
			return msg(0, "修改成功");
		case "appPublish/getLatestVersion":
			return ok(DATA.get("version"));
		case "acticle/getAllType":
			return ok(DATA.get("types"));
		case "acticle/getConstItem":
			return ok(DATA.get("constItems"));
		case "acticle/getAllLabelVal":
			return ok(DATA.get("labels"));
		case "acticle/getAllClassStyle":
			return ok(DATA.get("classStyles"));
		case "acticle/getStyleByClassStyleId":
			return ok(styles(s("classStyleId"), n("modeType", 0)));
		case "acticle/getActByRecommend":
			// Public lists show released acts with pubFlag 1.
			return acts(x -> open(x));
		case "acticle/getActByIdType":
			return acts(x -> open(x) && x.optString("typeId").equals(s("typeId")));
		case "acticle/getActByKey":
			return acts(x -> open(x) && has(x, s("key")));
		case "acticle/getOtherUserAct":
			// Released acts of that user; non-public ones only when the caller is that user.
			return acts(x -> x.optInt("status") == 1 && x.optString("creator").equals(s("userId"))
					&& (x.optInt("pubFlag") == 1 || x.optString("creator").equals(uid)));
		case "acticle/getActByType":
			int type = n("type", 1);
			return acts(x -> has(x, s("key")) && (type == 1 && mine(x) && x.optInt("status") == 1
					|| type == 2 && mine(x) && x.optInt("status") == 0
					|| type == 3 && signs.getOrDefault(x.optString("id"), Map.of()).containsKey(uid)
					|| type == 4 && collects.contains(uid + " " + x.optString("id"))));
		case "acticle/getActById":
			if (a == null) {
				return msg(1, "内容不存在");
			}
			// Each fetch counts one view.
			a.put("lookNum", a.getInt("lookNum") + 1);
			return ok(out(a));
		case "acticle/updateLike":
			if (a == null) {
				return msg(1, "内容不存在");
			}
			// Each call adds one like, also when the same caller repeats it.
			a.put("likeNum", a.getInt("likeNum") + 1);
			return msg(0, "点赞成功");
		case "actCollection/judgeCollectionAct":
			// Collections are stored as "user act" pairs.
			return ok(collects.contains(uid + " " + id));
		case "actCollection/saveCollectionAct":
			if (a == null) {
				return msg(1, "内容不存在");
			}
			collects.add(uid + " " + id);
			return msg(0, "收藏成功");
		case "actCollection/delCollectionAct":
			// Removing a pair that is not there still answers success.
			collects.remove(uid + " " + id);
			return msg(0, "已取消收藏");
		case "acticle/getUserResource":
			return ok(resource(uid).put("id", uid).put("userId", uid));
		case "acticle/getSignItem":
			if (a == null) {
				return msg(1, "内容不存在");
			}
			JSONArray list = new JSONArray();
			// Items are copied before orderNo (from 1) and actId are added, so stored items stay
			// unchanged.
			for (int i = 0; i < signItems.get(id).length(); i++) {
				list.put(new JSONObject(signItems.get(id).getJSONObject(i).toString()).put("orderNo", i + 1).put("actId", id));
			}
			return ok(list);
		case "acticle/saveSignUp":
			// Only released activities (modeType 1) take sign-ups, and each user only once.
			if (a == null || a.getInt("modeType") != 1 || a.getInt("status") != 1) {
				return msg(1, "该活动不能报名");
			}
			Map<String, JSONArray> signed = signs.computeIfAbsent(id, k -> new LinkedHashMap<>());
			if (signed.containsKey(uid)) {
				return msg(1, "您已报名");
			}
			// Read from SignItem, a different name from save's signItem; malformed JSON throws
			// JSONException.
			JSONArray vals = new JSONArray(p.getOrDefault("SignItem", "[]"));
			for (int i = 0; i < signItems.get(id).length(); i++) {
				JSONObject item = signItems.get(id).getJSONObject(i);
				JSONObject given = find(vals, "id", item.getString("id"));
				// The first required field that is missing or empty is named in the refusal.
				if (item.getInt("required") == 1 && (given == null || given.optString("val").isEmpty())) {
					return msg(1, "[" + item.getString("itemName") + "]是必填项");
				}
			}
			// Values are stored as sent, including entries whose ids match no field.
			signed.put(uid, vals);
			// signNum always equals the number of signed users.
			a.put("signNum", signed.size());
			return msg(0, "报名成功");
		case "acticle/getActicleSign":
			List<JSONObject> joined = new ArrayList<>();
			for (String u : signs.getOrDefault(id, Map.of()).keySet()) {
				joined.add(users.get(u));
			}
			return page(joined);
		case "acticle/uploadImage":
			// Each upload is {fileName, bytes}.
			Object[] file = files.get("fileToUpload");
			if (file == null) {
				return msg(1, "没有上传文件");
			}
			return ok(keep(file));
		case "appError/addAndroidError":
			Object[] errorFile = files.get("errorFile");
			if (errorFile == null) {
				return msg(1, "没有上传文件");
			}
			StubServer.log("ERROR_LOG " + s("errorDate") + " " + keep(errorFile) + " " + s("errorPhone"));
			return msg(0, "上传成功");
		case "acticle/saveAct":
			// saveAct makes activities (modeType 1), saveArticle articles (0).
			return save(1, a, own);
		case "acticle/saveArticle":
			return save(0, a, own);
		case "acticle/getActByIdAndModel":
			if (!own) {
				return msg(1, "内容不存在");
			}
			// The act's style gives its class; styleList then lists that class's styles for the
			// act's mode type.
			String classId = find(DATA.getJSONArray("styles"), "id", a.getString("styleId")).getString("classStyleId");
			return ok(out(a)).put("styleClassId", classId).put("styleList", styles(classId, a.getInt("modeType")));
		case "acticle/getActByIdAndDetail":
			if (!own) {
				return msg(1, "内容不存在");
			}
			JSONArray labelList = new JSONArray();
			for (int i = 0; i < labels.get(id).length(); i++) {
				// Label links whose id is not in DATA are left out.
				JSONObject label = find(DATA.getJSONArray("labels"), "id", labels.get(id).getJSONObject(i).optString("labelId"));
				if (label != null) {
					labelList.put(label);
				}
			}
			JSONObject topic = find(DATA.getJSONArray("types"), "id", a.getString("typeId"));
			// contextType is JSON null when the act's type id is unknown.
			return ok(out(a)).put("specialItemList", items.get(id)).put("signItemList", signItems.get(id))
					.put("actLabRexList", labelList).put("contextType", topic == null ? JSONObject.NULL : topic);
		case "acticle/previewAct":
		case "acticle/previewArticle":
			// The style may be of any class but must fit the act's mode type; with no act, -1
			// matches any style, yet own is false, so it is refused.
			JSONObject style = find(styles("", a == null ? -1 : a.getInt("modeType")), "id", s("styleId"));
			if (!own || style == null) {
				return msg(1, "内容或样式不存在");
			}
			// Previewing keeps the chosen style on the act.
			a.put("styleId", s("styleId"));
			return ok("/bbh.wap/preview/" + id + ".html");
		case "acticle/releaseAct":
		case "acticle/releaseArticle":
			if (!own) {
				return msg(1, "内容不存在");
			}
			// Release sets status 1, after which the act shows in public lists when pubFlag is 1.
			a.put("status", 1).put("publishtime", time(System.currentTimeMillis())).put("publishAddr", "/bbh.wap/act/" + id + ".html");
			return msg(0, "发布成功");
		case "acticle/delActById":
			if (!own) {
				return msg(1, "内容不存在");
			}
			// Only the act goes; its items, sign-ups and collection pairs remain, and resource()
			// stops counting those collections.
			acts.remove(id);
			return msg(0, "删除成功");
		case "userFollow/getMyFollow":
		case "userFollow/getMyFans":
			List<JSONObject> people = new ArrayList<>();
			// Pairs are "follower followed": follows match the caller at index 0 and list index 1,
			// fans the reverse.
			boolean fans = api.endsWith("Fans");
			for (String pair : follows) {
				String[] ab = pair.split(" ");
				if (ab[fans ? 1 : 0].equals(uid)) {
					people.add(users.get(ab[fans ? 0 : 1]));
				}
			}
			return page(people);
		case "userFollow/addFollow":
			// The target must exist and not be the caller.
			if (!users.containsKey(other) || other.equals(uid)) {
				return msg(1, "不能关注该用户");
			}
			follows.add(uid + " " + other);
			return msg(0, "关注成功");
		case "userFollow/cancelFollow":
			follows.remove(uid + " " + other);
			return msg(0, "已取消关注");
		case "user/getOtherUser":
			JSONObject u = users.get(other);
			if (u == null) {
				return msg(1, "用户不存在");
			}
			// isFollow means the other user follows the caller; isFollowOther means the caller
			// follows them.
			JSONObject vo = resource(other).put("isFollow", follows.contains(other + " " + uid) ? "1" : "0")
					.put("isFollowOther", follows.contains(uid + " " + other) ? "1" : "0");
			for (String k : "id backPath picPath sex callName signature".split(" ")) {
				vo.put(k, u.get(k));
			}
			return ok(vo);
		default:
			return null;
		}
	}

	/** Creates (no id) or rewrites a draft of the caller from the form; server-kept fields stay. */
	private JSONObject save(int modeType, JSONObject old, boolean own) throws JSONException {
		// Rewriting needs ownership: an id of an unknown act or of someone else's act is refused.
		if (p.containsKey("id") && !own) {
			return msg(1, "内容不存在");
		}
		JSONObject a = blank("id styleId headPic title sketch addr adCode adName sponsor author publishtime publishAddr "
				+ "updated creator auditor auditTime typeId", "modeType signupBeginTime signupEndTime actBeginTime actEndTime "
				+ "actAmount lat lon lookNum signNum likeNum pubFlag status created auditStatus invalidDate isCollection recommendFlag");
		if (old != null) {
			// On rewrite, these server-kept fields come from the old act; the form cannot change
			// them.
			for (String k : "id creator created lookNum likeNum signNum styleId publishtime publishAddr".split(" ")) {
				a.put(k, old.get(k));
			}
		} else {
			// A new act takes the first style of its mode type; with none, getJSONObject(0) throws
			// JSONException.
			a.put("id", "a" + ++seq).put("creator", uid).put("created", System.currentTimeMillis())
					.put("styleId", styles("", modeType).getJSONObject(0).getString("id"));
		}
		// pubFlag returns to 1 on each save unless the form sends it.
		a.put("modeType", modeType).put("pubFlag", 1).put("updated", time(System.currentTimeMillis()));
		for (String k : "typeId title sketch headPic author sponsor addr adCode adName".split(" ")) {
			if (p.containsKey(k)) {
				a.put(k, s(k));
			}
		}
		for (String k : "signupBeginTime signupEndTime actBeginTime actEndTime pubFlag actAmount lat lon".split(" ")) {
			if (p.containsKey(k)) {
				// Integer text becomes a Long, empty text 0, other text a Double, e.g. "12.5"
				// gives 12.5; non-numeric text throws NumberFormatException.
				a.put(k, s(k).matches("-?\\d+") ? (Object) Long.parseLong(s(k)) : s(k).isEmpty() ? 0 : Double.parseDouble(s(k)));
			}
		}
		String id = a.getString("id");
		// Sign-up fields get fresh ids on every save, so values stored under the earlier ids no
		// longer match them.
		JSONArray asked = new JSONArray(p.getOrDefault("signItem", "[]")), kept = new JSONArray();
		for (int i = 0; i < asked.length(); i++) {
			JSONObject item = asked.getJSONObject(i);
			kept.put(new JSONObject().put("id", "i" + ++seq).put("itemName", item.getString("itemName")).put("required", item.optInt("required")));
		}
		signItems.put(id, kept);
		items.put(id, new JSONArray(p.getOrDefault("actSpecialItem", "[]")));
		labels.put(id, new JSONArray(p.getOrDefault("actLabRex", "[]")));
		acts.put(id, a);
		return msg(0, "保存成功").put("actId", id).put("data", id);
	}

	/** The HTML page of an act: the released one (detail) or any state (preview); null if none. */
	static String page(boolean preview, String id) throws JSONException {
		JSONObject a = acts.get(id);
		// Detail pages need a released act; previews show any state.
		if (a == null || !preview && a.getInt("status") != 1) {
			return null;
		}
		StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width\"><title>").append(esc(a.getString("title")))
				.append("</title><style>").append(find(DATA.getJSONArray("styles"), "id", a.getString("styleId")).optString("css"))
				.append("</style></head><body>");
		if (!a.getString("headPic").isEmpty()) {
			h.append("<img src=\"").append(esc(a.getString("headPic"))).append("\">");
		}
		h.append("<h1>").append(esc(a.getString("title"))).append("</h1><p>").append(esc(a.getString("author")))
				.append(" ").append(time(a.getLong("created"))).append("</p>");
		// The activity block is only for modeType 1; times of 0 print "-".
		if (a.getInt("modeType") == 1) {
			h.append("<p>活动时间：").append(time(a.getLong("actBeginTime"))).append(" ~ ").append(time(a.getLong("actEndTime")))
					.append("</p><p>报名时间：").append(time(a.getLong("signupBeginTime"))).append(" ~ ")
					.append(time(a.getLong("signupEndTime"))).append("</p><p>地点：").append(esc(a.getString("addr")))
					.append("</p><p>费用：").append(a.getDouble("actAmount") == 0 ? "免费" : a.getDouble("actAmount") + "元")
					.append("</p><p>主办：").append(esc(a.getString("sponsor"))).append("</p>");
		}
		h.append("<p>").append(esc(a.getString("sketch"))).append("</p>");
		JSONArray list = items.get(id);
		for (int i = 0; i < list.length(); i++) {
			JSONObject item = list.getJSONObject(i);
			h.append("<p>").append(esc(item.optString("itemTxt"))).append("</p>");
			// An item with a poster renders as a video, else as an image when it has itemRes.
			if (!item.optString("videoImgRes").isEmpty()) {
				h.append("<video controls src=\"").append(esc(item.optString("itemRes"))).append("\" poster=\"")
						.append(esc(item.optString("videoImgRes"))).append("\"></video>");
			} else if (!item.optString("itemRes").isEmpty()) {
				h.append("<img src=\"").append(esc(item.optString("itemRes"))).append("\">");
			}
		}
		return h.append("</body></html>").toString();
	}

	private JSONObject acts(Predicate<JSONObject> keep) throws JSONException {
		List<JSONObject> rows = new ArrayList<>();
		for (JSONObject a : acts.values()) {
			if (keep.test(a)) {
				// Inserting at the front reverses the insertion order, so the newest come first.
				rows.add(0, out(a));
			}
		}
		return page(rows);
	}

	private JSONObject page(List<JSONObject> rows) throws JSONException {
		// pageSize 20 and pageNumber 3 over 45 rows give from 40 and rows 40 to 44; both are
		// raised to at least 1, and pages past the end give an empty row.
		int size = Math.max(1, n("pageSize", 20)), from = Math.min(rows.size(), (Math.max(1, n("pageNumber", 1)) - 1) * size);
		return ok(new JSONObject().put("total", rows.size()).put("row", new JSONArray(rows.subList(from, Math.min(rows.size(), from + size)))));
	}

	/** The act as ActVO for the caller (isCollection). */
	private JSONObject out(JSONObject a) throws JSONException {
		// A copy, so isCollection is never stored on the act.
		return new JSONObject(a.toString()).put("isCollection", collects.contains(uid + " " + a.getString("id")) ? 1 : 0);
	}

	private JSONObject resource(String user) throws JSONException {
		int follow = 0, fans = 0, collected = 0;
		for (String pair : follows) {
			follow += pair.startsWith(user + " ") ? 1 : 0;
			fans += pair.endsWith(" " + user) ? 1 : 0;
		}
		for (String pair : collects) {
			// The act id follows "user "; collections of acts no longer kept are not counted.
			collected += pair.startsWith(user + " ") && acts.containsKey(pair.substring(user.length() + 1)) ? 1 : 0;
		}
		return new JSONObject().put("followCount", follow).put("fansCount", fans).put("collectionCount", collected);
	}

	private boolean open(JSONObject a) {
		return a.optInt("status") == 1 && a.optInt("pubFlag") == 1;
	}

	private boolean mine(JSONObject a) {
		return a.optString("creator").equals(uid);
	}

	private static boolean has(JSONObject a, String key) {
		// Fields are joined by a newline, so a key only matches across two fields when it holds
		// the newline.
		return (a.optString("title") + "\n" + a.optString("sketch") + "\n" + a.optString("author")).contains(key);
	}

	/** Styles of a class ("" = any) for a mode type (-1 = any). */
	private static JSONArray styles(String classId, int modeType) throws JSONException {
		JSONArray all = DATA.getJSONArray("styles"), res = new JSONArray();
		for (int i = 0; i < all.length(); i++) {
			JSONObject st = all.getJSONObject(i);
			// An empty class id or a negative mode type matches every style.
			if ((classId.isEmpty() || st.getString("classStyleId").equals(classId)) && (modeType < 0 || st.getInt("modeType") == modeType)) {
				res.put(st);
			}
		}
		return res;
	}

	private static JSONObject find(JSONArray list, String key, String value) throws JSONException {
		for (int i = 0; i < list.length(); i++) {
			// The first match is returned.
			if (list.getJSONObject(i).optString(key).equals(value)) {
				return list.getJSONObject(i);
			}
		}
		return null;
	}

	private static JSONObject blank(String strings, String numbers) throws JSONException {
		JSONObject o = new JSONObject();
		for (String k : strings.split(" ")) {
			o.put(k, "");
		}
		for (String k : numbers.split(" ")) {
			o.put(k, 0);
		}
		return o;
	}

	/** A form value; absent and the text "null" read as "". */
	private String s(String key) {
		String v = p.get(key);
		// The text "null" counts as absent.
		return v == null || "null".equals(v) ? "" : v;
	}

	private int n(String key, int def) {
		// Text that is not an integer gives def, e.g. "2.5".
		return s(key).matches("-?\\d+") ? Integer.parseInt(s(key)) : def;
	}

	/** Keeps an uploaded {fileName, bytes} under a new /upload/ path with the file's extension; answers the path. */
	private static String keep(Object[] file) {
		// "Photo.JPG" is stored under "/upload/" plus 32 hex digits plus ".jpg"; names without a
		// dot get no extension.
		String name = (String) file[0], path = "/upload/" + UUID.randomUUID().toString().replace("-", "")
				+ (name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')).toLowerCase());
		StubServer.files.put(path, (byte[]) file[1]);
		return path;
	}

	private static JSONObject msg(int code, String message) throws JSONException {
		return new JSONObject().put("code", code).put("message", message);
	}

	private static JSONObject ok(Object data) throws JSONException {
		return msg(0, "操作成功").put("data", data);
	}

	private static String time(long ms) {
		// 0 prints "-"; other times use the device's default time zone.
		return ms == 0 ? "-" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
	}

	private static String esc(String s) {
		// The ampersand goes first, so the entities added after it are not escaped again.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static JSONObject load() {
		// data.json is resolved next to this class, in the server package.
		try (InputStream in = Api.class.getResourceAsStream("data.json")) {
			return new JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("server/data.json", e);
		}
	}
}
