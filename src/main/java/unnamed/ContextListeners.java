/*
 * Holds a shared context, volatile so writes are seen across threads, together with a
 * copy-on-write listener set.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListeners {

    public volatile Context context;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
