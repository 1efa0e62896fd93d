/*
 * Keeps a local table of e-books the user has read, fills it from recent card-service history and
 * server detail lookups, and exposes it as LiveData. getSpOrSaveSpAndSynchronize runs a one-time
 * import gated by a SharedPreferences flag, and synchronizeExternalRecord imports external records
 * newer than a stored timestamp. updateHaveReadEBook writes a click straight to the have-read
 * table, or parks it in a click table that synchronizeClickRecord later resolves and clears. Every
 * import path goes through getDetail, which keeps only services classified "ebook" that offer an
 * M-size card, and then setClickTime, which copies click times back by serviceId. Both DAOs and
 * the "recent_fragment" preference keys are the state these paths share.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.feature.person.data.RecentServiceRepositoryImpl
import com.hihonor.servicecardcenter.feature.person.data.database.model.HaveReadEbookCardServiceEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentClickEBookCardServiceEntity
import com.hihonor.servicecardcenter.feature.person.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.person.data.db.CardServiceListDb
import com.hihonor.servicecardcenter.feature.person.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.person.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.person.data.network.service.AccountBindRetrofitService
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.toRecentCardServiceEntity
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.AppContext
import org.kodein.di.DIAware
import unnamed.RecentServiceRecord
import unnamed.EBookRecordRepository
import com.squareup.moshi.Types
import org.kodein.di.instance

/**
 * Implements EBookRecordRepository on top of two Room-style DAOs; the companion holds one shared
 * instance for getInstance callers.
 */
class RecentHaveReadEBookRepositoryImpl : EBookRecordRepository, DIAware {
    /**
     * The application context must implement DIAware; it is resolved on first use.
     */
    override val di by lazy { (AppContext.getContext() as DIAware).di }

    /**
     * Retrofit service injected from the DI container.
     */
    private val accountBindRetrofitService: AccountBindRetrofitService by instance()

    /**
     * Dao taken from the CardServiceListDb singleton.
     */
    private val recentHaveReadEBookDao by lazy {
        // Being lazy, the database singleton is not touched until the first have-read query or
        // write.
        CardServiceListDb.getInstance().getHaveReadEBookDao()
    }

    /**
     * Dao taken from the CardServiceListDb singleton.
     */
    private val recentClickEBookDao by lazy {
        CardServiceListDb.getInstance().getRecentClickEBookDao()
    }

    /**
     * Sends every serviceId in one request and converts each returned service classified "ebook"
     * into its M-size card. The result follows the response's serviceList order, not the input
     * order, and each clickTime is 0 until setClickTime runs. An empty input or a failed response
     * gives an empty list.
     */
    private suspend fun getDetail(
        toBeQueriedCardServices: List<RecentCardServicePermanent>,
        logTag: String
    ): List<RecentCardServicePermanent> {
        // Returns before any network call, so callers may pass an empty list freely.
        if (toBeQueriedCardServices.isEmpty()) {
            LogUtils.i("${TAG}_tag $logTag getDetail toBeQueriedCardServices is null")
            return ArrayList()
        }

        val list = ArrayList<String>()
        toBeQueriedCardServices.forEach {
            list.add(it.serviceId)
        }
        val serviceCardResponse = accountBindRetrofitService.getDetail(
            GetDetailRequestBean(list, null, 1, 1)
        )
        // Comparing with true treats a null success flag the same as false.
        if (serviceCardResponse.success != true) {
            LogUtils.e(
                "${TAG}_tag $logTag Request failed,the reason is: ${serviceCardResponse.cnMessage}"
            )
            return ArrayList()
        }
        LogUtils.d("%s %s serviceCardResponse.success = %s", "${TAG}_tag", logTag, serviceCardResponse.success)
        val detailCardServices = ArrayList<RecentCardServicePermanent>()
        // A null data or serviceList yields an empty result rather than an error.
        serviceCardResponse.data?.serviceList?.forEach { serviceJson ->
            val classifyInfo = serviceJson.classifyInfo
            // The match ignores case, so "EBOOK" and "eBook" both count.
            var isEBook = classifyInfo?.find { it.classifyCode.equals("ebook", true) } != null
            LogUtils.d(
                "%s %s getDetail isEBook: %s, serviceName: %s, serviceId: %s", "${TAG}_tag", logTag, isEBook, serviceJson.serviceName, serviceJson.serviceId
            )
            if (isEBook) {
                addRecentCardM(serviceJson, detailCardServices)
            }
        }
        return detailCardServices
    }

