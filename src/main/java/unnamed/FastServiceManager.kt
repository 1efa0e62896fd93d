/*
 * Routes fast-service actions (clicks, add to desktop, add to the custom list) to click handlers,
 * then records recent services and reports tracking parameters. One object implements several
 * interfaces: parameter building, recent-service storage and model caching are delegated by Kotlin
 * class delegation to other objects, while the menu and blur calls are forwarded to a host taken
 * from the Kodein container. Dependencies are resolved lazily through the application's DI, so the
 * application must implement DIAware before any of them is first touched. Each click path turns
 * its input into click actions and runs them. It merges landing-page fields into the tracking
 * parameters only on success, and reports only when tracking data is given.
 */
package unnamed

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.click.landingTrackMap
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppEntityImpl
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.FastAppAction
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance

/**
 * 快捷服务管理类
 */
object FastServiceManager :
    FastServiceManager2,
    IFastServiceManager,
    DIAware,
    ParamsBuilder by FastServiceTrackHelper,
    SubjectRepository by RecentFastServiceManager,
    UniformModelDataSource by FastServiceDetailManager {

    private const val Tag = "FastServiceManager"

    /**
     * Resolved from the container on first access; it receives the entity of every successful
     * click, from both the entity path and the JSON path.
     */
    private val mRecentService by instance<IRecentServiceManager>()

    // The long-press menu host (FastAppMenuManager) and the custom-service list (FastAppRepository),
    // resolved on first use so this object does not need the fast-app pages to be loaded.
    private val menuHost by instance<BlurFragmentHost>()

    /**
     * Serves the custom-list queries and is the target of addToHiboard's insertion.
     */
    private val customServices by instance<ICustomFastServiceManager>()

    // The fast-app services of the home page's last recommend load (scene "1").
    @Volatile
    private var recommendFastServices: List<FastServiceEntity> = emptyList()

    /**
     * Resolved on first use from the application, which must implement DIAware or the cast throws.
     */
    override val di: DI
        by lazy { (AppContext.getApplication() as DIAware).di }

    /**
     * With no trigger, each `by instance` property is resolved when it is first read, not when the
     * object is created.
     */
    override val diTrigger: DITrigger? = null

    /**
     * Converts the entity's action list to ClickActions and runs them through
     * ClickManager.quickClick. It returns true only when the result code is 0, and only that case
     * saves the entity as recent and adds landing fields to the report.
     */
    override fun handleEntityClick(
        context: Context,
        serviceEntity: FastServiceEntity,
        trackingEventData: TrackingEventData?
    ): Boolean {
        // The SDK type string is parsed safely, so a missing or non-numeric value becomes 0; the
        // `as?` cast yields null if the mapped list is not an ArrayList at runtime.
        val linkList: ArrayList<ClickAction>? = serviceEntity.actionlist()?.map {
            ClickAction(
                actionType = it.actionType(),
                deeplink = it.deepLink(),
                pkgName = it.pkgName(),
                appName = it.appName(),
                sdkAction = SdkAction(
                    appId = it.parameters()?.appId(),
                    path = it.parameters()?.path(),
                    type = NumberUtils.toIntSafely(it.parameters()?.type() ?: "") ?: 0
                )
            )
        } as? ArrayList<ClickAction>

        // A null action list and an empty one are both treated as invalid: the method logs and
        // returns false before any click or report.
        if (linkList.isNullOrEmpty()) {
            Logger.e(
                Tag,
                "handle IFastAppEntity click failure,because actionList invalid," +
                    "serviceName = ${serviceEntity.serviceName()}"
            )
            return false
        }
        val result = ClickManager().quickClick(linkList, context)
        // isSuccess is an integer code here: 0 means opened, 1 and 2 are logged as landing
        // failures, and any other value is ignored silently; only 0 supplies a landing map.
        val linkMap = when (result.isSuccess) {
            0 -> {
                Logger.d(Tag, "handle IFastAppEntity click success," + "serviceName = ${serviceEntity.serviceName()}")
                mRecentService.saveRecentFastApp(serviceEntity)
                result.clickAction.landingTrackMap
            }
            1, 2 -> {
                // 落地页失败
                Logger.e(
                    Tag,
                    "handle IFastAppEntity click failure," +
                        "serviceName = ${serviceEntity.serviceName()},result = $result"
                )
                null
            }
            else -> null
        }
        // Reporting happens only with tracking data; the landing fields are merged after the base
        // params, so matching keys take the landing values.
        trackingEventData?.let { data ->
            val params = buildParams(serviceEntity, data)
            linkMap?.let { data ->
                params.putAll(data)
            }
            reportParams(params)
        }
        return result.isSuccess == 0
    }

    // 添加到桌面的功能
    override fun addToDesk(iconView: Bitmap?, uniformModel: UniformModel?, trackingEventData: TrackingEventData?) {
        Logger.d(Tag, "menuType click add to desk")
        uniformModel?.let {
            AddToDeskUtils.uniformModeAddToDesk(
                icon = iconView,
                bean = uniformModel,
                sourcePage = null
            )
        }
        // Requires non-null tracking data, since `!!` throws after the shortcut step has already
        // run; a null model is reported with null JSON.
        val params = buildParamsFor(uniformModel?.toJson(UniformModel::class.java), trackingEventData!!)
        reportParams(params)
    }

    /**
     * Parses the JSON into a UniformModel and triggers its serialized link info through
     * BoothClickManager; a missing model or link info sends "{}". Any exception from parsing,
     * clicking or reporting is caught and yields false.
     */
    override fun handleFastServiceClick(
        context: Context,
        entityJson: String?,
        trackingEventData: TrackingEventData?
    ): Boolean {
        return try {
            val uniformModel = entityJson?.let { MoshiUtils.fromJson<UniformModel>(it, UniformModel::class.java) }
            Logger.d(
                Tag,
                "handleFastServiceClick model is uniformModel," + "linkList = ${uniformModel?.linkInfo?.linkList}"
            )
            val result = BoothClickManager.triggerClick(
                context,
                uniformModel?.linkInfo?.toJson(LinkInfo::class.java) ?: "{}"
            )
            val isSuccess = result.isSuccess
            trackingEventData?.let { data ->
                val params = buildParamsFor(entityJson, data)
                // Landing fields are computed and added only when the click succeeded.
                result.takeIf { isSuccess }?.let {
                    params.putAll(buildLandingTrackMap(context, it.link))
                }
                reportParams(params)

                // The task report gets an empty second argument and the model's service id, or an
                // empty string when that id is absent.
                TaskH5ReportManager.reportSmallGameOrFastAppTask(
                    data.tpId(), "", uniformModel?.iconInfo?.iconBaseInfo?.serviceId ?: "")
            }
            Logger.d(Tag, "fastService open success," + "serviceName = ${uniformModel?.getServiceName()}")
            if (isSuccess) {
                // The category is taken from the sub-category JSON first, then the top-level
                // category JSON. Parse errors are swallowed and leave null, which the built entity
                // turns into an empty categoryId.
                var categoryCode: String? = null
                try {
                    categoryCode =
                        trackingEventData?.subCategoryJSON()
                            ?.let { MoshiUtils.fromJson<SubCategory>(it, SubCategory::class.java) }?.category2Code
                            ?: //如果二级分类获取不到就使用一级分类
                            trackingEventData?.categoryJSON()
                                ?.let { MoshiUtils.fromJson<Category>(it, Category::class.java) }?.categoryCode
                } catch (e: Exception) {
                }
                uniformModel?.let {
                    val fastServiceEntity = it.buildFastAppEntity(categoryCode)
                    // Caching runs as a coroutine in FastServiceDetailManager's scope, so the
                    // recent-service save below does not wait for it.
                    FastServiceDetailManager.launch {
                        //直接把UniformModel的数据放入缓存
                        FastServiceDetailManager.putServices(listOf(it))
                    }
                    mRecentService.saveRecentFastApp(fastServiceEntity)
                }
            }
            isSuccess
        } catch (e: Exception) {
            Logger.d(Tag, "fastService open error, reason = ${e.message}")
            false
        }
    }

    /**
     * Always starts with media_pkg set to this app's package. It maps the link type to dist_pkg
     * and a landing_page code: type 1 gives "4", using the package of the activity that handles
     * the deep link; 2 gives "1"; 3 gives "2". Type 4 gives "3" when the SDK type parses to 0
     * (including missing or non-numeric), otherwise "1". For example, type "5" gives "1" and "abc"
     * gives "3". A null or unknown link type clears the map, so even media_pkg is dropped.
     */
    fun buildLandingTrackMap(context: Context, link: Link?): LinkedHashMap<String, String> {
        return linkedMapOf("media_pkg" to context.packageName).apply {
            when (link?.linkType) {
                1 -> {
                    val hiboardsPackage: String =
                        HiboardUtils.queryActivityPackages(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(link?.h5Param?.deepLink)
                            )
                        )
                    put("dist_pkg", hiboardsPackage)
                    put("landing_page", "4")
                }
                2 -> {
                    put("dist_pkg", link?.nativeParam?.pkgName ?: "")
                    put("landing_page", "1")
                }
                3 -> {
                    put("dist_pkg", link?.quickAppParam?.pkgName ?: "")
                    put("landing_page", "2")
                }
                4 -> {
                    put("dist_pkg", link?.sdkParam?.pkgName ?: "")
                    put(
                        "landing_page", (NumberUtils.toIntSafely(
                            link?.sdkParam?.parameters?.type ?: ""
                        ) ?: 0)
                            .let { if (it == 0) "3" else "1" }
                    )
                }
                else -> clear()
            }
        }
    }

    /**
     * Runs wholly on the IO dispatcher. A null model returns false without touching the custom
     * list, and success means addToFastAppCustom returned exactly 1.
     */
    override suspend fun addToHiboard(
        activity: FragmentActivity,
        model: UniformModel?,
        trackingEventData: TrackingEventData?
    ): Boolean {
        val isSuccess: Boolean = withContext(Dispatchers.IO) {
            var isSuccess = false
            if (model != null) {
                var categoryCode: String? = null
                try {
                    categoryCode =
                        trackingEventData?.subCategoryJSON()
                            ?.let { MoshiUtils.fromJson<SubCategory>(it, SubCategory::class.java) }?.category2Code
                            ?: //如果二级分类获取不到就使用一级分类
                            trackingEventData?.categoryJSON()
                                ?.let { MoshiUtils.fromJson<Category>(it, Category::class.java) }?.categoryCode
                } catch (e: Exception) {
                }
                // Uses the same category fallback as the click path: the sub-category code first,
                // then the top-level code.
                val fastServiceEntity = model.buildFastAppEntity(categoryCode)
                isSuccess = customServices.addToFastAppCustom(activity, fastServiceEntity) == 1
            }
            Logger.i(Tag, "addFastService2Hiboard isSuccess = $isSuccess")
            // 上报
            if (trackingEventData != null && isSuccess) {
                val entityJson = if (model != null) {
                    model.toJson(UniformModel::class.java)
                } else {
                    null
                }
                val params = buildParamsFor(entityJson, trackingEventData)
                reportParams(params)
            }
            isSuccess
        }
        return isSuccess
    }

    /**
     * Decodes the JSON as a FastAppEntityImpl and runs the entity click path without tracking, so
     * nothing is reported; a null input returns false.
     */
    override fun handleFastAppEntityClick(context: Context, entityJson: String?): Boolean {
        val fastAppEntity = entityJson?.let { MoshiUtils.fromJson<FastAppEntityImpl>(it, FastAppEntityImpl::class.java) }
        if (fastAppEntity != null) {
            return handleEntityClick(context, fastAppEntity, null)
        }
        return false
    }

    override fun getFastAppService(uniformModel: UniformModel, categoryCode: String?): FastServiceEntity {
        return uniformModel.buildFastAppEntity(categoryCode)
    }
    // FastServiceManager2's names for the members above.
    override fun tryOpenUrl(context: Context, url: String?, trackingData: TrackingEventData?): Boolean =
        handleFastServiceClick(context, url, trackingData)

    /**
     * Does not just check: it runs the entity click and returns whether the entity opened.
     */
    override fun canOpen(context: Context, url: String?): Boolean = handleFastAppEntityClick(context, url)

    /**
     * Runs the entity click path, including the recent save and the report.
     */
    override fun tryInstallApp(context: Context, appBean: FastServiceEntity, trackingData: TrackingEventData?): Boolean =
        handleEntityClick(context, appBean, trackingData)

    override fun showCardImage(bitmap: Bitmap?, model: UniformModel?, trackingData: TrackingEventData?) =
        addToDesk(bitmap, model, trackingData)

    override suspend fun confirmAction(activity: FragmentActivity, model: UniformModel?, trackingData: TrackingEventData?): Boolean =
        addToHiboard(activity, model, trackingData)

    /**
     * The source argument becomes the entity's categoryId, or empty when it is null.
     */
    override fun buildTask(model: UniformModel, source: String?): FastServiceEntity = getFastAppService(model, source)

    // The recent list (RecentFastServiceManager) and the custom list (ICustomFastServiceManager).
    override val servicesLiveData: LiveData<List<FastServiceEntity>>?
        get() = observeItems()

    /**
     * Same source as servicesLiveData: both come from observeItems on the delegated recent-service
     * repository.
     */
    override fun getRecentServicesLiveData(): LiveData<List<FastServiceEntity>>? = observeItems()

    /**
     * Loads through the delegated RecentFastServiceManager rather than the resolved mRecentService
     * instance.
     */
    override suspend fun queryRecentServices(): List<FastServiceEntity> = loadItems()

    override fun getServiceLiveData(): LiveData<List<FastServiceEntity>> = customServices.getCustomServicesLiveData()

    override suspend fun getCustomFastServices(): List<FastServiceEntity> = customServices.getCustomServices()

    /**
     * Nulls and items that are not FastServiceEntity are dropped. The whole list is replaced in
     * one volatile write, so readers see either the old list or the new one.
     */
    override fun saveFastAppServices(services: List<Any?>) {
        recommendFastServices = services.filterIsInstance<FastServiceEntity>()
    }

    /**
     * Converts whatever snapshot the last saveFastAppServices call stored, which is empty until
     * the first call.
     */
    override suspend fun getRecommendServices(): List<HomeRecentService> =
        HomeRecentServiceUtils.fromFastAppServices(recommendFastServices)

    // BlurFragmentHost: the long-press blur menu, handed on to the menu host.
    override fun animateBlur(sourceView: View, targetView: View, shouldBlur: Boolean) =
        menuHost.animateBlur(sourceView, targetView, shouldBlur)

    override fun applyBlurLayer(parentView: View, container: ViewGroup?, previewRes: Int, enableBlur: Boolean, callback: ((String) -> Unit)?) =
        menuHost.applyBlurLayer(parentView, container, previewRes, enableBlur, callback)

    /**
     * Like every forwarding call here, this resolves the menu host from the container if it has
     * not yet been read.
     */
    override fun release() = menuHost.release()

    override fun showServiceCard(context: Context, model: UniformModel, label: String?, callback: Function3<*, *, *, *>?) =
        menuHost.showServiceCard(context, model, label, callback)

    override fun showBlurPreview(
        bitmap: Bitmap?, sourceView: View, container: ViewGroup, title: String, activity: FragmentActivity,
        radius: Float?, callback: TwoArgFunction<in Boolean, in Int, Unit>?
    ) = menuHost.showBlurPreview(bitmap, sourceView, container, title, activity, radius, callback)

    override fun requestDialog(context: Context, callback: ((Boolean) -> Unit)?) = menuHost.requestDialog(context, callback)

    override fun onDestroyBlur() = menuHost.onDestroyBlur()

    override fun isBlurEnabled(): Boolean = menuHost.isBlurEnabled()

    override fun getCurrentFragment(): Fragment = menuHost.getCurrentFragment()

    override fun createFragment(key: String, title: String, packageName: String, requestCode: Int, pattern: HnBlurBasePattern?): Fragment =
        menuHost.createFragment(key, title, packageName, requestCode, pattern)

    override fun startRecordPage(context: Context, pageKey: String?, title: String?, bizType: String?, orientation: Int?, mediaList: List<*>?) =
        menuHost.startRecordPage(context, pageKey, title, bizType, orientation, mediaList)
}

/**
 * The fast-service entity of a shelf model: the kingkong FastAppAction view of the model (name,
 * icons, action list from its links) with categoryCode as its category (empty when null).
 */
private fun UniformModel.buildFastAppEntity(categoryCode: String?): FastServiceEntity =
    object : FastServiceEntity by FastAppAction(this) {
        // Only the category is overridden; name, icons and actions all come from the FastAppAction
        // view of this model.
        override fun categoryId(): String = categoryCode ?: ""
    }
