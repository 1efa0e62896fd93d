/*
 * One shared Boolean slot, starting null, read and set atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class LazyFlagHolder {

    public static final AtomicReference<Boolean> flagRef = new AtomicReference<>(null);
}
