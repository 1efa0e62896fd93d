/*
 * Caches one server-provided pop-up dialog configuration and how often it has been shown, and
 * decides whether it may appear again. fetchDialogConfig pulls a page of configs from the remote
 * service. savePopInfo flattens a PopInfo into a stored entity. getDialogData rebuilds a
 * DialogDataModel from the stored config and shown record, adding count-limit and interval flags,
 * and saveDialogData records one more display. localConfig is set by getDialogData and read by
 * savePopInfo, so only after a read can a changed config wipe the old show history.
 */
package unnamed

import android.annotation.SuppressLint
import com.hihonor.servicecardcenter.appconfig.data.database.DialogConfigDataBase
import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogConfigEntity
import com.hihonor.servicecardcenter.appconfig.data.database.model.DialogShownEntity
import com.hihonor.servicecardcenter.appconfig.data.database.model.toDomainAbTextModel
import com.hihonor.servicecardcenter.appconfig.data.database.model.toDomainCardModel
import com.hihonor.servicecardcenter.appconfig.domain.model.AbtestExpRule
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogConfigJson
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogConfigRequest
import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel
import com.hihonor.servicecardcenter.appconfig.domain.model.PopInfo
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.parseSafely
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Types
import java.text.Format
import java.text.SimpleDateFormat
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import retrofit2.Retrofit

internal class DialogConfigRepositoryImpl() : DialogDataSource, DIAware {

    /**
     * Resolved lazily from the application object; the cast throws ClassCastException if the
     * application is not DIAware.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val retrofit: Retrofit by instance()

    private val configRetrofitService: ConfigApiService by lazy { retrofit.create(ConfigApiService::class.java) }

    private val dialogConfigDaoDao by lazy { DialogConfigDataBase.getInstance().dialogConfigDao() }

    private val dialogShownDao by lazy { DialogConfigDataBase.getInstance().dialogShownDao() }

    /**
     * Last config loaded by getDialogData; it stays null until that call, and clearDialogData does
     * not reset it.
     */
    private var localConfig: DialogConfigEntity? = null

    override suspend fun fetchDialogConfig(pageNum: Int, pageSize: Int): ResponseTemplate<DialogConfigJson>? {
        Logger.d(TAG, "dialog_config requestDialogConfig ")
        val requestDialogConfig = DialogConfigRequest(pageNum, pageSize)
        // Any exception from the remote call is logged and turned into null, so callers get no
        // error details.
        return try {
            configRetrofitService.queryValidPop(requestDialogConfig)
        } catch (e: Exception) {
            Logger.e(TAG, "dialog_config requestDialogConfig error ${e.message}")
            null
        }
    }

    @SuppressLint("SimpleDateFormat")
    override suspend fun saveDialogData(dialogDataModel: DialogDataModel) {
        Logger.d(TAG, "dialog_config saveShownDialogConfig")
        // Only the calendar day is stored, which is why the interval check in getDialogData works
        // in whole days.
        val dateFormat: Format = SimpleDateFormat("yyyy-MM-dd")
        val showDialogDate = dateFormat.format(System.currentTimeMillis())
        // Stores the model's count plus one; a model with poppedNum 2 is saved with 3.
        dialogShownDao.insert(DialogShownEntity(
            dialogDataModel.popId,
            dialogDataModel.popName,
            showDialogDate,
            dialogDataModel.poppedNum + 1
        ))
    }

