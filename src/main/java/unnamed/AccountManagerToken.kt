package unnamed

import android.accounts.AccountManager

/**
 * 继承 [TypeReference] 的类型 Token。
 */
class AccountManagerToken : TypeReference<AccountManager>()
