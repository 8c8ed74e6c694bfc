/* Stand-in for AndroidX's SoftwareKeyboardControllerCompat, handed to the bar controllers; nothing here uses it. */
package androidx.core.view;

import android.view.View;

public class SoftwareKeyboardControllerCompat {
    public final View view;

    public SoftwareKeyboardControllerCompat(View view) {
        this.view = view;
    }
}
