/*
 * Classifies a Disposable with three separate yes-or-no checks: allowed, blocked and pending.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface TaskFilter {
    boolean isAllowed(Disposable disposable);

    boolean isBlocked(Disposable disposable);

    boolean isPending(Disposable disposable);
}
