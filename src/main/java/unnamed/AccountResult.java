package unnamed;

import com.hihonor.honorid.core.data.HonorAccount;

/**
 * One account in a sign-in answer (AccountLoginListener.onLogin): the account record, its auth code
 * and open id. With the sign-in stand-in no answer carries accounts, so nothing creates one yet.
 */
public final class AccountResult {
    /** Holder of the account record, as the user-info path reads it (accountHolder.honorAccount). */
    public static final class Holder {
        public HonorAccount honorAccount;

        public Holder(HonorAccount honorAccount) {
            this.honorAccount = honorAccount;
        }
    }

    public Holder accountHolder;
    public String authCode;
    public String openId;

    public AccountResult(HonorAccount account, String authCode, String openId) {
        this.accountHolder = new Holder(account);
        this.authCode = authCode;
        this.openId = openId;
    }

    public HonorAccount getAccount() {
        return accountHolder.honorAccount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getOpenId() {
        return openId;
    }
}
