/*
 * Sign-in result handler that takes an account info and an Integer result code. It logs the code
 * and, when a callback was supplied, passes that callback the last account id held by
 * AccountInfoManager.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberCallback extends Lambda implements Function2 {
    public final Function1<String, Unit> callback;

    public PhoneNumberCallback(Function1<? super String, Unit> function1) {
        super(2);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountInfo accountInfo = (AccountInfo) obj;
        Integer num = (Integer) obj2;
        LogUtils.Companion.i("getPhoneNumber end code : " + num);
        Function1<String, Unit> function1 = this.callback;
        // With a null callback only the log line is written and nothing is forwarded.
        if (function1 != null) {
            AccountInfoManager manager = AccountInfoManager.INSTANCE;
            function1.invoke(AccountInfoManager.INSTANCE.getLastAccountId());
        }
        return Unit.INSTANCE;
    }
}
