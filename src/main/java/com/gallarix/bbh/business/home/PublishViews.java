/*
 * Shared helpers for the publish screens: setting up title-plus-field rows, classifying items and
 * running submission. Submission shows a progress dialog and queues the cover and item media for
 * upload, two at a time. Once the queue finishes, PublishUploadListener saves the result and
 * PublishResultBack hands back the new id. PublishClickListener opens the pickers for address,
 * power, sign items, type and labels, and each picker's callback writes into the shared result
 * object and its bound view.
 */
package com.gallarix.bbh.business.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velsalio.fw.C;
import com.velsalio.fw.ComBack;
import com.velsalio.fw.Const;
import com.velsalio.fw.util.Msg;
import com.gallarix.resources.R;
import com.gallarix.bbh.business.vo.PublishItemVO;
import com.gallarix.bbh.business.vo.PublishResultVO;
import com.gallarix.bbh.business.vo.UploadResVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起页面公共方法
 */
public class PublishViews {
	/**
	 * Log tag used by the upload progress log.
	 */
	static final String TAG = PublishViews.class.getSimpleName();

	// 创建编辑字段
	public static EditText createEditField(Activity ctx, int field, String name, String hint) {
		// The row is found by id, then its title and field children by fixed ids, so each such row
		// layout must contain R.id.title and R.id.txt.
		View view = ctx.findViewById(field);

		((TextView) view.findViewById(R.id.title)).setText(name);

		EditText et = (EditText) view.findViewById(R.id.txt);
		et.setHint(hint);
		et.setText("");

		return et;
	}

	//创建文本字段
	public static TextView createTextField(Activity ctx, int field, String name, String hint) {
		View view = ctx.findViewById(field);

		((TextView) view.findViewById(R.id.title)).setText(name);

		TextView tv = (TextView) view.findViewById(R.id.txt);
		tv.setHint(hint);
		tv.setText("");

		return tv;
	}

	// 创建时间范围字段: 开始时间，结束时间
	public static TextView[] createTimeFields(Activity ctx, int field, String name) {
		View view = ctx.findViewById(field);

		((TextView) view.findViewById(R.id.title)).setText(name);

		TextView begin = (TextView) view.findViewById(R.id.begin);
		TextView end = (TextView) view.findViewById(R.id.end);

		begin.setText("");
		end.setText("");

		// Both fields use the same date-time pattern, so the begin and end texts share one format.
		Const.pickTime(begin, "yyyy-MM-dd HH:mm", ctx);
		Const.pickTime(end, "yyyy-MM-dd HH:mm", ctx);

		// Index 0 is the begin field and index 1 the end field.
		return new TextView[] { begin, end };
	}

	/**
	 * submit activity
	 */
	public static void submit(Activity ctx, PublishResultVO vo, final ActIdCallback actIdBack) {
		Msg.showProgressDialog(ctx);

		// Two uploads run at once, and the listener saves the result only after every queued
		// record is done.
		UploadQueue queue = new UploadQueue(ctx, 2, new PublishUploadListener(ctx, vo, actIdBack));
		List<UploadResVO> list = new ArrayList<UploadResVO>();

		// add cover
		if (C.isNotEmpty(vo.cover.localPath)) {
			// The cover is queued only when it has a local path. Queued records that already have
			// a net path are counted done without being uploaded.
			list.add(vo.cover);
		}

		// add others: 1 图文，2 视频
		for (PublishItemVO item : vo.items) {
			// Image items queue their image, video items queue both the video and its preview
			// image, and other types queue nothing, so item types must already be set, as
			// updateItemType does.
			if (1 == item.type) {
				list.add(item.img);
			} else if (2 == item.type) {
				list.add(item.video);
				list.add(item.videoImg);
			}
		}
		// With an empty list, the queue reports done at once, so the save still happens.
		queue.upload(list);
	}

	/**
	 * set item type for display activity
	 * 1 图文，2 视频，0 文本，-1 无效
	 *
	 * @param item
	 */
	public static void updateItemType(PublishItemVO item) {
		// Image wins over video, and video over text; for example, an item with both text and an
		// image becomes type 1.
		boolean hasTxt = C.isNotEmpty(item.txt);
		boolean hasImg = (null != item.img) && (C.isNotEmpty(item.img.localPath) || C.isNotEmpty(item.img.netPath));
		boolean hasVideo = (null != item.video) && (C.isNotEmpty(item.video.localPath) || C.isNotEmpty(item.video.netPath));

		if (hasImg) {
			item.type = 1;
		} else if (hasVideo) {
			item.type = 2;
		} else if (hasTxt) {
			item.type = 0;
		} else {
			item.type = -1;
		}
	}

	/**
	 * judge the publish activity or article whether has the item or not
	 *
	 * @param items
	 */
	public static boolean hasItems(List<PublishItemVO> items) {
		// Returns true as soon as one item has a type other than -1, and false for an empty list,
		// so types must be updated first.
		for (PublishItemVO item : items) {
			if (-1 != item.type) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 选择封面之后刷新页面
	 *
	 * @param vo
	 * @param coverHint
	 * @param cover
	 */
	public static void refreshCoverVisibility(PublishResultVO vo, TextView coverHint, TextView cover) {
		// A null cover, or one with neither path, counts as not selected: the hint shows and the
		// cover view hides.
		boolean isSelected = vo.cover != null && (C.isNotEmpty(vo.cover.localPath) || C.isNotEmpty(vo.cover.netPath));

		coverHint.setVisibility(isSelected ? View.GONE : View.VISIBLE);
		cover.setVisibility(isSelected ? View.VISIBLE : View.GONE);
	}

	/**
	 * Receives the id returned by a successful save.
	 */
	public interface ActIdCallback {
		void onActId(String actId);
	}

	/**
	 * 点击事件
	 */
	public static class PublishClickListener implements View.OnClickListener {
		private Context ctx;
		/**
		 * The shared result object that every picker callback writes into.
		 */
		PublishResultVO vo;

		// 界面对象
		TextView hddd;
		EditText shortAddress;
		TextView qx;
		TextView bmxx;
		TextView tcfl;
		TextView hdbq;

		// 构造函数
		public PublishClickListener(Context context, PublishResultVO vo) {
			ctx = context;
			this.vo = vo;
		}

		// 绑定界面对象
		public void bindViews(TextView hddd, EditText shortAddress, TextView qx, TextView bmxx, TextView tcfl, TextView hdbq) {
			this.hddd = hddd;
			this.shortAddress = shortAddress;
			this.qx = qx;
			this.bmxx = bmxx;
			this.tcfl = tcfl;
			this.hdbq = hdbq;
		}

		@Override
		public void onClick(View v) {
			int vid = v.getId();

			// Each branch opens a picker seeded with the current value and passes this listener to
			// the callback that stores the choice.
			if (vid == R.id.hddd1) {
				// activity address

				ComBack.chooseAddress(ctx, vo.hddd, new AddressPickBack(this));

			} else if (vid == R.id.qx) {
				// power

				ComBack.powerSet(ctx, vo.qx, new PowerPickBack(this));

			} else if (vid == R.id.bmxtxx) {
				// sign items

				ComBack.signItemSet(ctx, vo.bmxx, new SignItemPickBack(this));

			} else if (vid == R.id.hdfl) {
				// type

				ComBack.ctxTypeSet(ctx, vo.tcfl, new TypePickBack(this));

			} else if (vid == R.id.hdbq) {
				// label

				ComBack.labelSet(ctx, vo.hdbq, new LabelPickBack(this));
			}
		}
	}
}
