package unnamed

/**
 * What a shelf category "more services" page (BaseShelfCategoryMoreServicesActivity and its
 * subclasses) tells the shared list code: whether the personal-recommendation switch is on (sent
 * as the request's privacySwitchState) Exposure events go through
 * InjectionActivity.exposure.
 */
interface CategoryMoreHost<T> {
    /** Recommendation counts as on unless a page says otherwise (GUESS). */
    fun isRecommendEnabled(): Boolean = true
}
