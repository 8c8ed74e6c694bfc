/*
 * The main screen: the themed backdrop, the cover card and the equaliser bars, with Play/Stop for
 * the first configured stream, and buttons to the recordings and to the theme choice.
 */
package com.app.classsicradio.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.classicradio.BuildConfig;
import com.app.classicradio.R;

import java.io.IOException;

import unnamed.InsetsListener;
import unnamed.PlayStateListener;
import unnamed.SystemBars;
import unnamed.Themes;

public class MainActivity extends AppCompatActivity {

    /**
     * The one player for the activity's whole life: each start resets it before setting a source,
     * and onDestroy releases it, so nothing may use it after that.
     */
    public final MediaPlayer player = new MediaPlayer();
    public Button playButton;
    /** True from Play until Stop or a failure. */
    public boolean playRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the window behind the system bars; the insets listener below then pads the root so
        // the content stays clear of them.
        SystemBars.apply(getWindow());
        setContentView(R.layout.activity_main);
        findViewById(R.id.recordingsRoot).setOnApplyWindowInsetsListener(new InsetsListener());

        playButton = findViewById(R.id.playButton);
        // The toggle follows playRequested rather than player.isPlaying(), so a tap while the
        // stream is still preparing stops it instead of starting a second prepare.
        playButton.setOnClickListener(v -> {
            if (playRequested) {
                stopPlaying();
            } else {
                startPlaying();
            }
        });
        // prepareAsync returns at once, so playback and the bars start only here, once the stream
        // is ready; until then the button already reads Stop while the bars stay idle.
        player.setOnPreparedListener(mp -> {
            mp.start();
            setPlaying(true);
        });
        // Returning true marks the error as handled, so the player does not go on to report
        // completion as well.
        player.setOnErrorListener((mp, what, extra) -> {
            failed();
            return true;
        });
        findViewById(R.id.recordingsButton).setOnClickListener(
                v -> startActivity(new Intent(this, RecordingsActivity.class)));
        findViewById(R.id.themeButton).setOnClickListener(v -> chooseTheme());
    }

    private void startPlaying() {
        playRequested = true;
        playButton.setText(R.string.stop);
        // An unreachable source throws IOException, and a bad player state or argument throws a
        // RuntimeException; both end in failed(), which resets the button and shows the toast.
        try {
            // reset returns the player to idle, which setDataSource needs after an earlier stream,
            // a stop or an error.
            player.reset();
            // Only the first comma-separated entry is played, trimmed; for example "a, b" plays
            // "a".
            player.setDataSource(BuildConfig.CFG_STREAMS.split(",")[0].trim());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            failed();
        }
    }

    private void stopPlaying() {
        playRequested = false;
        playButton.setText(R.string.play);
        player.reset();
        setPlaying(false);
    }

    private void failed() {
        stopPlaying();
        Toast.makeText(this, R.string.cannot_play, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the bars view and the mini equaliser must implement PlayStateListener, or these casts
     * throw.
     */
    private void setPlaying(boolean playing) {
        ((PlayStateListener) findViewById(R.id.bars)).setPlaying(playing);
        ((PlayStateListener) findViewById(R.id.miniEq)).setPlaying(playing);
    }

    /** The saved name is what RecordingsActivity reads to theme its screen. */
    private void chooseTheme() {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("app_settings", 0);
        String[] names = Themes.NAMES.toArray(new String[0]);
        // The checked row is the index of the saved name, or of the default when none is saved; a
        // name not among NAMES gives -1, so no row is checked.
        new AlertDialog.Builder(this)
                .setTitle(R.string.theme)
                .setSingleChoiceItems(names, Themes.NAMES.indexOf(prefs.getString("ui_theme", Themes.DEFAULT)),
                        (dialog, which) -> {
                            // apply writes in the background; the choice closes the dialog at
                            // once, with no confirm button, and this screen is not re-themed here.
                            prefs.edit().putString("ui_theme", names[which]).apply();
                            dialog.dismiss();
                        })
                .show();
    }

    @Override
    public void onDestroy() {
        // Frees the player's native resources; after this the player cannot be reused.
        player.release();
        super.onDestroy();
    }
}
