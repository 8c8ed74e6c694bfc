package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The empty dialog's OK: closes the dialog, the screen stays. */
public class DialogButtonListener implements DialogInterface.OnClickListener {

    public DialogButtonListener(Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
