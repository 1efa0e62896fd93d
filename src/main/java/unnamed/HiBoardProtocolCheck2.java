/*
 * Coroutine body that checks whether a protocol has been agreed to, using the view model's app
 * context. It queries a content provider for a state bundle, derives a Boolean from the bundle's
 * resultCode, logs it and returns it. create builds a fresh instance bound to the same view model,
 * and invoke runs create and then invokeSuspend with Unit, so each call starts from new state.
 */
package unnamed;

import android.os.BaseBundle;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.viewmodel.FastAppMoreListViewModel$isHiBoardProtocolAgree$2", f = "FastAppMoreListViewModel.kt", l = {}, m = "invokeSuspend")
public final class HiBoardProtocolCheck2 extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final FastAppMoreListViewModel this$0;

    public HiBoardProtocolCheck2(FastAppMoreListViewModel fastAppMoreListViewModel, Continuation<? super HiBoardProtocolCheck2> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = fastAppMoreListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HiBoardProtocolCheck2(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HiBoardProtocolCheck2) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean hiboardAgree;
        // A failed resume value is rethrown here, before the provider is queried.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseBundle bundle = ProviderNotifier.query(this.this$0.app, "content://com.hihonor.hiboard.provider.getFastAppInfo", "hiboard_state", null, null);
        // Agreement is the negation of a match against "10001", so only a code that compares equal
        // to it reports false. A missing bundle passes null into the comparison.
        hiboardAgree = !StringUtilsKt.equalsIgnoring(bundle != null ? bundle.getString("resultCode") : null, "10001", false);
        Logger.Companion.d("FastAppMoreListViewModel",
                "isHiboardProtocolAgree result:" + hiboardAgree);
        return hiboardAgree;
    }
}
