/* Stand-in for AndroidX's SoftwareKeyboardControllerCompat (shrunk name ot0), handed to the bar controllers; nothing here uses it. */
package unnamed;

import android.view.View;

public class ot0 {
    public final View view;

    public ot0(View view) {
        this.view = view;
    }
}
