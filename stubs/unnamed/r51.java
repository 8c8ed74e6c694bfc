/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl35 (shrunk name r51): the insets controller. */
package unnamed;

import android.view.Window;

public class r51 extends b30 {
    public r51(Window window, ot0 keyboard, int mode) {
        super(window, true);
    }
}
