/*
 * Turns account login results into calls to a two-argument callback that takes account info and an
 * integer status. onError passes null info and the status's a field, or null when no status is
 * given. onLogin takes the result at the given index, copies its open id and auth code into one
 * ThirdAccountInfo reused on every login, and passes it with status 0. A null or empty array, or
 * an index of -1, is logged and returns without calling the callback.
 */
package unnamed;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;
import com.hihonor.servicecore.account.domain.model.ThirdAccountInfo;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;

public final class ThirdPartyLoginCallback implements AccountLoginListener {
    public ThirdAccountInfo accountInfo;
    public TwoArgFunction<? super ThirdAccountInfo, ? super Integer, Unit> callback;

    public ThirdPartyLoginCallback(TwoArgFunction<? super ThirdAccountInfo, ? super Integer, Unit> function2) {
        this.callback = function2;
        // Created once, so every successful login overwrites the same object that earlier
        // callbacks received.
        this.accountInfo = new ThirdAccountInfo();
    }

    @Override
    public final void onError(ErrorStatus errorStatus) {
        StringBuilder sb = new StringBuilder("onError:");
        sb.append(errorStatus != null ? Integer.valueOf(errorStatus.a) : null);
        sb.append(", ");
        sb.append(errorStatus != null ? errorStatus.b : null);
        LogUtils.Companion.e(sb.toString());
        // The status value is the same one that was logged above. A null errorStatus gives a null
        // second argument.
        this.callback.invoke(null, errorStatus != null ? Integer.valueOf(errorStatus.a) : null);
    }

    @Override
    public final void onLogin(AccountResult[] accountResultArr, int index) {
        if (accountResultArr == null) {
            LogUtils.Companion.d("mAccounts == null");
            return;
        }
        if (accountResultArr.length == 0) {
            LogUtils.Companion.d("aidl login, mAccounts is invalid");
            return;
        }
        LogUtils.Companion companion = LogUtils.Companion;
        companion.d(StringConcat.join("onLogin: index=", index));
        if (index == -1) {
            companion.d("wrong index");
            return;
        }
        // Only -1 is rejected; any other index is used as given.
        AccountResult accountResult = accountResultArr[index];
        StringBuilder sb = new StringBuilder("openId:");
        sb.append(accountResult.getOpenId());
        companion.d("AccountResult %s", sb.toString());
        this.accountInfo.setOpenId(accountResult.getOpenId());
        this.accountInfo.setAuthCode(accountResult.getAuthCode());
        this.callback.invoke(this.accountInfo, 0);
    }
}
