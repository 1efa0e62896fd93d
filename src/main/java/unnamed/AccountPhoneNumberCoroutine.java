/*
 * Coroutine body that starts a silent sign-in and routes its result to a PhoneNumberCallback that
 * wraps the stored callback. The sign-in asks for the "openid" scope plus three scopes resolved
 * through AccountHelper.getServiceAddress. create copies the callback into a fresh instance for
 * each launch, and invoke builds that instance and runs its body at once. The body returns as soon
 * as the sign-in has started, and the callback is reached later from the sign-in result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecore.account.presentation.manager.AccountInfoManager$getPhoneNumberFromHonorId$1$1", f = "AccountInfoManager.kt", l = {}, m = "invokeSuspend")
public final class AccountPhoneNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<String, Unit> callback;

    public AccountPhoneNumberCoroutine(Function1<? super String, Unit> function1, Continuation<? super AccountPhoneNumberCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AccountPhoneNumberCoroutine(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountPhoneNumberCoroutine coroutine = (AccountPhoneNumberCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed result, this rethrows the failure, so the
        // sign-in is never started on an error.
        kotlin.ResultKt.throwOnFailure(obj);
        List listOf = kotlin.collections.CollectionsKt.listOf("openid", AccountHelper.getServiceAddress("scope_account_base_profile"), AccountHelper.getServiceAddress("scope_account_mobile_number"), AccountHelper.getServiceAddress("scope_account_list"));
        ConfigKeys configKeys = ConfigKeys.INSTANCE;
        // The login channel is boxed for the bundle builder, and the result handler is built with
        // Boolean.TRUE.
        AccountHelper.silentSignIn(CloudAccountHelper.buildLoginBundle(configKeys.getAppId(), new Integer(configKeys.getLoginChannel()), listOf, ""), new HonorAccountLogin(Boolean.TRUE, new PhoneNumberCallback(this.callback)));
        return Unit.INSTANCE;
    }
}
