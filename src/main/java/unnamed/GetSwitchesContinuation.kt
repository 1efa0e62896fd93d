/*
 * Reads the local switch states through the use case's repository; any thrown failure yields null
 * instead.
 */
package unnamed

/**
 * 获取开关配置，失败时返回 null
 */
class GetSwitchesContinuation(
    private val useCase: SwitchesUseCase
) {
    suspend operator fun invoke(): SwitchStates? {
        return runCatching {
            return useCase.repository.localSwitches()
        }.getOrNull()
    }
}
