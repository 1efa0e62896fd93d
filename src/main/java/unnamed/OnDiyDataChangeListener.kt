package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

/** Told the edit page's current "my fast services" list each time the page shows it (FastAppCategoryManager.diyDataChangeListener). */
fun interface OnDiyDataChangeListener {
    fun onDiyDataChanged(apps: List<FastApp>)
}
