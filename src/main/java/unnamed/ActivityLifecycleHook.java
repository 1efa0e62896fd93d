/*
 * Callback contract for an activity's lifecycle: attach, start, resume, pause, stop and finish.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleHook {
    void onActivityAttached(Activity activity);

    void onFinish();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
