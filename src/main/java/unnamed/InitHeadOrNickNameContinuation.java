/*
 * Holds the suspended state of the account receiver's coroutine: the last value it was resumed
 * with and the label recording where its state machine stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver", f = "AccountBroadcastReceiver.kt", l = {140, 142}, m = "initHeadOrNickName")
public final class InitHeadOrNickNameContinuation extends ContinuationImpl {
    public Object result;
    public final AccountBroadcastReceiver receiver;
    public int label;

    public InitHeadOrNickNameContinuation(AccountBroadcastReceiver accountBroadcastReceiver, Continuation<? super InitHeadOrNickNameContinuation> continuation) {
        super((Continuation) continuation);
        this.receiver = accountBroadcastReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as coming from a resumption, so the suspending method
        // can tell this object from a fresh call and reuse it.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters the receiver's handleAccountBroadcast with this continuation, passing
        // null for the middle argument.
        return this.receiver.handleAccountBroadcast(this.receiver, null, this);
    }
}
