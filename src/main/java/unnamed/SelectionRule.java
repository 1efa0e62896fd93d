/*
 * Three yes-or-no checks that decide whether a Disposable may start, stop or retry.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SelectionRule {
    boolean canStart(Disposable candidate);

    boolean canStop(Disposable candidate);

    boolean canRetry(Disposable candidate);
}
