/*
 * Identifies a view's window by the WindowId captured at construction: two tokens are equal when
 * their WindowIds are equal, and hashCode agrees with that equality.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdToken implements t68 {
    public final WindowId windowId;

    public WindowIdToken(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof WindowIdToken) && ((WindowIdToken) object).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
