/*
 * A single-method interface that maps an input to a ListenableTask. Its apply method may throw any
 * Exception.
 */
package unnamed;

@FunctionalInterface
public interface AsyncFunction<I, O> {
  ListenableTask<O> apply(I input) throws Exception;
}
