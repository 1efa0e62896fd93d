/*
 * Generic stage whose apply yields an RxJava ObservableSource.
 */
package unnamed;

import io.reactivex.ObservableSource;

public interface Stage<Upstream, Downstream> {
    ObservableSource apply();
}
