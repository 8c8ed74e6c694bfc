/* Stand-in for AndroidX's AlertController.AlertParams (shrunk name n4): what db0 builds the dialog from. */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class n4 {
    /** The context. */
    public final Context a;
    /** The message. */
    public CharSequence f;
    /** Cancelable. */
    public boolean m = true;
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public n4(Context context) {
        a = context;
    }
}
