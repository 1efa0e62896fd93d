/*
 * Bridges a login check into a suspended continuation: each outcome records login state in
 * AccountTypeManager, then resumes the continuation with the result if it is still active.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;

public final class LoginSyncCallback implements LoginCheckCallback {
    public final CancellableContinuation2<Boolean> continuation;

    @Override
    public final void onResult(final boolean isLoginBySync) {
        LogUtils.Companion.i(StringConcat.join("isLoginBySync : ", Boolean.valueOf(isLoginBySync)));
        AccountTypeManager.loggedIn = isLoginBySync;
        // initState becomes 1 after a result and 2 after a timeout, so readers can tell the two
        // outcomes apart.
        AccountTypeManager.initState = 1;
        // Skips resuming when the continuation reports it is no longer active.
        if (this.continuation.isActive()) {
            final CancellableContinuation2<Boolean> cancellableContinuation2 = this.continuation;
            final Boolean isLoginBySync2 = isLoginBySync;
            cancellableContinuation2.resumeWith(isLoginBySync2);
        }
    }

    @Override
    public final void timeout() {
        LogUtils.Companion.i("isLoginBySync timeout");
        // A timeout counts as not logged in and resumes with false.
        AccountTypeManager.loggedIn = false;
        AccountTypeManager.initState = 2;
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }

    public LoginSyncCallback(final CancellableContinuation2<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation2<Boolean>)continuation;
    }
}
