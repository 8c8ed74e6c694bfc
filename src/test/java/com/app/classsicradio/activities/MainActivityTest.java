/*
 * Drives MainActivity under Robolectric with a shadowed MediaPlayer: Play then Stop, a stream that
 * fails after starting and one that fails at once, and the Recordings and Theme buttons. The
 * playback tests register the configured stream string as a known media source before the activity
 * starts.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.app.classicradio.BuildConfig;
import com.app.classicradio.R;
import com.app.classsicradio.ui.MiniEqView;
import com.app.classsicradio.ui.TatarBarsView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main looper before the assertions read the
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Player, large bars, mini equaliser and button label must all agree on one playing state.
     */
    private static void assertPlaying(MainActivity activity, boolean playing, String button) {
        assertEquals(playing, activity.player.isPlaying());
        assertEquals(playing, ((TatarBarsView) activity.findViewById(R.id.bars)).playing);
        MiniEqView miniEq = activity.findViewById(R.id.miniEq);
        assertEquals(playing, miniEq.playing);
        // The mini equaliser shows only while playing and is GONE otherwise.
        assertEquals(playing ? View.VISIBLE : View.GONE, miniEq.getVisibility());
        assertEquals(button, activity.playButton.getText().toString());
    }

    @Test
    public void playStartsTheStreamAndStopStopsIt() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BuildConfig.CFG_STREAMS), new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        click(activity, R.id.playButton);
        assertPlaying(activity, true, "Stop");
        click(activity, R.id.playButton);
        assertPlaying(activity, false, "Play");
    }

    @Test
    public void aStreamThatFailsSaysSoAndLeavesTheViewsStopped() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BuildConfig.CFG_STREAMS), new ShadowMediaPlayer.MediaInfo());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.playButton);
        // Reports an error the way the player would (1 is MEDIA_ERROR_UNKNOWN, -1004 is
        // MEDIA_ERROR_IO); the error listener must stop everything and toast.
        shadowOf(activity.player).invokeErrorListener(1, -1004);
        assertPlaying(activity, false, "Play");
        assertEquals("Cannot play it", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts means the second check sees only the toast from the second attempt.
        ShadowToast.reset();
        // This time setDataSource itself throws, so the catch in startPlaying handles it, not the
        // error listener.
        ShadowMediaPlayer.addException(DataSource.toDataSource(BuildConfig.CFG_STREAMS), new IOException("offline"));
        click(activity, R.id.playButton);
        assertPlaying(activity, false, "Play");
        assertEquals("Cannot play it", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordingsOpensTheListAndThemeSavesTheChoice() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.recordingsButton);
        assertEquals(RecordingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.themeButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing has been saved yet, so position 0 means the default theme is first in the
        // configured list.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Item 2 must be mint, which ties this test to the configured theme order.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("mint", activity.getSharedPreferences("app_settings", 0).getString("ui_theme", null));
        // Picking an item closes the dialog by itself.
        assertFalse(dialog.isShowing());
    }
}
