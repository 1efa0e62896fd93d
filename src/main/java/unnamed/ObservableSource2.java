package unnamed;

import io.reactivex.Observer;

/**
 * Anything an Observer3 of T, or of a supertype of T, can subscribe to.
 */
public interface ObservableSource2<T> {
    void subscribe(Observer<? super T> observer);
}
