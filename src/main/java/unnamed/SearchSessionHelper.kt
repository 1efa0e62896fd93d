package unnamed

/**
 * Receives a keyword picked on the search pages (history, hot word, association); the search
 * activity's implementation runs a full search with it.
 */
abstract class SearchSessionHelper {
    abstract fun onKeywordSelected(keyWord: String)
}
