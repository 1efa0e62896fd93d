/*
 * Coroutine body behind AddCardPushHelper.trackEvent. It creates an empty ordered map, lets the
 * captured block fill it, and sends the result as a single tracking event. create gives each run a
 * new instance with the same block, and invoke runs it once with Unit. Each run starts from a
 * fresh map, so runs share no state.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.utils.AddCardPushHelper$onTrackEvent$1", f = "AddCardPushHelper.kt", l = {}, m = "invokeSuspend")
public final class TrackEventCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final Function1<LinkedHashMap<String, String>, Unit> block;

    public TrackEventCoroutine(Function1<? super LinkedHashMap<String, String>, Unit> block,
                                Continuation<? super TrackEventCoroutine> continuation) {
        // The arity of 2 fits the scope and continuation arguments passed by launch.
        super(2, (Continuation) continuation);
        this.block = (Function1<LinkedHashMap<String, String>, Unit>) (Function1) block;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackEventCoroutine(this.block, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackEventCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing suspends, so a failed incoming result is rethrown first and the rest runs
        // without pausing.
        kotlin.ResultKt.throwOnFailure(obj);
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // If the block throws, no event is sent, and the exception reaches the helper's logging
        // handler.
        this.block.invoke(linkedHashMap);
        TrackManagerImpl.instance.trackEvent(0, "880601133", linkedHashMap);
        return Unit.INSTANCE;
    }
}
