/*
 * Coroutine body that removes a given array of keys from the MMKV store with ID "account". It
 * opens that store lazily and caches it in a shared holder, so later runs reuse the same instance.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecore.account.presentation.manager.AccountLocalDataHelper$clearDataByKey$1", f = "AccountLocalDataHelper.kt", l = {}, m = "invokeSuspend")
public final class ClearKeysCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {

    public final String[] keys;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance that shares the same key array for each launch. The scope
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new ClearKeysCoroutine(this.keys, (Continuation) continuation);
    }

    public ClearKeysCoroutine(String[] strArr, Continuation<? super ClearKeysCoroutine> continuation) {
        // Arity 2 matches the scope-plus-continuation form of invoke.
        super(2, (Continuation) continuation);
        this.keys = strArr;
    }

    public final Object invokeSuspend(Object obj) {
        MMKV mmkv;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Opens the store only on first use; after that the cached instance from the holder is
            // reused.
            if (MMKVHolder.instance == null) {
                MMKVHolder.instance = MMKV.mmkvWithID("account");
            }
            mmkv = MMKVHolder.instance;
        } catch (Exception e) {
            // Any failure while opening is logged and leaves mmkv null, so the removal is skipped
            // instead of the exception propagating.
            LogUtils.Companion.e(e);
            mmkv = null;
        }
        if (mmkv != null) {
            mmkv.removeValuesForKeys(this.keys);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on the calling thread with Unit as the prior result. The body
        // never suspends, so Unit is returned directly.
        ClearKeysCoroutine coroutine = (ClearKeysCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
