/*
 * Delays each upstream item by a fixed timeout and passes it downstream only if no newer item
 * arrived in the meantime. subscribeActual wraps the downstream in a SerializedObserver and gives
 * each subscription its own worker. DebounceObserver counts items in index and, for each one,
 * schedules a DebounceEmitter tagged with that count; when the timer fires, the emitter emits only
 * if its tag still equals index. Completion flushes the pending item at once before completing,
 * while an error drops it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.Observer;

public final class DebounceObservable<T> extends WrappedSource<T> {
   public final long timeout;
   public final Scheduler scheduler;
   public final TimeUnit unit;

   public DebounceObservable(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
      super(source);
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      ((ObservableSource)this.source).subscribe(new DebounceObservable.DebounceObserver<>(new SerializedObserver<>(observer), this.timeout, this.unit, this.scheduler.createWorker()));
   }

   /**
    * The referenced Disposable is the scheduled timer task, so disposing an emitter cancels its
    * pending run.
    */
   public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {
      private static final long serialVersionUID = 6812032969491025141L;
      /**
       * Lets only the first of the timer run and the direct run from onComplete proceed, so a
       * value is emitted at most once.
       */
      public final AtomicBoolean done = new AtomicBoolean();
      public final DebounceObservable.DebounceObserver<T> parent;
      public final T value;
      public final long version;

      public DebounceEmitter(T value, long version, DebounceObservable.DebounceObserver<T> parent) {
         this.value = value;
         this.version = version;
         this.parent = parent;
      }

      @Override
      public final void dispose() {
         DisposableHelper.dispose(this);
      }

      @Override
      public final boolean isDisposed() {
         return this.get() == DisposableHelper.DISPOSED;
      }

      @Override
      public final void run() {
         if (this.done.compareAndSet(false, true)) {
            DebounceObservable.DebounceObserver<T> parent = this.parent;
            long version = this.version;
            T value = this.value;
            // Only the latest value is emitted.
            if (version == parent.index) {
               parent.downstream.onNext(value);
               DisposableHelper.dispose(this);
            }
         }

      }
   }

   public static final class DebounceObserver<T> implements Observer<T>, Disposable {
      public DebounceObservable.DebounceEmitter<T> current;
      public boolean finished;
      /**
       * Volatile because onNext writes it on the upstream thread while emitters read it on the
       * worker thread.
       */
      public volatile long index;
      public final Observer<? super T> downstream;
      public final long timeout;
      public Disposable upstream;
      public final TimeUnit unit;
      public final Scheduler.Worker worker;

      public DebounceObserver(Observer<? super T> downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
         this.downstream = downstream;
         this.timeout = timeout;
         this.unit = unit;
         this.worker = worker;
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
         this.worker.dispose();
      }

      @Override
      public final boolean isDisposed() {
         // Reports the worker's state, which dispose, onComplete and onError all dispose.
         return this.worker.isDisposed();
      }

      @Override
      public final void onComplete() {
         if (!this.finished) {
            this.finished = true;
            DebounceObservable.DebounceEmitter<T> emitter = this.current;
            if (emitter != null) {
               // Cancelling the timer before calling run directly prevents a second delivery; if
               // the timer already fired, done turns this run into a no-op, and otherwise the
               // version check passes because no onNext is accepted after finished.
               DisposableHelper.dispose(emitter);
            }

            if (emitter != null) {
               emitter.run();
            }

            this.downstream.onComplete();
            this.worker.dispose();
         }

      }

      @Override
      public final void onError(Throwable error) {
         if (this.finished) {
            // A terminal event has already been sent, so the error goes to the global plugin
            // handler.
            RxJavaPlugins.onError(error);
         } else {
            DebounceObservable.DebounceEmitter<T> emitter = this.current;
            if (emitter != null) {
               // The pending value is discarded rather than flushed as in onComplete.
               DisposableHelper.dispose(emitter);
            }

            this.finished = true;
            this.downstream.onError(error);
            this.worker.dispose();
         }

      }

      @Override
      public final void onNext(T value) {
         if (!this.finished) {
            // For example, with index 4 a new item makes index 5 and its emitter version 5;
            // another item before the timeout makes index 6, so emitter 5 sees a mismatch and
            // stays silent.
            long nextIndex = this.index + 1L;
            this.index = nextIndex;
            DebounceObservable.DebounceEmitter<T> previous = this.current;
            if (previous != null) {
               DisposableHelper.dispose(previous);
            }

            DebounceObservable.DebounceEmitter<T> emitter = new DebounceObservable.DebounceEmitter<>(value, nextIndex, this);
            this.current = emitter;
            // replace stores the timer task in the emitter so a later dispose cancels it; if the
            // emitter was already disposed, replace disposes the new task instead.
            DisposableHelper.replace(emitter, this.worker.schedule(emitter, this.timeout, this.unit));
         }

      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // validate rejects a second subscription by disposing it, so upstream is set only once.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
