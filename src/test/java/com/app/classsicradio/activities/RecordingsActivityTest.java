/*
 * Checks RecordingsActivity under Robolectric: only .mp3 files in the app's files directory become
 * rows, and a tap plays the file or reports that it cannot. With no recordings a dialog that
 * cannot be cancelled appears, and its OK leaves an empty, open screen. Also checks that Up and
 * Back both lead to MainActivity, that the root takes the system bar padding, and how durations
 * are formatted.
 */
package com.app.classsicradio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.classicradio.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RecordingsActivityTest {

    private static File file(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // createNewFile returns false when the file already exists, so each name can be made only
        // once per test.
        assertTrue(file.createNewFile());
        return file;
    }

    private static ViewGroup rows(RecordingsActivity activity) {
        // The view with id recyclerView is a container whose first child holds the laid-out rows,
        // so only rows that are actually laid out are counted.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static TextView row(RecordingsActivity activity, String name) {
        ViewGroup rows = rows(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            if (row.getText().toString().equals(name)) {
                return row;
            }
        }
        // Fails when no laid-out row shows that text.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsTheMp3FilesAndPlaysTheTappedOne() throws IOException {
        File song = file("song.mp3");
        File broken = file("broken.mp3");
        file("notes.txt");
        // A duration of 125000 ms, which the toast must show as 02:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        // setDataSource throws for this path, so tapping it must end in the cannot-play toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getAbsolutePath()), new IOException("bad"));
        ActivityController<RecordingsActivity> controller = Robolectric.buildActivity(RecordingsActivity.class).setup();
        RecordingsActivity activity = controller.get();

        // Two rows for the two .mp3 files; notes.txt is left out.
        assertEquals(2, rows(activity).getChildCount());
        // No empty-list dialog appears when there are recordings.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        row(activity, "song.mp3").performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        // Name and duration are joined by two spaces, as RecordingCallback builds the text.
        assertEquals("song.mp3  02:05", ShadowToast.getTextOfLatestToast());

        row(activity, "broken.mp3").performClick();
        // The failed attempt reset the player, so the song from the earlier tap has stopped.
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("Cannot play it", ShadowToast.getTextOfLatestToast());

        controller.destroy();
        // Destroying the activity releases its player, which puts the shadow in the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
    }

    @Test
    public void withoutRecordingsTheDialogSaysSoAndOkClosesIt() throws IOException {
        // Runs twice, first with no files and then with only a non-.mp3 file; both must count as
        // no recordings.
        for (boolean otherFile : new boolean[]{false, true}) {
            if (otherFile) {
                file("notes.txt");
            }
            RecordingsActivity activity = Robolectric.setupActivity(RecordingsActivity.class);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No recordings", shadowOf(dialog).getTitle().toString());
            assertEquals("There are no recordings available yet.", shadowOf(dialog).getMessage().toString());
            // Back and taps outside cannot dismiss the dialog, so only OK closes it.
            assertFalse(shadowOf(dialog).isCancelable());

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            // OK closes the dialog but keeps the screen open, with an empty list.
            assertFalse(activity.isFinishing());
            assertEquals(0, rows(activity).getChildCount());
        }
    }

    @Test
    public void upAndBackOpenTheMainScreen() {
        RecordingsActivity up = Robolectric.setupActivity(RecordingsActivity.class);
        assertEquals("Recordings", ((TextView) up.findViewById(R.id.bt_toolbar_title)).getText().toString());
        View root = up.findViewById(R.id.recordingsRoot);
        // Sends 24 px top and 48 px bottom system bar insets, which the root must take as its
        // padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(Arrays.asList(24, 48), Arrays.asList(root.getPaddingTop(), root.getPaddingBottom()));

        ViewGroup toolbar = up.findViewById(R.id.bt_toolbar);
        // Clicks every ImageButton in the toolbar, which covers the Up button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        RecordingsActivity back = Robolectric.setupActivity(RecordingsActivity.class);
        back.onBackPressed();

        // Up on one instance and Back on the other must both start MainActivity and finish the
        // recordings screen.
        for (RecordingsActivity activity : new RecordingsActivity[]{up, back}) {
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void formatDurationWrapsMinutesAndSeconds() {
        // 125000 ms is 125 s, that is 2 minutes and 5 seconds, each zero-padded to two digits.
        assertEquals("02:05", RecordingsActivity.formatDuration(125000));
        // 3725000 ms is 1 h 2 min 5 s; the hour is dropped, so the minutes wrap at 60 and the
        // result is again 02:05.
        assertEquals("02:05", RecordingsActivity.formatDuration(3725000));
    }
}
