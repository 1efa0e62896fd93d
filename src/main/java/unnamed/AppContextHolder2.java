/*
 * Process-wide Context slot; volatile, so a write on one thread is seen by reads on others.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
    public static volatile Context appContext;
}
