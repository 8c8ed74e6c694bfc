/*
 * Shows the splash layout with system-bar and inset handling for two seconds, then starts
 * MainActivity and finishes, so Back does not return to the splash screen. Leaving the splash
 * screen before then cancels the pending start.
 */
package com.app.classsicradio.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.classicradio.R;

import unnamed.InsetsListener;
import unnamed.SystemBars;

public class SplashActivity extends AppCompatActivity {
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBars.apply(getWindow());
        setContentView(R.layout.activity_splash);

        // Обработка системных отступов корневого контейнера
        View root = findViewById(R.id.recordingsRoot);
        root.setOnApplyWindowInsetsListener(new InsetsListener());

        // The two-second delay runs on the main thread's looper, because the Handler is created in
        // onCreate.
        handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }, 2000);
    }

    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
