package unnamed;

/**
 * Adds no members. It combines FlowSource with the Observer2 callbacks for subclasses.
 */
public abstract class AbstractFlowableBase<T> extends FlowSource<T> implements Observer2<T> {
}
