/*
 * Coroutine body that removes the phoneNumber key from the MMKV store with ID account, opening
 * that store and caching it in MMKVHolder.instance on first use. invoke builds a fresh instance
 * and runs invokeSuspend straight away on the caller's thread, returning Unit; create supplies a
 * new instance bound to the given continuation.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecore.account.presentation.manager.AccountLocalDataHelper$deletePhoneNumber$1", f = "AccountLocalDataHelper.kt", l = {}, m = "invokeSuspend")
public final class DeletePhoneNumberCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeletePhoneNumberCoroutine((Continuation) continuation);
    }

    public DeletePhoneNumberCoroutine(Continuation<? super DeletePhoneNumberCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope argument is not used; a new instance is made so each invoke runs with its own
        // state.
        DeletePhoneNumberCoroutine coroutine = new DeletePhoneNumberCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, so no removal happens after a failed resume.
        kotlin.ResultKt.throwOnFailure(obj);
        MMKV mmkv;
        // A failure to open the store is logged and leaves mmkv null, so the method still returns
        // Unit without removing anything.
        try {
            if (MMKVHolder.instance == null) {
                MMKVHolder.instance = MMKV.mmkvWithID("account");
            }
            mmkv = MMKVHolder.instance;
        } catch (Exception e) {
            LogUtils.Companion.e(e);
            mmkv = null;
        }
        if (mmkv != null) {
            mmkv.removeValueForKey("phoneNumber");
        }
        return Unit.INSTANCE;
    }
}
