/*
 * Shrinks an image file in two stages: compressBySize decodes it with a subsampling factor chosen
 * against a target width and height, and compressByQuality re-encodes the result as JPEG at
 * falling quality until it fits a size limit in kilobytes. One compress overload decodes those
 * JPEG bytes back into a Bitmap. The others optionally draw a rotated, framed text watermark near
 * the top-right corner and write the bytes to a file. The target width, height and limit are fixed
 * per instance by the constructors.
 */
package com.velsalio.fw.ui.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velsalio.fw.BaseConst;
import com.velsalio.fw.log.L;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class ImageCompress {
	private static final String TAG = ImageCompress.class.getSimpleName();
	// 默认防问宽，高
	private static final int DEF_WIDTH = 720;
	private static final int DEF_HEIGHT = 1280;

	private static final int DEF_MAX_SIZE = 100; // 最大输出大小

	private int myw = DEF_WIDTH;
	private int myh = DEF_HEIGHT;
	/**
	 * Limit in kilobytes, compared against the encoded length divided by 1024 with integer
	 * truncation.
	 */
	private int max_size = DEF_MAX_SIZE;

	public ImageCompress() {
		this(DEF_WIDTH, DEF_HEIGHT, DEF_MAX_SIZE);
	}

	public ImageCompress(int w, int h) {
		this(w, h, DEF_MAX_SIZE);
	}

	public ImageCompress(Context ctx) {
		this(BaseConst.getScreenWidth(ctx), BaseConst.getScreenHeight(ctx),
				DEF_MAX_SIZE);
	}

	public ImageCompress(int w, int h, int max_size) {
		this.max_size = max_size;
		this.myw = w;
		this.myh = h;
	}

	private byte[] compressByQuality(Bitmap bmp) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		int quality = 100;
		int speed = 2; // 压缩速度，每次质量除以该值
		bmp.compress(Bitmap.CompressFormat.JPEG, quality, stream);
		int now_size = stream.toByteArray().length / 1024;
		// Quality halves each pass: 100, 50, 25, 12, 6, 3, 1; the next step gives 0 and the loop
		// stops, returning the quality-1 bytes even if they still exceed max_size.
		while (now_size > max_size) {
			quality = quality / speed;
			if (quality == 0) {
				break;
			}
			stream.reset();
			bmp.compress(Bitmap.CompressFormat.JPEG, quality, stream);
			now_size = stream.toByteArray().length / 1024;
		}
		return stream.toByteArray();
	}

	private Bitmap compressBySize(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// The first pass reads only the dimensions into opts.outWidth and opts.outHeight without
		// allocating pixels.
		BitmapFactory.decodeFile(path, opts);
		opts.inJustDecodeBounds = false;

		int w = opts.outWidth;
		int h = opts.outHeight;
		int rate = 1;

		// Only one side decides: width if it is over the target, otherwise height. For 3000x4000
		// against 720x1280, rate is 3000/720 = 4, and height is not checked.
		if (w > myw) {
			rate = w / myw;
		} else if (h > myh) {
			rate = h / myh;
		}

		// Keeps the sample size at least 1, which means decoding at full size.
		if (rate <= 0) {
			rate = 1;
		}

		opts.inSampleSize = rate;

		return BitmapFactory.decodeFile(path, opts);
	}

	/**
	 * 方法描述:压缩图片，以图片path获取图片，返回Bitmap
	 * 
	 * @param path
	 * @return
	 */
	public Bitmap compress(String path) {
		Bitmap bitmap = compressBySize(path);
		if (bitmap == null) {
			return null;
		}
		byte[] btx = compressByQuality(bitmap);
		ByteArrayInputStream stream = new ByteArrayInputStream(btx);
		// The returned bitmap is decoded from the JPEG bytes, so it carries the quality loss; it
		// is null if those bytes cannot be decoded.
		return BitmapFactory.decodeStream(stream);
	}

	/**
	 * 方法描述:将图片进行压缩后，保存比原图小的图片
	 * 
	 * @param path
	 * @param save_path
	 * @param watermark 水印 ，
	 *        如过要在压缩的同时，图片加入水印，前提传入水印文本，否则请将水印置为null或空字符串
	 */
	public void compress(String path, String save_path, String watermark) {
		long start = System.currentTimeMillis();

		Bitmap bitmap = compressBySize(path);
		// Nothing is saved when path is no picture.
		if (bitmap == null) {
			return;
		}
		// Both null and the empty string skip the watermark.
		if (watermark != null && !"".equals(watermark)) {
			bitmap = combineImages(bitmap, watermark);
		}

		byte[] btx = compressByQuality(bitmap);
		try (FileOutputStream out = new FileOutputStream(save_path)) {
			out.write(btx);

			L.i(TAG, "源图片:" + path + "----->压缩图片:" + save_path + "  耗时："
					+ (System.currentTimeMillis() - start));
		} catch (IOException e) {
			e.printStackTrace();
			L.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * 方法描述:将图片进行压缩后，保存比原图小的图片
	 * 
	 * @param path
	 * @param save_path
	 */
	public void compress(String path, String save_path) {
		compress(path, save_path, null);
	}

	/**
	 * 方法描述:在现有的图片上添加水印
	 * 
	 * @param src
	 * @param watermark
	 * @return
	 */
	private static Bitmap combineImages(Bitmap src, String watermark) {
		int w = src.getWidth();
		int h = src.getHeight();
		Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newb);
		cv.drawBitmap(src, new Matrix(), null);

		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setTextSize(60);

		Rect bounds = new Rect();
		paint.getTextBounds(watermark, 0, watermark.length(), bounds);

		// With text at 60 pixels, the frame is the text bounds plus 60 wide and 30 high.
		int w1 = bounds.width() + 60;
		int h1 = bounds.height() + 30;
		int r = 45;
		int as = 3;

		// Anchors the frame near the top-right before the 45-degree turn about (x, 2): with w 720
		// and a frame 260 wide, 260·cos45 ≈ 183, so x = 720 - 183 - 3 = 534.
		int x = w - (int) (w1 * Math.cos(Math.toRadians(r))) - as;
		int y = 2;

		Paint p = new Paint();
		p.setColor(Color.RED);
		p.setStrokeWidth(5);

		cv.rotate(r, x, y);
		cv.drawLine(x, y, x + w1, y, p);
		cv.drawLine(x + w1, y, x + w1, y + h1, p);
		cv.drawLine(x + w1, y + h1, x, y + h1, p);
		cv.drawLine(x, y + h1, x, y, p);
		cv.drawText(watermark, x + 30, h1 - 15 - 5, paint);
		cv.rotate(r, x, y);

		return newb;
	}

}
