/*
 * Base for publishers of R that derive their values from a held upstream publisher of T.
 */
package unnamed;

public abstract class MappedSource<T, R> extends AbstractPublisher<R> {
    public final AbstractPublisher<T> source;

    public MappedSource(AbstractPublisher<T> flowable) {
        this.source = flowable;
    }
}
