/*
 * Keeps the in-memory lists of recently used fast apps and recent service cards, loads and
 * persists them through RecentServiceUseCase, and publishes the visible parts through LiveData.
 * Fast apps come from Hiboard or from the service store, depending on whether the Hiboard protocol
 * is agreed, and are then filtered down to apps with a usable action. autoCompleteCardList orders
 * the cards into a grid of RecentCardHelper.spanCount cells per line, where S takes one cell and M
 * takes two, and only cards ending within the first five lines count as shown. Saves change the
 * in-memory fast-app set and temporaryRecentCardServices without posting to the LiveData, so
 * refresh() has to run after them for the changes to appear. fragmentStateLiveData tracks whether
 * there is anything to show at all.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.feature.person.data.RecentServiceRepositoryImpl
import com.hihonor.servicecardcenter.feature.person.data.database.RecentHaveReadEBookRepositoryImpl
import com.hihonor.servicecardcenter.feature.person.data.database.model.FastAppActionJson
import com.hihonor.servicecardcenter.feature.person.data.database.model.ParametersJson
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext as ContextProvider
import unnamed.FastServiceEntity as FastAppEntity

class RecentServiceManager : PermanentRecentCardRepository, DIAware, CoroutineScope {

    /**
     * Taken lazily from the application context, which must implement DIAware; otherwise the cast
     * fails on first access of di or of any injected field such as fastAppManager.
     */
    override val di: DI by lazy {
        (ContextProvider.getContext() as DIAware).di
    }

    private val fastAppManager: IFastAppManager by instance()

    /**
     * Singleton e-book record store; saveRecentCardService updates it for e-book cards and
     * refreshEBookRecordCoroutine syncs it.
     */
    val eBookServiceProvider: EBookRecordRepository by lazy {
        RecentHaveReadEBookRepositoryImpl.getInstance()
    }

    /**
     * All loading, saving and deleting of fast apps and cards goes through this use case, which is
     * built on first use.
     */
    val fastAppRepository: RecentServiceUseCase by lazy {
        RecentServiceUseCase(RecentServiceRepositoryImpl())
    }

    /**
     * Fast apps shown on screen. The loaders post the usable apps they just fetched, and refresh()
     * posts the whole in-memory set.
     */
    internal val recentFastAppLiveData = MutableLiveData<List<FastAppEntity>?>()

    /**
     * In-memory recent fast apps, newest first after saveRecentFastApp and limited to apps with a
     * usable action after each load. It is changed from IO coroutines and read on the main thread;
     * the copy-on-write set lets iteration go on while another thread replaces its contents.
     */
    var allRecentFastApps = CopyOnWriteArraySet<RecentFastApp>()

    /**
     * Unfiltered copy of the last loaded fast apps, including apps whose actions are not
     * available. Both loaders set it.
     */
    var localFastApps = CopyOnWriteArraySet<RecentFastApp>()

    /**
     * Cards currently visible: either the first showCardNum entries of allRecentCardServices or
     * the list posted by refreshLocalCardList.
     */
    @JvmField
    val recentCardLiveData = MutableLiveData<List<RecentCardServicePermanent>?>()

    /**
     * Full laid-out card list behind recentCardLiveData. Non-guard calls of autoCompleteCardList
     * replace it, and refresh() refills it from the temporary list.
     */
    var allRecentCardServices: ArrayList<RecentCardServicePermanent> = arrayListOf()

    /**
     * Pending layout built by saveRecentCardService and refreshLocalCardList as guard queries.
     * While it is not empty, it is the base for the next click. refresh() moves it into
     * allRecentCardServices and then clears it.
     */
    var temporaryRecentCardServices: MutableList<RecentCardServicePermanent> = arrayListOf()

    /**
     * True while any fast app or card exists, false when all three lists are empty.
     * refreshFragmentState also stores it in shared preferences.
     */
    @JvmField
    val fragmentStateLiveData = MutableLiveData<Boolean>()

    /**
     * Number of cards in allRecentCardServices that end in the first five grid lines. A non-zero
     * value makes refreshServiceCardData skip reloads that are not forced.
     */
    private var showCardNum = 0
    /**
     * The same count for temporaryRecentCardServices; refresh() copies it into showCardNum.
     */
    private var temporaryShowCardNum = 0
    /**
     * When set, refresh() promotes temporaryRecentCardServices even if it is empty, which clears
     * the shown cards.
     */
    var needRefresh = false
    var fastAppsLoaded = false
    /**
     * Set when a fast app is saved while fastAppsLoaded is false. The next load then merges the
     * in-memory apps with the loaded ones instead of replacing them.
     */
    var hasTemporaryFastApps = false
    /**
     * Last seen Hiboard protocol agreement. getRecentData compares against it to force a card
     * reload when it flips, and filterAvailableFastApps reads it.
     */
    var hiboardProtocolAgree = false
    /**
     * Cap on allRecentFastApps in saveRecentFastApp: 100 when the Hiboard protocol is agreed, 40
     * otherwise. It is set again on every fast-app load.
     */
    var maxCardNum = 40
    /**
     * Any package install or removal reloads fast apps and cards, because action availability
     * depends on which packages are installed.
     */
    private val packageReceiver = Observer<String> {
        getRecentData(false) { }
    }

    /**
     * The first state is computed while all lists are still empty, so this call posts false and
     * stores it.
     */
    init {
        runOnMainThread {
            refreshFragmentState()
        }
        // Both package events share one observer, so either one triggers the same full reload.
        LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observeForever(packageReceiver)
        LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observeForever(packageReceiver)
    }

    /**
     * isInstallApp here means a forced reload. getRecentData passes whether the external timestamp
     * was updated or the protocol agreement flipped.
     */
    private suspend fun refreshServiceCardData(isInstallApp: Boolean) {
        LogUtils.d("refreshServiceCardData backData:$isInstallApp,showCardNum = $showCardNum,temporaryShowCardNum=$temporaryShowCardNum")
        // Without a forced reload, cards that are already shown are kept. With showCardNum at
        // zero, the external cards are fetched anyway.
        if (!isInstallApp && showCardNum > 0) {
            LogUtils.d("refreshServiceCardData not refresh")
            return
        }
        when (val externalCardResult = fastAppRepository.getExternalRecentCardServices()) {
            is RecentServiceUseCase.Result.ExternalCardServiceSuccess -> {
                LogUtils.d("refreshServiceCardData result:${externalCardResult.data.size}")
                // Laid out as a non-guard query with isInstallApp true. This drops any pending
                // temporary layout and sets showCardNum and allRecentCardServices.
                val list = autoCompleteCardList(externalCardResult.data, isInstallApp = true)
                LogUtils.d("refreshServiceCardData list size:${list.size}")
                runOnMainThread {
                    recentCardLiveData.value = list
                    refreshFragmentState()
                }
            }
            is RecentServiceUseCase.Result.Error -> {
                // On error the shown cards stay as they are; only a result of an unknown kind
                // posts an empty list.
                LogUtils.e("refreshServiceCardData error")
                LogUtils.e(externalCardResult.error)
            }
            else -> {
                LogUtils.e("unKnow error")
                runOnMainThread {
                    recentCardLiveData.value = arrayListOf()
                    refreshFragmentState()
                }
            }
        }
    }

    /**
     * Orders the S and M cards of cardList for a grid of spanCount cells per line and returns the
     * cards that end within the first five lines. Each outer pass places one card: the first S
     * card, or the first M card that still fits the current line, skipping M cards that would
     * overflow it. Guard queries store the result as the temporary layout; other calls store it as
     * the shown layout. Any exception returns an empty list and leaves the stored state unchanged.
     */
    fun autoCompleteCardList(
        cardList: List<RecentCardServicePermanent>,
        isGuardQuery: Boolean = false,
        isInstallApp: Boolean = false
    ): List<RecentCardServicePermanent> {
        return try {
            val originList = cardList.toMutableList()
            LogUtils.d("autoCompleteCardList ${originList.size}")
            var targetList: MutableList<RecentCardServicePermanent> = arrayListOf()
            val normalList = arrayListOf<RecentCardServicePermanent>()
            var index = 0
            // Cards of any other size are dropped here; distinct below removes only cards that are
            // equal.
            originList.forEach {
                // S takes one cell, M takes two
                if (it.size == "S" || it.size == "M") {
                    normalList.add(it)
                }
            }
            val copyList = normalList.distinct().toMutableList()
            var indexNum = 0
            // Worked example with a span of 4 and cards S a, M b, M c, S d: a takes cell 1 and b
            // takes cells 2-3. c would overflow into cell 5, so it is skipped, and the last card d
            // fills cell 4. c then starts line two, giving a, b, d, c.
            val maxLineItemNumber = RecentCardHelper.spanCount
            // copyList.size is read once, so there is one pass per card. Each pass removes one
            // card, so the inner loop never sees an empty list.
            for (count in 0 until copyList.size) {
                for (cardIndex in 0 until copyList.size) {
                    val permanentModel = copyList[cardIndex]
                    val number = when (permanentModel.size) {
                        "S" -> {
                            1
                        }
                        "M" -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                    LogUtils.d("permanentModel ${permanentModel.serviceName} ,Index $number ,cardIndex $cardIndex")

                    // Reaching the last remaining card always places a card and ends the pass.
                    if (permanentModel == copyList.last()) {
                        val firstIndexNum = indexNum % maxLineItemNumber + number
                        // If the last card would overflow the line, the first remaining card is
                        // placed instead. indexNum then jumps to the next line start plus the size
                        // of the last card; for example, at indexNum 3 with an M last card it
                        // becomes 3 + (4 - 3 + 2) = 6.
                        if (firstIndexNum > maxLineItemNumber) {
                            LogUtils.d("permanentModel add first")
                            indexNum += (maxLineItemNumber - indexNum % maxLineItemNumber + number)
                            targetList.add(copyList.first())
                            copyList.remove(copyList.first())
                        } else {
                            indexNum += number
                            LogUtils.d("permanentModel add last")
                            targetList.add(copyList.last())
                            copyList.remove(copyList.last())
                        }
                        break
                    } else {
                        if (permanentModel.size == "M" && indexNum % maxLineItemNumber + number <= maxLineItemNumber + 0) {
                            indexNum += number
                            targetList.add(copyList[cardIndex])
                            copyList.removeAt(cardIndex)
                            break
                        }
                        // An M card that does not fit into the current line is skipped
                        if (permanentModel.size == "M" && indexNum % maxLineItemNumber + number > maxLineItemNumber + 0) {
                            continue
                        }
                    }
                    // An S card that is not the last remaining one is taken at the first position
                    // where it is met.
                    indexNum += number
                    targetList.add(copyList[cardIndex])
                    copyList.removeAt(cardIndex)
                    break
                }
                if (((indexNum - 1) / maxLineItemNumber < 5)) {
                    index++
                }
                val list = targetList.map {
                    it.serviceName
                }

                LogUtils.d("repeat autoCompleteCardList $list,indexNum $indexNum,endIndex $index")
            }
            // More than 40 laid-out cards are cut to the first 40, and index is then bounded by
            // the shorter list.
            if (targetList.size > 40) {
                targetList = limitCardList(targetList).toMutableList()
            }
            if (index > targetList.size) {
                index = targetList.size
            }
            // resultList is a view of targetList, not a copy.
            val resultList = targetList.subList(0, index)
            // Guard queries, used for card clicks and local reorders, only store the temporary
            // layout and its count; refresh() makes them visible.
            if (isGuardQuery) {
                temporaryShowCardNum = index
                temporaryRecentCardServices = targetList
            } else {
                // Non-guard results replace the shown layout. With isInstallApp, the pending
                // temporary layout is dropped so that refresh() does not overwrite the new cards
                // with it.
                if (isInstallApp) {
                    temporaryRecentCardServices.clear()
                }
                showCardNum = index
                // The cast holds because targetList is either the ArrayList created above or the
                // toMutableList copy made by the 40-card limit.
                allRecentCardServices = targetList as ArrayList<RecentCardServicePermanent>
            }
            LogUtils.d(
                "autoCompleteCardList ${targetList.map { it.serviceName }}"
            )
            LogUtils.d(
                "showCardList ${resultList.map { it.serviceName }}"
            )

            resultList
        } catch (e: Exception) {
            // On failure, neither the temporary nor the shown layout is touched.
            LogUtils.e("autoCompleteCardList Exception:$e")
            arrayListOf()
        }
    }

    /**
     * Can be called from any thread: the LiveData write is moved to the main thread, but the
     * comparison reads the current value and the preference write runs on the calling thread.
     */
    fun refreshFragmentState() {
        LogUtils.d("refreshFragmentState state")
        val recentFragmentState =
            if (allRecentFastApps.isEmpty() && allRecentCardServices.isEmpty() && temporaryRecentCardServices.isEmpty()) {
                false
            } else {
                true
            }
        // Only a change is posted and saved. The first call always differs, because the initial
        // value is null.
        if (fragmentStateLiveData.value != recentFragmentState) {
            LogUtils.d("refreshFragmentState state $recentFragmentState")
            runOnMainThread {
                fragmentStateLiveData.value = recentFragmentState
            }
            // The state is saved under the same preference file that getRecentData uses for
            // minTimestamp.
            SPUtils.save(ContextProvider.getContext(), "recent_fragment", "recent_fragment_state", recentFragmentState)
        }
    }

    /**
     * This is a getter, so every launch on this scope gets a fresh SupervisorJob along with the
     * handler. A failure is only logged and does not cancel other launches.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, throwable ->
            LogUtils.e(throwable)
        }

    override fun getEBookRecordObservable(): LiveData<List<RecentServiceRecord>> {
        return eBookServiceProvider.getEBookRecordObservable()
    }

    /**
     * Runs on IO. It refreshes the protocol flag, reloads fast apps unless isInstallApp is true,
     * and asks the repository for external cards using the stored minTimestamp. It then refreshes
     * the cards and finally runs cardServiceAsyncBlock.
     */
    override fun getRecentData(
        isInstallApp: Boolean,
        cardServiceAsyncBlock: suspend () -> Unit
    ) {
        launch(Dispatchers.IO) {
            val isHiboardProtocolAgree = fastAppRepository.isHiboardProtocolAgree(ContextProvider.getContext())
            LogUtils.d("getRecentData isHiboardProtocolAgree $isHiboardProtocolAgree")
            // A flip in agreement changes maxCardNum and the fast-app source, and it is passed on
            // below to force a card reload.
            val isAgreeStateChanged = hiboardProtocolAgree != isHiboardProtocolAgree
            hiboardProtocolAgree = isHiboardProtocolAgree
            if (!isInstallApp) {
                if (isHiboardProtocolAgree) {
                    maxCardNum = 100
                    getLocalRecentFastAppFromHiboard { }
                } else {
                    maxCardNum = 40
                    getLocalRecentFastAppFromService { }
                }
            }

            // With no stored timestamp, the string "0" is sent instead.
            val lastSubmitTimestamp =
                SPUtils.getString(ContextProvider.getContext(), "recent_fragment", "minTimestamp", null)
            val updateFastAppsTimeResult = fastAppRepository.getExternalCardServices(
                ContextProvider.getContext(), isHiboardProtocolAgree, lastSubmitTimestamp ?: "0"
            )
            // A true result stores the current time as the value sent on the next call.
            if (updateFastAppsTimeResult) {
                SPUtils.save(
                    ContextProvider.getContext(),
                    "recent_fragment",
                    "minTimestamp",
                    System.currentTimeMillis().toString()
                )
            }
            try {
                // Only failures of the card refresh and of the block are caught here; errors from
                // the steps above reach the scope's exception handler.
                refreshServiceCardData(updateFastAppsTimeResult || isAgreeStateChanged)
                cardServiceAsyncBlock()
            } catch (ex: Exception) {
                LogUtils.e("refreshServiceCardData $ex")
            }
        }
    }

    /**
     * Removes the app by serviceId from the in-memory set and posts the result before the
     * repository delete runs, so the screen updates first.
     */
    override fun deleteRecentFastApp(recentFastApp: FastAppEntity) {
        GlobalScope.launch(Dispatchers.IO) {
            val targetList = mutableListOf<RecentFastApp>()
            allRecentFastApps.forEach {
                if (it.serviceId != recentFastApp.serviceId()) {
                    targetList.add(it)
                }
            }
            allRecentFastApps.clear()
            allRecentFastApps.addAll(targetList)

            runOnMainThread {
                recentFastAppLiveData.value = allRecentFastApps.toList()
                refreshFragmentState()
            }
            // The persistent delete runs last, on the same IO coroutine.
            fastAppRepository.deleteRecentFastApp(recentFastApp.serviceId())
        }
    }

    /**
     * Records a launched fast app in memory. The LiveData is not posted here, so the app appears
     * after refresh(), and persisting runs on IO afterwards. An empty serviceId is rejected.
     */
    override fun saveRecentFastApp(fastAppEntity: FastAppEntity) {
        LogUtils.d("saveRecentFastAppService fastApp:$fastAppEntity")

        if (fastAppEntity.serviceId().isEmpty()) {
            LogUtils.w("saveRecentFastAppService error, do not have serviceId")
            return
        }

        // An empty or missing click source is stored as "20", the same value that
        // toRecentCardPermanent gives to cards.
        val resource = fastAppEntity.clickSource().let {
            if (it.isNullOrEmpty()) {
                "20"
            } else {
                it
            }
        }

        val serviceId = fastAppEntity.serviceId()
        val picIconSmallUrl = fastAppEntity.picIconSmallUrl()
        val cornerMarkUrl = fastAppEntity.cornerMarkUrl()
        val serviceName = fastAppEntity.serviceName()
        val serviceTypeId = fastAppEntity.categoryId()
        val brandName = fastAppEntity.brandName()
        val clickTime = fastAppEntity.clickTime()
        // The action list is converted to FastAppActionJson by serialising it and parsing the JSON
        // back; a null list stays null.
        val actionList = fastAppEntity.actionlist()?.toJson()?.let {
            MoshiUtils.getMoshiBuild().adapter<List<FastAppActionJson>>(
                Types.newParameterizedType(List::class.java, FastAppActionJson::class.java)
            ).fromJson(it)
        }

        var newFastApp = RecentFastApp(
            serviceId,
            picIconSmallUrl,
            cornerMarkUrl,
            serviceName,
            brandName,
            serviceTypeId,
            resource,
            clickTime,
            actionList
        )

        // Without a click time, the current local time is stamped in the form yyyy-MM-dd HH:mm:ss.
        // Below API 26 the click time stays null.
        if (newFastApp.clickTime.isNullOrEmpty()) {
            var nowDate: String? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter: DateTimeFormatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                nowDate = LocalDateTime.now().format(formatter).toString()
            } else {
                LogUtils.e("place use android version > O")
            }
            newFastApp.clickTime = nowDate
        }

        // Any older entry with the same serviceId is removed, so each app appears once, at the
        // front.
        val targetList = mutableListOf<RecentFastApp>()
        allRecentFastApps.forEach {
            if (it.serviceId != newFastApp.serviceId) {
                targetList.add(it)
            }
        }
        // The newest fast app goes to the front
        targetList.add(0, newFastApp)
        allRecentFastApps.clear()

        val array = targetList.distinct()
        // Entries beyond maxCardNum are dropped from the end; for example, 41 entries with a cap
        // of 40 lose the oldest one.
        allRecentFastApps.addAll((if (array.size > maxCardNum) array.subList(0, maxCardNum) else array).toMutableList())
        refreshFragmentState()

        // While fastAppsLoaded is false, the save flags the set so the next loader merges these
        // entries rather than clearing them.
        if (!fastAppsLoaded) {
            hasTemporaryFastApps = true
        }

        GlobalScope.launch(Dispatchers.IO) {
            if (hiboardProtocolAgree) {
                fastAppRepository.saveRecentFastApp(
                    newFastApp
                )
            } else {
                fastAppRepository.saveRecentFastApp(newFastApp)
            }
        }
    }

    /**
     * Accepts only S or M cards of type 2 or 3 that have a serviceId. Everything after that check
     * runs on IO.
     */
    override fun saveRecentCardService(cardService: RecentServiceRecord) {
        LogUtils.d("saveRecentCardService card:$cardService")
        if (cardService.serviceId().isEmpty() || (cardService.size() != "S" && cardService.size() != "M") || (cardService.type() != 2 && cardService.type() != 3)) {
            LogUtils.i("saveRecentCardService error cardName:${cardService.name()} is Not RecentCard Type cardSize: ${cardService.size()} cardType: ${cardService.type()}")
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            LogUtils.d("%s isEbook classifyInfo: %s","synchronize_recent_ebook_tag",cardService.classifyInfo())
            var isEBook = false
            // A card counts as an e-book when its classifyInfo JSON holds an entry whose
            // classifyCode equals "ebook", ignoring case. Null or empty info leaves it false.
            cardService.classifyInfo()?.let { classifyInfo ->
                if (classifyInfo.isNotEmpty()) {
                    val classInfo =
                        MoshiUtils.fromJson<List<ClassifyInfo>>(
                            classifyInfo,
                            Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
                        )?.firstOrNull { it.classifyCode.equals("ebook", true) }
                    if (classInfo != null) {
                        isEBook = true
                    }
                }
            }
            if (isEBook) {
                eBookServiceProvider.updateHaveReadEBook(cardService.toRecentCardPermanent())
            }
            // Removes the card from its external source first, then works with a copy stamped with
            // resource "20" and the current time.
            handleCardResource(cardService)
            val service = cardService.toRecentCardPermanent()

            // The base is the pending layout if there is one, so repeated clicks before refresh()
            // build on each other.
            val recentCardServiceList =
                if (temporaryRecentCardServices.isEmpty()) {
                    LogUtils.d(" allRecentCardServiceList ${allRecentCardServices.size}")
                    allRecentCardServices
                } else {
                    LogUtils.d(" temporaryRecentCardServiceList ${temporaryRecentCardServices.size}")
                    temporaryRecentCardServices
                }
            val list = recentCardServiceList.toMutableList()
            LogUtils.d(" saveRecentCardService recentCardServiceList listSize${list.size}")
            val targetServiceCard = list.firstOrNull {
                it.serviceId == service.serviceId
            }
            // An entry with the same serviceId moves to the front. The new card replaces it when
            // the card ids match or the new card is S. Otherwise the old card is kept, so an M
            // click with a different card id does not replace the stored card of that service.
            if (targetServiceCard != null) {
                val isSameCard = service.cardId == targetServiceCard.cardId
                list.remove(targetServiceCard)
                if (isSameCard || service.size == "S") {
                    list.add(0, service)
                } else {
                    list.add(0, targetServiceCard)
                }
            } else {
                list.add(0, service)
            }
            // Stored as a guard query into temporaryRecentCardServices and temporaryShowCardNum;
            // nothing is posted to recentCardLiveData here.
            autoCompleteCardList(list.distinct(), isGuardQuery = true)
            // Every accepted card save also triggers an e-book record sync on the main scope.
            MainScope().launch {
                refreshEBookRecordCoroutine()
            }

            // Cards from other sources are left out of the saved list; cards converted by
            // toRecentCardPermanent always pass.
            val dbList = temporaryRecentCardServices.toList().filter {
                it.resource == "20" || it.resource.isNullOrEmpty()
            }
            // This cut happens after dbList is taken, so it does not shorten what is saved.
            if (temporaryRecentCardServices.size > 40) {
                temporaryRecentCardServices =
                    limitCardList(temporaryRecentCardServices.toList()).toMutableList()
            }

            fastAppRepository.saveRecentCardService(dbList)
        }
    }

    override fun bindListener(adaper: RecentCardServiceAdapter?) {
        if (adaper != null) {
            // This click callback is built but not kept anywhere
            val onCardClick: (RecentCardServicePermanent) -> Unit = { card ->
                if (card.serviceId.isNotEmpty()) {
                    saveRecentCardService(card)
                }
            }
        }
        // A delete only removes the card from the repository on IO. The in-memory lists and the
        // LiveData keep the card until a later load.
        adaper?.onCardDelete = { card ->
            if (card.serviceId.isNotEmpty()) {
                LogUtils.d("deleteRecentRealCard resource ${card.resource}")
                GlobalScope.launch(Dispatchers.IO) {
                    fastAppRepository.deleteRecentCardService(card.serviceId)
                }
            }
        }
    }

    override fun init(context: Context?, recentServiceFragment: RecentCardFragment) {
    }

    // init keeps no reference to the fragment, so there is nothing to drop here.
    override fun release() {
    }

    /**
     * Suspending variant of the fast-app part of getRecentData. It updates the protocol flag and
     * maxCardNum, then loads from Hiboard or from the service and passes the usable apps to
     * whenFinish. Unlike getRecentData, it does not check whether the agreement changed and does
     * not touch cards.
     */
    override suspend fun getRecentFastAppData(whenFinish: suspend (List<FastAppEntity>) -> Unit) {
        val isHiboardProtocolAgree = fastAppRepository.isHiboardProtocolAgree(ContextProvider.getContext())
        LogUtils.d("getRecentData isHiboardProtocolAgree $isHiboardProtocolAgree")
        hiboardProtocolAgree = isHiboardProtocolAgree
        if (isHiboardProtocolAgree) {
            maxCardNum = 100
            getLocalRecentFastAppFromHiboard(whenFinish)
        } else {
            maxCardNum = 40
            getLocalRecentFastAppFromService(whenFinish)
        }
    }

    /**
     * Missing flags default to enabled and not selected.
     */
    override fun applyViewStyle(view: View, isEnabled: Boolean?, isSelected: Boolean?, callback: ((Any?) -> Unit)?) {
        RecentCardHelper.showCardMenu(view, 0, isEnabled ?: true, isSelected ?: false, callback)
    }

    override fun getRecentFastAppLiveData(): MutableLiveData<List<FastAppEntity>?> {
        return recentFastAppLiveData
    }

    /**
     * Returns a copy of the shown part of allRecentCardServices, which is its first showCardNum
     * cards.
     */
    override fun getPermanentCards(): List<RecentCardServicePermanent>? {
        return if (showCardNum < allRecentCardServices.size) {
            ArrayList(allRecentCardServices).subList(0, showCardNum)
        } else {
            allRecentCardServices.toList()
        }
    }

    /**
     * Refreshes cards without reloading fast apps. It then syncs e-book records on the same IO
     * coroutine, running the local import first when isLoadLocalBook is true.
     */
    override fun refreshEBookRecord(isLoadLocalBook: Boolean) {
        getRecentData(true) {
            coroutineScope {
                refreshEBookRecordCoroutine(isLoadLocalBook)
            }
        }
    }

    override fun getPermanentCardsLiveData(): MutableLiveData<List<RecentCardServicePermanent>?> {
        return recentCardLiveData
    }

    /**
     * Sets LiveData values directly, so it must run on the main thread. It publishes the in-memory
     * fast apps and promotes any pending card layout from saves and local reorders.
     */
    override fun refresh() {
        val currentFastAppList = recentFastAppLiveData.value
        LogUtils.d("allRecentFastAppList = ${allRecentFastApps.size} list${currentFastAppList?.size},temporaryList= ${temporaryRecentCardServices.size} needRefresh $needRefresh")
        var upDateFragmentStateFlag = false
        // Posts the whole fast-app set whenever it does not equal the current LiveData value.
        if (allRecentFastApps != currentFastAppList) {
            LogUtils.d("allRecentFastAppList size ${allRecentFastApps.size}")
            recentFastAppLiveData.value = allRecentFastApps.toList()
            upDateFragmentStateFlag = true
        }

        var newCardList: List<RecentCardServicePermanent>? = null
        // Promotion copies the pending list and its count into the shown state, posts the first
        // showCardNum cards, then empties the pending list. For example, 12 pending cards with a
        // count of 9 post 9 cards and keep all 12 in allRecentCardServices.
        if (temporaryRecentCardServices.isNotEmpty() || needRefresh) {
            showCardNum = temporaryShowCardNum
            allRecentCardServices.clear()
            allRecentCardServices.addAll(temporaryRecentCardServices)
            newCardList = if (showCardNum < allRecentCardServices.size) {
                ArrayList(allRecentCardServices).subList(0, showCardNum)
            } else {
                allRecentCardServices.toMutableList()
            }
            recentCardLiveData.value = newCardList
            temporaryRecentCardServices.clear()
            LogUtils.d(
                " allRecentCardServiceList${allRecentCardServices.size}\uff0c" +
                        "temporaryList${temporaryRecentCardServices.size}"
            )
            upDateFragmentStateFlag = true
            needRefresh = false
        }

        if (upDateFragmentStateFlag) {
            refreshFragmentState()
        }
    }

    /**
     * Lays out the pending list again as a guard query, or the shown list when nothing is pending,
     * and posts the result at once. It must run on the main thread because of the direct LiveData
     * write.
     */
    override fun refreshLocalCardList() {
        LogUtils.d("refreshLocalCardList temporaryRecentCardServiceList size${temporaryRecentCardServices.size}")
        val newCardList = autoCompleteCardList(
            if (temporaryRecentCardServices.isEmpty()) allRecentCardServices else temporaryRecentCardServices,
            isGuardQuery = true
        )
        recentCardLiveData.value = newCardList
    }

    /**
     * Keeps at most 40 cards.
     */
    private fun limitCardList(
        cardList: List<RecentCardServicePermanent>
    ): List<RecentCardServicePermanent> {
        // Returns a view of the first 40 cards when the list is longer; callers copy it with
        // toMutableList before changing it.
        return if (cardList.size > 40) {
            cardList.subList(0, 40)
        } else {
            cardList
        }
    }

    /**
     * Action types "2" and "4" need their package installed with minVersionCode. One fixed deep
     * link additionally needs the Hiboard agreement. Every other action type is always available.
     */
    fun isActionAvailable(action: FastAppActionJson, isHiboardAgree: Boolean): Boolean {
        if (action.actionType == "2" || action.actionType == "4") {
            if (!AppUtils.isExistOfPackage(action.pkgName, action.minVersionCode)) {
                return false
            }

            if (action.deepLink == "hnnotepad://notepad-app.com/todo_new" && !isHiboardAgree) {
                return false
            }
        }
        return true
    }

    /**
     * Keeps only the fast apps that have at least one usable action.
     */
    fun filterAvailableFastApps(fastApps: List<RecentFastApp>): List<RecentFastApp> {
        // Apps with a null action list are dropped. Availability uses the current
        // hiboardProtocolAgree, so the loaders call this only after that flag is updated.
        val result = mutableListOf<RecentFastApp>()

        val availableFastApps = fastApps.filter { fastApp ->
            fastApp.actionlist?.any { action ->
                isActionAvailable(action, hiboardProtocolAgree)
            } ?: false
        }

        result += availableFastApps
        return result
    }

    /**
     * Loads the Hiboard apps and falls back to the service store on any non-success result.
     * Missing minVersionCode values are filled from the service's stored actions before merging.
     * Exceptions are logged, and whenFinish is then not called.
     */
    private suspend fun getLocalRecentFastAppFromHiboard(whenFinish: suspend (List<FastAppEntity>) -> Unit) {
        try {
            val fastAppsFromHiboardResult = fastAppRepository.getRecentFastAppsFromHiboard()
            if (fastAppsFromHiboardResult !is RecentServiceUseCase.Result.LocalFastAppSuccess) {
                if (fastAppsFromHiboardResult is RecentServiceUseCase.Result.Error) {
                    LogUtils.i("getLocalRecentFastAppFromHiboard error ${fastAppsFromHiboardResult.error.message}")
                } else {
                    LogUtils.e("unKnow error")
                }
                getLocalRecentFastAppFromService(whenFinish)
                return
            }

            val handledFastApps =
                updateHiBoardFastAppMinVersionCode(fastAppsFromHiboardResult.data)

            // In-memory apps come first in the merge, so apps saved before loading stay ahead of
            // loaded ones. distinct only removes equal objects, not entries with the same
            // serviceId but other fields.
            if (hasTemporaryFastApps) {
                LogUtils.d("getLocalRecentFastAppFromHiboard need temporary fastApp data")
                val temporaryFastAppList = mutableListOf<RecentFastApp>()
                temporaryFastAppList.addAll(allRecentFastApps.toList())
                temporaryFastAppList.addAll(handledFastApps)
                allRecentFastApps.clear()
                allRecentFastApps.addAll(temporaryFastAppList.distinct())
                hasTemporaryFastApps = false
            } else {
                LogUtils.d("getLocalRecentFastAppFromHiboard not need temporary fastApp data")
                allRecentFastApps.clear()
                allRecentFastApps.addAll(handledFastApps)
            }
            // localFastApps keeps the unfiltered merge, while apps without a usable action are
            // removed from allRecentFastApps in place.
            localFastApps.clear()
            localFastApps.addAll(allRecentFastApps)
            val cacheUpdate = CopyOnWriteArraySet<RecentFastApp>()
            cacheUpdate.addAll(filterAvailableFastApps(localFastApps.toList()))
            allRecentFastApps.removeAll(localFastApps.filterNot { it in cacheUpdate }.toSet())

            // whenFinish and the LiveData get only the usable apps from this load, without the
            // merged in-memory ones, while allRecentFastApps keeps both.
            val finalRecentFastAppList = filterAvailableFastApps(handledFastApps)
            whenFinish(finalRecentFastAppList)
            runOnMainThread {
                recentFastAppLiveData.value = finalRecentFastAppList
                refreshFragmentState()
            }
        } catch (ex: Exception) {
            LogUtils.e("getLocalRecentFastAppFromHiboard exception:$ex")
        }
    }

    /**
     * Loads the recent fast apps stored by the service and hands the usable ones to [whenFinish].
     */
    private suspend fun getLocalRecentFastAppFromService(whenFinish: suspend (List<FastAppEntity>) -> Unit) {
        // On failure, whenFinish gets an empty list and allRecentFastApps is left as it was.
        // Unlike the Hiboard loader, this method does not catch exceptions.
        val fastAppResult = fastAppRepository.getRecentFastAppsFromService()
        if (fastAppResult !is RecentServiceUseCase.Result.LocalFastAppSuccess) {
            if (fastAppResult is RecentServiceUseCase.Result.Error) {
                LogUtils.e("getLocalRecentFastAppFromService error")
                LogUtils.e(fastAppResult.error)
                whenFinish(arrayListOf())
                runOnMainThread {
                    refreshFragmentState()
                }
            } else {
                LogUtils.e("unKnow error")
                whenFinish(arrayListOf())
                runOnMainThread {
                    refreshFragmentState()
                }
            }
            return
        }

        if (hasTemporaryFastApps) {
            LogUtils.d("getLocalRecentFastAppFromService need temporary fastApp data")
            val temporaryFastAppList = mutableListOf<RecentFastApp>()
            temporaryFastAppList.addAll(allRecentFastApps.toList())
            temporaryFastAppList.addAll(fastAppResult.data)
            allRecentFastApps.clear()
            allRecentFastApps.addAll(temporaryFastAppList.distinct())
            hasTemporaryFastApps = false
        } else {
            LogUtils.d("getLocalRecentFastAppFromService not need temporary fastApp data")
            allRecentFastApps.clear()
            allRecentFastApps.addAll(fastAppResult.data)
        }

        // Here allRecentFastApps is rebuilt from the filtered snapshot instead of trimmed in
        // place; the result is the same usable apps in the same order.
        localFastApps.clear()
        localFastApps.addAll(allRecentFastApps.toList())
        allRecentFastApps.clear()
        allRecentFastApps.addAll(filterAvailableFastApps(localFastApps.toList()))

        // As in the Hiboard loader, only the usable apps from this load are handed on and posted.
        val fastAppList = filterAvailableFastApps(fastAppResult.data)
        whenFinish(fastAppList)
        runOnMainThread {
            recentFastAppLiveData.value = fastAppList
            refreshFragmentState()
        }
    }

    /**
     * Looks up the service's stored actions for serviceId and returns the minVersionCode of the
     * first one that matches the given action. It returns "0" when the id is empty, the lookup
     * does not succeed, parsing gives null or nothing matches. serviceType is compared with each
     * stored action's actionType.
     */
    private suspend fun getServiceFastAppMinVersion(
        serviceId: String?,
        serviceType: String?,
        actionJson: FastAppActionJson
    ): String {
        if (serviceId.isNullOrEmpty()) return "0"
        val actionsResult =
            fastAppRepository.getServiceRecentFastAppActionById(serviceId)
        if (actionsResult is RecentServiceUseCase.Result.FastAppActionListSuccess) {
            val listType: ParameterizedType =
                Types.newParameterizedType(List::class.java, FastAppActionJson::class.java)
            val historyList =
                MoshiUtils.fromJson<List<FastAppActionJson>>(
                    actionsResult.data,
                    listType
                )
            if (historyList != null) {
                historyList.forEach {
                    if (serviceType == it.actionType) {
                        val parametersSource = it.parameters?.toString() ?: ParametersJson(
                            null,
                            null,
                            null,
                            null
                        ).toString()
                        // A stored action matches on action type, package, deep link and the
                        // string form of its parameters. Missing parameters on either side compare
                        // as a ParametersJson of all nulls.
                        val parametersTarget = actionJson.parameters?.toString() ?: ParametersJson(
                            null,
                            null,
                            null,
                            null
                        ).toString()
                        if (actionJson.pkgName == it.pkgName && actionJson.deepLink == it.deepLink && parametersTarget == parametersSource) {
                            // A matching action without a minVersionCode also gives "0".
                            return it.minVersionCode ?: "0"
                        }
                    }
                }
            }
        }
        LogUtils.d("getServiceFastAppMinVersion no data")
        return "0"
    }

    /**
     * The returned list is new but holds the same RecentFastApp objects, so the minVersionCode
     * values set here also change the caller's apps. Only type "2" and "4" actions without a
     * version are looked up, with one repository call each.
     */
    private suspend fun updateHiBoardFastAppMinVersionCode(fastApps: List<RecentFastApp>): List<RecentFastApp> {
        val data = mutableListOf<RecentFastApp>()
        data += fastApps
        data.forEach {
            it.actionlist?.forEach { action ->
                if (action.actionType == "2" || action.actionType == "4") {
                    if (action.minVersionCode == null) {
                        val minVersion = getServiceFastAppMinVersion(it.serviceId, action.actionType, action)
                        action.minVersionCode = minVersion

                        LogUtils.d("updateHiBoardFastAppMinVersionCode serviceName ${it.serviceName} , pkgName ${action.pkgName} , minVersionCode ${action.minVersionCode}")
                    }
                }
            }
        }
        return data
    }

    /**
     * Removes the card from the source it was clicked in.
     */
    private suspend fun handleCardResource(cardService: RecentServiceRecord) {
        // A null resource, or "20", which is the value given to locally saved records, needs no
        // removal.
        val resource = cardService.resource()
        if (resource == null || resource == "20") {
            return
        }

        val serviceId = cardService.serviceId()
        fastAppRepository.deleteRecentCardService(serviceId)
        // Cards with resource "41" are also removed from Hiboard; cards with any other resource go
        // to the launcher delete together with their card id.
        if (resource == "41") {
            fastAppRepository.deleteHiboardRecentCard(
                ContextProvider.getContext(), serviceId
            )
        } else {
            fastAppRepository.deleteLauncherCard(ContextProvider.getContext(), serviceId, cardService.cardId())
        }
    }

    /**
     * Copies the record field by field but always sets the resource to "20" and the time to now,
     * so every converted card passes the save filter in saveRecentCardService.
     */
    private fun RecentServiceRecord.toRecentCardPermanent(): RecentCardServicePermanent {
        return RecentCardServicePermanent(
            this.cardId(),
            this.pageId(),
            this.serviceId(),
            this.type(),
            this.nativeServiceType(),
            this.size(),
            this.serviceName(),
            this.brief(),
            this.showImgUrl(),
            this.packageName(),
            this.className(),
            this.showUrl(),
            this.versionCode(),
            this.rpkDownloadUrl(),
            this.minPlatformVersion(),
            this.name(),
            this.appName(),
            this.recallType(),
            this.pState(),
            "20",
            System.currentTimeMillis(),
            this.classifyInfo()
        )
    }

    private suspend fun refreshEBookRecordCoroutine(isLoadLocalBook: Boolean = false) {
        // The one-time local import runs first when asked for, then both syncs.
        if (isLoadLocalBook) eBookServiceProvider.getSpOrSaveSpAndSynchronize()
        // Both syncs run on the caller's dispatcher: main after a card save, IO when called from
        // refreshEBookRecord.
        eBookServiceProvider.synchronizeExternalRecord()
        eBookServiceProvider.synchronizeClickRecord()
    }

    /**
     * Runs [block] right away on the main looper, otherwise relaunches it in the main scope.
     */
    private fun runOnMainThread(block: () -> Unit) {
        // On a background thread, the block runs later in a new MainScope each time, so callers
        // cannot rely on it having run when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch {
                block()
            }
        }
    }
}
