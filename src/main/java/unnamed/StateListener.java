/*
 * Lifecycle callbacks for start, resume, pause, stop and destroy, plus visibility changes.
 */
package unnamed;

public interface StateListener {
    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onVisibilityChanged(boolean visible, boolean fromUser);
}
