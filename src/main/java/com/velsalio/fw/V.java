/*
 * Static helpers that connect the app's login state, stored settings and activity actions to the
 * KeyHelp stores. User, member, city and last-phone data go through the SharedPreferences store.
 * The push code and the per-activity like marks live in the database key table, and the push code
 * is also mirrored to the config file. Request parameters come from the stored user: getParas
 * reads the phone through getUserInfo and signs it with getPublicKey, which in turn needs
 * getPushCode. Collect and like actions check or record local state, call ActivityApi, and update
 * the TextView when the JSON reply arrives.
 */
package com.velsalio.fw;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.ui.activity.BaseActivity;
import com.velsalio.fw.util.KeyCheck;
import com.velsalio.fw.util.Msg;
import com.velsalio.fw.util.RandUtil;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.activity.login.LoginActivity;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;
import com.gallarix.bbh.business.vo.MemberVO;
import com.gallarix.bbh.business.vo.TypeVO;
import com.gallarix.bbh.business.vo.UserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apph相关常量类
 * 
 */
public class V {
	
	/**
	 * KEY_PUSH_CODE names both a database row and a config-file entry; KEY_LAST_ACCOUNT, KEY_CITY,
	 * KEY_USER and KEY_MEMBER are used in this class as SharedPreferences keys.
	 */
	public static final String KEY_LAST_ACCOUNT = "last_account";
	public static final String KEY_CITY = "key_city";
	public static final String KEY_USER = "key_user";
	public static final String KEY_PUSH_CODE = "key_push_code";
	public static final String KEY_SOUND = "sound_key";
	public static final String KEY_PLAY = "key_play";
	public static final String KEY_MEMBER = "key_member";
	
	/** 一级分类*/
	public static final int LEVEL_1 = 1;
	/** 二级分类*/
	public static final int LEVEL_2 = 2;
	/** 三级分类*/
	public static final int LEVEL_3 = 3;
	
	
	/**
	 * The private constructor keeps V from being instantiated outside the class; every member is
	 * static.
	 */
	private V() {
		
	}
	
	/**
	 * 获取与服务器通信的公有密钥
	 */
	public static String getPublicKey(Context ctx,String phone) {
		// KeyCheck.encryption gets the phone, the push code and the current time in milliseconds
		// as a decimal string, so each call passes a fresh timestamp. getPushCode creates and
		// stores the push code on first use.
		return KeyCheck.encryption(phone, getPushCode(ctx), Long.toString(System.currentTimeMillis()));
	}
	
	/**
	 * 获得推送Code
	 * 
	 * @param ctx
	 */
	public static String getPushCode(Context ctx) {
		//从数据库中获取
		String pushcode = KeyHelp.getKeyFromDb(ctx, KEY_PUSH_CODE, null);
		//如果不存在，则从本地文件中获取
		if (C.isEmpty(pushcode)) {
			// The DB and the config file back each other up: a code found only in the file is
			// copied back to the DB, and when neither store has one a new RandUtil.get(10) value
			// is written to both.
			pushcode= KeyHelp.getKeyFromFile(KEY_PUSH_CODE, null);
			//如果本地文件也不存在，则创建新的，保存到DB，本地文件
			if(C.isEmpty(pushcode)){
				//新建
				pushcode = RandUtil.get(10);
				//保存到db
				KeyHelp.putKeyToDb(ctx, KEY_PUSH_CODE, pushcode);
				//保存到本地文件
				KeyHelp.putKeyToFile(KEY_PUSH_CODE, pushcode);
			}else{
				//本地有，则保存到DB
				KeyHelp.putKeyToDb(ctx, KEY_PUSH_CODE, pushcode);
			}
		}else{
			// A code found in the DB is rewritten to the file on every call, so the file copy
			// follows the DB if the two ever differ.
			KeyHelp.putKeyToFile(KEY_PUSH_CODE, pushcode);
		}

		return pushcode;
	}
	
	public static Map<String, Object> getParas(Context ctx) {
		// LinkedHashMap keeps insertion order, so mobilePhone comes before publicKey when the map
		// is iterated.
		Map<String,Object> map = new LinkedHashMap<String,Object>();
		// A null context, or a phone that fails C.isNotEmpty, gives an empty map; publicKey is
		// only ever added together with mobilePhone.
		if (ctx != null) {
			String phone = getPhone(ctx);
			if(C.isNotEmpty(phone)){
				map.put("mobilePhone", phone);
				map.put("publicKey", V.getPublicKey(ctx,phone));
			}
		}
		return map;
	}
	
	public static String getPhone(Context ctx) {
		
		// Null when no user is stored, so callers get null rather than an exception before login.
		UserVO u =getUserInfo(ctx);
		if(u==null){
			return null;
		}
		return u.mobilePhone;
	}

