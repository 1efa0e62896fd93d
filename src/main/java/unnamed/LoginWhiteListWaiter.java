/*
 * Runnable that waits up to 15 seconds for a shared latch. If the latch is not counted down in
 * time, or the wait is interrupted, it sets the shared timeout flag and calls the callback's
 * timeout. The flag is passed in, so whoever holds it sees that the wait gave up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginWhiteListWaiter implements Runnable {
   public final CountDownLatch latch;
   public final int timeoutSeconds;
   public final AtomicBoolean timedOut;
   public final LoginCheckCallback callback;
   public final Context context;

   public LoginWhiteListWaiter(CountDownLatch latch, AtomicBoolean timedOut, LoginCheckCallback callback, Context context) {
      super();
      this.latch = latch;
      // Fixed at 15 whatever the caller does; the constructor takes no timeout.
      this.timeoutSeconds = 15;
      this.timedOut = timedOut;
      this.callback = callback;
      this.context = context;
   }

   @Override
   public final void run() {
      try {
         boolean awaited = this.latch.await((long)this.timeoutSeconds, TimeUnit.SECONDS);
         AppUtils2.logWhen("SDKAccountManager", "isLoginWithWhiteList await", true);
         if (!awaited) {
            this.timedOut.set(true);
            if (this.callback != null) {
               // With an Activity context the callback runs on the UI thread; otherwise it runs on
               // this worker thread.
               if (this.context instanceof Activity) {
                  ((Activity)this.context).runOnUiThread((Runnable) (new Runnable() {
                     @Override
                     public final void run() {
                        LoginWhiteListWaiter.this.callback.timeout();
                     }
                  }));
               } else {
                  this.callback.timeout();
               }
            }
         }

      } catch (InterruptedException e) {
         AppUtils2.logWhen("SDKAccountManager", "isLoginWithWhiteList InterruptedException", true);
         // Skipped when the flag is already set, by this object or another holder, so that case
         // makes no second timeout call.
         if (!this.timedOut.get()) {
            this.timedOut.set(true);
            if (this.callback != null) {
               if (this.context instanceof Activity) {
                  ((Activity)this.context).runOnUiThread((Runnable) (new Runnable() {
                     @Override
                     public final void run() {
                        LoginWhiteListWaiter.this.callback.timeout();
                     }
                  }));
               } else {
                  this.callback.timeout();
               }
            }
         }
      }
   }
}
