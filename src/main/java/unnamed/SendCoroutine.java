/*
 * A channel send operation that carries an element and a block to call if the element is not
 * delivered. When the parent's J returns true, J calls Q. Q passes the element to block and hands
 * any exception it throws to the coroutine exception handler of e's context.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class SendCoroutine<E> extends vu6<E> {
   public final Function1<E, Unit> block;

   @Override
   public final void Q() {
      Function1<E, Unit> block = this.block;
      E element = this.d;
      CoroutineContext context = e.getContext();
      // Runs block on the element and returns the failure wrapped as an exception instead of
      // throwing it; null means no earlier exception to attach.
      UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(block, element, null);
      if (exception != null) {
         // Routing the failure through the context's handler keeps Q itself from throwing.
         CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
      }
   }

   @Override
   public final boolean J() {
      boolean sent;
      // Q runs only when the parent's J succeeds, and the result matches the parent's.
      if (!super.J()) {
         sent = false;
      } else {
         this.Q();
         sent = true;
      }

      return sent;
   }

   public SendCoroutine(final E element, final CancellableContinuation<? super Unit> continuation, final Function1<? super E, Unit> block) {
      super(element, continuation);
      // Unchecked cast so that a block accepting a supertype of E can be stored as Function1<E,
      // Unit>.
      this.block = (Function1<E, Unit>)block;
   }
}
