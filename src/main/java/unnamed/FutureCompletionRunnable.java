/*
 * Handles the completion of one input future for an aggregate list: it writes the future's value
 * into the owner's results at its index, routes failures to the owner, and counts down the shared
 * remaining counter. The run that takes the counter to zero completes the owner with a copy of the
 * results. For example, with three inputs the counter goes 3, 2, 1, 0, and the third finished run
 * sets the list.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCompletionRunnable implements Runnable {
   public final ListenableTask future;
   public final AggregateFutureList owner;
   public final int index;

   public FutureCompletionRunnable(AggregateFutureList owner, int index, ListenableTask future) {
      this.owner = owner;
      this.index = index;
      this.future = future;
   }

   // Stores this future's value and completes the list once no futures remain.
   @Override
   public final void run() {
      AggregateFutureList owner = this.owner;
      int index = this.index;
      Future pending = this.future;
      ArrayList results = owner.results;
      // Storing is skipped once the owner is finished or results is null; that state is accepted
      // only when failFast is set.
      if (!owner.isDone() && results != null) {
         try {
            ServiceCenterUtils.checkStateWithMessage(pending.isDone(), "Tried to set value from future which is not done");
            results.set(index, Futures.getDone(pending));
         } catch (CancellationException e) {
            // Without failFast a cancelled or failed input leaves its slot unchanged, and the list
            // still completes.
            if (owner.failFast) {
               owner.cancel(false);
            }
         } catch (ExecutionException e) {
            if (owner.failFast) {
               owner.completer.setException(e.getCause());
            }
         } catch (RuntimeException e) {
            if (owner.failFast) {
               owner.completer.setException(e);
            }
         } catch (Error e) {
            // An Error fails the owner regardless of failFast.
            owner.completer.setException(e);
         } finally {
            // Runs even after a failure, so every input counts toward completion.
            int remaining = owner.remaining.decrementAndGet();
            ServiceCenterUtils.checkStateWithMessage(remaining >= 0, "Less than 0 remaining futures");
            if (remaining == 0) {
               ArrayList values = owner.results;
               if (values != null) {
                  owner.completer.set(new ArrayList<>(values));
               } else {
                  ServiceCenterUtils.checkStateWithMessage(owner.isDone(), null);
               }
            }
         }
      } else {
         ServiceCenterUtils.checkStateWithMessage(owner.failFast, "Future was done before all dependencies completed");
      }
   }
}
