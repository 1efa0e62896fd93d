package unnamed;

import com.hihonor.honorid.core.helper.handler.ErrorStatus;

/**
 * Answer of an account sign-in: the signed-in accounts with the index of the chosen one, or an error.
 */
public interface AccountLoginListener {
    void onLogin(AccountResult[] accountResults, int index);

    void onError(ErrorStatus errorStatus);
}
