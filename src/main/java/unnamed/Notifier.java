/*
 * Abstract notifier that keeps listeners in a copy-on-write list, so a subclass's dispatch can
 * iterate while listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class Notifier {
    public CopyOnWriteArrayList<ChangeListener> mListeners = new CopyOnWriteArrayList<>();
    public boolean mStarted = false;

    public abstract void dispatch();
}
