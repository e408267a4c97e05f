package com.gallarix.bbh.business.home;

import android.content.Context;

import com.velsalio.fw.C;
import com.gallarix.bbh.business.api.ArticleApi;
import com.gallarix.bbh.business.vo.UploadResVO;

import java.util.List;
import java.util.Vector;

/**
 * 图片采用队列式上传，并发数由构造参数指定
 */
public class UploadQueue {
	// 总共要上传的数量
	int total = 0;

	/* 队列属性 */
	Context context;
	/**
	 * Number of uploads allowed to run at once; upload() starts this many chains. With 0, nothing
	 * starts and onAllDone never fires.
	 */
	private int concurrency;
	UploadListener listener;

	/**
	 * 尚未通知全部完成时为true，通知onAllDone之后置为false，保证只通知一次
	 */
	private boolean pending = true;
	private Vector<UploadResVO> queue = new Vector<UploadResVO>();// queue用来装照片的，后面通过remove方式一张一张地取。
	Vector<UploadResVO> finished = new Vector<UploadResVO>();// 已处理完成的资源

	public UploadQueue(Context ctx, int concurrency, UploadListener l) {
		this.context = ctx;
		this.concurrency = concurrency;
		this.listener = l;
	}

	/**
	 * 上传多个文件：记录需要上传的总数量total，把list加入队列，
	 * 并根据concurrency的值启动concurrency次上传。
	 * @param list
	 */
	public void upload(List<UploadResVO> list) {
		// The total is replaced, not added to. Completion compares finished.size() against it, so
		// one queue should serve a single batch.
		total = list.size();
		queue.addAll(list);

		// Each call starts one chain that keeps pulling from the queue. For example, 5 items and
		// concurrency 2 give two chains sharing the 5 items. An empty list still reaches onAllDone
		// here, because 0 finished equals a total of 0.
		for (int index = 0; index < concurrency; index++) {
			uploadNext();
		}
	}

	/**
	 * 从队列中取出下一个上传；队列为空且全部完成时通知一次 listener.onAllDone()
	 */
	final synchronized void uploadNext() {
		if (queue.size() > 0) {
			// remove and get
			UploadResVO item = queue.get(0);
			queue.remove(0);
			uploadOne(item);

		} else {
			// Every chain that finds the queue empty arrives here. The pending flag lets only the
			// first one that sees all items finished notify.
			if (finished.size() == total && pending) {
				pending = false;
				listener.onAllDone();
			}
		}
	}

	/**
	 * 上传单个文件
	 * @param item
	 */
	private void uploadOne(UploadResVO item) {
		// 本地路径不为空且网络路径为空时，才需要上传
		if (C.isNotEmpty(item.localPath) && C.isEmpty(item.netPath)) {
			// 上传服务器
			ArticleApi.uploadImage(item.localPath, new UploadCallback(this, context, item));
		} else {
			// 无需上传，直接记为完成
			finished.add(item);
            // 通知进度：总数量，已完成数量
			listener.onProgress(total, finished.size());
			// This re-enters the synchronized uploadNext on the same thread, which the reentrant
			// lock allows. A run of items that need no upload recurses once per item.
			uploadNext();
		}
	}

	/**
	 * 上传消息监听
	 */
	public interface UploadListener {
		/**
		 * all upload complete
		 */
		void onAllDone();

		/**
		 *
		 * @param allUrl the all number of url
		 * @param nowUrl upload success number of url
		 */
		void onProgress(int allUrl, int nowUrl);
	}
}
