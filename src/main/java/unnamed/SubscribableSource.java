/*
 * Observable base whose subclasses also take a subscribe callback; that callback receives a
 * Disposable and may throw.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public abstract class SubscribableSource<T> extends Observable<T> {
    public abstract void subscribe(ThrowingConsumer<? super Disposable> callback);
}