    private suspend fun getUnknownToEBookCards(unknownCards: List<RecentCardServicePermanent>): List<RecentCardServicePermanent> {
        val unknownToEBookCards = getDetail(unknownCards, "getUnknownToEBookCards")
        LogUtils.d(
            "%s synchronizeExternalRecord unknownToEBookCards size is %s",
            "${TAG}_tag",
            unknownToEBookCards.size
        )
        return unknownToEBookCards
    }

    /**
     * One-time import from all recent services. The flag is set when there are no e-book
     * candidates or after a successful save. If getDetail returns nothing, for example on a
     * network failure, the flag stays false and the next call retries.
     */
    override suspend fun getSpOrSaveSpAndSynchronize() {
        val isQueryed = SPUtils.getBoolean(
            AppContext.getContext(),
            "recent_fragment",
            "person_e_book_queryed",
            false
        )

        if (isQueryed) {
            LogUtils.i("${TAG}_tag getSpOrSaveSpAndSynchronize isQueryed is success")
            return
        }
        val recentCardServicePermanents = RecentServiceRepositoryImpl()
            .getAllRecentCardService()
        LogUtils.d(
            "%s recentRealCardServices size is %s", "${TAG}_tag", recentCardServicePermanents.size
        )
        val toBeQueriedCardServices = ArrayList<RecentCardServicePermanent>()

        recentCardServicePermanents.forEach {
            // Only the first 40 e-book entries, in the order getAllRecentCardService returns them,
            // are sent to the server.
            if (isEbook(it.classifyInfo) && toBeQueriedCardServices.size < 40) {
                toBeQueriedCardServices.add(it)
            }
        }

        if (toBeQueriedCardServices.isEmpty()) {
            LogUtils.d("${TAG}_tag toBeQueriedCardServices size is null")
            SPUtils.save(
                AppContext.getContext(),
                "recent_fragment",
                "person_e_book_queryed",
                true
            )
            return
        }
        val detailCardServices = getDetail(toBeQueriedCardServices, "getSpOrSaveSpAndSynchronize")
        // This must run before saving, otherwise every stored record would keep the clickTime of 0
        // set by addRecentCardM.
        setClickTime(detailCardServices, recentCardServicePermanents)
        LogUtils.d(
            "%s detailCardServices size is %s", "${TAG}_tag", detailCardServices.size
        )

        // The flag is left unset here, so an empty server answer does not block later attempts.
        if (detailCardServices.isEmpty()) {
            return
        }
        saveHaveReadEBooks(detailCardServices, "getSpOrSaveSpAndSynchronize")
        SPUtils.save(
            AppContext.getContext(),
            "recent_fragment",
            "person_e_book_queryed",
            true
        )
    }

    /**
     * Imports external records clicked after the saved minTimestamp. A null clickTime counts as 1:
     * with minTimestamp 0 the record is kept (1 > 0), with minTimestamp 500 it is dropped. Known M
     * e-books are saved as they are, and unknown cards are resolved through getDetail first.
     */
    override suspend fun synchronizeExternalRecord() {
        val allRecentExternalCardService =
            RecentServiceRepositoryImpl().getAllRecentExternalCardService()
        val minTimestamp = SPUtils.getLong(
            AppContext.getContext(),
            "recent_fragment",
            "synchronize_minTimestamp",
            0L
        )
        val recentCardServicePermanents = allRecentExternalCardService
            .filter { (it.clickTime ?: 1L) > minTimestamp }
            .toMutableList()
        LogUtils.d(
            "%s synchronizeExternalRecord minTimestamp is %s,allRecentExternalCardService size is %s, recentCardServicePermanents size is %s",
            "${TAG}_tag",
            minTimestamp,
            allRecentExternalCardService.size,
            recentCardServicePermanents.size
        )

        val eBookCards = ArrayList<RecentCardServicePermanent>()
        val unknownCards = ArrayList<RecentCardServicePermanent>()
        // sortBy orders by ascending clickTime, with null values first. setTime later takes the
        // first serviceId match, so the earliest click wins.
        if (recentCardServicePermanents.size > 1) {
            recentCardServicePermanents.sortBy { it.clickTime }
        }

        getGroupByCard(recentCardServicePermanents, eBookCards, unknownCards)

        if (eBookCards.isEmpty() && unknownCards.isEmpty()) {
            LogUtils.i("${TAG}_tag eBookCards is null && unknownCards is null %s")
            return
        }
        // Only known cards exist, so they are saved without advancing minTimestamp.
        if (unknownCards.isEmpty()) {
            saveHaveReadEBooks(eBookCards, "synchronizeExternalRecord")
            return
        }

        val unknownToEBookCards = getUnknownToEBookCards(unknownCards)

        // minTimestamp advances only on this branch, when at least one unknown card resolved to an
        // e-book. On the fall-through branch it stays put, and the same records are scanned again
        // next time.
        if (unknownToEBookCards.isNotEmpty()) {
            setClickTime(unknownToEBookCards, unknownCards)
            eBookCards.addAll(unknownToEBookCards)
            if (eBookCards.size > 1) {
                eBookCards.sortBy { it.clickTime }
            }
            // Removes entries that are equal under RecentCardServicePermanent's equals, keeping
            // the first, which is the earliest by clickTime after the sort.
            val distinct = eBookCards.distinct()
            // The current time is saved before the insert, so only records clicked after this
            // point qualify on the next run.
            SPUtils.save(
                AppContext.getContext(),
                "recent_fragment",
                "synchronize_minTimestamp",
                System.currentTimeMillis()
            )
            saveHaveReadEBooks(distinct, "synchronizeExternalRecord")
            return
        }

        saveHaveReadEBooks(eBookCards, "synchronizeExternalRecord")
    }

