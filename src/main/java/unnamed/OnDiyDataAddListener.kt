package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

/**
 * The edit page's add path offered to the search page (FastAppCategoryManager.addDiyDataBySearchListener):
 * adds an app to the edit list and answers 1 added, 2 already there, 3 list full, 4 edit list not ready.
 */
fun interface OnDiyDataAddListener {
    fun onDiyDataAdd(app: FastApp): Int
}
