package unnamed

/**
 * Where a view model sends its [UiEvent]s.
 */
interface UiEventSender {
    fun send(event: UiEvent)
}