    /**
     * Stamps the argument with the current time, which mutates the caller's object. A book already
     * in the have-read table only gets its time updated. An unknown M card is stored directly, and
     * any other size goes to the click table until synchronizeClickRecord resolves it.
     */
    override suspend fun updateHaveReadEBook(recentCardServicePermanent: RecentCardServicePermanent) {
        recentCardServicePermanent.clickTime =  System.currentTimeMillis()
        val haveReadEBooks = getHaveReadEBooks()
        // Loads the whole have-read table to look up one serviceId. A failed read returns empty,
        // so the card falls through to the insert paths.
        val book = haveReadEBooks.find { recentCardServicePermanent.serviceId == it.serviceId }
        if (book != null) {
            book.clickTime = recentCardServicePermanent.clickTime
            saveHaveReadEBook(book)
            LogUtils.d("%s update book db,book name: %s, serviceId: %s", "${TAG}_tag", recentCardServicePermanent.cardName, recentCardServicePermanent.serviceId)
            return
        }
        val isMCard = recentCardServicePermanent.size == "M"
        if (isMCard) {
            saveHaveReadEBook(recentCardServicePermanent)
            return
        }
        saveClickEBook(recentCardServicePermanent)
    }

    /**
     * Uses the first card of size "M". A service with no M card adds nothing, which is why
     * getDetail can return fewer items than it was asked for.
     */
    private fun addRecentCardM(
        serviceJson: ServiceJson,
        detailCardServices: ArrayList<RecentCardServicePermanent>
    ) {
        val cardJson = serviceJson.cardList?.find { it.size == "M" }
        if (cardJson != null) {
            val recentCardServicePermanent = RecentCardServicePermanent(
                cardJson.cardId ?: "",
                "",
                serviceJson.serviceId,
                cardJson.type?.toInt(),
                size = cardJson.size ?: "",
                serviceName = serviceJson.serviceName,
                brief = serviceJson.brief,
                showImgUrl = cardJson.showImgUrl,
                showPackageName = cardJson.showPackageName,
                showClassName = cardJson.showClassName,
                showUrl = cardJson.showUrl,
                versionCode = cardJson.versionCode,
                rpkDownloadUrl = cardJson.rpkDownloadUrl,
                minPlatformVersion = cardJson.minPlatformVersion,
                cardName = cardJson.name,
                appName = cardJson.appName,
                recallType = serviceJson.recallType,
                pState = serviceJson.pState,
                // eventTrackInfoJsonStr = "", (RecentCardServicePermanent has no such field)
                clickTime = 0L,
                classifyInfo = try {
                    // Moshi needs the List<ClassifyInfo> type to re-serialize classifyInfo into
                    // the JSON string that isEbook parses later. A failure stores null instead.
                    val type = Types.newParameterizedType(
                        List::class.java, ClassifyInfo::class.java
                    )
                    serviceJson.classifyInfo?.toJson(type)
                } catch (e: Exception) {
                    LogUtils.e("${TAG}_tag classifyInfo addRecentCardM Exception: ${e.message}")
                    null
                }
            )
            detailCardServices.add(recentCardServicePermanent)
        }
    }

    /**
     * Removes every click row, not only the ones just resolved.
     */
    private suspend fun clearClickEBooks() {
        recentClickEBookDao.deleteClickBookData()
        LogUtils.i("${TAG}_tag insert click book db clear")
    }

