/*
 * Callback contract with one hook that receives the Activity being attached.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onAttach(Activity activity);
}
