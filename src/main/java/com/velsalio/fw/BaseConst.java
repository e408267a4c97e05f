package com.velsalio.fw;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.velsalio.fw.log.L;
import com.velsalio.fw.ui.img.ImageHelp;
import com.velsalio.fw.ui.time.DateTimePickDialogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * 框架的公共常量与工具, 应用的 {@link Const} 继承本类并在其静态块中设置 SERVER 与 APP_NAME.
 */
public class BaseConst {
	private static final String TAG = BaseConst.class.getSimpleName();

	/** 服务器根地址, 由 Const 覆盖 */
	public static String SERVER = "http://localhost:8080";
	/** 应用名, 也是应用在存储卡上的目录名, 由 Const 覆盖 */
	public static String APP_NAME = "velsalio";

	static {
		// 先加载应用的 Const, 框架的路径与地址从第一次读取起就用它设置的 SERVER 与 APP_NAME
		try {
			Class.forName(Const.class.getName());
		} catch (ClassNotFoundException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** 屏幕宽度(像素) */
	public static int getScreenWidth(Context ctx) {
		return ctx.getResources().getDisplayMetrics().widthPixels;
	}

	/** 屏幕高度(像素) */
	public static int getScreenHeight(Context ctx) {
		return ctx.getResources().getDisplayMetrics().heightPixels;
	}

	/** The app's folder on external storage, created when missing; the path ends with "/". */
	private static String getDir(String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), APP_NAME + "/" + name);
		if (!dir.exists()) dir.mkdirs();
		return dir.getAbsolutePath() + "/";
	}

	/** 配置文件目录 */
	public static String getAppDataDir() {
		return getDir("data");
	}

	/** 图片目录(网络图片缓存, 拍照及裁剪) */
	public static String getAppImgDir() {
		return getDir("img");
	}

	/** 日志目录 */
	public static String getAppLogDir() {
		return getDir("log");
	}

	/** APK下载目录 */
	public static String getAppApkDir() {
		return getDir("apk");
	}

	public static String getUUID() {
		return UUID.randomUUID().toString();
	}

	/** 版本号, 取不到时为0 */
	public static int getVersionCode(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		return info == null ? 0 : info.versionCode;
	}

	/** 版本名称 */
	public static String getVersionCodeName(Context ctx) {
		PackageInfo info = getPackageInfo(ctx);
		return info == null ? "" : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context ctx) {
		try {
			return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
		} catch (Exception e) {
			L.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/** 安装APK */
	public static void install(Context ctx, String apkPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}

	/** 缓存(图片目录)大小, 如 "1.25M" */
	public static String getCatchSize() {
		long size = 0;
		File[] files = new File(getAppImgDir()).listFiles();
		if (files != null) {
			for (File f : files) size += f.length();
		}
		return new DecimalFormat("0.00").format(size / 1024.0 / 1024.0) + "M";
	}

	/** 清除缓存(图片目录下的文件) */
	public static void clearCatch() {
		File[] files = new File(getAppImgDir()).listFiles();
		if (files != null) {
			for (File f : files) f.delete();
		}
	}

	/**
	 * 调用系统裁剪, 结果以 requestCode 返回, 图片写到 outPath.
	 * width and height give the crop frame's aspect ratio (callers pass 5x5 for a square avatar).
	 */
	public static void crop(Activity act, int requestCode, String srcPath, String outPath, int width, int height) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(new File(srcPath)), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", width);
		intent.putExtra("aspectY", height);
		intent.putExtra("scale", true);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		act.startActivityForResult(intent, requestCode);
	}

	/** 点击 view 时弹出日期时间选择框, 选中的时间按 pattern 写回 view */
	public static void pickTime(final TextView view, final String pattern, final Context ctx) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DateTimePickDialogUtil(ctx, pattern).dateTimePicKDialog(view);
			}
		});
	}

	/**
	 * 分享链接. title, image and text are text or resource ids; the image is a drawable id, or the
	 * path or URL of a picture already on the device (a net picture once ImageHelp has cached it).
	 */
	public static void share(Activity act, String url, Object title, Object image, Object text) {
		String t = C.o2s(act, title);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, t);
		intent.putExtra(Intent.EXTRA_TEXT, C.o2s(act, text) + " " + url);
		Uri stream = null;
		if (image instanceof Integer && ((Integer) image).intValue() != 0) {
			stream = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + act.getPackageName() + "/" + image);
		} else if (image instanceof String) {
			String path = (String) image;
			if (!new File(path).exists()) path = ImageHelp.getPathByUrl(path);
			if (new File(path).exists()) stream = Uri.fromFile(new File(path));
		}
		if (stream != null) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, stream);
		}
		act.startActivity(Intent.createChooser(intent, t));
	}

	/** 分享本地图片 */
	public static void shareImg(Context ctx, String imagePath) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		Intent chooser = Intent.createChooser(intent, "分享到");
		if (!(ctx instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(chooser);
	}

	/** 拨打电话(打开拨号界面) */
	public static void call(Context ctx, String phone) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
		if (!(ctx instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(intent);
	}
}
