/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl26 (shrunk name q51): system UI visibility flags. */
package unnamed;

import android.view.Window;

public class q51 extends b30 {
    public q51(Window window, ot0 keyboard, int mode) {
        super(window, false);
    }
}
