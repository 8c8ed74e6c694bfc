/*
 * Stand-in for AndroidX's WindowInsetsControllerCompat implementations by API level: light or dark
 * system bar icons, through the window's WindowInsetsController (Impl30, Impl35) or the decor's
 * system UI visibility flags (Impl20, Impl26).
 */
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Each constructor ignores its keyboard controller, which AndroidX keeps for showing and hiding
 * the keyboard. Impl20 and Impl26 change the decor's system UI flags, while Impl30 and Impl35 call
 * the window's WindowInsetsController.
 */
public final class WindowInsetsControllerCompat {

    public static class Impl {
        private final Window window;
        private final boolean insetsController;

        Impl(Window window, boolean insetsController) {
            this.window = window;
            this.insetsController = insetsController;
        }

        public void setAppearanceLightStatusBars(boolean light) {
            set(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }

        public void setAppearanceLightNavigationBars(boolean light) {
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

    public static class Impl20 extends Impl {
        public Impl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, false);
        }
    }

    public static class Impl26 extends Impl20 {
        public Impl26(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, keyboard);
        }
    }

    public static class Impl30 extends Impl {
        public Impl30(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, true);
        }
    }

    public static class Impl35 extends Impl30 {
        public Impl35(Window window, SoftwareKeyboardControllerCompat keyboard) {
            super(window, keyboard);
        }
    }
}
