/*
 * Bridges the push SDK's token callback to a suspended coroutine. Success resumes the continuation
 * with the token string. Failure logs and resumes it with null, so the waiting caller sees null
 * rather than an exception.
 */
package unnamed;

import com.hihonor.push.sdk.HonorPushCallback;
import kotlinx.coroutines.CancellableContinuation;
import com.hihonor.servicecore.utils.Logger;

public final class PushTokenCallback implements HonorPushCallback {
   public final CancellableContinuation<String> continuation;

   public PushTokenCallback(CancellableContinuation<? super String> continuation) {
      this.continuation = (CancellableContinuation)continuation;
   }

   @Override
   public final void onFailure(int errorCode, String message) {
      Logger.Companion.e("PushManager", "get token failed.");
      this.continuation.resumeWith((Object)null);
   }

   @Override
   public final void onSuccess(Object result) {
      String token = (String)result;
      this.continuation.resumeWith(token);
   }
}
