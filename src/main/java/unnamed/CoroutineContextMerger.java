/*
 * A fold step that adds one context element to an accumulated coroutine context. It replaces any
 * element with the same key and keeps a ContinuationInterceptor in the outermost, last position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;

public final class CoroutineContextMerger extends Lambda implements Function2 {

    public static final CoroutineContextMerger INSTANCE = new CoroutineContextMerger();
    public CoroutineContextMerger() {
        super(2);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContext acc = (CoroutineContext) obj;
        CoroutineContext.Element element = (CoroutineContext.Element) obj2;
        // Removing the element's key first makes a later element replace an earlier one with the
        // same key instead of appearing twice.
        CoroutineContext plus = acc.minusKey(element.getKey());
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (plus != emptyCoroutineContext) {
            ContinuationInterceptor.Key interceptor = ContinuationInterceptor.Key;
            // The interceptor is kept last in the combined context
            ContinuationInterceptor element2 = plus.get(interceptor);
            if (element2 == null) {
                plus = new CombinedContext(plus, element);
            } else {
                plus = plus.minusKey(interceptor);
                if (plus == emptyCoroutineContext) {
                    plus = new CombinedContext(element, element2);
                } else {
                    // Example: acc holds a Job and an interceptor and element is a name. After the
                    // interceptor is removed, plus is the Job, so the result is ((Job, name),
                    // interceptor).
                    plus = new CombinedContext(new CombinedContext(plus, element), element2);
                }
            }
        } else {
            plus = element;
        }
        return plus;
    }
}
