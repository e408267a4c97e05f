/*
 * Makes QR code bitmaps with ZXing, saves bitmaps as PNG files, and can trim the blank margin and
 * center a scaled logo on the code. createQRCode encodes the text into a BitMatrix and trims it
 * with deleteWhite when border is false. It then paints set modules black and the rest white into
 * an ARGB bitmap. createQRCodeWithLogo sizes the code to the screen width and the logo to 18% of
 * it, and combineImages draws the logo over the code's center.
 */
package com.velsalio.fw.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.velsalio.fw.BaseConst;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/** 二维码工具类 */
public class TwoDim {
	private static final int BLACK = 0xff000000;
	private static final int WHITE = 0xFFFFFFFF;

	/** 去白边 */
	private static BitMatrix deleteWhite(BitMatrix matrix) {
		// getEnclosingRectangle gives left, top, width and height of the set modules. The copy is
		// shifted by left and top so the dark area starts at (0, 0), and the +1 makes it one
		// module wider and taller than that area.
		int[] rec = matrix.getEnclosingRectangle();
		int resWidth = rec[2] + 1;
		int resHeight = rec[3] + 1;
		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
		resMatrix.clear();
		for (int i = 0; i < resWidth; i++)
			for (int j = 0; j < resHeight; j++)
				if (matrix.get(i + rec[0], j + rec[1])) resMatrix.set(i, j);
		return resMatrix;
	}

	/**
	 * 生成二维码
	 * @param contents 二维码包含的信息(内容)
	 * @param dimension 生成二维码的大小
	 * @param border true显示白边，false去白边
	 */
	public static Bitmap createQRCode(String contents, int dimension, boolean border) {
		// 字符集与纠错级别提示(H级可恢复中间被Logo遮住的部分)
		Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

		BitMatrix matrix = null;
		try {
			// 生成二维码
			matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// Trimming makes the matrix, and so the bitmap, smaller than dimension.
		if (!border) matrix = deleteWhite(matrix);
		// 获取二维码宽高值
		int width = matrix.getWidth();
		// Pixels are filled row by row, pixel (x, y) at y*width+x, e.g. x=3, y=2 in a 10-wide
		// matrix goes to index 23.
		int height = matrix.getHeight();
		// 创建int数组
		int[] pixels = new int[width * height];

		// 通过两个for循环为创建的int数组赋值
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				pixels[y * width + x] = matrix.get(x, y) ? BLACK : WHITE;
		// 创建一张Bitmap图片，ARGB_8888的意思是一个像素需要4个byte来表示
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// 给这张空白bitmap 赋值
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

		return bitmap;
	}

	/**
	 * 生成创建二维码，包含Logo图
	 * @param context 上下文
	 * @param contents 二维码包含的信息(内容)
	 * @param resBitmap Logo图标资源
	 * @param border true显示白边，false去白边
	 * @return Bitmap
	 */
	public static Bitmap createQRCodeWithLogo(Context context, String contents, int resBitmap, boolean border) {
		int screenWidth = BaseConst.getScreenWidth(context);
		// The logo edge is 18% of screen width, e.g. a 1080 px screen gives 194 px (194.4
		// truncated).
		int size = (int) (screenWidth * .18f);

		// The code is requested at full screen width. combineImages centers by the code's own
		// width, which with border false is smaller than that.
		Bitmap bitmap1 = createQRCode(contents, screenWidth, border);
		Bitmap bitmap2 = BitmapFactory.decodeResource(context.getResources(), resBitmap);
		// Each axis is scaled separately, so a non-square logo is stretched to size×size.
		bitmap2 = zoomImage(bitmap2, size, size);
		// 将小图片合并到上面
		return combineImages(bitmap1, bitmap2);
	}

	/**
	 * 将存入到指定的路径
	 * @param bm 需要保存的Bitmap
	 * @param filePath 保存路径
	 */
	public static void saveBitmap(Bitmap bm, String filePath) {
		File _file = new File(filePath);

		// Any existing file is removed first. PNG is lossless, so quality 100 does not change the
		// output.
		if (_file.exists()) _file.delete();
		try (FileOutputStream out = new FileOutputStream(_file)) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将两个Bitmap合并成一个
	 * @param bmp 原图
	 * @param smallBitmap 需要合并的Bitmap
	 * @return 新Bitmap
	 */
	private static Bitmap combineImages(Bitmap bmp, Bitmap smallBitmap) {
		int bmpWidth = bmp.getWidth();
		// 居中偏移
		int left = (bmpWidth - smallBitmap.getWidth()) / 2;
		Bitmap bitmap = Bitmap.createBitmap(bmpWidth, bmpWidth, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// 绘制大图
		Matrix matrix = new Matrix();
		// An identity matrix draws the code at the origin without scaling.
		canvas.drawBitmap(bmp, matrix, null);
		// 绘制小图
		canvas.drawBitmap(smallBitmap, left, left, null);
		return bitmap;
	}

	/**
	 * 缩放Bitmap
	 * @param bitmap Bitmap
	 * @param newWidth 新宽度
	 * @param newHeight 新高度
	 * @return Bitmap
	 */
	private static Bitmap zoomImage(Bitmap bitmap, int newWidth, int newHeight) {
		// 获取这个图片的宽和高
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 创建操作图片用的matrix对象
		Matrix matrix = new Matrix();
		// 计算宽高缩放比例
		float scaleWidth = (float) newWidth / width;
		// E.g. a 400×200 logo scaled to 194×194 gives factors 0.485 and 0.97. The last argument
		// true turns on bitmap filtering.
		float scaleHeight = (float) newHeight / height;
		// 缩放图片动作
		matrix.postScale(scaleWidth, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}
}
