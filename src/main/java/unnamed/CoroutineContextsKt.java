/*
 * Reads the kotlinx.coroutines.scheduler system property once at class load to set useScheduler,
 * builds a child coroutine context from a scope, and finds the nearest StackFrameProbe in a
 * continuation's caller chain. newCoroutineContext merges the scope's context with the given one
 * and adds AppConstants.dispatcher only when no interceptor is present. getStackFrame walks the
 * caller frames upward and, on finding a probe, stores the given context and value on it, so the
 * caller receives a frame that already holds that state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextsKt {
    public static final boolean useScheduler;

    static {
        boolean enabled;
        String systemProperty = SystemUtils2.getSystemProperty("kotlinx.coroutines.scheduler");
        if (systemProperty != null) {
            // The hash comparison only pre-filters and equals makes the final match, so any other
            // string, including a different case such as "OFF", reaches the throw below.
            int hash = systemProperty.hashCode();
            if (hash == 109935 && systemProperty.equals("off")) {
                enabled = false;
            } else if ((hash == 3551 && systemProperty.equals("on")) || (hash == 0 && systemProperty.equals(""))) {
                enabled = true;
            } else {
                throw new IllegalStateException(("System property 'kotlinx.coroutines.scheduler' has unrecognized value '" + systemProperty + '\'').toString());
            }
        } else {
            // An unset property leaves the scheduler enabled, the same as "on" or an empty value.
            enabled = true;
        }
        useScheduler = enabled;
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope coroutineScope, CoroutineContext context) {
        CoroutineContext combined = coroutineScope.getCoroutineContext().plus(context);
        CloseableKeyedElement dispatcher = AppConstants.dispatcher;
        // If the merged context is the dispatcher itself or already has an interceptor, it is
        // returned unchanged; otherwise the dispatcher is appended, so the result always carries
        // one.
        return (combined == dispatcher || combined.get(ContinuationInterceptor.Key) != null) ? combined : combined.plus(dispatcher);
    }

    public static final StackFrameProbe<?> getStackFrame(Continuation<?> continuation, CoroutineContext context, Object obj) {
        StackFrameProbe<?> coroutineStackFrame;
        if (!(continuation instanceof CoroutineStackFrame)) {
            return null;
        }
        // Without a CoroutineIdKey element in the context, no frame search is done and null is
        // returned.
        if (!(context.get(CoroutineIdKey.Key) != null)) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        while (true) {
            // The walk ends with null at a CoroutineSuspendImpl or at the top of the chain; the
            // starting continuation is never tested as a probe, because the loop moves to its
            // caller before the instanceof check.
            if ((frame instanceof CoroutineSuspendImpl) || (frame = frame.getCallerFrame()) == null) {
                coroutineStackFrame = null;
                break;
            }
            if (frame instanceof StackFrameProbe) {
                coroutineStackFrame = (StackFrameProbe) frame;
                break;
            }
        }
        if (coroutineStackFrame != null) {
            // The found probe is changed in place, so the returned frame carries the given context
            // and value.
            coroutineStackFrame.context = context;
            coroutineStackFrame.value = obj;
        }
        return coroutineStackFrame;
    }
}
