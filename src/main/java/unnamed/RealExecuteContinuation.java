/*
 * Holds the suspended state of InnerHosCall.realExecute and, on resume, calls realExecute again
 * with itself so the call can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.hihonor.hos.core.common.InnerHosCall",
   f = "InnerHosCall.kt",
   l = 104,
   m = "realExecute"
)
public final class RealExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final InnerHosCall call;

   public RealExecuteContinuation(InnerHosCall call, Continuation<? super RealExecuteContinuation> continuation) {
      super((Continuation) continuation);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit flags this as a resume, so realExecute can reuse this object instead of
      // starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.call.realExecute(this);
   }
}
