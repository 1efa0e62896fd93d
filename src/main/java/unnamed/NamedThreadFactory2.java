/*
 * A thread factory with two shared instances whose threads differ only in name: one for asset-pack
 * background work and one for update listeners. The constructor used sets the kind, and the kind
 * fixes the name of every thread that instance creates.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final NamedThreadFactory2 ASSET_PACK_FACTORY = new NamedThreadFactory2(null);

    public static final NamedThreadFactory2 UPDATE_LISTENER_FACTORY = new NamedThreadFactory2();

    public final int kind;

    public NamedThreadFactory2() {
        this.kind = 0;
    }

    // The argument only selects the asset pack variant.
    public NamedThreadFactory2(byte[] marker) {
        this.kind = 1;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.kind != 0) {
            return new Thread(runnable, "AssetPackBackgroundExecutor");
        }
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
