/*
 * Coroutine body that queries a content provider for a card's add status, using a fixed URI, a
 * fixed method name and the stored argument. create copies the argument into a new instance for
 * each run. invoke builds that instance and starts it with Unit, and invokeSuspend makes the
 * synchronous provider call and returns its result as the coroutine's value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerViewpagerAdapter$queryCardStatus$bundle$1", f = "BannerViewpagerAdapter.kt", l = {}, m = "invokeSuspend")
public final class CardStatusBundleProvider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String queryArg;

    public CardStatusBundleProvider(String str, Continuation<? super CardStatusBundleProvider> continuation) {
        // The arity 2 passed to the base class matches the Function2 interface implemented here.
        super(2, (Continuation) continuation);
        this.queryArg = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardStatusBundleProvider(this.queryArg, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CardStatusBundleProvider) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so the provider query runs only
        // on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        // queryArg is the only per-instance input; the context comes from the shared app context.
        return ContentProviderHelper.INSTANCE.call(AppContext.getContext(), "content://com.hihonor.hiboard.provider.cardoperation", "METHOD_QUERY_CARD_ADD_STATUS", this.queryArg, null);
    }
}
