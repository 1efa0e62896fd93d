package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

public suspend fun RecommendCategoryViewModel.updateHiBoardState() {
   val application = this.application
   suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
      // The SyncFlags monitor is held only while withContext is being started, not across its suspension
      synchronized(SyncFlags) {
         val start: suspend () -> Unit = {
            withContext(AppConstants.dispatcher, HiBoardStateCoroutine(application, null))
         }
         // Returns COROUTINE_SUSPENDED when withContext suspends; the caller's continuation is
         // resumed later with its result.
         start.startCoroutineUninterceptedOrReturn(continuation)
      }
   }
}
