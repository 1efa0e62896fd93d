/*
 * Groups unrelated static helpers. The coroutine helpers launch, block on, switch context for or
 * delay work. Other helpers map read-only and mutable collection class descriptors in both
 * directions, and small fixed tables turn ordinals and integers into levels, codes and names. As a
 * ProviderFactory, the class also builds an InstanceIdProvider from the Context held by a
 * BaseStyle.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Objects;
import java.util.concurrent.locks.LockSupport;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineBuilders implements ProviderFactory {
    public static String value = "";
    public static Field field;
    public static final CoroutineBuilders INSTANCE = new CoroutineBuilders();
    public static final CoroutineBuilders FACTORY_INSTANCE = new CoroutineBuilders();

    /**
     * Merges the scope's context with an empty one, starts an AsyncCoroutine in start mode 1
     * running block, and returns that same coroutine as the handle.
     */
    public static AsyncResult launch(CoroutineScope coroutineScope, TwoArgFunction block) {
        CoroutineContext2 context = CoroutineContextsKt.newCoroutineContext(coroutineScope, EmptyContext.INSTANCE);
        AsyncCoroutine coroutine = new AsyncCoroutine(context, true);
        coroutine.start(1, coroutine, block);
        return coroutine;
    }

    /**
     * mask marks which optional arguments fall back to defaults: bit 1 replaces context with
     * EmptyContext, and bit 2 selects start mode 1. With mask 3, an ActorCoroutine is started on
     * the scope's context alone. With mask 1, start stays 0 and throw null raises a
     * NullPointerException.
     */
    public static Job2 launchWithDefaults(CoroutineScope coroutineScope, CoroutineContext2 context, TwoArgFunction block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyContext.INSTANCE;
        }
        int start;
        if ((mask & 2) != 0) {
            start = 1;
        } else {
            start = 0;
        }
        CoroutineContext2 newContext = CoroutineContextsKt.newCoroutineContext(coroutineScope, context);
        // No start mode was supplied
        if (start == 0) {
            throw null;
        }
        BaseCoroutine<Unit> coroutine;
        if (start == 2) {
            coroutine = new StandaloneCoroutine(newContext, block);
        } else {
            coroutine = new ActorCoroutine(newContext, true);
        }
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Runs block on the calling thread until it completes, then returns its value or throws its
     * failure. Between events the thread parks; parkNanos returns after the event loop's delay, on
     * unpark or on interrupt. Any Throwable, checked or not, leaves unchanged through rethrow.
     */
    public static final Object runBlockingWithContext(CoroutineContext2 context, TwoArgFunction block) throws InterruptedException {
        try {
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor interceptor = context.get(key);
            EventLoop eventLoop;
            BaseDispatcher defaultDispatcher;
            // Without an interceptor, the thread's event loop is added to the context. With one,
            // the thread-local loop, which may be null, is passed on instead. In both cases
            // DEFAULT is added only when the context still lacks an interceptor.
            if (interceptor == null) {
                eventLoop = ThreadEventLoops.getEventLoop();
                context = context.plus(eventLoop);
                defaultDispatcher = DefaultDispatchers.DEFAULT;
                if (context != defaultDispatcher && context.get(key) == null) {
                    context = context.plus(defaultDispatcher);
                }
            } else {
                eventLoop = ThreadEventLoops.current.get();
                defaultDispatcher = DefaultDispatchers.DEFAULT;
                if (context != defaultDispatcher && context.get(key) == null) {
                    context = context.plus(defaultDispatcher);
                }
            }
            ThreadUnparkCoroutine threadUnparkCoroutine = new ThreadUnparkCoroutine(context, currentThread, eventLoop);
            threadUnparkCoroutine.start(1, threadUnparkCoroutine, block);
            EventLoop startLoop = threadUnparkCoroutine.continuation;
            // The use count is raised before the loop and lowered in finally, so the pair stays
            // balanced even when the loop ends by interrupt or exception.
            if (startLoop != null) {
                startLoop.incrementUseCount(false);
            }
            try {
                while (true) {
                    // The same InterruptedException both cancels the coroutine and is thrown to
                    // the caller.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        threadUnparkCoroutine.cancelWithCause(interruptedException);
                        throw interruptedException;
                    }
                    EventLoop loop = threadUnparkCoroutine.continuation;
                    // Completion is checked after each event is processed, so an event that
                    // finishes the coroutine ends the loop without another park. With no loop, the
                    // park lasts Long.MAX_VALUE nanoseconds.
                    long processNextEvent = loop == null ? Long.MAX_VALUE : loop.processNextEvent();
                    if (threadUnparkCoroutine.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(threadUnparkCoroutine, processNextEvent);
                }
            } finally {
                EventLoop loop = threadUnparkCoroutine.continuation;
                if (loop != null) {
                    loop.decrementUseCount(false);
                }
            }
            // An unboxed ExceptionalResult means block failed, so its cause is thrown instead of
            // being returned.
            Object state = AppContext.unboxState(threadUnparkCoroutine.getState());
            ExceptionalResult failure;
            if (state instanceof ExceptionalResult) {
                failure = (ExceptionalResult) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Runs block with the caller's context merged with coroutineContext2, and picks one of three
     * paths. An unchanged context starts in place. A changed context with the same interceptor
     * also starts in place, with the thread context swapped. A different interceptor dispatches,
     * and the method returns whatever getResult reports.
     */
    public static final Object withCoroutineContext(CoroutineContext2 coroutineContext2, TwoArgFunction block, Continuation continuation) {
        CoroutineContext2 context = continuation.getContext();
        CoroutineContext2 plus = context.plus(coroutineContext2);
        AppContext.ensureActive(plus);
        Object result;
        if (plus == context) {
            ResumableCoroutine resumableCoroutine = new ResumableCoroutine(plus, continuation);
            result = UndispatchedStarter.startUndispatched(resumableCoroutine, resumableCoroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
            if (Intrinsics.areEqual(plus.get(key), context.get(key))) {
                UndispatchedContextCoroutine undispatchedCoroutine = new UndispatchedContextCoroutine(plus, continuation);
                // The thread context is swapped before the undispatched start and restored in
                // finally, even when block throws.
                Object oldState = ThreadContexts.updateThreadContext(plus, null);
                try {
                    result = UndispatchedStarter.startUndispatched(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ThreadContexts.restoreThreadContext(plus, oldState);
                }
            } else {
                SuspendingDispatchCoroutine dispatchCoroutine = new SuspendingDispatchCoroutine(plus, continuation);
                MainMenuManager.runSuspendCall(block, dispatchCoroutine, dispatchCoroutine, null);
                result = dispatchCoroutine.getResult();
            }
        }
        return result;
    }

    /**
     * Maps a read-only collection class to its mutable counterpart through the fq-name table. A
     * class that is not a key of readOnlyToMutable raises IllegalArgumentException.
     */
    public ComparatorContext convertReadOnlyToMutable(ComparatorContext readOnly) {
        UnsafeFqName fqName = DescriptorNames.getFqNameUnsafe(readOnly);
        FqName mutableName = CollectionClassMap.readOnlyToMutable.get(fqName);
        if (mutableName == null) {
            throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
        }
        return DescriptorUtilities.getBuiltIns(readOnly).getClassByFqName(mutableName);
    }

    /**
     * Ordinal 0 gives 3, 1 gives 1 and 2 gives 2; any other ordinal throws
     * UnmatchedBranchException.
     */
    public static final int toLevel(StateLevel state) {
        int ordinal = state.ordinal();
        int level = 2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException();
                }
            } else {
                level = 1;
            }
        } else {
            level = 3;
        }
        return level;
    }

    /**
     * A non-positive delay returns Unit at once, without suspending. Otherwise the context's
     * DelaySupport is asked to resume after timeMillis. Long.MAX_VALUE schedules no resume here.
     */
    public static final Object delay(long timeMillis, Continuation continuation) {
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        ServiceCenterUtils serviceCenterUtils = new ServiceCenterUtils(Intercepts.intercepted(continuation), 1);
        serviceCenterUtils.initCancellability();
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(serviceCenterUtils.getContext()).scheduleResumeAfterDelay(timeMillis, serviceCenterUtils);
        }
        // The suspension marker is passed back when the caller must wait; otherwise Unit is
        // returned.
        Object result = serviceCenterUtils.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The interceptor serves as the delay source only if it implements DelaySupport. Otherwise,
     * including when there is no interceptor, DefaultDelay.INSTANCE is used.
     */
    public static final DelaySupport getDelay(CoroutineContext2 coroutineContext2) {
        CoroutineContext2.Element2 element2 = coroutineContext2.get(ContinuationInterceptor.Key.INSTANCE);
        DelaySupport delaySupport;
        if (element2 instanceof DelaySupport) {
            delaySupport = (DelaySupport) element2;
        } else {
            delaySupport = null;
        }
        return delaySupport == null ? DefaultDelay.INSTANCE : delaySupport;
    }

    /**
     * builders is only null-checked. Returns null when fqName has no Kotlin mapping, and otherwise
     * the built-in class named by classId.b().
     */
    public static ComparatorContext mapToBuiltInType(CoroutineBuilders builders, FqName fqName, BuiltIns builtIns) {
        Objects.requireNonNull(builders);
        Intrinsics.checkNotNullParameter(builtIns, "builtIns");
        ClassId classId = CollectionClassMap.INSTANCE.mapJavaToKotlin(fqName);
        return classId != null ? builtIns.getClassByFqName(classId.b()) : null;
    }

    public static Object runBlockingDefault(TwoArgFunction block) throws InterruptedException {
        return runBlockingWithContext(EmptyContext.INSTANCE, block);
    }

    /**
     * Values 1 to 4 map to their names. Any other value gives the text "null", not a null
     * reference.
     */
    public static String loadStateName(int state) {
        if (state == 1) {
            return "Complete";
        }
        if (state == 2) {
            return "Loading";
        }
        if (state == 3) {
            return "Failure";
        }
        if (state == 4) {
            return "NoMore";
        }
        return "null";
    }

    /**
     * Indexes 0 to 14 shift up by one and 16 maps to 17. Index 15, negatives and values above 16
     * all give 0.
     */
    public static int mapTypeCode(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 16:
                return 17;
            default:
                return 0;
        }
    }

    /**
     * Builds a new InstanceIdProvider on every call from the Context stored under Context.class in
     * baseStyle.
     */
    @Override
    public Object create(BaseStyle baseStyle) {
        return new InstanceIdProvider((Context) baseStyle.get(Context.class));
    }

    /**
     * True when the class's fq name is a key of mutableToReadOnly.
     */
    public boolean isMutable(ComparatorContext mutable) {
        Intrinsics.checkNotNullParameter(mutable, "mutable");
        UnsafeFqName fqName = DescriptorNames.getFqNameUnsafe(mutable);
        return CollectionClassMap.mutableToReadOnly.containsKey(fqName);
    }

    // Lets checked exceptions pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable escape. This method never returns normally; the caller's throw exists only for
        // flow analysis.
        throw (T) thrown;
    }
}
