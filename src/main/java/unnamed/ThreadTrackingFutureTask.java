/*
 * Runs the wrapped runnable while recording the executing thread in runner, and clears runner
 * afterwards. A task that throws is marked cancelled, and its error goes to RxJavaPlugins instead
 * of propagating to the caller.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

public final class ThreadTrackingFutureTask extends FutureRunnableDisposable implements Runnable {
   private static final long serialVersionUID = 1811839108042568751L;

   @Override
   public void run() {
      this.runner = Thread.currentThread();

      try {
         this.runnable.run();
         this.runner = null;
      } catch (Throwable error) {
         this.runner = null;
         this.lazySet(FutureRunnableDisposable.CANCELLED);
         RxJavaPlugins.onError(error);
      }

   }

   public ThreadTrackingFutureTask(Runnable runnable) {
      super(runnable);
   }
}
