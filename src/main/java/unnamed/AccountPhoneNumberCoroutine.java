package unnamed;

import java.util.List;

@wz0(c = "com.hihonor.servicecore.account.presentation.manager.AccountInfoManager$getPhoneNumberFromHonorId$1$1", f = "AccountInfoManager.kt", l = {}, m = "invokeSuspend")
public final class AccountPhoneNumberCoroutine extends cf7 implements sf2 {
    public final ef2<String, ct7> callback;

    public AccountPhoneNumberCoroutine(ef2<? super String, ct7> function1, vq0<? super AccountPhoneNumberCoroutine> continuation) {
        super(2, (vq0) continuation);
        this.callback = (ef2<String, ct7>) function1;
    }

    @Override
    public final vq0<ct7> create(Object obj, vq0<?> continuation) {
        return (vq0<ct7>) (vq0) new AccountPhoneNumberCoroutine(this.callback, (vq0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountPhoneNumberCoroutine coroutine = (AccountPhoneNumberCoroutine) (Object) create((mr0) obj, (vq0) obj2);
        ct7 unit = ct7.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc8.N(obj);
        // Requests openid plus three scopes, each resolved by key through getServiceAddress.
        List listOf = CloudAccountHelper.listOf("openid", AccountHelper.instance.getServiceAddress("scope_account_base_profile"), AccountHelper.instance.getServiceAddress("scope_account_mobile_number"), AccountHelper.instance.getServiceAddress("scope_account_list"));
        ConfigKeys configKeys = ConfigKeys.INSTANCE;
        // Sign-in is attempted silently with an empty last argument. The outcome reaches callback
        // through PhoneNumberCallback.
        AccountHelper.silentSignIn(CloudAccountHelper.createSignInRequest(configKeys.getAppId(), new Integer(configKeys.getLoginChannel()), listOf, ""), new AccountLoginCallback(Boolean.TRUE, new PhoneNumberCallback(this.callback)));
        return ct7.a;
    }
}
