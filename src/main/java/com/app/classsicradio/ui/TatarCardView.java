/*
 * Album-art style view that draws two overlapping rounded cards. The back card is translucent and
 * tilted by -7 degrees. The front card is white, tilted 2 degrees and carries a drop shadow. The
 * front card shows the bitmap given to setPicture, centre-cropped and clipped to its corners, or a
 * placeholder centred on it when no usable bitmap is set. All sizes derive from the shorter view
 * side, so both cards stay square inside any rectangle.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.app.classicradio.R;

import unnamed.ThemeColors;

public class TatarCardView extends View {

    public final Paint backCardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint picturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final RectF cardRect = new RectF();
    public final Drawable placeholder;
    public Bitmap picture;

    public TatarCardView(Context context) {
        this(context, null);
    }

    public TatarCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = ThemeColors.resolveColor(context,
                R.attr.bt_accent, 0xFFFFFFFF);
        // Only the red channel decides whether the accent counts as dark.
        boolean darkAccent = ((accent >> 16) & 0xFF) < 128;
        backCardPaint.setColor(darkAccent
                ? ThemeColors.resolveColor(context, R.attr.bt_card_back, 0xFFFF2F9C) & 0x00FFFFFF | 0x33000000
                : 0x47FFFFFF);
        cardPaint.setColor(0x00000000);
        cardPaint.setShadowLayer(
                24f * context.getResources().getDisplayMetrics().density,
                0f, 12f * context.getResources().getDisplayMetrics().density,
                0x55780040);
        // Forces software rendering for this view, so the shadow layer set above is drawn for the
        // rounded rectangles.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        placeholder = context.getDrawable(R.drawable.cover_placeholder);
    }

    public void setPicture(Bitmap picture) {
        // Keeps only the reference. onDraw checks for a recycled bitmap before using it.
        this.picture = picture;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float dp = getResources().getDisplayMetrics().density;
        // For a 300x200 view, size is 168 and the corner radius is 28.56.
        float size = Math.min(w, h) * 0.84f;
        float cx = w / 2f;
        float cy = h / 2f;
        float radius = size * 0.17f;

        canvas.save();
        canvas.rotate(-7f, cx, cy);
        // The back card is 94% of the front card and shifted down 4dp, so it peeks out from behind
        // once rotated.
        cardRect.set(cx - size * 0.47f, cy - size * 0.47f + 4f * dp,
                cx + size * 0.47f, cy + size * 0.47f + 4f * dp);
        canvas.drawRoundRect(cardRect, radius, radius, backCardPaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(2f, cx, cy);
        cardRect.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        // The opaque white fill is what casts the shadow. The picture is then painted on top with
        // the same rounded rect.
        cardPaint.setColor(0xFFFFFFFF);
        canvas.drawRoundRect(cardRect, radius, radius, cardPaint);
        if (picture != null && !picture.isRecycled()) {
            BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre-crop: a 400x200 picture in a 168px card gets max(0.42, 0.84) = 0.84. It
            // becomes 336x168 and is shifted so the extra 168px is split evenly left and right.
            float scale = Math.max(cardRect.width() / picture.getWidth(), cardRect.height() / picture.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(cardRect.centerX() - picture.getWidth() * scale / 2f,
                    cardRect.centerY() - picture.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            picturePaint.setShader(shader);
            canvas.drawRoundRect(cardRect, radius, radius, picturePaint);
        } else if (placeholder != null) {
            // The placeholder spans 70% of the card size and keeps its own aspect ratio. It is
            // drawn inside the rotation, so it tilts with the card.
            float iconWidth = size * 0.7f;
            float iconHeight = iconWidth * placeholder.getIntrinsicHeight()
                    / placeholder.getIntrinsicWidth();
            placeholder.setBounds(
                    (int) (cx - iconWidth / 2f), (int) (cy - iconHeight / 2f),
                    (int) (cx + iconWidth / 2f), (int) (cy + iconHeight / 2f));
            placeholder.draw(canvas);
        }
        canvas.restore();
    }
}
