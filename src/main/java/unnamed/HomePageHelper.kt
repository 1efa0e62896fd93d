package unnamed

/**
 * Page helper held by RecommendCategoryViewModel (its `pageHelper`). No member of it is called
 * anywhere yet, so it holds none.
 */
class HomePageHelper
