package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;

public final class PhoneNumberCallback extends bw3 implements sf2 {
    public final ef2<String, ct7> callback;

    public PhoneNumberCallback(ef2<? super String, ct7> function1) {
        super(2);
        this.callback = (ef2<String, ct7>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccountInfo accountInfo = (AccountInfo) obj;
        Integer num = (Integer) obj2;
        // The result code is only logged.
        LogUtils.Companion.i("getPhoneNumber end code : " + num);
        ef2<String, ct7> function1 = this.callback;
        // Passes lastAccountId, not data from accountInfo. With a null callback nothing is
        // forwarded.
        if (function1 != null) {
            AccountInfoManager manager = AccountInfoManager.INSTANCE;
            function1.invoke(AccountInfoManager.lastAccountId);
        }
        return ct7.a;
    }
}
