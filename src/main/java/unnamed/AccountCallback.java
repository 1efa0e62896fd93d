/*
 * Turns a two-argument callback of an AccountInfo and an Integer code into a coroutine: each call
 * launches a LoginResultJob carrying onResult and returns without waiting for it.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AccountCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final Function0<Unit> onResult;

    @Override
    public final Unit invoke(Object info, Object codeValue) {
        // Other argument types fail here with ClassCastException, before any job starts.
        AccountInfo accountInfo = (AccountInfo) info;
        Integer code = (Integer) codeValue;
        BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginResultJob(code, accountInfo, this.onResult, null));
        return Unit.INSTANCE;
    }

    public AccountCallback(Function0<Unit> function0) {
        // Arity 2 matches invoke's two parameters.
        super(2);
        this.onResult = function0;
    }
}
