package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

/**
 * Asked by the category list in add mode before a service joins "my fast services": [check] is
 * true while the edit list has room for the app (the editor shows the limit toast otherwise).
 */
fun interface DiyAddChecker {
    fun check(app: FastApp): Boolean
}

/**
 * The screen that edits "my fast services" (FastAppEditActivity): category pages it hosts mark the
 * apps of its current, unsaved list as already added.
 */
interface DiyEditHost {
    val currentDiyApps: List<FastApp>?
}
