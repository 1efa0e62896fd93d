/*
 * Coroutine body for a page search: it cancels a search job that is still active on the view
 * model, then calls searchAll for the captured keyword and clears the activity's isReady flag.
 * create builds a fresh copy carrying the same activity and keyword, and invoke runs that copy's
 * body at once with Unit, so the body never suspends.
 */
package unnamed;

import com.hihonor.servicecardcenter.activity.MvvmBaseActivity;
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import kotlin.collections.EmptyList;

@DebugMetadata(
   c = "com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity$doSearch$1",
   f = "AllServicePageActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DoSearchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AllServicePageActivity activity;
   public final String keyword;

   public DoSearchContinuation(AllServicePageActivity activity, String keyword, Continuation<? super DoSearchContinuation> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.keyword = keyword;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      kotlin.ResultKt.throwOnFailure(result);
      Job searchJob = this.activity.getViewModel().searchJob;
      Boolean active;
      // A missing job leaves active null, which skips cancellation just as an inactive job does.
      if (searchJob != null) {
         active = searchJob.isActive();
      } else {
         active = null;
      }

      if (active != null) {
         MvvmBaseActivity baseActivity = this.activity;
         if (active) {
            // A search is still running: notify the page and cancel it.
            SearchViewModel viewModel = (SearchViewModel) baseActivity.getViewModel();
            UiEventSender eventSender = viewModel.eventSender;
            if (eventSender != null) {
               eventSender.send(UiEvent.Search.Cancel.INSTANCE);
            }

            Job job = viewModel.searchJob;
            if (job != null) {
               // A null cause is passed, so the job is cancelled with a default cancellation
               // exception.
               job.cancel((CancellationException) null);
            }
         }
      }

      AllServicePageActivity activity = this.activity;
      String keyword = this.keyword;
      boolean isReady = activity.isReady;
      SearchViewModel viewModel = activity.getViewModel();
      EmptyList items;
      int size;
      // Both branches pass an empty list; only the third argument differs, 100 when isReady was
      // set and 200 otherwise.
      if (isReady) {
         items = EmptyList.INSTANCE;
         size = 100;
      } else {
         items = EmptyList.INSTANCE;
         size = 200;
      }

      viewModel.searchAll(keyword, items, size);
      // Cleared after the call, so only the first search after isReady is set passes 100; later
      // searches pass 200 until the flag is set again.
      this.activity.isReady = false;
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DoSearchContinuation(this.activity, this.keyword, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DoSearchContinuation continuation = (DoSearchContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }
}
