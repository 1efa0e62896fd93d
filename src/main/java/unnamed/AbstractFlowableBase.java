package unnamed;

import io.reactivex.Observer;

/**
 * Adds no members. It combines Observable with the Observer callbacks for subclasses.
 */
public abstract class AbstractFlowableBase<T> extends io.reactivex.Observable<T> implements Observer<T> {
}
