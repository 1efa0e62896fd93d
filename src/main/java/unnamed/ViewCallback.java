/*
 * Contract with start and stop hooks, typed by a View subclass.
 */
package unnamed;

import android.view.View;

public interface ViewCallback<T extends View> {
    void start();

    void stop();
}
