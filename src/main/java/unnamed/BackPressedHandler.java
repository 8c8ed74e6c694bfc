package unnamed;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.app.classsicradio.activities.MainActivity;

/** Back on the recordings screen does what Up does: past the interstitial to the main screen. */
public class BackPressedHandler extends OnBackPressedCallback {
    private final AppCompatActivity activity;

    public BackPressedHandler(AppCompatActivity activity) {
        super(true);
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
