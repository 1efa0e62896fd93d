package unnamed

/**
 * Events a page's view model sends to its page; the all-service page sends Search.Cancel when a
 * running search is cancelled.
 */
interface UiEvent {
    sealed class Search : UiEvent {
        object Cancel : Search()
    }
}
