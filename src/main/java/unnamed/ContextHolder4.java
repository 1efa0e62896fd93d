/*
 * Holds one Android Context reference, passed in at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    public final Context context;

    public ContextHolder4(Context context2) {
        this.context = context2;
    }
}
