/*
 * A Handler bound to whichever Looper the caller passes in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper)
    {
        super(looper);
        Looper.getMainLooper();
    }
}
