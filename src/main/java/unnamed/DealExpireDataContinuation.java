/*
 * Holds the suspended state for a coroutine call into HosExpireResourceManager. When resumed,
 * invokeSuspend stores the result, flags label, and calls checkExpire again with this object as
 * its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.hihonor.hosmananger.track.domain.manager.HosExpireResourceManager",
   f = "HosExpireResourceManager.kt",
   l = 70,
   m = "dealExpireData"
)
public final class DealExpireDataContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final HosExpireResourceManager manager;

   public DealExpireDataContinuation(final HosExpireResourceManager manager, final Continuation<? super DealExpireDataContinuation> completion) {
      super((Continuation)completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit (0x80000000) marks this continuation as being resumed, so the called
      // method reuses it; the lower bits still hold the state.
      this.label |= -2147483648;
      // Passes null as the first argument and this continuation as the second.
      return this.manager.checkExpire(null, this);
   }
}
