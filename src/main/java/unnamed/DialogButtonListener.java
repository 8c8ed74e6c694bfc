package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/** The empty dialog's OK (kind 1): closes the dialog, the screen stays. */
public class DialogButtonListener implements DialogInterface.OnClickListener {

    public DialogButtonListener(int kind, Activity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
