/*
 * Fetches the phone number from the account use case and caches it as
 * AccountInfoManager.lastAccountId on the main thread. It also starts a separate IO coroutine to
 * save the number and passes the number to the optional callback.
 */
package unnamed

import com.hihonor.servicecore.account.domain.model.usecase.UserInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemotePhoneNumberCoroutine(private val callback: ((String) -> Unit)?) {
    suspend operator fun invoke() {
        val result = AccountInfoManager.userInfoUseCase.remotePhoneNumber()

        when (result) {
            is UserInfoUseCase.Result.PhoneNumberSuccess -> {
                withContext(Dispatchers.Main) {
                    AccountInfoManager.lastAccountId = result.data
                    val phoneNumber = AccountInfoManager.lastAccountId
                    // The save runs in a new scope and is not awaited, so the callback can fire
                    // before the number is stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        AccountInfoManager.savePhoneNumber(phoneNumber)
                    }
                    callback?.invoke(AccountInfoManager.lastAccountId)
                }
            }

            is UserInfoUseCase.Result.Error -> {
                withContext(Dispatchers.Main) {
                    // On error, the cached value and the saved value are both cleared to an empty
                    // string, and the callback receives that empty string.
                    AccountInfoManager.lastAccountId = ""
                    CoroutineScope(Dispatchers.IO).launch {
                        AccountInfoManager.savePhoneNumber("")
                    }
                    callback?.invoke("")
                }
            }

            else -> Unit
        }
    }
}
