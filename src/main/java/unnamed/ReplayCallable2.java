package unnamed;

import java.util.concurrent.Callable;

public final class ReplayCallable2<T> implements Callable {
    public final qz4<T> source;

    public ReplayCallable2(qz4<T> source) {
        this.source = source;
    }

    /**
     * The replay runs on whichever thread calls call(), not at construction.
     */
    @Override
    public final Object call() throws Exception {
        return this.source.replay();
    }
}
