/* Stand-in for AndroidX's ViewCompat (shrunk name a21): the window insets listener, set on the framework view. */
package unnamed;

import android.view.View;

public final class a21 {
    /** setOnApplyWindowInsetsListener. */
    public static void k(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
