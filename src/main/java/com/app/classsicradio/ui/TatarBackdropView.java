/*
 * Decorative background view that fills itself with a diagonal gradient running from a lightened
 * to a darkened shade of one theme colour. On top it draws a stroked triangle, a rotated rounded
 * square and a filled circle, all tinted with a second theme colour. The gradient shader is
 * rebuilt in onSizeChanged because its end point depends on the size, and onDraw only reuses it.
 * Every shape position is a fraction of the current width and height, so the pattern scales with
 * the view and parts of it fall past the edges.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.app.classicradio.R;

import unnamed.ThemeColors;

/**
 * Декоративный фон: градиент от светлого к тёмному оттенку цвета темы и
 * полупрозрачные фигуры.
 */
public class TatarBackdropView extends View {

    public final Paint gradientPaint = new Paint();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path trianglePath = new Path();
    public final RectF roundRect = new RectF();
    public final int startColor;
    public final int endColor;
    public final int accentColor;

    public TatarBackdropView(Context context) {
        this(context, null);
    }

    public TatarBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int baseColor = ThemeColors.resolveColor(context,
                R.attr.bt_backdrop, 0xFFFF2F9C);
        accentColor = ThemeColors.resolveColor(context,
                R.attr.bt_accent, 0xFFFFFFFF);
        // Both gradient ends come from the same base colour; lighten and darken below show the
        // arithmetic.
        startColor = lighten(baseColor, 0.18f);
        endColor = darken(baseColor, 0.82f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient runs from the top-left corner to a point 35% across the bottom edge, and
        // clamps to the end colours beyond that.
        gradientPaint.setShader(new LinearGradient(
                0, 0, w * 0.35f, h, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float dp = getResources().getDisplayMetrics().density;
        canvas.drawRect(0, 0, w, h, gradientPaint);

        // Drops the accent's alpha so each use below can OR in its own low alpha byte.
        int accentSoft = accentColor & 0x00FFFFFF;
        strokePaint.setColor(0x2E000000 | accentSoft);
        strokePaint.setStrokeWidth(3f * dp);

        // Контурный треугольник, частично выходящий за левый край.
        float triSize = w * 0.85f;
        // With side 0.85w starting at -0.17w, the right vertex lands at 0.68w and the left vertex
        // lies off-screen.
        float triLeft = -w * 0.17f;
        float triTop = h * 0.09f;
        trianglePath.reset();
        trianglePath.moveTo(triLeft + triSize / 2f, triTop);
        // A height of 0.87 of the side makes the triangle close to equilateral, with the apex
        // centred above the base.
        trianglePath.lineTo(triLeft + triSize, triTop + triSize * 0.87f);
        trianglePath.lineTo(triLeft, triTop + triSize * 0.87f);
        trianglePath.close();
        canvas.drawPath(trianglePath, strokePaint);

        // Повёрнутый скруглённый квадрат у правого края.
        float rhombusCenterX = w * 1.02f;
        float rhombusCenterY = h * 0.40f;
        float rhombusSize = w * 0.32f;
        // save and restore confine the 18 degree rotation about the centre to this one shape.
        canvas.save();
        canvas.rotate(18f, rhombusCenterX, rhombusCenterY);
        roundRect.set(
                rhombusCenterX - rhombusSize,
                rhombusCenterY - rhombusSize,
                rhombusCenterX + rhombusSize,
                rhombusCenterY + rhombusSize);
        canvas.drawRoundRect(roundRect, 56f * dp, 56f * dp, strokePaint);
        canvas.restore();

        // Полупрозрачный круг слева внизу.
        circlePaint.setColor(0x14000000 | accentSoft);
        // circlePaint keeps the default fill style, unlike the two stroked shapes, and its alpha
        // is lower still.
        canvas.drawCircle(w * 0.08f, h * 0.70f, w * 0.21f, circlePaint);
    }

    // Смешивает цвет с белым на долю factor; результат непрозрачный.
    private static int lighten(int color, float factor) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // Moves each channel factor of the way toward 255. Channel 100 with factor 0.18 gives 155
        // * 0.18 + 100 = 127.9, truncated to 127. The input alpha is discarded.
        r = (int) ((255 - r) * factor + r);
        g = (int) ((255 - g) * factor + g);
        b = (int) ((255 - b) * factor + b);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    // Умножает каналы на factor; результат непрозрачный.
    private static int darken(int color, float factor) {
        // Channel 255 with factor 0.82 gives 209.1, truncated to 209. The input alpha is discarded
        // here too.
        int r = (int) (((color >> 16) & 0xFF) * factor);
        int g = (int) (((color >> 8) & 0xFF) * factor);
        int b = (int) ((color & 0xFF) * factor);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
