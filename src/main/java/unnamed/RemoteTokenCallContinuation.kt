package unnamed

class RemoteTokenCallContinuation(private val deviceToken: DeviceToken) {
    suspend fun invoke(): DeviceTokenBean? {
        // A failed result becomes null, so failure and a missing token look the same to callers.
        return deviceToken.tokenUseCase.fetchToken().getOrNull()
    }
}
