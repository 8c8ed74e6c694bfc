/* Stand-in for the ad network's interstitial ads: there is never an ad to show, so show runs what comes after it at once. */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager get(Context context) {
        return INSTANCE;
    }

    public void preload() {
    }

    public void show(Activity activity, Runnable afterAd) {
        afterAd.run();
    }
}
