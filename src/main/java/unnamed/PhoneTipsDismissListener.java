/*
 * Bridges a bubble popup's dismissal to a two-argument result callback, sharing an AtomicBoolean
 * flag with whoever created the listener.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.hnbubble.widget.HnBubblePop;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTipsDismissListener implements HnBubblePop.OnBubbleDismissListener {

    public final ResultCallback3<Boolean, Boolean> callback;

    /**
     * Shared flag. onDismissed reads and clears it as one atomic step.
     */
    public final AtomicBoolean callbackResult;

    public PhoneTipsDismissListener(ResultCallback3<Boolean, Boolean> callback, AtomicBoolean callbackResult) {
        this.callback = callback;
        this.callbackResult = callbackResult;
    }

    @Override // com.hihonor.uikit.hnbubble.widget.HnBubblePop.OnBubbleDismissListener
    public final void onDismissed() {
        ResultCallback3<Boolean, Boolean> callback = this.callback;
        AtomicBoolean callBackResult = this.callbackResult;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(callBackResult, "$callBackResult");
        Object[] args = new Object[0];
        LogUtils.Companion.d("log_express->popPhoneTipsWindow->dismiss", Arrays.copyOf(args, 0));
        // getAndSet(false) passes the flag's current value and clears it atomically. A later
        // dismissal with the same flag therefore reports false unless the flag has been set again.
        // The second argument is always true.
        callback.onCallbackResult(callBackResult.getAndSet(false), Boolean.TRUE);
    }
}
