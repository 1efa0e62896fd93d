package unnamed

/**
 * Marker for the actions a BaseViewModel reduces into a new UiState.
 */
interface UiAction
