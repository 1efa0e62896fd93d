/*
 * Connects the service-card detail flow to the card data use case and to external content
 * providers. getData and fetchDetailForDeeplink load ServiceInfoData lists from ServiceCardUseCase
 * and report the outcome through RemoteDataCallback. filterServiceCards and filterCard then cut
 * each service's cards down to those that pass availability checks, keeping tallies in CardState
 * or reporting through a callback. The shared fields currentFilterType, currentAppName and
 * currentPackageName are cleared by getData and filled by filterCard. serviceIconLiveData is
 * filled by getData and read by insertCard2Launcher, so a card added afterwards carries the icon
 * of the most recent detail load.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.data.database.toDomainModel
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.CardData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel.Permanent
import unnamed.ServiceCardUseCase
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.kodein.di.instance
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.ContentProviderHelper as ProviderNotifier

/**
 * A process-wide singleton: its jobs, filter fields and icon LiveData are shared by every caller,
 * so concurrent detail pages see and overwrite the same values.
 */
object ServiceInfoManager : DIAware {

    /**
     * Resolved lazily from the application context's container on first use; the cast throws
     * ClassCastException if that context is not DIAware.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = super.diContext

    /**
     * With no trigger, Kodein resolves delegated instances such as serviceCardUseCase lazily when
     * they are first read.
     */
    override val diTrigger: DITrigger?
        get() = null
    /**
     * Also gives resetCardUri direct access to its repository for reloading stored services.
     */
    val serviceCardUseCase by instance<ServiceCardUseCase>()
    /**
     * Guards getData so that only one detail load runs at a time; it is tested with isActive, so a
     * finished or cancelled job allows a new launch.
     */
    private var loadJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Read only when a load yields a null or empty list, to pick onRemoved over onFailure.
     */
    var isServiceRemoved = false
    /**
     * Set from the service's recallType in filterCard; the value 1 turns on the installed-app
     * checks there. It returns to 0 in getData and whenever the last seen package is installed.
     */
    var currentFilterType: Int? = 0
    var currentAppName: String? = null
    var currentPackageName: String? = null
    /**
     * Holds PNG bytes of the first service's icon. postValue hands the value to the main thread,
     * so a read of value straight after getData may still return the earlier icon.
     */
    val serviceIconLiveData = MutableLiveData<ByteArray>()
    /**
     * 按卡片可用性过滤服务卡片列表，并更新 CardState 中的卡片状态统计信息
     *
     * @param recallList 查询到的服务卡片列表
     * @param distCardId 目标卡片id
     * @param state 卡片状态的读写结果
     */
    private suspend fun filterServiceCards(
        recallList: List<ServiceInfoData>,
        distCardId: String?,
        state: CardState
    ) {
        // Writes a sensitive-access log entry before the card checks, which query installed
        // widgets and apps.
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "filterCpCard",
            "读取应用软件列表"
        )
        // Network state is sampled once per call and passed to every JS card check; a null state
        // counts as offline.
        val available = NetworkStateManager.isNetworkAvailable == true
        recallList.forEach { service ->
            service.cards?.let { cards ->
                val filteredCards = mutableListOf<CardData>()
                // Each branch of the when below assigns this value, so it always reflects the
                // current card's check.
                var isValid = false

                cards.forEach { card ->
                    // 1. 如果 distCardId 不为 null 且与 card 的 sourceCardId 相等，则将 state.cardData 设置为当前卡片
                    if (distCardId != null && distCardId == card.sourceCardId) {
                        // The target card is recorded before any check, so it is kept in
                        // state.cardData even if it fails and is later dropped from the list.
                        state.cardData = card
                    }

                    // 2. 根据卡片类型进行相应的处理
                    when (card.cardType) {
                        "1" -> {
                            // Each check increments status, and each pass also increments
                            // retryCount, so status counts checked cards and retryCount counts
                            // passing ones. For example, three cards of which two pass give status
                            // 3 and retryCount 2.
                            isValid = CardFilterRegistry.matches(
                                CardFilterInput(cardType = 1, serviceKey = service.serviceKey,
                                    size = card.size, platformVersion = card.minPlatformVersion)
                            ).also {
                                state.status++
                                if (it) {
                                    state.retryCount++
                                }
                            }
                        }

                        "2" -> { // 原生应用
                            // Passes only when the widget check returns Valid; a minVersion that
                            // is not a number becomes null through toLongOrNull.
                            val flag = HonorCardUtils.isWidgetAvailable(
                                context = AppContext.get(),
                                packageName = card.widgetPackage,
                                providerName = card.widgetClass,
                                versionCode = card.minVersion?.toLongOrNull()
                            ) == HonorCardUtils.FilterType.Valid
                            // The outcome is stored on the card so that later readers of
                            // isVersionMatched see it, and the tally is updated at the same time.
                            card.isVersionMatched = flag.also {
                                if (it) {
                                    state.retryCount++
                                }
                            }
                            state.status++
                            isValid = card.isVersionMatched == true
                        }

                        else -> { // 其他类型的卡片，通过 checkJsCard 校验
                            // checkJsCard updates status and retryCount itself, so this branch
                            // does no counting of its own.
                            isValid = checkJsCard(card, state, available)
                        }
                    }

                    // 3. 如果 state.cardData 不为 null，则将 state.loaded 设置为 isValid 的相反值
                    if (state.cardData != null) {
                        // Once the target card has been recorded, every later card rewrites
                        // loaded. For example, if the target passes and a following card fails,
                        // loaded ends as true.
                        state.loaded = !isValid
                    }

                    // 4. 如果 isValid 为 true，则将 card 添加到 filteredCards 列表中
                    if (isValid) {
                        filteredCards.add(card)
                    }
                }
                // Replaces the cards with only those that passed, which can leave an empty list; a
                // service whose cards is null is left unchanged.
                service.cards = filteredCards
            }
        }
    }



    /**
     * Reloads the stored service by serviceId and copies onto serviceCardInfo.card the preview Uri
     * of the stored card with the same cardId. A null or empty id skips the lookup. The object is
     * changed in place and returned, and any exception is logged instead of thrown.
     */
    private suspend fun resetCardUri(serviceCardInfo: ServiceCardInfo): ServiceCardInfo {
        Logger.d("resetCardUri runs")
        try {
            val serviceEntity =
                serviceCardInfo.serviceId?.takeIf { it.isNotEmpty() }?.let { serviceId ->
                    serviceCardUseCase.serviceCardRepository.getServiceById(serviceId)
                }
            Logger.d("serviceEntity = $serviceEntity")
            val serviceInfoData = serviceEntity?.toDomainModel()
            // Used only as a loop, and its result is discarded; if several stored cards share the
            // id, the last one wins.
            serviceInfoData?.cards?.mapIndexed { _, data ->
                if (data.cardId == serviceCardInfo.card?.cardId) {
                    serviceCardInfo.card?.preViewUri = Uri.parse(data.preViewUri)
                }
            }
        } catch (e: Exception) {
            Logger.e("resetCardUri failed! The reason is : $e ")
        }
        return serviceCardInfo
    }


    /**
     * Decides whether a card of neither type 1 nor type 2 is usable and stores that in
     * isVersionMatched. Offline, the card counts as usable. Online, it is usable only if a HEAD
     * request to rpkDownloadUrl returns 200. A null URL, a timeout or any exception counts as
     * unusable. The status and retryCount tallies follow the same rule as the other card types.
     */
    private suspend fun checkJsCard(card: CardData, state: CardState, available: Boolean) =
         card.run {
            isVersionMatched = if (!available) { // 无网络时视为可用
                true
            } else {
                rpkDownloadUrl?.let {
                    try {
                        // A new client is built for each card, with a 5-second limit on the whole
                        // call.
                        val okHttpClient =
                            OkHttpClient.Builder()
                                .callTimeout(5, TimeUnit.SECONDS)
                                .build()
                        val requestBuilder = okhttp3.Request.Builder()
                            .url(it)
                            .method("HEAD", null)
                        // execute is synchronous and blocks the current thread for up to the call
                        // timeout.
                        val response = okHttpClient.newCall(requestBuilder.build()).execute()
                        // use closes the response, which releases the connection for both
                        // outcomes.
                        response.use { r -> r.code == 200 }
                    } catch (e: Exception) {
                        LogUtils.e(e)
                        false
                    }
                } ?: false
            }
            state.status++
            if (isVersionMatched == true) {
                state.retryCount++
            }
             isVersionMatched == true
        }

    /**
     * Parses the JSON into HiBoardCardInfo, maps it onto Permanent and sends it on with
     * insertCardInfo. Malformed JSON makes fromJson throw. A null result still produces a
     * Permanent with an empty cardId and null fields. Because toString is applied to a nullable
     * type, a missing type becomes the string "null". cardName and cardDesc reuse serviceName and
     * brief.
     */
    suspend fun convertToHiBoard(json: String): Bundle? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val parseJson = moshi.adapter(HiBoardCardInfo::class.java).fromJson(json)
        val permanent = Permanent(
            cardId = parseJson?.cardId ?: "",
            serviceId = parseJson?.serviceId,
            type = parseJson?.type.toString(),
            serviceKey = parseJson?.serviceKey,
            size = parseJson?.size,
            cardName = parseJson?.serviceName,
            cardDesc = parseJson?.brief,
            needLogin = parseJson?.needLogin,
            serviceName = parseJson?.serviceName,
            brief = parseJson?.brief,
            showUrl = parseJson?.showUrl,
            showImgUrl = parseJson?.showImgUrl,
            showPackageName = parseJson?.showPackageName,
            showClassName = parseJson?.showClassName,
            versionCode = parseJson?.versionCode,
            pstate = parseJson?.pstate,
            rpkDownloadUrl = parseJson?.rpkDownloadUrl,
            minPlatformVersion = parseJson?.minPlatformVersion,
            isAllowUpdate = parseJson?.isAllowUpdate,
            fingerPrint = parseJson?.fingerPrint,
            minVersion = parseJson?.minVersion,
            minAndroidApiLevel = parseJson?.minAndroidApiLevel,
            appName = parseJson?.appName,
            classifyInfo = parseJson?.classifyInfo
        )
        return insertCardInfo(permanent)
    }

    /**
     * Maps only the listed card and service fields from LauncherCardInfo. Every other field of
     * CardInfo and ServiceCardInfo keeps its default before the object is handed to
     * insertCard2Launcher.
     */
    suspend fun convertToLauncher(json: String): Bundle? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val parseJson = moshi.adapter(LauncherCardInfo::class.java).fromJson(json)
        val cardInfo =
            com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo(
                cardId = parseJson?.card?.cardId,
                cardType = try {
                    parseJson?.card?.cardType
                } catch (e: Exception) {
                    null
                },
                size = parseJson?.card?.size,
                cardDeeplink = parseJson?.card?.cardDeeplink,
                widgetPackage = parseJson?.card?.widgetPackage,
                widgetClass = parseJson?.card?.widgetClass,
                previewType = parseJson?.card?.previewType,
                showUrl = parseJson?.card?.showUrl
            )
        val serviceCardInfo =
            com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo(
                serviceId = parseJson?.serviceId,
                serviceName = parseJson?.serviceName,
                serviceBrief = parseJson?.serviceBrief,
                card = cardInfo,
                fingerPrint = parseJson?.fingerPrint,
                serviceSmallIcon = parseJson?.serviceSmallIcon
            )
        return insertCard2Launcher(serviceCardInfo)
    }

    /** The running CP (deeplink) detail request of the card detail page; one runs at a time. */
    var detailJob: Job? = null

    /**
     * Detail load for a CP deeplink launch: the request carries the deeplink bean; the cards are
     * filtered for the CP card id into [result] before the list is delivered.
     */
    suspend fun fetchDetailForDeeplink(
        bean: GetDetailForDeeplinkRequestBean,
        hw: RemoteDataCallback,
        result: CardState,
        cpCardId: String?
    ) {
        // The ordinary request bean is left empty, and the deeplink bean together with the third
        // flag (true) identifies the service. Unlike getData, this call has no busy guard and runs
        // in the caller's coroutine.
        val list = serviceCardUseCase.getData(GetDetailRequestBean(null, null, null, null), false, true, bean)
        // A null list and an empty list both end with onRemoved or onFailure, depending on
        // isServiceRemoved; only the failure message differs.
        if (list == null) {
            if (isServiceRemoved) hw.onRemoved() else hw.onFailure("request server failed")
            return
        }
        if (list.isEmpty()) {
            if (isServiceRemoved) hw.onRemoved() else hw.onFailure("service removed")
            return
        }
        // Filtering happens before onSuccess, so the callback receives the pruned cards and result
        // already holds the tallies and the target card.
        filterServiceCards(list, cpCardId, result)
        hw.onSuccess(list)
    }

    /**
     * Starts a background detail load and reports through hw. The shared filter fields are cleared
     * first, so the filterCard run that follows starts from filter type 0 and no app or package.
     */
    fun getData(bean: GetDetailRequestBean, hw: RemoteDataCallback, fromSearch: Boolean) {
        currentAppName = null
        currentFilterType = 0
        currentPackageName = null
        // While a load is active, another call gets onBusy and its bean is dropped rather than
        // queued.
        if (loadJob == null || !loadJob!!.isActive) {
            // The job is not tied to any lifecycle, and every callback of hw is invoked on an IO
            // thread.
            loadJob = GlobalScope.launch(Dispatchers.IO) {
                val list = serviceCardUseCase.getData(
                    bean,
                    fromSearch,
                    false,
                    GetDetailForDeeplinkRequestBean(null, null)
                )
                if (list == null) {
                    if (isServiceRemoved) hw.onRemoved() else hw.onFailure("request server failed")
                    return@launch
                }
                if (list.isNotEmpty()) {
                    // Only the first service's icon is fetched.
                    list[0].iconUrl?.let {
                        val context = AppContext.get()
                        val bitMap = try {
                            // submit().get() blocks this IO thread until Glide finishes loading;
                            // any failure is logged and gives a null bitmap.
                            Glide.with(context).asBitmap().load(it).submit().get()
                        } catch (e: Exception) {
                            LogUtils.e("urlToBitmap(), Exception = $e")
                            null
                        }
                        list[0].serviceIcon = bitMap?.let { bitmap ->
                            val baos = ByteArrayOutputStream()
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                            baos.toByteArray()
                        }
                        // Posting only non-null bytes means a failed download leaves the previous
                        // icon in the LiveData.
                        list[0].serviceIcon?.let { icon ->
                            serviceIconLiveData.postValue(icon)
                        }
                    }
                    // onSuccess runs even when the icon could not be loaded, and the list is
                    // delivered unfiltered.
                    hw.onSuccess(list)
                } else {
                    if (isServiceRemoved) hw.onRemoved() else hw.onFailure("service removed")
                }
            }
        } else {
            Logger.d("job is doing")
            hw.onBusy()
        }
    }


    /**
     * 将服务卡片信息插入到启动器中。
     * 如果满足条件，则将卡片的控件包名和类名替换为负一屏中的对应实现。
     * 卡片 URI 不是 content 类型时重置卡片的 URI，并将预览类型添加到额外信息中。
     * 通过启动器的 Provider 调用 "addCardToLauncher" 方法将卡片信息传递给启动器。
     * 返回结果中包含插入是否成功的信息。
     *
     * @param serviceCardInfo 服务卡片信息
     * @return 插入结果的 Bundle 对象
     */
    suspend fun insertCard2Launcher(serviceCardInfo: ServiceCardInfo): Bundle? {
        // True only when the widget belongs to this app's package and its class lives in the
        // express widget package.
        val isEasyMotorCard =
            serviceCardInfo?.card?.widgetPackage == "com.hihonor.servicecenter" && serviceCardInfo?.card?.widgetClass?.contains("com.hihonor.servicecardcenter.feature.express.presentation.widget.") == true
        val isSupportHiboardExpress: Boolean = HiboardUtils.isSupportHiboardExpress()
        // When supported, the widget is redirected to the other package's provider. Only class
        // names containing Normal or Bigger are remapped, and any other class keeps its old name
        // under the new package.
        if (isEasyMotorCard && isSupportHiboardExpress) {
            serviceCardInfo?.card?.widgetPackage = "com.hihonor.hiboard"
            serviceCardInfo?.card?.widgetClass.let {
                if (it?.contains("ExpressNormalAppWidgetProvider") == true) {
                    serviceCardInfo?.card?.widgetClass =
                        "com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider"
                } else if (it?.contains("ExpressBiggerAppWidgetProvider") == true) {
                    serviceCardInfo?.card?.widgetClass =
                        "com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider"
                }
            }
        }
        serviceCardInfo?.card?.preViewUri?.let {
            val uriString = it.toString()
            Logger.d("uriString == $uriString")
            // Any preview Uri whose text lacks "content" is replaced from the database on IO; a
            // null preview Uri skips this step.
            if (uriString.contains("content").not()) {
                withContext(Dispatchers.IO) {
                    resetCardUri(serviceCardInfo = serviceCardInfo)
                }
            }
        }
        val type = serviceCardInfo.card?.cardType
        val size = serviceCardInfo.card?.size
        // Used only for the log line and records whether any icon bytes are present.
        val serviceIcon = serviceIconLiveData.value?.isNotEmpty()
        val previewType = serviceCardInfo.card?.previewType

        Logger.d("serviceCardInfo.type = $type, size = $size,serviceIcon = $serviceIcon, previewType = $previewType")
        //要加上serviceIcon 图标字节
        serviceCardInfo?.serviceIcon = serviceIconLiveData.value
        // For example, previewType 2 gives "previewType=2", and a null previewType gives
        // "previewType=null".
        serviceCardInfo?.extras = "previewType=${serviceCardInfo?.card?.previewType}"
        val bundle = Bundle()
        bundle.putInt("caller", 2)
        // The class loader lets the Parcelable ServiceCardInfo be read back from this bundle.
        bundle.classLoader = ServiceCardInfo::class.java.classLoader
        //要加上serviceIcon 图标字节
        serviceCardInfo?.serviceIcon = serviceIconLiveData.value
        // The icon is set before the card is put in the bundle, so the bundle carries the current
        // LiveData bytes, or null if no load has posted any.
        bundle.putParcelable("servicecardinfo", serviceCardInfo)
        bundle.putBoolean("needSwipePageToCard", true)
        val bundleReturn =
            ProviderNotifier.call(
                AppContext.get(),
                "content://com.hihonor.android.launcher.settings/cardstyle/",
                "addCardToLauncher",
                "",
                bundle
            )
        // Logged only; the caller receives the whole returned bundle, or null.
        val result = bundleReturn?.getInt("result")
        Logger.i("insertCardInfo $result")
        return bundleReturn
    }

    /**
     * The card travels as its JSON text in the call's argument with no extras. The reply's string
     * under the method key is logged, and the whole bundle is returned.
     */
    fun insertCardInfo(permanent: Permanent): Bundle? {
        val cardJson = permanent.toJson()
        Logger.i("insertCardInfo cardName=${permanent.cardName} serviceName=${permanent.serviceName}size=${permanent.size}")
        val bundleReturn =
            ProviderNotifier.call(
                AppContext.get(),
                "content://com.hihonor.hiboard.provider.cardoperation",
                "METHOD_ADD_CARD",
                cardJson,
                null
            )
        val result = bundleReturn?.getString("METHOD_ADD_CARD")
        Logger.i("insertCardInfo $result")
        return bundleReturn
    }

    /**
     * The provider call runs on IO, and a null bundle or a false value both give false.
     */
    suspend fun queryCardStatus(serviceName: String): Boolean {
        val bundleReturn =
            withContext(Dispatchers.IO) {
                ProviderNotifier.call(
                    AppContext.get(),
                    "content://com.hihonor.hiboard.provider.cardoperation",
                    "METHOD_QUERY_CARD_ADD_STATUS",
                    serviceName,
                    null
                )
            }
        val result = bundleReturn?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")
        Logger.i("queryCardStatus $result")
        return result == true
    }

    /**
     * Keeps only the cards of result that pass CardFilterRegistry and reports on actualCardId
     * through sf. sf(false, null) is called once if no card has that id. sf(true, card) is called
     * for each failing card from the target onwards. Along the way it sets the shared filter type,
     * app name and package name.
     */
    fun filterCard(
        result: ServiceInfoData, actualCardId: String?,  isRegionChinaFlag: Boolean,
        sf: (Boolean, CardData?) -> Unit
    ) {
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "filterCard",
            "读取应用软件列表"
        )
        currentFilterType = result.recallType
        var isContainActualCard = false
        val filterCards = result.cards?.let { list ->
            mutableListOf<CardData>().apply {
                list.forEach { card ->
                    if (!isContainActualCard) {
                        // Once the target has been seen, this stays true, so failing cards that
                        // come after it are also reported to sf.
                        isContainActualCard = card.cardId == actualCardId
                    }
                    // Type 2 takes its package from the card itself. Type 3 takes it from the
                    // service's app info and checks installation against the scanned install
                    // paths. The app name and installed flag are set only when the filter type is
                    // 1.
                    if (card.cardType == "2") { // 原生应用
                        currentPackageName = card.widgetPackage
                        if (currentFilterType == 1) {
                            currentAppName = result.appInfoData?.appName
                            card.isInstalledApp =
                                HonorCardUtils.isExistOfApp(AppContext.get(), currentPackageName)
                        }
                    } else if (card.cardType == "3") {
                        if (currentFilterType == 1) {
                            currentAppName = result.appInfoData?.appName
                            card.widgetPackage = result.appInfoData?.packageName
                            currentPackageName = result.appInfoData?.packageName
                            card.isInstalledApp = CardFilterUtil.getScanInstallPathMap(AppContext.get()).containsKey(
                                result.appInfoData?.packageName
                            )
                        }
                    }

                    var input = CardFilterInput(
                        packageName = currentPackageName,
                        widgetName = card.widgetClass,
                        versionCode = card.minVersion,
                        filterType = currentFilterType,
                        forceRefresh = false,
                        operationResource = null,
                        reportExposure = false,
                        cardType = NumberUtils.toIntSafely(card.cardType),
                        serviceKey = result.serviceKey,
                        checkExists = true,
                        size = card.size,
                    )
                    // For the target card in the China region, the minimum platform version is
                    // left out of the match.
                    if (isRegionChinaFlag && card.cardId == actualCardId){
                        // 目标卡片不带最低平台版本参与过滤
                        input = input.copy(platformVersion = null)
                    }else{
                        input = input.copy(platformVersion = card.minPlatformVersion)
                    }
                    val isMatched = CardFilterRegistry.matches(input)
                    if (!isMatched && isContainActualCard) {
                        sf.invoke(true,card)
                    }
                    if (isMatched) add(card)
                }
            }
        }
        if (!isContainActualCard) sf.invoke(false, null)
        // Checks only the package of the last type 2 or type 3 card seen; if that app is
        // installed, the filter type returns to 0.
        if (HonorCardUtils.isExistOfApp(AppContext.get(), currentPackageName)) {
            currentFilterType = 0
        }
        // A null card list stays null; otherwise only the matched cards remain.
        result.cards = filterCards
    }


    fun startLauncherHome(
        jumpType: String,
        action: String,
        cardId: String,
        fromSource: String
    ): Bundle? {
        // Sends a request to jump to the add-card page with the four values below as string
        // extras. The integer result is logged, and the whole bundle is returned.
        Logger.i("startLauncherHome jumpType $jumpType cardId $cardId")
        val bundle = Bundle()
        bundle.putString("jumpType", jumpType)
        bundle.putString("action", action)
        bundle.putString("cardId", cardId)
        bundle.putString("fromSource", fromSource)
        val bundleReturn =
            ProviderNotifier.call(
                AppContext.get(),
                "content://com.hihonor.android.launcher.settings/cardstyle/",
                "jumpToAddCard",
                "",
                bundle
            )
        val result = bundleReturn?.getInt("result")
        Logger.i("startLauncherHome bundle $result")
        return bundleReturn
    }

    /**
     *  查询锁屏卡片是否存在于负一屏/超级桌面
     */
    fun isLockScreenCardAdded(): Boolean {
        // Asks the launcher provider about a probe card with card type 6; a missing bundle or
        // result counts as not added.
        val mBundle = Bundle()
        mBundle.putInt("caller", 2)
        mBundle.classLoader = ServiceCardInfo::class.java.classLoader
        mBundle.putParcelable(
            "servicecardinfo",
            ServiceCardInfo(
                card = CardInfo(cardType = NumberUtils.toIntSafely("6"))
            )
        )
        val bundleReturn = ProviderNotifier.call(
            AppContext.get(),
            "content://com.hihonor.android.launcher.settings/cardstyle/",
            "isLockScreenAdded",
            "",
            mBundle
        )
        val result = bundleReturn?.getBoolean("result")
        Logger.i("queryLockScreenCardStatus $result")
        return result == true
    }

    /**
     * 查询相同卡片组件是否存在于负一屏
     */
    fun isCardSetAddedToLauncher(): Boolean {
        // Same shape of query as isLockScreenCardAdded, but with card type 1 and the
        // isCardSetAdded method.
        val cardType = "1".toInt()
        val mBundle = Bundle()
        mBundle.putInt("caller", 2)
        mBundle.classLoader = ServiceCardInfo::class.java.classLoader
        mBundle.putParcelable(
            "servicecardinfo",
            ServiceCardInfo(
                card = CardInfo(cardType = cardType)
            )
        )
        val bundleReturn = ProviderNotifier.call(
            AppContext.get(),
            "content://com.hihonor.android.launcher.settings/cardstyle/",
            "isCardSetAdded",
            "",
            mBundle
        )
        val result = bundleReturn?.getBoolean("result")
        Logger.i("queryCardStatusFromLauncher cardType:$cardType, method:isCardSetAdded, result:$result")
        return result == true
    }
}
