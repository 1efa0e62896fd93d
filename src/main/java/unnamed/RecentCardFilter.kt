/*
 * Keeps the recent-service cards that pass both a per-type display check and the caller's filter,
 * in input order. Type 2 cards must be an available widget for their package, class and minimum
 * platform version. Type 3 cards with recall type 1 need their app installed, and all other cards
 * pass the display check. A null list gives an empty result.
 */
package unnamed

import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils

fun filterRecentCards(
    cards: List<RecentServiceRecord>?,
    filter: (RecentServiceRecord) -> Boolean
): List<RecentServiceRecord> {
    if (cards == null) return emptyList()
    val result = mutableListOf<RecentServiceRecord>()
    for (card in cards) {
        val packageName = card.packageName()
        var valid = true
        when (card.type()) {
            2 -> {
                // A missing or non-numeric version becomes null before the widget check.
                val minVer = card.minPlatformVersion()?.toLongOrNull()
                val filterType = HonorCardUtils.isWidgetAvailable(
                    AppContext.getContext(),
                    packageName,
                    card.className(),
                    minVer
                )
                valid = filterType == HonorCardUtils.FilterType.Valid
            }
            3 -> {
                val recallType = card.recallType()
                if (recallType == 1) {
                    valid = HonorCardUtils.isExistOfApp(AppContext.getContext(), packageName)
                }
            }
        }
        LogUtils.i(
            "UniformModelFilterUseCase filterIRecentServicePermanent->" +
                "${card.serviceName()} Does it comply with display rules? result = $valid"
        )
        if (valid && filter(card)) {
            result.add(card)
        }
    }
    return result
}
