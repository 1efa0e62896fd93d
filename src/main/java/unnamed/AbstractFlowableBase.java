package unnamed;

import io.reactivex.Observer;

/**
 * Adds no members. It combines FlowSource with the Observer2 callbacks for subclasses.
 */
public abstract class AbstractFlowableBase<T> extends FlowSource<T> implements Observer<T> {
}
