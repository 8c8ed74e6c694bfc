/*
 * Binds a list of recordings to RecyclerView rows; each row is the inflated item layout used
 * directly as a TextView, and a tap passes that row's recording to the shared RecordingCallback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.classicradio.R;
import com.app.classsicradio.models.Recording;

import java.util.ArrayList;

/** One row a recording, showing its name; a tap on the row goes to the callback. */
public class RecordingsAdapter extends RecyclerView.Adapter<RecordingsAdapter.Holder> {
    /**
     * The list is held as passed, not copied; changes to it show only once the adapter is
     * notified.
     */
    public final ArrayList<Recording> recordings;
    public final RecordingCallback callback;

    public RecordingsAdapter(ArrayList<Recording> recordings, RecordingCallback callback) {
        this.recordings = recordings;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recording, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The root of item_recording must be a TextView, or the cast on the next line throws.
        Recording recording = recordings.get(position);
        ((TextView) holder.itemView).setText(recording.name);
        // The listener is set again on every bind because rows are recycled; it captures the
        // recording for this position.
        holder.itemView.setOnClickListener(v -> callback.onRecordingClick(recording));
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
