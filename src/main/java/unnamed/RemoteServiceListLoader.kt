/*
 * Wraps the repository's remote service list as ServiceListSuccess, or as a BindError when it is
 * null or empty.
 */
package unnamed

class RemoteServiceListLoader(private val useCase: AccountBindUseCase) {
    suspend fun load(): AccountBindUseCase.AccountBindResult {
        val list = useCase.repository.remoteServiceList()
        return if (!list.isNullOrEmpty()) {
            AccountBindUseCase.AccountBindResult.ServiceListSuccess(list)
        } else {
            AccountBindUseCase.AccountBindResult.BindError(Throwable("UnKnown error"))
        }
    }
}
