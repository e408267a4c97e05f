/*
 * Draws its drawable clipped to an oval that fills the view, and offers factory methods that stack
 * such views in a RelativeLayout to form rings. onDraw paints the drawable into an offscreen
 * layer, then draws a cached oval mask bitmap with a DST_IN transfer mode, so only pixels inside
 * the oval survive. The factories add three full-size, centred views in order, each later one
 * inset by a margin. They return the innermost view, which has no image yet, so onDraw draws
 * nothing for it until the caller sets one.
 */
package com.velsalio.fw.ui.img;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** 圆形图片显示类
 */
@SuppressLint("DrawAllocation")
public class CircleImage extends ImageView{

	/**
	 * 创建一个圆形图片，如果不想显示边框，则 borderWidth 与 borderColor 设置为0即可
	 * @param relativeLayout
	 * @param borderWidth
	 * @param borderColor
	 * @param imgWidth
	 * @param imgColor
	 * @return
	 */
	public static ImageView createCircleImage(RelativeLayout relativeLayout,int borderWidth,int borderColor,int imgWidth,int imgColor){
		// Views added later draw above earlier ones, so each inset margin leaves a ring of the view
		// below showing.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    	layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
 		// borderColor and imgColor are handed to setImageResource, so they must be drawable
 		// resource ids rather than colour values; the outermost circle shows this resource.
 		CircleImage defalut = new CircleImage(relativeLayout.getContext());
         defalut.setImageResource(borderColor);
         relativeLayout.addView(defalut, layoutParams);
         
         RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
         // Margins are in pixels and measured from the parent's edge, so with borderWidth 4 this
         // second circle is 8 pixels narrower than the first and leaves a 4-pixel ring of it
         // visible.
         layoutParams2.setMargins(borderWidth, borderWidth, borderWidth, borderWidth); 
       
         CircleImage userDefalut = new CircleImage(relativeLayout.getContext());
         userDefalut.setImageResource(imgColor);
         relativeLayout.addView(userDefalut, layoutParams2);
         
         RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
         layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
         // imgWidth is also measured from the parent edge, not from the second circle, so it must
         // exceed borderWidth to show a ring of imgColor; for example borderWidth 4 and imgWidth
         // 10 leave a 4-pixel border ring and a 6-pixel imgColor ring.
         layoutParams3.setMargins(imgWidth, imgWidth, imgWidth, imgWidth); 
         CircleImage myImage = new CircleImage(relativeLayout.getContext());
         relativeLayout.addView(myImage, layoutParams3);
         return myImage;
	}
	/**
	 * Builds the same three-layer stack, but the outer ring is a fixed 1 pixel of imgColor around
	 * bigImgColor, and the returned innermost view is inset by imgWidth from the parent.
	 */
	public static ImageView createCircleImage2(RelativeLayout relativeLayout,int imgWidth,int bigImgColor,int imgColor){
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		CircleImage defalut = new CircleImage(relativeLayout.getContext());
		defalut.setImageResource(imgColor);
		relativeLayout.addView(defalut, layoutParams);
		
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layoutParams2.setMargins(1, 1, 1, 1); 
		
		CircleImage userDefalut = new CircleImage(relativeLayout.getContext());
		userDefalut.setImageResource(bigImgColor);
		relativeLayout.addView(userDefalut, layoutParams2);
		
		RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams3.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layoutParams3.setMargins(imgWidth, imgWidth, imgWidth, imgWidth); 
		CircleImage myImage = new CircleImage(relativeLayout.getContext());
		relativeLayout.addView(myImage, layoutParams3);
		return myImage;
	}

    public CircleImage(Context context) { 
        super(context); 
    } 

    public CircleImage(Context context, AttributeSet attrs, int defStyle) { 
        super(context, attrs, defStyle); 
    } 

    public CircleImage(Context context, AttributeSet attrs) { 
        super(context, attrs); 
    } 

    private Paint paint; 
    private Bitmap mask; 
    /**
     * Shared by every instance: DST_IN keeps the destination, the drawn drawable, only where the
     * source, the mask, is opaque, scaling it by the mask's alpha.
     */
    private static final Xfermode MASK_XFERMODE;   
    static { 
            MASK_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);   
    } 

    public Bitmap createMask(){ 
        // Built at the view's size when first needed. Only alpha matters under DST_IN: the opaque
        // black oval (Color.BLACK, anti-aliased) keeps pixels, and the transparent
        // corners remove them.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);   
        Canvas canvas = new Canvas(bitmap);   
        Paint ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ovalPaint.setColor(Color.BLACK);   
        canvas.drawOval(new RectF(0.0F, 0.0F, getWidth(), getHeight()), ovalPaint);   
        return bitmap; 
    } 

    protected void onDraw(Canvas canvas) { 
          Drawable drawable = getDrawable();   
       
          if (drawable == null){ 
               return;   
          } 
          // Remembered before saveLayer so both the normal path and the catch block can unwind
          // back to exactly this depth.
          int saveCount = canvas.getSaveCount();
          try{
              // Created on first draw and reused; bitmap filtering is off since the mask is drawn
              // unscaled at its own size.
              if (this.paint == null){ 
                  this.paint = new Paint();   
                  this.paint.setFilterBitmap(false);   
                  this.paint.setXfermode(MASK_XFERMODE);   
              } 
              // The offscreen layer limits DST_IN to the drawable drawn into it; without it the
              // mask would also clear what the parent drew beneath this view. restoreToCount
              // composites the layer back, also when drawing fails.
              canvas.saveLayer(0.0F, 0.0F, getWidth(), getHeight(), null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG   
                      | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG  
                      | Canvas.CLIP_TO_LAYER_SAVE_FLAG);   
              // The drawable is stretched to the whole view, so a non-square view gives an oval
              // rather than a circle, matching the mask.
              drawable.setBounds(0, 0, getWidth(), getHeight());  
              drawable.draw(canvas);   
              // Cached across frames to avoid a bitmap allocation per draw; rebuilt only when
              // missing, recycled or of another size than the view.
              if ((this.mask == null) || (this.mask.isRecycled())
                      || this.mask.getWidth() != getWidth() || this.mask.getHeight() != getHeight()){ 
                  this.mask = createMask();   
              } 
              canvas.drawBitmap(this.mask, 0.0F, 0.0F, this.paint);
              canvas.restoreToCount(saveCount);
          }catch(Exception e){
        	  canvas.restoreToCount(saveCount);
        	  e.printStackTrace();
          }
    } 

}
