/*
 * Bridges a callback that reports an account info and an integer result code into a suspended
 * coroutine waiting for an auth code string. When invoked it logs the code and stores it in
 * AccountInfoManager.loginResultCode. If the manager then reports authorized, it clears
 * AccountTypeManager.loggedIn and starts a logout notification. Last, it resumes cont with the
 * auth code.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AuthCodeContinuation extends Lambda implements Function2 {
  public final CancellableContinuation<String> cont;

  public AuthCodeContinuation(CancellableContinuation<? super String> cancellableContinuation) {
    super(2);
    this.cont = (CancellableContinuation<String>) cancellableContinuation;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Integer valueOf = (Integer) obj2;
    LogUtils.Companion.i("getAuthCode end code : " + valueOf);
    AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
    AccountInfoManager.loginResultCode = valueOf;
    if (accountInfoManager.isAuthorized()) {
      AccountTypeManager accountTypeManager = AccountTypeManager.INSTANCE;
      AccountTypeManager.loggedIn = false;
      // The notification runs in a new scope on the IO dispatcher, so invoke neither waits for it
      // nor lets it affect the resume below.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountLogoutNotifier.INSTANCE.notifyLogout(continuation));
    }
    // Resumes only while cont is active; a null account info resumes with a null auth code.
    if (this.cont.isActive()) {
      // Resuming a continuation that has already been resumed throws IllegalStateException, and
      // the isActive check keeps that from happening here.
      this.cont.resumeWith(obj != null ? ((AccountInfo) obj).getAuthCode() : null);
    }
    return Unit.INSTANCE;
  }
}
