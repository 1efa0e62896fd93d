package unnamed;

/**
 * Base for operators that hold an upstream source. Subclasses cast it to the type they need.
 */
public abstract class WrappedSource<T> extends Publisher<T> {
    public final Object source;

    public WrappedSource(Object source) {
        this.source = source;
    }
}
