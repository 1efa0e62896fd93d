package unnamed

import androidx.annotation.IntDef

/**
 * Load state of a shelf sub-category: 0 not loaded, 1 loading, 2 loaded, -99 failed.
 */
object EBookShelfCategoryLoadState {
    @IntDef(0, 1, 2, -99)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Check
}
