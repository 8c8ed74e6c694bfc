package unnamed;

import android.content.Intent;

import com.app.classsicradio.activities.MainActivity;

/** Back on the recordings screen does what Up does: past the interstitial to the main screen. */
public class BackPressedHandler extends pa.BackCallback {
    private final pa activity;

    public BackPressedHandler(pa activity) {
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        InterstitialAdManager.get(activity).show(activity, () -> {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        });
    }
}