    override suspend fun getDialogData(): DialogDataModel? {
        val dialogEntity = dialogConfigDaoDao.getDialogConfig()
        val dialogShow = dialogShownDao.getDialogShown()
        if (null == dialogEntity) {
            Logger.d(TAG, "dialog_config getDialogConfig local data is null")
            return null
        }
        localConfig = dialogEntity
        var poppedFalse = false
        if (null != dialogShow) {
            Logger.d(TAG, "dialog_config getDialogConfig poppedNum = ${dialogShow.poppedNum},popMaxNum = ${dialogEntity.popMaxNum}")
            // A missing or unparsable popMaxNum becomes 0, so any existing shown record counts as
            // over the limit. With poppedNum 3 and popMaxNum "3" the flag is true.
            poppedFalse = dialogShow.poppedNum >= (NumberUtils.toIntSafely(dialogEntity.popMaxNum) ?: 0)
        }
        // With no shown record the interval counts as satisfied.
        var timeFalse = true
        if (null != dialogShow) {
            var timeLong = 0L
            // A null date leaves timeLong at 0. An unparsable date falls back to time 0, giving
            // days since the epoch, which passes any small interval.
            dialogShow.showDialogDate?.apply {
                val format = SimpleDateFormat("yyyy-MM-dd")
                val showDialogDate = format.parseSafely(this)
                // whole days since the dialog was last shown
                timeLong = (System.currentTimeMillis() - (showDialogDate?.time ?: 0L)) / 86400000
            }
            // Defaults to one day. A dialog shown on a day that began 2.5 days ago gives timeLong
            // 2, and 2 >= 1 is true.
            val minInterval = NumberUtils.toIntSafely(dialogEntity.popMinTimeInterval) ?: 1
            Logger.d(TAG, "dialog_config getDialogConfig timeInterval = $timeLong,minInterval = $minInterval")
            timeFalse = timeLong >= minInterval
        }

        return DialogDataModel(
            popId = dialogEntity.popId,
            popName = dialogEntity.popName,
            popApp = dialogEntity.popApp,
            popMainSlogan = dialogEntity.popMainSlogan,
            popupTime = dialogEntity.popTime,
            judgeRecentService = dialogEntity.judgeRecentService,
            cardInfo = dialogEntity.toDomainCardModel(),
            abtestExpRule = dialogEntity.toDomainAbTextModel(),
            poppedNum = dialogShow?.poppedNum ?: 0,
            isExceedLimit = poppedFalse,
            isExceedTimeInterval = timeFalse
        )
    }

    override suspend fun savePopInfo(popInfo: PopInfo) {
        Logger.d(TAG, "dialog_config saveDialogConfig ")
        val dialogEntity = DialogConfigEntity(
            popId = popInfo.baseInfo?.popId ?: "",
            popName = popInfo.baseInfo?.popName,
            popType = popInfo.baseInfo?.popType,
            popApp = popInfo.baseInfo?.popApp,
            popMainSlogan = popInfo.baseInfo?.popContent?.popMainSlogan,
            popSubSlogan = popInfo.baseInfo?.popContent?.popSubSlogan,
            popMaxNum = popInfo.baseInfo?.popPolicyContent?.popMaxNum,
            popMinTimeInterval = popInfo.baseInfo?.popPolicyContent?.popMinTimeInterval,
            popTime = popInfo.baseInfo?.popPolicyContent?.popTime,
            judgeRecentService = popInfo.baseInfo?.popPolicyContent?.judgeRecentService,
            cardInfoJson = popInfo.resources?.let {
                // Resources are serialized as a JSON list of UniformModel; the card model is later
                // read back from this string.
                it.toJson(Types.newParameterizedType(List::class.java, UniformModel::class.java))
            },
            abtestExpRule = popInfo.abtestExpRule?.let {
                it.toJson(AbtestExpRule::class.java)
            }
        )

        // Compared with equals against the last loaded config. If it differs, both tables are
        // cleared so the show count and date restart for the new pop. If localConfig is null,
        // nothing is deleted before the insert.
        if (localConfig != null && localConfig != dialogEntity) {
            Logger.d(TAG, "dialog_config saveDialogConfig different data")
            dialogShownDao.deleteAll()
            dialogConfigDaoDao.deleteAll()
        }
        dialogConfigDaoDao.insert(dialogEntity)
    }

    /**
     * Removes the stored config and its show history.
     */
    override suspend fun clearDialogData() {
        Logger.d(TAG, "dialog_config deleteDialogData")
        dialogConfigDaoDao.deleteAll()
        dialogShownDao.deleteAll()
    }

    companion object {
        private const val TAG = "DialogConfigRepositoryImpl"
    }
}
