/*
 * Equaliser-style row of fifteen rounded bars, centred horizontally and anchored to the bottom
 * edge. Each bar takes its height profile and opacity from the two static arrays, indexed by bar
 * position. Its colour is the theme accent with the alpha replaced per bar. While playing, onDraw
 * modulates the heights with a time-based sine and requests the next frame, so animation stops on
 * the first draw after setPlaying(false).
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.app.classicradio.R;

import unnamed.PlayStateListener;
import unnamed.ThemeColors;

/**
 * Эквалайзерная анимация: 15 разновысоких столбиков, которые
 * анимируются во время воспроизведения.
 */
public class TatarBarsView extends View implements PlayStateListener {

    private static final int BAR_COUNT = 15;
    /** Базовые высоты столбиков (0..1). */
    public static final float[] barHeights = {
            0.27f, 0.50f, 0.77f, 0.42f, 0.92f, 0.65f, 0.35f,
            0.85f, 0.58f, 1.00f, 0.46f, 0.73f, 0.31f, 0.54f, 0.23f};
    /** Прозрачности столбиков (0..1). */
    public static final float[] barAlphas = {
            0.55f, 0.70f, 0.90f, 0.70f, 1.00f, 0.90f, 0.60f,
            1.00f, 0.85f, 1.00f, 0.75f, 0.90f, 0.60f, 0.70f, 0.50f};

    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int barColor;
    public boolean playing;

    public TatarBarsView(Context context) {
        this(context, null);
    }

    public TatarBarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int accent = ThemeColors.resolveColor(context,
                R.attr.bt_accent, 0xFFFFFFFF);
        // Stored without alpha so each bar can OR in its own.
        barColor = accent & 0x00FFFFFF;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float barWidth = 9f * dp;
        float gap = 6f * dp;
        float maxHeight = getHeight();
        // At density 1 this is 135 + 84 = 219px. A narrower view makes startX negative, and bars
        // are then cut off on both sides.
        float totalWidth = BAR_COUNT * barWidth + (BAR_COUNT - 1) * gap;
        float startX = (getWidth() - totalWidth) / 2f;
        double phase = SystemClock.uptimeMillis() / 1000.0;

        float x = startX;
        for (int i = 0; i < BAR_COUNT; i++) {
            float ratio;
            if (playing) {
                // Базовая высота, умноженная на пульсацию от времени.
                float life = (float) (Math.abs(Math.sin(i * 1.3 + (0.37 * i + 2.2) * phase)) * 0.7 + 0.3);
                // The base profile is compressed into 0.55..1 and then scaled by life in 0.3..1.
                // Bar 9, with base 1.0, therefore ranges from 30% to the full height.
                ratio = (barHeights[i] * 0.45f + 0.55f) * life;
            } else {
                ratio = barHeights[i] * 0.55f;
            }
            // A minimum of one bar width keeps both caps fully rounded.
            float barHeight = Math.max(barWidth, maxHeight * ratio);
            // The per-bar opacity becomes the alpha byte; 0.5 gives 127.
            int alpha = (int) (barAlphas[i] * 255f);
            barPaint.setColor((alpha << 24) | barColor);
            canvas.drawRoundRect(x, maxHeight - barHeight, x + barWidth, maxHeight,
                    barWidth / 2f, barWidth / 2f, barPaint);
            x += barWidth + gap;
        }
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
