/*
 * Narrows an RxJava Observer to results of type T and adds no methods.
 */
package unnamed;

import io.reactivex.Observer;

public interface ResultCarrier<T> extends Observer<T> {
}
