/*
 * Image view that paints its bitmap through a BitmapShader into a rounded rectangle, scaled to
 * either fit or crop the padded content area. Every image setter passes its bitmap to
 * updateBitmap, which caches a shader for it and invalidates. onDraw then recomputes the shader
 * matrix and the rounded bounds on every pass. Only bitmap-backed drawables get rounded corners;
 * anything else, or a missing or recycled bitmap, is drawn by the plain ImageView path.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.app.classicradio.R;

/**
 * Draws the bitmap with rounded corners via a BitmapShader.
 */
public class CoverImageView extends ImageView {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Matrix matrix = new Matrix();
    public final RectF bounds = new RectF();
    /**
     * Corner radius in pixels, read from the cornerRadius attribute. setCornerRadiusPx keeps
     * it non-negative, and onDraw clamps it again to the drawn bounds.
     */
    public float cornerRadius;
    /**
     * Only FIT_CENTER or CENTER_CROP is ever stored here by setScaleType, and onDraw branches on
     * it. It has no initializer, so a type that the layout sets during the superclass constructor
     * is kept; without one it stays null and is drawn as a crop.
     */
    public ScaleType scaleType;
    public Bitmap bitmap;
    public BitmapShader shader;

    public CoverImageView(Context context) {
        this(context, null);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CoverImageView);
            cornerRadius = array.getDimension(R.styleable.CoverImageView_cornerRadius, 0f);
            array.recycle();
        }
    }

    public void setCornerRadiusPx(float radius) {
        cornerRadius = Math.max(0f, radius);
        invalidate();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        // ImageView still receives the requested type for its own fallback drawing. Here every
        // other type is drawn as a crop, and CENTER_INSIDE is treated as fit, so small bitmaps are
        // scaled up too.
        this.scaleType = scaleType == ScaleType.FIT_CENTER || scaleType == ScaleType.CENTER_INSIDE
                ? ScaleType.FIT_CENTER
                : ScaleType.CENTER_CROP;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // A non-bitmap drawable clears the cached shader, so onDraw falls back to ImageView
        // drawing.
        updateBitmap(drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap()
                : null);
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        updateBitmap(bm);
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        // The superclass is what turns the resource into a drawable, so the bitmap can only be
        // read back after this call.
        super.setImageResource(resId);
        Drawable drawable = getDrawable();
        updateBitmap(drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap()
                : null);
    }

    public final void updateBitmap(Bitmap newBitmap) {
        // Passing the same bitmap again keeps the existing shader and skips the redraw request.
        if (newBitmap == bitmap) {
            return;
        }
        bitmap = newBitmap;
        shader = newBitmap != null
                ? new BitmapShader(newBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                : null;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (bitmap == null || shader == null || bitmap.isRecycled()
                || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }

        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // When padding leaves no room, nothing is drawn at all, not even the ImageView fallback.
        if (vw <= 0 || vh <= 0) {
            return;
        }

        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float scale;
        // For a 200x100 content area and a 400x400 bitmap, fit takes min(0.5, 0.25) = 0.25, giving
        // 100x100. Crop takes the max, 0.5, giving 200x200.
        if (scaleType == ScaleType.FIT_CENTER) {
            scale = Math.min(vw / bw, vh / bh);
        } else {
            scale = Math.max(vw / bw, vh / bh);
        }

        float drawW = bw * scale;
        float drawH = bh * scale;
        // Centres the scaled bitmap. In the crop example dy = paddingTop + (100 - 200) / 2 =
        // paddingTop - 50, so the overflow is split evenly top and bottom.
        float dx = getPaddingLeft() + (vw - drawW) / 2f;
        float dy = getPaddingTop() + (vh - drawH) / 2f;

        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        // Fit rounds the letterboxed image itself. Crop rounds the whole content area, which the
        // shader covers completely.
        if (scaleType == ScaleType.FIT_CENTER) {
            bounds.set(dx, dy, dx + drawW, dy + drawH);
        } else {
            bounds.set(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + vw, getPaddingTop() + vh);
        }

        // Caps the radius at half the shorter side, so a 100x100 bounds with cornerRadius 80 uses
        // 50 and draws a circle.
        float radius = Math.min(cornerRadius, Math.min(bounds.width(), bounds.height()) / 2f);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
