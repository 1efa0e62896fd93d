package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that resumes a waiting coroutine with an integer result code taken from
 * its second argument.
 */
public final class ResultCodeCallback extends Lambda implements Function2 {
    public final Continuation<Integer> continuation;

    public ResultCodeCallback(Continuation<? super Integer> continuation) {
        super(2);
        this.continuation = (Continuation<Integer>) continuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        Integer num;
        CallbackResult callbackResult = (CallbackResult) obj2;
        // 259 is used when the result or its code is null. The first argument is ignored.
        int intValue = 259;
        if (callbackResult != null && (num = callbackResult.code) != null) {
            intValue = num.intValue();
        }
        // A continuation can be resumed only once, so each instance should be invoked once.
        this.continuation.resumeWith(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
