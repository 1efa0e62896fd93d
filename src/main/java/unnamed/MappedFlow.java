/*
 * Base for flows that produce R values from an upstream flow of T, held in source.
 */
package unnamed;

public abstract class MappedFlow<T, R> extends AbstractFlowable<R> {
    public final AbstractFlowable<T> source;

    public MappedFlow(AbstractFlowable<T> source) {
        this.source = source;
    }
}