    /**
     * On an exception this returns an empty list, so synchronizeClickRecord sends no request and
     * clears nothing.
     */
    private suspend fun getClickEBooks(): List<RecentCardServicePermanent> {
        try {
            return recentClickEBookDao.getClickBookData().map { it.recentCardServiceEntity.toDomainModel() }
        } catch (e: Exception) {
            LogUtils.e("${TAG}_tag getClickEBooks Exception: ${e.message}")
            return emptyList()
        }
    }

    /**
     * An e-book of size "M" goes to eBookCards. A card with null classifyInfo, or an e-book of
     * size "S", goes to unknownCards, capped at 40. The two conditions never overlap. Cards with
     * non-e-book classifyInfo, or an empty classifyInfo string, land in neither list and are
     * skipped.
     */
    private fun getGroupByCard(
        recentCardServicePermanents: MutableList<RecentCardServicePermanent>,
        eBookCards: ArrayList<RecentCardServicePermanent>,
        unknownCards: ArrayList<RecentCardServicePermanent>
    ) {
        recentCardServicePermanents.forEach {
            LogUtils.d("%s synchronizeExternalRecord cardName: %s, serviceId: %s", "${TAG}_tag", it.cardName, it.serviceId)
            val isEBook = isEbook(it.classifyInfo)
            if (isEBook && it.size == "M") {
                eBookCards.add(it)
            }
            if ((it.classifyInfo == null || (isEBook && it.size == "S")) && unknownCards.size < 40) {
                unknownCards.add(it)
            }
        }
        LogUtils.d(
            "%s synchronizeExternalRecord eBookCards size is %s, unknownCards size is %s",
            "${TAG}_tag",
            eBookCards.size,
            unknownCards.size
        )
    }

    /**
     * Errors are logged and hidden behind an empty list, so callers cannot tell an empty table
     * from a failed read.
     */
    private suspend fun getHaveReadEBooks(): List<RecentCardServicePermanent> {
        try {
            return recentHaveReadEBookDao.getAllHaveReadData().map { it.recentCardServiceEntity.toDomainModel() }
        } catch (e: Exception) {
            LogUtils.e("${TAG}_tag getHaveReadEBooks Exception: ${e.message}")
            return emptyList()
        }
    }

    /**
     * Null or empty JSON is false. A null parse result becomes an empty list, also false.
     * Otherwise the card is an e-book when any entry's classifyCode equals "ebook", ignoring case.
     */
    private fun isEbook(classifyInfo: String?): Boolean {
        LogUtils.d("%s isEbook classifyInfo: %s", "${TAG}_tag", classifyInfo)
        if (!classifyInfo.isNullOrEmpty()) {
            val infoList: List<ClassifyInfo> = MoshiUtils.fromJson(
                classifyInfo, Types.newParameterizedType(
                    List::class.java, ClassifyInfo::class.java
                )
            ) ?: ArrayList()
            val codes =
                infoList.find { it.classifyCode.equals("ebook", true) }
            if (codes != null) {
                return true
            }
        }
        return false
    }

    private suspend fun saveClickEBook(recentCardServicePermanent: RecentCardServicePermanent) {
        val recentHaveReadEBookCardServiceEntity =
            RecentClickEBookCardServiceEntity(
                serviceId = recentCardServicePermanent.serviceId,
                clickTime = recentCardServicePermanent.clickTime,
                recentCardServiceEntity = recentCardServicePermanent.toRecentCardServiceEntity(0)
            )
        recentClickEBookDao.insertClickBookData(recentHaveReadEBookCardServiceEntity)
        LogUtils.i("${TAG}_tag insert click book db,book name: ${recentCardServicePermanent.cardName}, serviceId: ${recentCardServicePermanent.serviceId}")
    }

    private suspend fun saveHaveReadEBook(recentCardServicePermanent: RecentCardServicePermanent) {
        val recentHaveReadEBookCardServiceEntity =
            HaveReadEbookCardServiceEntity(
                serviceId = recentCardServicePermanent.serviceId,
                clickTime = recentCardServicePermanent.clickTime,
                recentCardServiceEntity = recentCardServicePermanent.toRecentCardServiceEntity(0)
            )
        // The DAO's return value is only logged, under the name updatePrimaryKey.
        val updatePrimaryKey = recentHaveReadEBookDao.insertHaveReadData(recentHaveReadEBookCardServiceEntity)
        LogUtils.i("${TAG}_tag insert book db,book name: ${recentCardServicePermanent.cardName}, serviceId: ${recentCardServicePermanent.serviceId}, updatePrimaryKey: $updatePrimaryKey")
    }

