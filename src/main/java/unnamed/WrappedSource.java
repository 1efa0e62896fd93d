/*
 * An Observable base that keeps an untyped upstream source for subclasses to cast when subscribed.
 */
package unnamed;

import org.reactivestreams.Publisher;
import io.reactivex.Observable;

public abstract class WrappedSource<T> extends Observable<T> {
    public final Object source;

    public WrappedSource(Object source) {
        this.source = source;
    }
}
