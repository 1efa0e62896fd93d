/*
 * Bridges Android unhandled key events to a callback. The view and the event are ignored, and the
 * callback's answer tells whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final TextBinder.UnhandledKeyCallback callback;

    public UnhandledKeyListener(TextBinder.UnhandledKeyCallback callback) {
        this.callback = callback;
    }

    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        return this.callback.onUnhandledKey();
    }
}
