package unnamed

/**
 * The short-play shelf rules (validity, per-page deduplication, per-device limits) that
 * HomeShortPlayDataHandler applies; the handler holds one, built on first use by HelperInitializer.
 * It keeps no state.
 */
class Helper
