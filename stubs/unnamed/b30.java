/*
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementation (shrunk name b30): light or
 * dark system bar icons, through the window's WindowInsetsController or, before API 30, the decor's
 * system UI visibility flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class b30 {
    public final Window window;
    public final boolean insetsController;

    public b30(Window window, boolean insetsController) {
        this.window = window;
        this.insetsController = insetsController;
    }

    /** setAppearanceLightStatusBars. */
    public void f0(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    /** setAppearanceLightNavigationBars. */
    public void e0(boolean light) {
        set(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void set(int appearance, int flag, boolean light) {
        if (insetsController) {
            window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
        }
    }
}
