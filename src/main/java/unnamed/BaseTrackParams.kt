package unnamed

/**
 * Tracking page parameters: each page's params name its page id and page name.
 */
abstract class BaseTrackParams {
    abstract var tpID: String
    abstract var tpName: String
}
