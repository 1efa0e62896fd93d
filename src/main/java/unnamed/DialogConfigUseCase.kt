/*
 * Fetches the remote dialog config at most once per calendar day, using a yyyy-MM-dd day string
 * kept in MMKV. When the response succeeds, the first popInfo entry is saved if it has resources;
 * otherwise the local dialog data is cleared. The result goes to callBack. Local reads and writes
 * go straight to the repository.
 */
package unnamed

import com.hihonor.servicecardcenter.appconfig.domain.model.DialogDataModel
import com.hihonor.servicecore.utils.Logger
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date

class DialogConfigUseCase(private val repository: DialogDataSource) {

    suspend fun requestDialogConfig(privacySwitch: Int, ueoSwitch: Int, callBack: (Boolean) -> Unit) {

        Logger.d(
            TAG, "dialog_config requestDialogConfig privacySwitch= $privacySwitch,ueoSwitch =$ueoSwitch"
        )
        // When the fetch is skipped, callBack is never called.
        if (!isDialogConfigNeedRequest()) {
            return
        }
        Logger.i(TAG, "dialog_config request remote dialog data")
        val dialogConfigEntity = repository.fetchDialogConfig(privacySwitch, ueoSwitch)
        val popInfoList = dialogConfigEntity?.data?.popInfo
        Logger.d(TAG, "dialog_config requestDialogConfig ${popInfoList?.size}")
        // On a failed or null response, the stored day is overwritten so it no longer matches
        // today. A later call that day can then retry. callBack is not called on this path.
        if (dialogConfigEntity?.code != "1") {
            MMKV.mmkvWithID("REFRESH_DIALOG_CONFIG_RECORD_FILE")
                .encode("REFRESH_DIALOG_CONFIG_RECORD_KEY", "")
            return
        }
        // Only the first popInfo entry is kept, and only when its resources are non-empty.
        if (!popInfoList.isNullOrEmpty()
            && !popInfoList[0].resources.isNullOrEmpty()
        ) {
            val localPopInfo = popInfoList[0]
            repository.savePopInfo(localPopInfo)
            callBack(true)
        } else {
            repository.clearDialogData()
            callBack(false)
        }
    }

    /** The dialog data stored on this device, or null. */
    suspend fun getLocalDialogConfig(): DialogDataModel? = repository.getDialogData()

    /** Stores the dialog data on this device. */
    suspend fun updateLocalDialogConfig(dialogDataModel: DialogDataModel) = repository.saveDialogData(dialogDataModel)

    /**
     * The day is stamped before the fetch, so a second call on the same day returns false even
     * while the first is still running.
     */
    private fun isDialogConfigNeedRequest(): Boolean {
        try {
            val lastLogTime = MMKV.mmkvWithID("REFRESH_DIALOG_CONFIG_RECORD_FILE").decodeString("REFRESH_DIALOG_CONFIG_RECORD_KEY")
            val today = Date(System.currentTimeMillis())
            val format = SimpleDateFormat("yyyy-MM-dd").format(today)
            if (lastLogTime == format) {
                return false
            }
            MMKV.mmkvWithID("REFRESH_DIALOG_CONFIG_RECORD_FILE")
                .encode("REFRESH_DIALOG_CONFIG_RECORD_KEY", format)
        } catch (e: Exception) {
            // Any MMKV or formatting error suppresses the request.
            Logger.e(TAG, "dialog_config isDialogConfigNeedRequest error $e")
            return false
        }

        return true
    }

    companion object {
        private const val TAG = "DialogConfigUseCase"
    }
}
