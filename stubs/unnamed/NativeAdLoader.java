/* Stand-in for the ad network's native ad loader: there is no ad network here, so no ad loads and the container stays empty. */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;

public class NativeAdLoader {
    public NativeAdLoader(LinearLayout container, Activity activity) {
    }

    public void load() {
    }
}
