/*
 * Thread factory that gives every created thread the same name, with no counter appended.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final /* synthetic */ String $namePrefix;

    public NamedThreadFactory(String str) {
        this.$namePrefix = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.$namePrefix);
    }
}
