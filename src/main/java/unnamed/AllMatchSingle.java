/*
 * Subscribes an observer to the wrapped source that tests each item with the predicate and emits a
 * single Boolean downstream. It emits false and then completes at the first item that fails the
 * test, or emits true and then completes when the source completes with no failure. The inner
 * observer keeps a done flag, so later signals after any outcome or error are ignored, and later
 * errors go to RxJavaPlugins.onError. Disposing the inner observer disposes the upstream
 * subscription that onSubscribe stored before handing itself downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

/**
 * 上游所有元素都满足 predicate 时发出 true，否则发出 false
 */
public final class AllMatchSingle<T> extends WrappedSource<Boolean> {
   public final Predicate<? super T> predicate;

   public AllMatchSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(Observer<? super Boolean> t) {
      ((ObservableSource)super.source).subscribe(new AllMatchSingle.AllMatchObserver(t, this.predicate));
   }

   public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
      public final Observer<? super Boolean> downstream;
      /**
       * Set once a result or error has been delivered, and checked by every later callback so
       * nothing is emitted twice.
       */
      public boolean done;
      public final Predicate<? super T> predicate;
      public Disposable upstream;

      public AllMatchObserver(Observer<? super Boolean> downstream, Predicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }

      @Override
      public final boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public final void onComplete() {
         // An empty source reaches here with no items tested, so it yields true.
         if (!this.done) {
            this.done = true;
            this.downstream.onNext(true);
            this.downstream.onComplete();
         }

      }

      @Override
      public final void onError(Throwable e) {
         if (this.done) {
            RxJavaPlugins.onError(e);
         } else {
            this.done = true;
            this.downstream.onError(e);
         }

      }

      @Override
      public final void onNext(T value) {
         if (!this.done) {
            boolean matches;
            try {
               matches = predicate.test(value);
            } catch (Throwable e) {
               // The throwable goes to AppUtils2.rethrowFatal first. If that returns, upstream is
               // cancelled before the error is forwarded, and onError then sets done.
               AppUtils2.rethrowFatal(e);
               this.upstream.dispose();
               this.onError(e);
               return;
            }

            // The first mismatch short-circuits and upstream is disposed so no more items are
            // tested. For example, items 2, 4, 5 with an is-even test emit false at 5.
            if (!matches) {
               this.done = true;
               this.upstream.dispose();
               this.downstream.onNext(false);
               this.downstream.onComplete();
            }
         }

      }

      @Override
      public final void onSubscribe(Disposable disposable) {
         // validate accepts only the first subscription, so upstream is assigned once.
         if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
