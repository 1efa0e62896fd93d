// Holds WidgetCardMetaUtils' library-copy members (a coroutine resume helper and its InstanceProvider role: `implements InstanceProvider` and create), uncalled; moved verbatim, stays out of the build.
    // Resumes the listener with the result taken from the holder; when the flag is set, the wrapped
    // continuation is resumed inside its updated thread context, which is restored afterwards.
    public static void resumeWithContinuation(ResultHolder succ, Continuation<Object> listener, boolean uninitialized) {
        Object result = succ.succReq();
        Object kFailure = succ.exceptionOrNull(result);

        Object resumeResult;
        // A failure held in the holder is rewrapped as a Result failure, so the continuation
        // resumes exceptionally. Otherwise the unwrapped value is passed.
        if (kFailure != null) {
            resumeResult = kotlin.ResultKt.createFailure((Throwable)kFailure);
        } else {
            resumeResult = succ.unwrap(result);
        }

        // In this mode the listener must be a DispatchedContinuation, or the cast throws.
        if (uninitialized) {
            DispatchedContinuation obj = (DispatchedContinuation)listener;
            Continuation continuation = obj.continuation;
            Object countOrElement = obj.countOrElement;
            CoroutineContext2 value = continuation.getContext();
            Object anInt = ThreadContextKt.updateThreadContext(value, countOrElement);
            ThreadContextState state = anInt != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextsKt.getStackFrame(continuation, value, anInt) : null;

            try {
                obj.continuation.resumeWith(resumeResult);
            } finally {
                // The previous thread context is restored even when resumeWith throws, unless the
                // stack-frame state reports it is no longer valid.
                if (state == null || state.isValid()) {
                    ThreadContextKt.restoreThreadContext(value, anInt);
                }

            }
        } else {
            listener.resumeWith(resumeResult);
        }
    }

    @Override
    public Object create(ProviderContext context) {
        return new ProvidedInstance();
    }
