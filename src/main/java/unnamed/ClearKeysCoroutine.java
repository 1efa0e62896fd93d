package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import com.tencent.mmkv.MMKV;

@CoroutineDebugInfo(c = "com.hihonor.servicecore.account.presentation.manager.AccountLocalDataHelper$clearDataByKey$1", f = "AccountLocalDataHelper.kt", l = {}, m = "invokeSuspend")
public final class ClearKeysCoroutine extends SuspendBlock implements TwoArgFunction {

    public final String[] keys;

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new ClearKeysCoroutine(this.keys, (SuspendContinuation) continuation);
    }

    public ClearKeysCoroutine(String[] strArr, SuspendContinuation<? super ClearKeysCoroutine> continuation) {
        super(2, (SuspendContinuation) continuation);
        this.keys = strArr;
    }

    public final Object invokeSuspend(Object obj) {
        MMKV mmkv;
        ResultChecks.throwOnFailure(obj);
        try {
            // The account store is opened lazily and cached in a shared static field for later
            // calls.
            if (CardServiceHelper.accountStore == null) {
                CardServiceHelper.accountStore = MMKV.mmkvWithID("account");
            }
            mmkv = CardServiceHelper.accountStore;
        } catch (Exception e) {
            LogUtils.Companion.e(e);
            mmkv = null;
        }
        if (mmkv != null) {
            mmkv.removeValuesForKeys(this.keys);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance that carries the keys, then runs its body synchronously on the
        // calling thread.
        ClearKeysCoroutine coroutine = (ClearKeysCoroutine) (Object) create((ScopeHandle) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
