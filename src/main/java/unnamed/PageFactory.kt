package unnamed

/**
 * Page factory of the card list page; the page only creates it.
 */
class PageFactory
