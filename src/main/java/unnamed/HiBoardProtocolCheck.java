/*
 * Asks a content provider whether the protocol is agreed and returns the answer as a Boolean from
 * a coroutine body. invoke builds a fresh copy through create, which passes on the context, and
 * then runs invokeSuspend on that copy with Unit.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.util.HiBoardUtil$isHiBoardProtocolAgree$2", f = "HiBoardUtil.kt", l = {}, m = "invokeSuspend")
public final class HiBoardProtocolCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure when the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(obj);
        // When the call returns null, the key lookup yields null, which is not "10001", so the
        // result is true.
        BaseBundle bundle = ContentProviderHelper.INSTANCE.call(context, "content://com.hihonor.hiboard.provider.getFastAppInfo", "hiboard_state", null, null);
        // The protocol counts as agreed unless the provider answers with result code "10001"
        boolean agreed = !kotlin.text.StringsKt.equals(bundle != null ? bundle.getString("resultCode") : null, "10001", false);
        Logger.Companion.d("HiBoardUtil", "isHiboardProtocolAgree result:" + agreed);
        return Boolean.valueOf(agreed);
    }

    public HiBoardProtocolCheck(Context context, Continuation<? super HiBoardProtocolCheck> continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HiBoardProtocolCheck(context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HiBoardProtocolCheck) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
