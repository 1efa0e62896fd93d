/*
 * Coroutine body that asks a content provider about a card's add status. invoke builds a fresh
 * copy bound to the same string argument and runs it at once. That run calls
 * METHOD_QUERY_CARD_ADD_STATUS on the card-operation provider URI with the argument and returns
 * the call's result directly. The body never suspends, so it finishes in one step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardAdapter$queryCardStatus$bundle$1", f = "CardAdapter.kt", l = {}, m = "invokeSuspend")
public final class QueryCardStatusAction extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final String arg;

    public QueryCardStatusAction(String str, Continuation<? super QueryCardStatusAction> continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.arg = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only arg, so each launch runs on its own instance and shares no coroutine state.
        return (Continuation<Unit>) (Continuation) new QueryCardStatusAction(this.arg, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used.
        return ((QueryCardStatusAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result instead of making the call.
        kotlin.ResultKt.throwOnFailure(obj);
        return ContentProviderHelper.INSTANCE.call(AppContext.getContext(), "content://com.hihonor.hiboard.provider.cardoperation", "METHOD_QUERY_CARD_ADD_STATUS", this.arg, null);
    }
}
