package unnamed

/**
 * Held by the all-service page's view model for its search; the page creates it on start.
 */
class SearchMatchingHelper
