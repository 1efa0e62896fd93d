package unnamed

import androidx.annotation.IntDef

/**
 * Why the e-book shelf fetches categories: 1 pull-to-refresh, 2 load-more, 3 screen switch.
 */
object FetchReason {
    @IntDef(1, 2, 3)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Check
}
