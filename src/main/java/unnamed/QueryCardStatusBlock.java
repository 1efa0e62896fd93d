/*
 * Suspend block that asks a content provider for the add status of the card with the captured id
 * and returns the provider's call result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: HomeAddCardUtil.kt */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.util.HomeAddCardUtil$queryCardStatus$bundle$1", f = "HomeAddCardUtil.kt", l = {}, m = "invokeSuspend")
public final class QueryCardStatusBlock extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final /* synthetic */ String $cardId;

    public QueryCardStatusBlock(String str, Continuation<? super QueryCardStatusBlock> continuation) {
        super(2, (Continuation) continuation);
        this.$cardId = str;
    }

    // Each create makes a fresh block carrying the same cardId, so invoke can run it repeatedly
    // without shared state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new QueryCardStatusBlock(this.$cardId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryCardStatusBlock) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a failed resume value first. It then calls the provider with method
    // METHOD_QUERY_CARD_ADD_STATUS, cardId as the argument and no extras, and returns that result
    // directly.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return ContentProviderHelper.INSTANCE.call(AppContext.getContext(), "content://com.hihonor.hiboard.provider.cardoperation", "METHOD_QUERY_CARD_ADD_STATUS", this.$cardId, null);
    }
}
