/*
 * Runs a Callable on whatever thread executes this Runnable, then posts the outcome to the given
 * Handler, where ResultDelivery passes it to the consumer on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncCallTask<T> implements Runnable {
   public Handler handler;
   public ResultConsumer<T> callback;
   public Callable<T> task;

   @Override
   public final void run() {
      Object result = null;
      Object localResult;
      try {
         localResult = this.task.call();
      } catch (Exception e) {
         localResult = result;
      }
      this.handler.post(new ResultDelivery(this.callback, localResult));
   }

   public AsyncCallTask(Handler handler, Callable<T> task, ResultConsumer<T> callback) {
      this.task = task;
      this.callback = callback;
      this.handler = handler;
   }

   public static final class ResultDelivery implements Runnable {
      public final ResultConsumer callback;
      public final Object result;

      @Override
      public final void run() {
         this.callback.accept(this.result);
      }

      public ResultDelivery(ResultConsumer callback, Object result) {
         this.callback = callback;
         this.result = result;
      }
   }
}
