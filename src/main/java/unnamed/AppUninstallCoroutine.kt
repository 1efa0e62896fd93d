/*
 * Runs after a package is uninstalled and prunes the recent lists held by the manager. When
 * packageName is non-empty, it rebuilds allRecentFastApps from localFastApps, keeping apps that
 * have at least one action accepted by isActionAvailable. It then checks each card in
 * temporaryRecentCardServices, or in allRecentCardServices when the temporary list is null or
 * empty, for widget or app availability. If any card was dropped, it sets needRefresh, passes the
 * survivors to autoCompleteCardList and saves part of the temporary cards through
 * fastAppRepository. In every case it ends by launching UninstallRefreshCoroutine in a new default
 * scope.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppUninstallCoroutine(private val manager: RecentServiceManager, private val packageName: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val arrayList = ArrayList<RecentFastApp>()
        // An empty packageName skips the fast-app pass and leaves allRecentFastApps unchanged; the
        // card pass below still runs.
        if (packageName.length > 0) {
            // The loop works on a toList snapshot of localFastApps, not on the live list.
            val list = manager.localFastApps.toList()
            val arrayList2 = ArrayList<RecentFastApp>()
            var i = 0
            val size = list.size
            while (i < size) {
                val recentFastApp = list.get(i)
                // i2 is a found flag that becomes 1 on the first available action. An app with a
                // null or empty actionlist leaves it at 0 and is dropped.
                var i2 = 0
                if (recentFastApp != null) {
                    // keep a fast app only if one of its actions is still available
                    val actionList = recentFastApp.actionlist
                    if (actionList != null) {
                        val iterator = actionList.iterator()
                        while (true) {
                            if (iterator.hasNext()) {
                                val next = iterator.next()
                                // hiboardProtocolAgree is read again for each action rather than
                                // once per app.
                                val hiboardProtocolAgree = manager.hiboardProtocolAgree
                                if (manager.isActionAvailable(next, hiboardProtocolAgree)) {
                                    i2 = 1
                                    break
                                }
                            } else {
                                break
                            }
                        }

                    }
                    if (i2 != 0) {
                        arrayList2.add(recentFastApp)
                    }
                }
                i++
            }
            arrayList.addAll(arrayList2)
            LogUtils.d("mAppUninstallObserver actualFastList:" + arrayList.size + " ; data::" + list.size)
            // Clear and addAll replace the contents of the existing list object rather than
            // assigning a new list.
            manager.allRecentFastApps.clear()
            manager.allRecentFastApps.addAll(arrayList)
        }
        LogUtils.d("mAppUninstallObserver packageName=" + packageName)

        val arrayList3 = ArrayList<RecentCardServicePermanent>()
        val temporaryRecentCardServices = manager.temporaryRecentCardServices
        // Example: an empty temporary list with 10 cards in allRecentCardServices checks those 10
        // cards, while a temporary list of 3 checks only those 3.
        arrayList3.addAll(if (temporaryRecentCardServices.isNullOrEmpty()) manager.allRecentCardServices else temporaryRecentCardServices)
        // drop cards whose widget or app is no longer available
        val arrayList2 = ArrayList<RecentCardServicePermanent>()
        var i = 0
        val size = arrayList3.size
        while (i < size) {
            val recentCardServicePermanent = arrayList3.get(i)
            val showPackageName = recentCardServicePermanent.showPackageName
            val type = recentCardServicePermanent.type
            val isAvailable: Boolean
            // Type 2 is kept only when the widget check returns FilterType.Valid. Type 3 with
            // recallType 1 is kept only when the showPackageName app exists. Every other type or
            // recallType is kept.
            if (type != 2) {
                if (type == 3) {
                    val recallType = recentCardServicePermanent.recallType
                    isAvailable = if (recallType == 1) {
                        HonorCardUtils.isExistOfApp(AppContext.getContext(), showPackageName)
                    } else true
                } else {
                    isAvailable = true
                }
            } else {
                val showClassName = recentCardServicePermanent.showClassName
                val minPlatformVersion = recentCardServicePermanent.minPlatformVersion
                // A minPlatformVersion that is null or not a number is passed as a null Long.
                val widgetAvailable = HonorCardUtils.isWidgetAvailable(AppContext.getContext(), showPackageName, showClassName, minPlatformVersion?.toLongOrNull(), true, false)
                isAvailable = widgetAvailable == HonorCardUtils.FilterType.Valid
            }
            if (isAvailable) {
                arrayList2.add(recentCardServicePermanent)
            }
            i++
        }

        // A size difference is the only change test. For example, 5 cards checked and 4 kept
        // triggers the save, while 5 of 5 kept skips it.
        if (arrayList2.size != arrayList3.size) {
            manager.needRefresh = true
            manager.autoCompleteCardList(arrayList2, true)
            val arrayList4 = ArrayList<RecentCardServicePermanent>()
            // Reads temporaryRecentCardServices again after autoCompleteCardList, keeping only
            // entries whose resource is "20" or null or empty, and saves those.
            for (recentCardServicePermanent2 in manager.temporaryRecentCardServices.toList()) {
                if (recentCardServicePermanent2.resource == "20" || recentCardServicePermanent2.resource.isNullOrEmpty()) {
                    arrayList4.add(recentCardServicePermanent2)
                }
            }
            manager.fastAppRepository.saveRecentCardService(arrayList4)
        }

        // The refresh is launched, not awaited, so this invoke can return before manager.refresh
        // runs.
        SystemUtils2.createDefaultScope().launch(block = UninstallRefreshCoroutine(this.manager))
    }
}
