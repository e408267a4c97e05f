/*
 * Builds list-card views from an ActVO in three layouts (preview, article, activity) and wires a
 * card's like, collect and share actions. Like state lives in two places: the act's likeNum, which
 * is the shown count, and a local key per act id, which marks that this device has liked it.
 * Collect state lives only in vo.isCollection. The server callbacks change these values and then
 * call back into refreshLikeState or refreshCollectState, so the listeners, the callbacks and this
 * helper all share the same ActVO instance.
 */
package com.gallarix.bbh.business.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.Const;
import com.velsalio.fw.V;
import com.velsalio.fw.db.KeyHelp;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.api.ActivityApi;
import com.gallarix.bbh.business.vo.ActVO;

/**
 * 活动卡片
 *
 *
 */
public class ActCardHelper {

	/**
	 * Cuts text longer than 45 characters to its first 45 characters plus "...". For example, a
	 * 50-character sketch becomes 48 characters. Shorter text is returned unchanged, and a null
	 * str throws NullPointerException.
	 */
	public static String abbreviate(String str) {
		if (str.length() > 45) {
			return str.substring(0, 45) + "...";
		}
		return str;
	}

	/**
	 * Inflating with a null root means layout params declared on the item layout's root are not
	 * applied; the lint check for that is suppressed on this method and the two after it.
	 */
	@SuppressLint("InflateParams")
	static public View inflatePreviewItem(LayoutInflater inflater, ActVO actVO) {
		View view = inflater.inflate(R.layout.item_frag_first, null);
		ImageView headImg = ((ImageView) view.findViewById(R.id.img));
		// The image view starts with no bitmap. The picture URL is Const.SERVER_SRC with the act's
		// relative headPic appended.
		headImg.setImageBitmap(null);
		ImageHelp.loadNetImg(headImg, Const.SERVER_SRC + actVO.headPic);
		((TextView) view.findViewById(R.id.author)).setText("文/" + actVO.author);
		((TextView) view.findViewById(R.id.note)).setText(abbreviate(actVO.sketch));
		return view;
	}

	@SuppressLint("InflateParams")
	static public View inflateArticleItem(LayoutInflater inflater, ActVO actVO) {
		View view = inflater.inflate(R.layout.item_frag_article, null);
		ImageView headImg = (ImageView) view.findViewById(R.id.img);
		headImg.setImageBitmap(null);
		ImageHelp.loadNetImg(headImg, Const.SERVER_SRC + actVO.headPic);
		((TextView) view.findViewById(R.id.title)).setText(actVO.title);
		((TextView) view.findViewById(R.id.note)).setText(abbreviate(actVO.sketch));
		return view;
	}

	@SuppressLint("InflateParams")
	static public View inflateActivityItem(LayoutInflater inflater, ActVO actVO) {
		// Besides title and picture, shows the begin time as month, day, hour and minute followed
		// by a start label, the address, and the fee. An actAmount of exactly 0 shows the free
		// label; any other amount is formatted by C.fn and gets the yuan suffix.
		View view = inflater.inflate(R.layout.item_frag_activity, null);
		ImageView headImg = (ImageView) view.findViewById(R.id.img);
		headImg.setImageBitmap(null);
		ImageHelp.loadNetImg(headImg, Const.SERVER_SRC + actVO.headPic);
		((TextView) view.findViewById(R.id.title)).setText(actVO.title);
		((TextView) view.findViewById(R.id.actTime)).setText(C.fd(actVO.actBeginTime, "MM月dd日 HH:mm") + " 开始");
		((TextView) view.findViewById(R.id.addr)).setText(actVO.addr);
		((TextView) view.findViewById(R.id.fee)).setText(0 == actVO.actAmount ? "免费" : C.fn(actVO.actAmount) + "元");
		return view;
	}

	/**
	 * The view must contain time, like, collection and share ids. Each listener holds the same vo,
	 * so state written by a callback is seen by the next tap on the same card.
	 */
	public static void bindActions(Activity activity, View view, ActVO vo) {
		((TextView) view.findViewById(R.id.time)).setText(C.fd(vo.created, "yyyy.MM.dd"));
		TextView likeView = (TextView) view.findViewById(R.id.like);
		// Paints the current like icon and count before the listener is attached, so the card is
		// correct before any tap.
		refreshLikeState(likeView, vo);
		likeView.setOnClickListener(new LikeClickListener(vo));

		TextView collect = (TextView) view.findViewById(R.id.collection);
		refreshCollectState(collect, vo);
		collect.setOnClickListener(new CollectClickListener(activity, vo));
		view.findViewById(R.id.share).setOnClickListener(new ShareClickListener(activity, vo));
	}

	/**
	 * Shows the filled icon when a local key exists for this act id, otherwise the outline icon.
	 * The text is always vo.likeNum. setCompoundDrawables draws nothing unless bounds are set,
	 * which is why the drawable's minimum size is applied first.
	 */
	static void refreshLikeState(TextView likeView, ActVO vo) {
		Context context = likeView.getContext();
		String flag = KeyHelp.getKeyFromDb(context, actKey(vo.id), null);
		Drawable likeDrawable = likeView.getResources().getDrawable(null != flag ? R.drawable.xt_zan1 : R.drawable.xt_zan);
		likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
		likeView.setCompoundDrawables(likeDrawable, null, null, null);
		likeView.setText(Integer.toString(vo.likeNum));
	}

	/**
	 * Key under which a like is remembered; for id "42" the key is "actId_42".
	 */
	static String actKey(String id) {
		return "actId_" + id;
	}

	/**
	 * A tap is accepted only when no local key exists for the act; otherwise a toast says the act
	 * was already liked and no request is sent.
	 */
	static void likeAct(TextView likeView, ActVO vo) {
		Context context = likeView.getContext();
		String flag = KeyHelp.getKeyFromDb(context, actKey(vo.id), null);
		if (null == flag) {
			// The flag is written before the request is sent, so repeat taps are refused;
			// LikeCallback removes it when the like fails.
			KeyHelp.putKeyToDb(context, actKey(vo.id), "1");
			// The same context serves both as the callback's base context and as the one used for
			// the key store and toasts.
			ActivityApi.updateLike(vo.id, new LikeCallback(context, vo, likeView, context));
		} else {
			Msg.showShortToast(context, "您已经点过赞！");
		}
	}

	/**
	 * Only an isCollection of exactly 1 shows the filled icon; 0 or any other value shows the
	 * outline. No text is changed.
	 */
	static void refreshCollectState(TextView collectView, ActVO vo) {
		Drawable drawable = collectView.getResources().getDrawable(1 == vo.isCollection ? R.drawable.xt_shoucang1 : R.drawable.xt_shoucang);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		collectView.setCompoundDrawables(drawable, null, null, null);
	}

	/**
	 * Nothing happens unless V.ckLogin returns true. The request is picked from the current
	 * isCollection, and the field changes only in the callback after the server reports code 0.
	 */
	static void toggleCollect(Activity activity, TextView collectView, ActVO vo) {
		if (V.ckLogin(activity)) {
			if (1 == vo.isCollection) {
				ActivityApi.deleteCollection(vo.id, new CancelCollectCallback(activity, vo, collectView, activity));
			} else {
				ActivityApi.saveCollection(vo.id, new CollectCallback(activity, vo, collectView, activity));
			}
		}
	}

}
