/*
 * Plays a tapped recording through the player that RecordingsActivity owns and toasts its name
 * with its length; any failure toasts the cannot-play message instead.
 */
package unnamed;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.app.classicradio.R;
import com.app.classsicradio.activities.RecordingsActivity;
import com.app.classsicradio.models.Recording;

import java.io.IOException;

/** Plays the tapped recording in the activity's player and shows its length. */
public class RecordingCallback {
    private final RecordingsActivity activity;

    public RecordingCallback(RecordingsActivity activity) {
        this.activity = activity;
    }

    public void onRecordingClick(Recording recording) {
        MediaPlayer player = activity.mediaPlayer;
        try {
            player.reset();
            player.setDataSource(recording.path);
            // prepare blocks until the file is ready, so getDuration is valid on the next lines;
            // the reset before it means a failing file leaves nothing playing.
            player.prepare();
            player.start();
            Toast.makeText(activity, recording.name + "  "
                    + RecordingsActivity.formatDuration(player.getDuration()), Toast.LENGTH_SHORT).show();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(activity, R.string.cannot_play, Toast.LENGTH_SHORT).show();
        }
    }
}
