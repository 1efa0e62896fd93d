/*
 * Observable that produces items by applying a generator again and again to a state kept per
 * subscriber. On subscribe it gets the first state from stateSupplier and gives the observer a
 * GeneratorEmitter as its Disposable. It then calls the generator in a loop on the subscribing
 * thread, each call returning the next state, until the emitter is terminated or disposed. However
 * the loop ends, the last state is passed once to disposer.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class StatefulGenerator<T, S> extends Observable<T> {

    public final au<S, bj1<T>, S> generator;

    public final vp0<? super S> disposer;

    public StatefulGenerator(Callable<S> callable, au<S, bj1<T>, S> generatorFunction, vp0<? super S> stateConsumer) {
        this.stateSupplier = callable;
        this.generator = generatorFunction;
        this.disposer = stateConsumer;
    }

    public final Callable<S> stateSupplier;

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Object initialState;
        try {
            // If the supplier throws, the observer still gets onSubscribe with wj1.INSTANCE before
            // onError, keeping the Rx rule that onSubscribe comes first; the disposer is not
            // called because no state exists.
            initialState = this.stateSupplier.call();
        } catch (Throwable error) {
            ip8.n(error);
            observer.onSubscribe(wj1.INSTANCE);
            observer.onError(error);
            return;
        }
        au biConsumer = this.generator;

        GeneratorEmitter generatorEmitter = new GeneratorEmitter(observer, biConsumer, this.disposer, initialState);
        observer.onSubscribe(generatorEmitter);
        // The loop updates only this local copy, so disposeState gets the latest state the
        // generator returned.
        Object state = generatorEmitter.state;

        // The observer may dispose inside onSubscribe; then the generator never runs and the first
        // state goes straight to the disposer.
        if (!generatorEmitter.disposed) {
            do {
                if (generatorEmitter.disposed) {
                    generatorEmitter.state = null;
                    generatorEmitter.disposeState(state);
                    return;
                }

                try {
                    // Each call takes the previous state and returns the next; with state 0 and a
                    // generator returning state + 1, three calls give 1, 2, 3.
                    state = biConsumer.a(state, generatorEmitter);
                } catch (Throwable error) {
                    ip8.n(error);
                    generatorEmitter.state = null;
                    generatorEmitter.disposed = true;
                    // An already terminated emitter cannot pass a second terminal signal to the
                    // observer, so the error goes to wl6.b; otherwise the emitter is marked
                    // terminated and the error goes out through onError.
                    if (generatorEmitter.terminated) {
                        wl6.b(error);
                        generatorEmitter.disposeState(state);
                        return;
                    }

                    generatorEmitter.terminated = true;
                    generatorEmitter.observer.onError(error);
                    generatorEmitter.disposeState(state);
                    return;
                }
            } while (!generatorEmitter.terminated);
            // Normal termination also marks the emitter disposed, so isDisposed reports true
            // afterwards.
            generatorEmitter.disposed = true;


        }
        generatorEmitter.state = null;
        generatorEmitter.disposeState(state);
    }

    public static final class GeneratorEmitter<T, S> implements bj1<T>, Disposable {
        public final Observer<? super T> observer;

        public final vp0<? super S> stateDisposer;

        public S state;
        /**
         * volatile because dispose may be called on another thread while the loop reads this flag.
         */
        public volatile boolean disposed;
        public boolean terminated;

        public GeneratorEmitter(Observer<? super T> downstream, au<S, ? super bj1<T>, S> generatorFunction, vp0<? super S> stateConsumer, S initialState) {
            this.observer = downstream;
            this.stateDisposer = stateConsumer;
            this.state = initialState;
        }

        /**
         * Exceptions from the disposer are not rethrown; they go to ip8.n and wl6.b.
         */
        public final void disposeState(S oldState) {
            try {
                this.stateDisposer.accept(oldState);
            } catch (Throwable error) {
                ip8.n(error);
                wl6.b(error);
            }
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
