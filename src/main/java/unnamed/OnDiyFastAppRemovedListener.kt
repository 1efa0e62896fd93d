package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

/**
 * Told by the edit list (DiyFastAppAdapter) that an app was taken out of "my fast services", so the
 * category pages can show it as addable again.
 */
fun interface OnDiyFastAppRemovedListener {
    fun onDiyFastAppRemoved(fastApp: FastApp)
}
