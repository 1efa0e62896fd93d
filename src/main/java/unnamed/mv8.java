/*
 * Single-constant enum holding a shared AtomicReference to an IntentDispatcher, which starts as
 * null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum mv8 implements pp8 {
    INSTANCE;

    public static final AtomicReference<IntentDispatcher> current = new AtomicReference<>(null);
}
