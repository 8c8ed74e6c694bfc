/*
 * Stand-in for AndroidX's AlertDialog.Builder (shrunk name db0), over the framework AlertDialog,
 * which takes its look from the context theme's alertDialogTheme.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class db0 {
    public final n4 c;

    public db0(Context context) {
        c = new n4(context);
    }

    /** setTitle. */
    public db0 m(int titleId) {
        c.title = c.a.getText(titleId);
        return this;
    }

    /** setPositiveButton. */
    public db0 l(int textId, DialogInterface.OnClickListener listener) {
        c.positiveText = c.a.getText(textId);
        c.positiveListener = listener;
        return this;
    }

    /** show. */
    public AlertDialog i() {
        AlertDialog dialog = new AlertDialog.Builder(c.a)
                .setTitle(c.title)
                .setMessage(c.f)
                .setPositiveButton(c.positiveText, c.positiveListener)
                .setCancelable(c.m)
                .create();
        dialog.show();
        return dialog;
    }
}
