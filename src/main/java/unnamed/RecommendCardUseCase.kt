/*
 * Builds the data for an app recommend card. It requests recommendations, falls back to a fixed
 * list of default packages, and fills each entry's icon and label from PackageManager. It prepares
 * drawables for each recommended widget and sets the scene and result codes from the card size and
 * the number of installable entries. getAppCardData drives the whole path and calls
 * getMaxAppCount, getDefaultApps and fillAppInfo. appCache belongs to the singleton, so every call
 * shares it.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.hihonor.android.content.res.ResourcesEx
import com.hihonor.assistant.cardmgrsdk.model.recommend.RecommendWidget
import com.hihonor.servicecore.recommendcard.R
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation

object RecommendCardUseCase {
    /**
     * Keys are packageName concatenated with type, so "com.android.settings" with type "0" gives
     * "com.android.settings0". A null packageName becomes the text "null" in the key. The map
     * keeps insertion order and is emptied completely once it holds more than 50 entries.
     */
    private var appCache = LinkedHashMap<String, RecommendCardInfo?>()

    /**
     * On a cache hit, copies icon, appName and cardSize from the cached entry. Otherwise it loads
     * the icon and label from PackageManager and caches this same cardInfo. PackageManager throws
     * NameNotFoundException for a package that is not installed, and the exception reaches the
     * caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun fillAppInfo(
        packageManager: PackageManager,
        context: Context,
        cardInfo: RecommendCardInfo,
        isCache: Boolean
    ) {
        // All three lookups use the same key, so a missing key or a cached null sets all three
        // fields to null.
        if (isCache) {
            cardInfo.icon =
                appCache[cardInfo.packageName + cardInfo.type]?.icon
            cardInfo.appName =
                appCache[cardInfo.packageName + cardInfo.type]?.appName
            cardInfo.cardSize =
                appCache[cardInfo.packageName + cardInfo.type]?.cardSize
            Log.d(
                "log_recommend_debug",
                "appGetAndSave get=" + cardInfo.packageName + ", size:" + appCache.size
            )
            return
        }
        // Any type other than "1" gets the plain application icon. With a null packageName the
        // icon keeps its previous value.
        if (cardInfo.type != "1") {
            cardInfo.packageName?.let {
                cardInfo.icon = packageManager.getApplicationIcon(it)
            }
        }
        // Type "1" is a cloned app: its icon gets the clone badge.
        if (cardInfo.type == "1") {
            // If the badge drawable cannot be loaded, the icon becomes null rather than the
            // unbadged application icon.
            val cloneTagDrawable =
                context.getDrawable(R.drawable.ic_fenshen_two)
            cardInfo.packageName?.let {
                val applicationIcon = packageManager.getApplicationIcon(it)
                cardInfo.icon = if (cloneTagDrawable != null) {
                    BadgedIconDrawable(
                        context,
                        applicationIcon, cloneTagDrawable
                    )
                } else null
            }
        }
        // The label is read from the ApplicationInfo. This lookup runs for every type and throws
        // for an uninstalled package, just as the icon lookup does.
        cardInfo.packageName?.let {
            val packageInfo =
                packageManager.getApplicationInfo(
                    it,
                    PackageManager.GET_META_DATA
                )
            cardInfo.appName = packageManager
                .getApplicationLabel(packageInfo)
                .toString()
        }
        // The map stores a reference to cardInfo, so later changes are visible through the cache.
        // For example, the cardSize that getAppCardData assigns after this call is what the next
        // cache hit copies.
        appCache[cardInfo.packageName + cardInfo.type] = cardInfo
        Log.d(
            "log_recommend_card",
            "appGetAndSave set=" + cardInfo.packageName + ", size:" + appCache.size
        )
        // Adding the 51st entry empties the map, including the entry just stored, so the next
        // lookup of any key misses.
        if (appCache.size > 50) {
            appCache.clear()
        }
    }

    /**
     * Requests recommendations and chooses either that list or the default list. It fills icons
     * for up to getMaxAppCount entries and prepares each visible widget's drawables, then sets the
     * final scene and result codes. The returned object is the one from the service, modified in
     * place.
     */
    suspend fun getAppCardData(
        context: Context,
        cardSize: String,
        sceneCode: Int,
        noticeType: String,
        installedApps: List<RecommendWidget>
    ): AppRecommendInfo {
        // Gives 4 for "S", spacing * 2 for "M" and 0 for any other size.
        val fetchMaxNum = getMaxAppCount(cardSize)
        val response: Any =
            RecommendCardService.INSTANCE
                .requestRecommendCards(fetchMaxNum, noticeType, installedApps, true, null)
        var dataRet: AppRecommendInfo =
            response as AppRecommendInfo
        val maxAppCount = getMaxAppCount(cardSize)
        // Result codes 100 and 103 keep the service's list and set sceneCode 34 for "S" or 36 for
        // "M". Other sizes keep the service's scene code.
        if (dataRet.resultCode == 100 || dataRet.resultCode == 103) {
            if (cardSize == "S") {
                dataRet.sceneCode = 34
            } else if (cardSize == "M") {
                dataRet.sceneCode = 36
            }
        } else {
            // On any other result code, sceneCode 100 returns at once with sceneCode 16, before
            // any icon is filled. Every other scene code falls back to the default apps.
            if (sceneCode == 100) {
                dataRet.sceneCode = 16
                return dataRet
            }
            dataRet.recommendList = getDefaultApps()
        }
        // Under sceneCode 101, too few installable entries swap in the defaults and drop all
        // widgets. For example, an "S" card with 3 installable entries is below 4.
        if (sceneCode == 101 && dataRet.countInstallable() < maxAppCount) {
            dataRet.recommendList = getDefaultApps()
            dataRet.recWidgetList = emptyList()
        }
        val packageManager: PackageManager? = context.packageManager
        if (packageManager != null) {
            // index counts only the entries filled without an exception. The loop breaks once it
            // reaches maxAppCount, so an "S" card fills at most 4 entries and leaves the rest
            // untouched.
            var index = 0
            for (item2 in dataRet.recommendList) {
                // Entries with a null or empty package, expanded entries and disabled entries are
                // skipped and not counted.
                if (!item2.packageName.isNullOrEmpty() && !item2.expanded && item2.enabled) {
                    try {
                        // DimenValues.maxCount picks the log call: 100 and 101 each log with their
                        // own arguments. Any other value logs an error, but filling still
                        // continues.
                        if (DimenValues.maxCount == 100) {
                            SensInfoLogUtils.printSensLog(
                                218110219,
                                "HiBoard",
                                "\u793a\u4f8b\u8d1f\u4e00\u5c4f",
                                "hiboard",
                                "com.hihonor.hiboard",
                                "appGetAndSave",
                                "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868", ""
                            )
                        } else if (DimenValues.maxCount == 101) {
                            SensInfoLogUtils.printSensLog(
                                218110220,
                                "servicecenter",
                                "\u5feb\u670d\u52a1",
                                "servicecenter",
                                "com.hihonor.servicecenter",
                                "appGetAndSave",
                                "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868", ""
                            )
                        } else {
                            Log.e(
                                "log_recommend_card",
                                "getAppIconAndSave error, service not registered."
                            )
                        }
                        // On a cache hit, fillAppInfo makes no PackageManager call for this entry.
                        val isContains =
                            appCache.containsKey(item2.packageName + item2.type)
                        fillAppInfo(
                            packageManager,
                            context,
                            item2,
                            isContains
                        )
                        // Set after the fill, so it overrides any cardSize copied from the cache.
                        item2.cardSize = cardSize
                        index++
                        if (index >= maxAppCount) {
                            break
                        }
                    } catch (e: Exception) {
                        // A failed entry is disabled, does not count toward maxAppCount, and the
                        // loop moves on to the next entry.
                        item2.enabled = false
                        Log.e(
                            "log_recommend_card",
                            "appGetAndSave error, packageName = " + item2.packageName + ", e:" + e
                        )
                    }
                }
            }
        }
        // Hidden or invalid widgets are skipped. Every other widget gets its background, its icon
        // and, when corner bytes are present, a placeholder drawable.
        for (widgetInfo in dataRet.recWidgetList) {
            if (widgetInfo.hidden || !widgetInfo.valid) {
                continue
            }
            widgetInfo.getBgDrawable()
            widgetInfo.generateIcon(context)
            val extraInfo: CornerMarkInfo? =
                widgetInfo.extraInfo
            // The corner step is skipped for a null or empty array.
            if (extraInfo != null && (extraInfo
                    .cornerBase64 != null && extraInfo.cornerBase64!!.size != 0)
            ) {
                // The corner bytes are decoded as an image. Any exception from the decode or the
                // wrapping lands in the catch below.
                var bitmap: Bitmap? = null
                try {
                    if (extraInfo.cornerBase64 != null) {
                        bitmap = NBSBitmapFactoryInstrumentation.decodeByteArray(
                            extraInfo.cornerBase64, 0,
                            extraInfo.cornerBase64!!.size
                        )
                    }
                    var cornerDrawable: BitmapDrawable? = null
                    // Type 4 passes the bitmap through ResourcesEx.getOptimizationIcon before
                    // wrapping it. Every other type wraps the decoded bitmap directly.
                    if (widgetInfo.widgetType == 4) {
                        val optBm =
                            ResourcesEx.getOptimizationIcon(context.resources, bitmap)
                        cornerDrawable = BitmapDrawable(optBm)
                    } else {
                        cornerDrawable = BitmapDrawable(bitmap)
                    }
                    widgetInfo.placeholderDrawable = cornerDrawable
                } catch (e: Exception) {
                    // The widget is marked invalid, but the type 7 step below still runs for it.
                    widgetInfo.valid = false
                    Log.e(
                        "log_recommend_card",
                        "RecommendWidgetInfo generateCorner error"
                    )
                }
            }
            // A type 7 widget also generates an icon for each of its sub-cards.
            if (widgetInfo.widgetType == 7) {
                for (sub in widgetInfo.subCards) {
                    sub.generateIcon(context)
                }
            }
        }
        Log.i(
            "log_recommend_card$cardSize",
            "result code:" + dataRet.resultCode + ", card count:" +
                    maxAppCount +
                    ",apps:" + dataRet.recommendList
                .size
        )
        // For "S": with fewer than 4 installable entries, sceneCode 100 sets scene 16 and result
        // 17, and any other scene gives 34. With 4 or more entries the scene becomes 34 unless it
        // is already 16. The count here is taken after any fallback to the defaults.
        if (cardSize == "S") {
            Log.d(
                "log_recommend_card$cardSize",
                "do not display total size:" +
                        dataRet.countInstallable()
            )
            if (dataRet.countInstallable() < 4) {
                if (sceneCode == 100) {
                    dataRet.sceneCode = 16
                    dataRet.resultCode = 17
                } else {
                    dataRet.sceneCode = 34
                }
            } else if (dataRet.sceneCode != 16) {
                dataRet.sceneCode = 34
            }
        } else {
            // Sizes other than "S" and "M" return without any change to the scene code.
            if (cardSize != "M") {
                return dataRet
            }
            Log.d(
                "log_recommend_card$cardSize",
                "do not display total size:" +
                        dataRet.countInstallable()
            )
            // "M" uses spacing * 2 as its threshold, the same value as its maxAppCount. With
            // spacing 4, fewer than 8 installable entries takes the first branch.
            if (dataRet.countInstallable() < DimenValues.spacing * 2) {
                if (sceneCode == 100) {
                    dataRet.sceneCode = 16
                    dataRet.resultCode = 17
                } else {
                    dataRet.sceneCode = 36
                }
            } else if (dataRet.sceneCode != 16) {
                dataRet.sceneCode = 36
            }
        }
        return dataRet
    }

    /**
     * Card slot count, for example 6 for "M" when spacing is 3. For any other size it returns 0,
     * and the fill loop in getAppCardData still fills one entry before its break check, since 1 >=
     * 0.
     */
    fun getMaxAppCount(cardSize: String): Int {
        if (cardSize == "S") {
            return 4
        }
        return if (cardSize == "M") {
            DimenValues.spacing * 2
        } else 0
    }

    /**
     * Builds 22 new RecommendCardInfo objects on each call, all of type "0", so fillAppInfo gives
     * them plain icons. Their order decides which entries are filled first.
     */
    fun getDefaultApps(): List<RecommendCardInfo> {
        return listOf(*
            arrayOf<RecommendCardInfo>(
                RecommendCardInfo("com.android.settings", "0"),
                RecommendCardInfo(
                    "com.hihonor.deskclock", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.systemmanager",
                    "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.calendar", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.notepad", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.calculator", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.tips", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.clone", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.totemweather", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.findmydevice", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.filemanager", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.phoneservice", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.photos", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.camera", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.contacts", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.mms", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.soundrecorder", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.vmall", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.qinxuan", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.magichome", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.mirror", "0"
                ),
                RecommendCardInfo(
                    "com.hihonor.compass", "0"
                )
            )
        )
    }
}
