/*
 * Abstracts where work runs: subclasses supply a Handler and an Executor.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ThreadingProvider {
    public abstract Handler getHandler();

    public abstract Executor getExecutor();
}
