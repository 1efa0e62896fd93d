/*
 * Supplies a coroutine continuation with a context and a lazily resolved intercepted form.
 * intercepted() looks up the ContinuationInterceptor in the context once and caches what it
 * returns, or this object when there is none. releaseIntercepted() hands the cached continuation
 * back to that interceptor and leaves the CompletedContinuation marker in the cache. getContext()
 * needs a non-null context from construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseContinuation extends BaseContinuationImpl {
    private transient Continuation<Object> intercepted;
    private final CoroutineContext2 _context;

    /**
     * The context is taken from the completion continuation; a null completion leaves it null, so
     * a later getContext() throws.
     */
    public BaseContinuation(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public BaseContinuation(Continuation<Object> continuation, CoroutineContext2 coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext2 getContext() {
        CoroutineContext2 coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuationInterceptContinuation = this.intercepted;
        if (continuationInterceptContinuation == null) {
            CoroutineContext2 context = getContext();
            int interceptorKey = ContinuationInterceptor.defaultState;
            CoroutineContext2.Element2 element2 = context.get(ContinuationInterceptor.Creator.INSTANCE);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element2;
            // An interceptor that returns null is treated like having no interceptor, so the cache
            // then holds this object.
            if (interceptor == null || (continuationInterceptContinuation = interceptor.interceptContinuation(this)) == null) {
                continuationInterceptContinuation = this;
            }
            this.intercepted = continuationInterceptContinuation;
        }
        return continuationInterceptContinuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // When the cache is null or holds this object, nothing was wrapped and no interceptor is
        // contacted.
        if (continuation != null && continuation != this) {
            CoroutineContext2 context = getContext();
            int interceptorKey = ContinuationInterceptor.defaultState;
            CoroutineContext2.Element2 element2 = context.get(ContinuationInterceptor.Creator.INSTANCE);
            Intrinsics.checkNotNull(element2);
            ((ContinuationInterceptor) element2).releaseInterceptedContinuation(continuation);
        }
        // Because the marker is non-null, a later intercepted() call returns it instead of asking
        // the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
