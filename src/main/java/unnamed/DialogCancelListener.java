/*
 * On dialog cancel, asks the stored ExpressTrackManager to dismiss its loading state for the
 * captured context and request code; the request code is a boxed Integer and may be null.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;

    public final ExpressTrackManager host;

    public final Integer requestCode;

    public DialogCancelListener(ExpressTrackManager host, Context context, Integer requestCode) {
        this.host = host;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.host.dismissLoading(this.context, this.requestCode);
    }
}
