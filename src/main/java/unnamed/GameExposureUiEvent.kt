package unnamed

/**
 * Events GameMoreListViewModel sends to its exposure collectors. ListDataChanged: the list data
 * changed, so exposure must be measured again.
 */
sealed interface GameExposureUiEvent {
    object ListDataChanged : GameExposureUiEvent
}

/**
 * Source of the first event a more-games list sends after it is created: the list is taken as
 * changed, so exposure is measured once the first data is shown.
 */
object GameEventSource {
    fun nextEvent(): GameExposureUiEvent = GameExposureUiEvent.ListDataChanged
}
