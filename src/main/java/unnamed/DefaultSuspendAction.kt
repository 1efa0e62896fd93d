package unnamed

/**
 * Last link of the widget rule chain (WidgetLifecycleManager.getExecutors appends it after every
 * matched rule): reached only when no rule stopped the chain, it ends it with 200, the code on which
 * WidgetLifecycleCoroutine notifies the widget. It never calls proceed, so the chain never runs past
 * the end of the list.
 */
class DefaultSuspendAction : SuspendAction {
    override suspend fun execute(actionContext: ActionContext): kotlin.Result<Int> {
        LogUtils4.debug("hos_manager_" + "widget DefaultSuspendAction all rules passed")
        return kotlin.Result.success(200)
    }
}
