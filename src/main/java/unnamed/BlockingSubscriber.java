/*
 * Lets one thread wait for a single result. The latch starts at a count of 1, and onComplete
 * releases it. blockingGet then rethrows the stored error if there is one, or else returns the
 * stored value. A dispose call that arrives before the upstream does is still applied when
 * onSubscribe runs.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class BlockingSubscriber<T> extends CountDownLatch implements Observer<T>, Disposable {
   public Throwable error;
   /**
    * Volatile because dispose may run on a different thread from the one that later reads the flag
    * in onSubscribe.
    */
   public volatile boolean cancelled;
   public T value;
   public Disposable upstream;

   public BlockingSubscriber() {
      super(1);
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      Disposable upstream = this.upstream;
      if (upstream != null) {
         upstream.dispose();
      }
   }

   public final T blockingGet() {
      // The wait is skipped once the latch has reached zero, so later calls return at once.
      if (this.getCount() != 0L) {
         try {
            this.await();
         } catch (InterruptedException interrupted) {
            // When the wait is interrupted, the upstream is disposed first and only then is the
            // interrupt wrapped and thrown.
            this.dispose();
            throw ExceptionHelper.wrapOrThrow(interrupted);
         }
      }

      Throwable error = this.error;
      if (error != null) {
         // The error takes priority over the value: if both were set, the caller sees only the
         // exception.
         throw ExceptionHelper.wrapOrThrow(error);
      } else {
         return this.value;
      }
   }

   @Override
   public final void onComplete() {
      this.countDown();
   }

   @Override
   public final void onSubscribe(final Disposable upstream) {
      this.upstream = upstream;
      // If dispose ran before any upstream arrived, the new upstream is disposed at once.
      if (this.cancelled) {
         upstream.dispose();
      }
   }
}
