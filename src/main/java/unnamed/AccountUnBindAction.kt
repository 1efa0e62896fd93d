/*
 * Sends an unbind request through the manager's repository and reports the result on the manager's
 * loadingState LiveData. A null accountId or bindToken is sent as an empty string.
 */
package unnamed

class AccountUnBindAction(
    private val manager: AccountBindManager,
    private val accountId: String?,
    private val token: String,
    private val bindToken: String?
) {

    suspend fun execute() {
        val manager = manager
        val repository = manager.getRepository()
        // On UnBindSuccess, unbindLive gets result.unbound. Any other result posts false and shows
        // toast 3. bindLive gets false in both cases.
        when (val result = repository.accountUnBind(accountId.orEmpty(), token, bindToken.orEmpty())) {
            is AccountBindUseCase.AccountBindResult.UnBindSuccess -> {
                val loadingState = manager.loadingState
                loadingState?.unbindLive?.postValue(result.unbound)
                val uiEvent2 = manager.loadingState
                uiEvent2?.bindLive?.postValue(false)
            }

            else -> {
                val loadingState2 = manager.loadingState
                loadingState2?.unbindLive?.postValue(false)
                val refreshState2 = manager.loadingState
                refreshState2?.bindLive?.postValue(false)
                manager.showBindToast(3)
            }
        }
    }
}
