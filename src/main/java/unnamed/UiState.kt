package unnamed

/**
 * Marker for the view states a BaseViewModel holds and publishes.
 */
interface UiState
