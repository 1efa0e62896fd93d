/*
 * A completion handler that resumes a cancellable continuation with its job's final state. A
 * CompletedWithException state resumes with a failure carrying its cause, and any other state
 * resumes with success. invoke lets it be called as a one-argument function.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

public final class ResumeOnCompletion<T> extends ViewModelBase {
   public final CancellableContinuation<T> continuation;

   public ResumeOnCompletion(CancellableContinuation<? super T> continuation) {
      this.continuation = (CancellableContinuation<T>) continuation;
   }

   @Override
   public final void onCompletion(Throwable cause) {
      // The cause argument is ignored; the outcome comes from the job's state.
      Object state = this.getJob().getState();
      if (!(state instanceof CompletedWithException)) {
         this.continuation.resumeWith(BitmapUtils2.success(state));
      } else {
          this.continuation.resumeWith(kotlin.ResultKt.createFailure(
              ((CompletedWithException) state).cause));
      }
   }

   @Override
   public final Object invoke(Object cause) {
      this.onCompletion((Throwable) cause);
      return Unit.INSTANCE;
   }
}
