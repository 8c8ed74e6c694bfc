/* Stand-in for AndroidX's WindowInsetsControllerCompat.Impl30 (shrunk name p51): mode 1 uses the insets controller, mode 0 the flags. */
package unnamed;

import android.view.Window;

public class p51 extends b30 {
    public p51(Window window, ot0 keyboard, int mode) {
        super(window, mode == 1);
    }
}