	/**
	 * 获得登录用户信息
	 * 
	 * @param ctx
	 */
	public static UserVO getUserInfo(Context ctx) {
		// The value is whatever saveUserInfo stored, read back through KeyHelp; a missing key
		// yields the null default.
		String userinfo = KeyHelp.getKeyFromSP(ctx, KEY_USER, null);
		if(!C.isEmpty(userinfo)){
			return C.fromJson(UserVO.class, userinfo);
		}
		return null;
	}
	/**
	 * 保存登录用户信息
	 * 
	 * @param ctx
	 * @param user
	 */
	public static void saveUserInfo(Context ctx, String user, boolean autoLogin) {
		// The string is stored as given under KEY_USER; getUserInfo later parses it with
		// C.fromJson into a UserVO.
		KeyHelp.putKeyToSP(ctx, KEY_USER, user);
	}
	
	/**
	 * 删除登录用户信息
	 * 
	 * @param ctx
	 */
	public static void delUserInfo(Context ctx) {
		// With KEY_USER gone, getUserInfo returns null, so ckLogin then opens the login screen and
		// getParas returns an empty map.
		KeyHelp.delKeyFromSP(ctx, KEY_USER);
	}
	
	/**
	 * 判断当前是否登录了，没有登录跳转登录页
	 * 
	 * @param ctx
	 */
	public static boolean ckLogin(Activity ctx) {
		// When no user is stored this starts LoginActivity and returns false; callers must stop
		// their action on false, as doCollect does.
		if (getUserInfo(ctx) == null) {
			ctx.startActivity(new Intent(ctx, LoginActivity.class));
			return false;
		}
		return true;
	}
	
	public interface RealCkBack {

		void okBack();
	}
	
	/**
	 * 保存Member信息
	 * 
	 * @param ctx
	 * @param info
	 */
	public static void saveMemberInfo(Context ctx, String info) {
		// getMembers reads this back as a JSON array, passing each element's string form to
		// C.fromJson as one MemberVO.
		KeyHelp.putKeyToSP(ctx, KEY_MEMBER, info);
	}
	
