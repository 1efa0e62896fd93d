/*
 * Coroutine body behind AddCardPushHelper.trackErrorEvent. It copies the caller's event map, sets
 * error_code and error_msg, drops stage and result_code, and sends the result as one tracking
 * event. create builds a fresh instance from the same captured values with the new continuation.
 * invoke runs that instance's body once with Unit.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 内部组件: TrackErrorEventCoroutine
 * 功能: 在协程中上报错误事件
 */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.utils.AddCardPushHelper$onTrackErrorEvent$1", f = "AddCardPushHelper.kt", l = {}, m = "invokeSuspend")
public final class TrackErrorEventCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final LinkedHashMap<String, String> eventMap;
    public final String errorCode;
    public final String errorMsg;

    public TrackErrorEventCoroutine(LinkedHashMap<String, String> eventMap, String errorCode, String errorMsg,
                                   Continuation<? super TrackErrorEventCoroutine> continuation) {
        // An arity of 2 matches the (scope, continuation) pair that launch passes to invoke.
        super(2, (Continuation) continuation);
        this.eventMap = eventMap;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackErrorEventCoroutine(this.eventMap, this.errorCode, this.errorMsg, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackErrorEventCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so it starts with a rethrow of a failed incoming result and
        // then runs straight through.
        kotlin.ResultKt.throwOnFailure(obj);
        // Working on a copy leaves the caller's map unchanged by the edits below.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(this.eventMap);
        // These puts overwrite any error_code or error_msg already in the map.
        linkedHashMap.put("error_code", this.errorCode);
        linkedHashMap.put("error_msg", this.errorMsg);
        if (linkedHashMap.containsKey("stage")) {
            // For example, {stage: s, a: 1} with code E1 and message "" is sent as {a: 1,
            // error_code: E1, error_msg: ""}.
            linkedHashMap.remove("stage");
        }
        if (linkedHashMap.containsKey("result_code")) {
            linkedHashMap.remove("result_code");
        }
        TrackManagerImpl.instance.trackEvent(0, "880601134", linkedHashMap);
        return Unit.INSTANCE;
    }
}
