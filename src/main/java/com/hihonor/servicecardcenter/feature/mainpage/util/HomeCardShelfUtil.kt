/*
 * Holds app-wide home page state and helpers for card shelves in a singleton that gets its
 * dependencies through Kodein from the global context. It sends a category filter tracking event
 * on a background coroutine, builds download icons for resources that recommend installing an app,
 * updates a card's install state when a package event matches it, and removes a card from a list
 * by resource unique id. The flags and the captured locale and font scale are public vars that
 * callers read and write; nothing here synchronizes them.
 */
package com.hihonor.servicecardcenter.feature.mainpage.util

import android.view.View
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.iconview.view.DownloadIconView
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SPUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.kodein.di.DI
import org.kodein.di.DIAware
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.squareup.moshi.JsonClass
import unnamed.appScope
import unnamed.AppContext.globalContext
import org.kodein.di.instance
import kotlinx.coroutines.launch

object HomeCardShelfUtil : DIAware {

    /**
     * Resolved on first use; globalContext must implement DIAware or the cast throws.
     */
    override val di: DI by lazy { (globalContext as DIAware).di }

    private val trackerManager: ITrackerManager by instance()

    private val viewCache = HashMap<String, View>()

    /**
     * Read once when the object is initialized, with "1" as the default; any other stored value
     * turns off blur on new download icons.
     */
    private val downloadIconViewBlur = SPUtils.getString(
        globalContext,
        "APP_CONFIG_FILE",
        "downloadIconViewBlur",
        "1"
    )

    var isFirstEnter = true

    var isDataLoaded = false

    var currentIndex = 0

    var isFeatureEnabled = false

    /**
     * Locale and font scale are captured when the object is initialized; nothing here updates them
     * afterwards.
     */
    var locale: Locale = globalContext.resources.configuration.locale

    var fontScale = globalContext.resources.configuration.fontScale

    var isConfigChanged = false

    fun trackerCategoryFilter(category: CategoryBeanObj) {
        LogUtils.i("trackerCategoryFilter and category is %s", category)
        // Runs on the IO dispatcher in the app scope so the caller is not blocked. The category
        // name and id are added only when they are non-null; the other fields are fixed values.
        appScope().launch(Dispatchers.IO) {
            val map = LinkedHashMap<String, String>()
            map["tp_id"] = "SB7"
            map["tp_name"] = "home_new_page"
            category.categoryName?.let { value ->
                map["category_name"] = value
            }
            category.categoryCode?.let { value ->
                map["category_id"] = value
            }
            map["service_type"] = "2"
            map["error_code"] = "2"
            trackerManager.trackEvent(0, "880601127", map)
        }
    }

    /**
     * Creates a download icon when the resource recommends a download of an app that is not installed yet.
     */
    fun createDownloadIconView(resource: OperationResource): View? {
        LogUtils.i(
            "isDownloadRecommend = ${resource.isDownloadRecommend()},isAppInstalled = ${resource.isDownloadAppInstalled()}"
        )
        var view: DownloadIconView? = null
        // Returns null when no download is recommended or the app is already installed, so callers
        // must handle null. The fixed id lets the icon be found in a view tree.
        if (resource.isDownloadRecommend() && !resource.isDownloadAppInstalled()) {
            LogUtils.i("need show downloadIcon")
            view = DownloadIconView(globalContext)
            if (downloadIconViewBlur != "1") {
                view.setIsBlur(false)
            }
            view.id = R.id.download_icon_view_id
            LogUtils.i("iconView = $view")
        }
        return view
    }

    /**
     * Refreshes the installed state of the card when its package matches the given package name.
     */
    fun updateInstalledState(model: HomeCardModel, packageName: String?, shelfModel: HomeShelfModel): HomeCardModel {
        val recallOrDownloadPackageName = model.card?.recallOrDownloadPackageName
        // A null recall package name never matches, and neither does a null packageName. A match
        // increments the shelf's currentVersionCode by one. The returned copy has installState
        // false if the resource is missing.
        if (recallOrDownloadPackageName != null && recallOrDownloadPackageName == packageName) {
            shelfModel.currentVersionCode = shelfModel.currentVersionCode + 1
            return model.copy(
                card = model.card?.copy(installState = model.resource?.isDownloadAppInstalled() == true)
            )
        }
        return model
    }

    /**
     * Removes the card whose operation resource has the same unique id; stops at the first entry that is not a card.
     */
    fun removeHosData(list: List<CategoryService>, resource: OperationResource) {
        // Proceeds only when the list passes the MutableList check; otherwise nothing is removed.
        // At most one entry is removed.
        val iterator = (list as? MutableList<CategoryService>)?.iterator() ?: return
        while (iterator.hasNext()) {
            val model = iterator.next() as? HomeCardModel ?: return
            if (model.resource?.baseInfo?.uniqueId == resource.baseInfo.uniqueId) {
                LogUtils.i("remove the hosData from originalServiceList,and the serviceName is ${model.serviceName}")
                iterator.remove()
                return
            }
        }
    }

    /**
     * id, index and cards are non-null, so reading JSON with any of these keys missing or null
     * fails.
     */
    @JsonClass(generateAdapter = true)
    data class CategoryBean(var id: String, var index: Int, var cards: List<String>)

    /**
     * Every field is nullable, so each key may be absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class ExtraBean(
        var algold: String?,
        var algoTraceId: String?,
        var algoGroupId: String?,
        var sourceType: String?,
        var expPolicyCode: String?,
        var sdkSourceType: String?,
        var channelId: String?
    )
}
