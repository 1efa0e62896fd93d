/*
 * Lets callers start an activity for a result and reach the host Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityProvider {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
