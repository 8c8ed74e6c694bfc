/*
 * Small five-bar level indicator that follows play state through setPlaying. While playing, each
 * onDraw derives bar heights from the uptime clock and schedules the next animation frame, so the
 * bars animate until playing goes false. When playing stops, the view hides itself. onMeasure
 * fixes its size from the screen density alone.
 */
package com.app.classsicradio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PlayStateListener;

public class MiniEqView extends View implements PlayStateListener {

    private static final int BAR_COUNT = 5;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean playing;

    public MiniEqView(Context context) {
        this(context, null);
    }

    public MiniEqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void setPlaying(boolean playing) {
        // The short idle bars are only seen before the first call here, since stopping also sets
        // the view GONE.
        this.playing = playing;
        setVisibility(playing ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        float barWidth = 3f * dp;
        float gap = 2.5f * dp;
        float maxHeight = getHeight();
        double phase = SystemClock.uptimeMillis() / 1000.0;

        // Lively animated bars while playing; short idle bars otherwise.
        float[] idleRatios = {0.4f, 0.8f, 0.55f, 1f, 0.45f};
        for (int i = 0; i < BAR_COUNT; i++) {
            float ratio;
            if (playing) {
                // Each bar has its own sine frequency and offset, and the result maps to 0.35..1
                // of the view height.
                ratio = (float) (Math.abs(Math.sin((0.7 * i + 3.1) * phase + i)) * 0.65 + 0.35);
            } else {
                // Idle ratios come out between 0.12 and 0.3 of the height.
                ratio = idleRatios[i] * 0.3f;
            }
            // Keeps every bar at least 2dp tall, even in a very short view.
            float barHeight = Math.max(2f * dp, maxHeight * ratio);
            float left = i * (barWidth + gap);
            canvas.drawRoundRect(left, maxHeight - barHeight, left + barWidth, maxHeight,
                barWidth / 2f, barWidth / 2f, paint);
        }
        if (playing) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        // Ignores the measure specs. At density 2 this gives 30 + 20 + 1 = 51px wide and 28px
        // tall.
        int width = (int) (BAR_COUNT * 3f * dp + (BAR_COUNT - 1) * 2.5f * dp + 1f);
        int height = (int) (14f * dp);
        setMeasuredDimension(width, height);
    }
}
