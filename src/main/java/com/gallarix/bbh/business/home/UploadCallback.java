package com.gallarix.bbh.business.home;

import android.content.Context;

import com.velsalio.fw.net.BackAdapter;
import com.velsalio.fw.util.Msg;
import com.gallarix.bbh.business.vo.UploadResVO;

import org.json.JSONObject;

/**
 * Handles the server reply for one file of the upload queue.
 */
class UploadCallback extends BackAdapter {
	final UploadQueue queue;
	private final UploadResVO vo;

	UploadCallback(UploadQueue owner, Context context, UploadResVO vo) {
		super(context);
		this.queue = owner;
		this.vo = vo;
	}

	@Override
	public void deal(String retJson) throws Exception {
		JSONObject result = new JSONObject(retJson);
		// Code 0 means success: data holds the stored path, which is written into vo before vo
		// joins finished.
		if (0 == result.getInt("code")) {
			String path = result.getString("data");
			vo.netPath = path;
			queue.finished.add(vo);
			queue.listener.onProgress(queue.total, queue.finished.size());

			// The next upload starts only after a success. A failure closes the progress dialog,
			// shows the message and ends the chain here.
			queue.uploadNext();
		} else {
			// 上传失败
			Msg.cancleProgressDialog();
			Msg.showShortToast(queue.context, result.getString("message"));
		}
	}

}
