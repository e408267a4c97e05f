/*
 * Loads images into ImageViews through a disk cache whose file names come from an MD5 of the URL
 * or local path. loadNetImg groups every view that asks for one URL under a single ImageVO in
 * imageVoMap. If the cached file exists, the ImageVO is posted straight to the handler; otherwise
 * a DownloadTask fetches it on the pool and then posts it. The handler decodes the file once, sets
 * it on all the waiting views and removes the URL entry. Separate helpers compress local images,
 * show local files and fetch a single URL with a completion callback.
 */
package com.velsalio.fw.ui.img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.velsalio.fw.BaseConst;
import com.velsalio.fw.log.L;
import com.velsalio.fw.net.Net;
import com.velsalio.fw.util.SecurityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Desc:图片加载工具 <br>
 *
 */
@SuppressLint("DefaultLocale")
public class ImageHelp {
	private static final String TAG = ImageHelp.class.getSimpleName();
	// 已提交的下载任务
	private static List<Future<Boolean>> fList = new ArrayList<Future<Boolean>>();
	// 按url记录等待显示的图片，同一url只下载一次
	static Map<String, ImageVO> imageVoMap = new HashMap<String, ImageHelp.ImageVO>();
	// 下载完成的图，要显示
	private static Handler handler = new Handler() {
		// Receives the ImageVO from loadNetImg on a cache hit, or from DownloadTask after a
		// download; a missing or zero-length file leaves the views unchanged.
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			ImageVO iv = (ImageVO) msg.obj;
			File file = new File(iv.localPath);
			if (file.exists() && file.length() > 0 && new File(iv.localPath).exists()) {
				Bitmap bitmap = BitmapFactory.decodeFile(iv.localPath);
				for (ImageView img : iv.list) {
					img.setImageBitmap(bitmap);
				}
			}
			// The entry is removed even when nothing was shown, so a later request for the URL is
			// tried again.
			imageVoMap.remove(iv.url);
		};
	};

	// 下载线程池
	private static ExecutorService pool = new ThreadPoolExecutor(3, 6, 10, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * 加载网络图片<br>
	 * 本函数内部实现了不下载重复图片.<br>
	 *
	 * @param img
	 *            ImageView控件，用来显示的控件
	 * @param url
	 *            资源网络地址
	 */

	public static void loadNetImg(ImageView img, String url) {

		if (url == null || "".equals(url)) {
			return;
		}
		// 将要下载的图片信息存入map
		if (imageVoMap.containsKey(url)) {
			// A repeat request while the first is pending only joins the list, so all the views
			// get the same decoded bitmap from one download.
			imageVoMap.get(url).list.add(img);
		} else {
			String localPath = getPathByUrl(url);
			ImageVO iv = new ImageVO(url, localPath, img);
			imageVoMap.put(url, iv);
			// 若图片已经存在，直接显示
			if (new File(localPath).exists()) {
				Message msg = new Message();
				msg.obj = iv;
				handler.sendMessage(msg);
			}
			// 不存在，下载
			else {
				L.i(TAG, "添加下载任务：" + iv.url);
				Future<Boolean> f = pool.submit(new DownloadTask(iv));
				fList.add(f);
			}
		}
	}
	
	/**
	 * 中断所有正常加载的下载任务
	 */
	public static void cancelTask() {
		// Walking backwards lets remove(i) run without shifting entries not yet visited;
		// cancel(true) interrupts downloads that are already running.
		for (int i = fList.size() - 1; i >= 0; i--) {
			fList.get(i).cancel(true);
			fList.remove(i);
		}
		// A later call for a cancelled URL starts a new download instead of waiting on this one.
		imageVoMap.clear();
	}

	/**
	 * url MD5加密 得到 文件名
	 *
	 * @param url
	 *            资源地址
	 * @return 保存路径
	 */
	@SuppressLint("DefaultLocale")
	public static String getPathByUrl(String url) {
		if (url == null) {
			return "";
		}

		// 保存文件名
		String name = "";
		// 获得文件后缀名
		int index = url.lastIndexOf(".");
		String suffix = "";
		// Only a dot in the last path part starts a suffix.
		if (-1 != index && index > url.lastIndexOf("/")) {
			suffix = url.substring(index);
		}

		// 使用MD5加密文件名
		name = "net_" + SecurityUtil.md5(url) + suffix;
		// 保存地址
		return BaseConst.getAppImgDir() + name;
	}

	/**
	 * 本地路径 MD5加密 得到 压缩缓存保存路径
	 *
	 * @param localPath
	 *            资源地址
	 * @return 保存路径
	 */
	private static String getPathByLocal(String localPath) {
		if (localPath == null) {
			return "";
		}

		// 保存文件名
		String name = "";
		// 获得文件后缀名
		int index = localPath.lastIndexOf(".");
		String suffix = "";
		if (-1 != index && index > localPath.lastIndexOf("/")) {
			suffix = localPath.substring(index);
		}

		// 使用MD5加密文件名
		name = "loc_" + SecurityUtil.md5(localPath) + suffix;
		// 保存地址
		return BaseConst.getAppImgDir() + name;
	}

	/**
	 * 压缩图片,得到压缩图片的路径
	 *
	 * @param context
	 * @param path
	 *            原始图片本地路径
	 * @return 压缩图片本地路径
	 */
	public static String getCompressPath(Context context, String path) {
		// Compression runs on the calling thread, and the target path is returned whether or not a
		// file was written.
		String targetPath = getPathByLocal(path);
		ImageCompress compress = new ImageCompress(context);
		compress.compress(path, targetPath);
		return targetPath;
	}

	/**
	 * 压缩后加载本地文件.<br>
	 *
	 * @param img
	 *            ImageView控件，用来显示的控件.
	 * @param path
	 *            文件(图片)本地路径.
	 */
	public static String loadLocalImgWithCompress(ImageView img, String path) {
		String targetPath = getCompressPath(img.getContext(), path);
		if (new File(targetPath).exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(targetPath);
			img.setImageBitmap(bitmap);
		}
		return targetPath;
	}

	/**
	 * 直接加载本地图片
	 *
	 * @param img
	 *            ImageView控件，用来显示的控件.
	 * @param path
	 *            图片本地路径.
	 * @return 图片本地路径
	 */
	public static String loadLocalImgDirect(ImageView img, String path) {
		// If decoding fails, BitmapFactory returns null and the view is cleared.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		img.setImageBitmap(bitmap);
		return path;
	}

	/**
	 * 下载一张图片
	 *
	 * @param url
	 *            图片url
	 * @param overWrite
	 *            是否覆盖
	 * @param back
	 *            下载结束后回调
	 */
	public static void downOneNetImg(final String url, boolean overWrite, final FinishBack back) {
		final String path = getPathByUrl(url);
		File f = new File(path);
		// Deleting first sends an existing file down the download branch below.
		if (overWrite && f.exists()) {
			f.delete();
		}
		if (f.exists()) {
			// A cached file calls back at once on the caller's thread.
			if (back != null) {
				back.back();
			}
		} else {
			// 执行下载任务
			AsyncTask<Object, Integer, Boolean> task = new AsyncTask<Object, Integer, Boolean>() {

				@Override
				protected Boolean doInBackground(Object... params) {
					Net.downFile(url, path);
					// The result of downFile is not checked, so the callback in onPostExecute runs
					// on the UI thread after every attempt.
					return true;
				}

				@Override
				protected void onPostExecute(Boolean result) {
					if (back != null) {
						back.back();
					}
				}
			};
			task.execute();
		}
	}

	/**
	 * Holds one URL, its cache path and every view waiting for it; it is shared between
	 * loadNetImg, DownloadTask and the handler.
	 */
	static class ImageVO {
		public String url;
		public String localPath;
		public List<ImageView> list = new ArrayList<ImageView>();

		public ImageVO(String url, String localPath, ImageView img) {
			this.url = url;
			this.localPath = localPath;
			this.list.add(img);
		}
	}

	/**
	 * 完成一个下载任务的回调
	 *
	 */
	public interface FinishBack {
		public void back();
	}

	/**
	 * Runs on a pool thread: it downloads to the ImageVO's cache path and then hands the ImageVO
	 * to the handler for display.
	 */
	private static class DownloadTask implements Callable<Boolean> {
		public ImageVO task;

		public DownloadTask(ImageVO task) {
			this.task = task;
		}

		@Override
		public Boolean call() throws Exception {
			L.i(TAG, "执行下载任务" + task.url);
			Net.downFile(task.url, task.localPath);
			Message msg = new Message();
			msg.obj = task;

			L.i(TAG, "完成下载任务" + task.url);
			handler.sendMessage(msg);
			return true;
		}
	}
}
