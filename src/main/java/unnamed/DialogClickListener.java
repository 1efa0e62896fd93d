/*
 * Click handler for a dialog shown by ChildDialogActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.express.presentation.ui.activity.ChildDialogActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ChildDialogActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChildDialogActivity activity = this.activity;
        // The dialog event "1" is recorded before the activity finishes, and ActivityStackManager
        // is called only after that; the clicked button index is ignored.
        activity.setDialogEvent("1");
        activity.finish();
        ActivityStackManager.INSTANCE.finishAnnotatedActivities();
    }

    public DialogClickListener(ChildDialogActivity activity) {
        this.activity = activity;
    }
}
