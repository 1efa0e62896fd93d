/*
 * Source that pushes its items to a reactive-streams Subscriber on subscribe.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface ObservableSource2<T> {
    void subscribe(Subscriber<? super T> observer);
}