    /**
     * Converts every record first and inserts them in one DAO call. An empty list returns early
     * without touching the database.
     */
    private suspend fun saveHaveReadEBooks(recentCardServicePermanents: List<RecentCardServicePermanent>, logTag: String) {
        if (recentCardServicePermanents.isEmpty()) {
            LogUtils.i("${TAG}_tag $logTag saveHaveReadEBooks recentCardServicePermanents is null")
            return
        }

        val recentHaveReadEBookCardServices = ArrayList<HaveReadEbookCardServiceEntity>()
        recentCardServicePermanents.forEach {
            recentHaveReadEBookCardServices.add(
                HaveReadEbookCardServiceEntity(
                    serviceId = it.serviceId,
                    clickTime = it.clickTime,
                    recentCardServiceEntity = it.toRecentCardServiceEntity(0)
                )
            )
        }
        val updatePrimaryKey = recentHaveReadEBookDao.insertHaveReadDatas(recentHaveReadEBookCardServices)
        LogUtils.i("${TAG}_tag $logTag insert books db,books count: ${recentHaveReadEBookCardServices.size},updatePrimaryKey: $updatePrimaryKey")
    }

    /**
     * Each detail entry takes the clickTime of the first source entry with the same serviceId. An
     * entry with no match keeps its current value, which is 0 for entries built by addRecentCardM.
     */
    private fun setClickTime(
        detailCardServices: List<RecentCardServicePermanent>,
        recentCardServicePermanents: List<RecentCardServicePermanent>
    ) {
        detailCardServices.forEach {
            setTime(recentCardServicePermanents, it)
        }
    }

    private fun setTime(
        recentCardServicePermanents: List<RecentCardServicePermanent>,
        it: RecentCardServicePermanent
    ) {
        // The labelled run lets return@breaking leave forEach at the first match. With sources
        // [A@100, A@200], the target gets 100.
        run breaking@{
            recentCardServicePermanents.forEach { cardServicePermanent ->
                if (it.serviceId == cardServicePermanent.serviceId) {
                    it.clickTime = cardServicePermanent.clickTime
                    return@breaking
                }
            }
        }
    }

    /**
     * Deletes from both tables so a pending click cannot bring the book back at the next
     * synchronizeClickRecord.
     */
    override suspend fun deleteHaveReadEBook(serviceId: String) {
        recentHaveReadEBookDao.deleteHaveReadData(serviceId)
        recentClickEBookDao.deleteClickReadData(serviceId)
        LogUtils.i("${TAG}_tag delete book db serviceId: $serviceId")
    }

    /**
     * Maps each emitted entity list to domain models. If setting up the query throws, an empty
     * MutableLiveData is returned, and it never emits.
     */
    override fun getEBookRecordObservable(): LiveData<List<RecentServiceRecord>> =
        try {
            recentHaveReadEBookDao.getAllHaveReadDataObservable()
                .map { cardServiceEntities -> cardServiceEntities.map { it.recentCardServiceEntity.toDomainModel() } }
        } catch (e: Exception) {
            LogUtils.e("${TAG}_tag getEBookRecordObservable Exception: ${e.message}")
            MutableLiveData()
        }

    /**
     * Resolves parked clicks through getDetail, saves them as read, then clears the whole click
     * table. Clicks that the server does not return as e-books are cleared too. If nothing
     * resolves, the table is kept and retried on the next call.
     */
    override suspend fun synchronizeClickRecord() {
        val clickEBooks = getClickEBooks()
        val recentCardServicePermanents = getDetail(clickEBooks, "synchronizeClickRecord")
        LogUtils.i("${TAG}_tag synchronizeClickRecord recentCardServicePermanents: ${recentCardServicePermanents.size}")
        if (recentCardServicePermanents.isEmpty()) {
            return
        }
        setClickTime(recentCardServicePermanents, clickEBooks)
        saveHaveReadEBooks(recentCardServicePermanents, "synchronizeClickRecord")
        clearClickEBooks()
    }

    companion object {
        /**
         * Prefix added to every log line from this class.
         */
        private const val TAG = "synchronize_recent_ebook"

        @Volatile
        private var instance: EBookRecordRepository? = null

        /**
         * singleton
         */
        fun getInstance(): EBookRecordRepository {
            return instance ?: synchronized(this) {
                instance ?: RecentHaveReadEBookRepositoryImpl().also { instance = it }
            }
        }
    }
}
