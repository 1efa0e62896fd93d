/*
 * Callable that, on every call, returns a new ConnectableObservable over the stored source. It
 * replays at most replayCount items to later subscribers and starts emitting only on connect.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class ReplayCallable<T> implements Callable {
    public final Observable<T> subject;
    public final int replayCount;

    public ReplayCallable(Observable<T> source, int replayCount) {
        this.subject = source;
        this.replayCount = replayCount;
    }

    @Override
    public final Object call() throws Exception {
        return this.subject.replay(this.replayCount);
    }
}
