/*
 * Draws the app's custom views onto a canvas that records them, under the app theme, and checks
 * the rounded rectangles they draw, their paints, the picture shader's matrix and the
 * theme-derived colours.
 */
package com.app.classsicradio.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.classicradio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /** Records the rounded rectangles drawn on it: left, top, right, bottom, radius. */
    static class RoundRects extends Canvas {
        /**
         * One entry per drawRoundRect call, in draw order; paints holds the matching Paint at the
         * same index.
         */
        final List<float[]> drawn = new ArrayList<>();
        final List<Paint> paints = new ArrayList<>();

        @Override
        public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
            // The RectF form forwards to the float form, so either overload is recorded exactly
            // once.
            drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, rx, ry, paint);
        }

        @Override
        public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
            drawn.add(new float[]{left, top, right, bottom, rx});
            paints.add(paint);
        }
    }

    /**
     * The theme wrapper lets the views resolve their theme attributes as they would inside an
     * activity.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static RoundRects draw(View view, int width, int height) {
        // Laying out at a fixed size gives the view its bounds without any parent or measure pass.
        view.layout(0, 0, width, height);
        RoundRects canvas = new RoundRects();
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void coverImageRoundsItsBitmapToFitOrCropAndDrawsOtherDrawablesPlainly() {
        ViewGroup splash = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        CoverImageView cover = (CoverImageView) splash.getChildAt(0);
        // The first child of the splash layout is the cover, whose layout gives it a radius of 32.
        assertEquals(32f, cover.cornerRadius, 0f);

        cover.setCornerRadiusPx(80f);
        cover.setImageBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // CENTER_INSIDE on a 200x100 view scales the 400x400 bitmap down to 100x100, centred at x
        // 50..150; the radius of 80 is capped at half the shorter side, 50.
        assertArrayEquals(new float[]{50, 0, 150, 100, 50}, draw(cover, 200, 100).drawn.get(0), 0.01f);
        cover.setScaleType(ImageView.ScaleType.CENTER);
        // CENTER does not scale the bitmap, so it overflows and the rounded rect covers the whole
        // view, 0..200 by 0..100.
        assertArrayEquals(new float[]{0, 0, 200, 100, 50}, draw(cover, 200, 100).drawn.get(0), 0.01f);

        cover.setImageDrawable(new ColorDrawable(0xFF00FF00));
        // A drawable that is not a bitmap is drawn without any rounded rectangle.
        assertTrue(draw(cover, 200, 100).drawn.isEmpty());

        CoverImageView fit = new CoverImageView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.scaleType, "fitCenter").build());
        fit.setImageBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // Built from attributes with fitCenter and no corner attribute, the view still fits the
        // picture to 50..150, but with radius 0.
        assertArrayEquals(new float[]{50, 0, 150, 100, 0}, draw(fit, 200, 100).drawn.get(0), 0.01f);
    }

    @Test
    public void cardShowsThePlaceholderOrTheCentreCroppedPicture() {
        TatarCardView card = new TatarCardView(context);
        // An alpha of 0x47 gives a back card of about 28% white under the default theme.
        assertEquals(0x47FFFFFF, card.backCardPaint.getColor());
        draw(card, 300, 200);
        // On a 300x200 card the placeholder is a 117 px square centred in the view: 91..208 by
        // 41..158.
        assertEquals(new Rect(91, 41, 208, 158), card.placeholder.getBounds());

        card.setPicture(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        RoundRects canvas = draw(card, 300, 200);
        // The picture paint draws the third round rect, after two other shapes.
        assertEquals(card.picturePaint, canvas.paints.get(2));
        float[] values = new float[9];
        Matrix matrix = new Matrix();
        card.picturePaint.getShader().getLocalMatrix(matrix);
        matrix.getValues(values);
        // Centre-crop: the 400x200 picture is scaled by 0.84 to 336x168, shifted left 18 px so the
        // overflow is split evenly, and moved down 16 px.
        assertArrayEquals(new float[]{0.84f, -18f, 16f},
                new float[]{values[Matrix.MSCALE_X], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]}, 0.01f);

        Context mint = new ContextThemeWrapper(context, R.style.AppTheme_Mint);
        // Under the mint theme the back card takes another colour, so the colour comes from the
        // theme.
        assertEquals(0x331F7A5C, new TatarCardView(mint).backCardPaint.getColor());
    }

    @Test
    public void barsStandAtTheirIdleHeightsAndMoveWithinTheirRangeWhilePlaying() {
        TatarBarsView bars = new TatarBarsView(context);
        List<float[]> idle = draw(bars, 300, 200).drawn;
        bars.setPlaying(true);
        List<float[]> playing = draw(bars, 300, 200).drawn;
        // Fifteen bars, one for each entry in barHeights.
        assertEquals(15, idle.size());
        for (int i = 0; i < 15; i++) {
            float base = TatarBarsView.barHeights[i];
            // At idle a bar's height is the view height times its base times 0.55, but at least 9
            // px; for example base 0.5 gives 55, so the top is at 145.
            assertEquals(200 - Math.max(9f, 200 * base * 0.55f), idle.get(i)[1], 0.01f);
            float height = 200 - playing.get(i)[1];
            float full = 200 * (base * 0.45f + 0.55f);
            // While playing, a height lies between 30% of full (at least 9 px) and full itself,
            // where full is 200 times (base*0.45+0.55); base 1 gives 60..200.
            assertTrue(height >= Math.max(9f, full * 0.3f) - 0.01f && height <= full + 0.01f);
        }
    }

    @Test
    public void backdropShadesTheThemeBaseColour() {
        TatarBackdropView backdrop = new TatarBackdropView(context);
        // Start and end of the gradient are both derived from the theme's base colour.
        assertEquals(0xFF9254CA, backdrop.startColor);
        assertEquals(0xFF64269C, backdrop.endColor);
    }
}
