package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Tracking page of a tab or list page: tp id and name, the module (bizDomain), the king-kong
 * entry and the sub page it was opened from. The Kotlin form of PageInfo2.java, with its
 * defaults, so Kotlin callers can give only the ids they have.
 */
data class PageInfo(
    val tpId: String = "",
    val tpName: String = "",
    val bizDomain: String? = null,
    val kingKongId: String? = null,
    val kingKongName: String? = null,
    val spId: String? = null,
    val spName: String? = null,
    val activity: FragmentActivity? = null
)