	/**
	 * 获得所有Member
	 */
	@SuppressLint("UseSparseArrays")
	public static Map<Integer, MemberVO> getMembers(Context ctx) {
		
		// The empty default makes new JSONArray throw when nothing is stored; the exception is
		// caught and an empty map is returned.
		String info = KeyHelp.getKeyFromSP(ctx, KEY_MEMBER, "");
		
		Map<Integer, MemberVO> map = new HashMap<Integer, MemberVO>();
		
		try {
			JSONArray arr = new JSONArray(info);
			
			for (int i = 0 ; i < arr.length(); i++) {
				
				MemberVO m = C.fromJson(MemberVO.class, arr.getString(i));
				
				// Keyed by MemberVO.id, so a duplicate id keeps the later element. A parse failure
				// midway keeps the members already added.
				map.put(m.id, m);
				
			}
					
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return map;
	}
	
	public static MemberVO getMemberById(Context ctx, int id) {
		
		// Each call reparses the whole stored array through getMembers.
		Map<Integer, MemberVO> map = getMembers(ctx);
		
		// An unknown id gives a new empty MemberVO rather than null.
		if (map.containsKey(id)) {
			return map.get(id);
		}
		
		return new MemberVO();
	}

	/**
	 * 保存城市信息
	 * 
	 * @param city
	 */
	public static void saveCityInfo(Context ctx,String city) {
		KeyHelp.putKeyToSP(ctx, KEY_CITY, city);
	}
	
	/**
	 * 获取保存的城市信息
	 */
	public static String getCityInfo(Context ctx) {
		// Gives the empty string, not null, when no city is stored.
		return KeyHelp.getKeyFromSP(ctx, KEY_CITY, "");
	}
	
	/**
	 * 获取最后一次登入的手机号
	 * 
	 * @param ctx
	 */
	public static String getLastLoginPhone(Context ctx){
		// Null when no phone has been saved.
		return KeyHelp.getKeyFromSP(ctx, KEY_LAST_ACCOUNT,null);
	}
	
	/**
	 * 保存最后一次登入的手机号
	 * 
	 * @param ctx
	 * @param phone
	 */
	public static void saveLastLoginPhone(Context ctx,String phone){
		KeyHelp.putKeyToSP(ctx, KEY_LAST_ACCOUNT, phone);
	}
	
	public static void doShare(Activity activity, ActVO a) {
		// publishAddr and headPic are each appended to Const.SERVER_SRC to form the shared link
		// and the image address.
		Const.share(activity,Const.SERVER_SRC+a.publishAddr, a.title, Const.SERVER_SRC+a.headPic, a.sketch);
	}
	
	
	public static void doCollect(final Activity activity, final TextView view, final ActVO a) {
		if (ckLogin(activity)) {
			// The view's tag holds the current collected state as a Boolean written by
			// setCollectUI, and it must be set before the first tap for this cast to succeed. A
			// true tag removes the collection; a false tag adds it.
			if ((Boolean)view.getTag()) {
				ActivityApi.deleteCollection(a.id, new BackAdapter(activity) {

					@Override
					public void deal(String o) throws Exception {
						// Reply code 0 means success and flips the icon and the tag. Any other
						// code shows the server's message and leaves the state as it was.
						JSONObject map = new JSONObject(o);
						if(map.getInt("code")==0){
							setCollectUI(view,false);
						}else{
							Msg.showShortToast(activity, map.getString("message"));
						}
					}
				});
			} else {
				ActivityApi.saveCollection(a.id, new BackAdapter(activity) {

					@Override
					public void deal(String o) throws Exception {
						JSONObject map = new JSONObject(o);
						if(map.getInt("code")==0){
							setCollectUI(view,true);
						}else{
							Msg.showShortToast(activity, map.getString("message"));
						}
					}
				});
			}
		}
	}
	
	/**
	 * 设置收藏状态UI
	 * 
	 * @param b
	 */
	public static void setCollectUI(TextView collect,boolean b) {
		Drawable top = collect.getResources().getDrawable(b?R.drawable.activity_shoucang_highlight:R.drawable.activity_shoucang);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first; without bounds the icon would not show.
		top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
		collect.setCompoundDrawables(null, top, null, null);
		// doCollect reads this tag to choose between saving and deleting, so the tag must change
		// together with the icon.
		collect.setTag(b);
	}
	
	/**
	 * 设置点赞按钮样式
	 * 
	 * @param likeNum
	 * @param b
	 */
	public static void setLikeDetailUI(TextView like,int likeNum,boolean b){
		Drawable top = like.getResources().getDrawable(b?R.drawable.article_dianzan_highlight:R.drawable.article_dianzan);
		top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
		like.setCompoundDrawables(null, top, null, null);
		// Example: likeNum 12 shows "点赞 12".
		like.setText("点赞 "+ Integer.toString(likeNum));
	}
	
	public static void initLikeDetail(TextView like,ActVO a){
		// A like counts as given when any DB row exists under actId_<id>, whatever its content.
		String liked = KeyHelp.getKeyFromDb(like.getContext(), getLikeKey(a.id), null);
		setLikeDetailUI(like,a.likeNum, liked != null);
	}
	
	/**
	 * 点赞操作
	 * 
	 * @param a
	 */
	public static void doLikeDetail(final BaseActivity activity, final TextView view, final ActVO a){
		// Only the local mark decides whether the request is sent; with a mark present the user
		// just gets the toast.
		String liked = KeyHelp.getKeyFromDb(activity, getLikeKey(a.id), null);
		if(liked == null){
			// The liked mark is written before the request, so a repeat tap gets the toast; a like
			// that fails removes it.
			KeyHelp.putKeyToDb(activity, getLikeKey(a.id), "1");
			ActivityApi.updateLike(a.id, new BackAdapter(activity) {

				@Override
				public void deal(String o) throws Exception {
					JSONObject map = new JSONObject(o);
					if(map.getInt("code")==0){
						// The displayed count is a.likeNum + 1; the field a.likeNum itself is not
						// changed.
						setLikeDetailUI(view,a.likeNum+1, true);
						// The activity's broadcast intent carries the liked item's id as extra
						// "id" before it is sent.
						Intent broadIntent = activity.getBroadIntent();
						broadIntent.putExtra("id", a.id);
						activity.sendBroadcast(broadIntent);
					}else{
						KeyHelp.delKeyFromDb(activity, getLikeKey(a.id));
						Msg.showShortToast(activity, map.getString("message"));
					}
				}

				@Override
				public void error(String url, Map<String, Object> params, int type, byte[] date) {
					// A network error also clears the mark so the user can tap again, then the
					// adapter's own error handling runs.
					KeyHelp.delKeyFromDb(activity, getLikeKey(a.id));
					super.error(url, params, type, date);
				}
			});
		} else {
			Msg.showShortToast(activity, "您已经点过赞！");
		}
	}
	
	private static String getLikeKey(String id){
		// Example: id "42" gives the DB key "actId_42".
		return "actId_"+id;
	}
	
	
	public static List<TypeVO> getLocalTiCaiType(Context ctx) {
		List<TypeVO> list = new ArrayList<TypeVO>();
		
		// The types come from the DB row "ticai_type"; with no such row the list stays empty.
		String ticaitypes = KeyHelp.getKeyFromDb(ctx, "ticai_type", null);
		
		if(C.isNotEmpty(ticaitypes)){
			try {
				JSONArray arr = new JSONArray(ticaitypes);
				for(int i=0;i<arr.length();i++){
					// A malformed array is caught, and the list keeps the elements parsed before
					// the failure.
					list.add(C.fromJson(TypeVO.class, arr.getString(i)));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
