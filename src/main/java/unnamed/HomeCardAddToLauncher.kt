/*
 * Adds a home card to the launcher. The card is serialized to JSON on the IO dispatcher and passed
 * to the repository, and the result code is read from the returned bundle. A result of 0 counts as
 * success. The outcome is reported to HomeCardTracker and shown as a toast. When the launcher's
 * metadata enables the add-card animation and the stored jump setting is not "0", it also opens
 * the launcher home with the new card's item id.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.toLauncherCardInfo
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Inserts this card into the launcher and shows a toast with the result.
 * @param context
 * @param repository the service-info manager, which inserts the card
 */
suspend fun HomeCardModel.addToLauncher(context: Context, repository: ServiceInfoManager) {
    // The default is "1", so the launcher jump stays enabled unless the setting is exactly "0".
    val jumpToLauncherValue = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")
    // Serializing the card and inserting it run on the IO dispatcher.
    val resultBundle = withContext(Dispatchers.IO) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter(LauncherCardInfo::class.java)
        val launcherCardInfo = jsonAdapter.toJson(this@addToLauncher.toLauncherCardInfo())
        repository.convertToLauncher(launcherCardInfo)
    }
    Logger.d("Exposure_tg", "add to Launcher")
    // A null bundle counts as failure, because null == 0 is false.
    val isSuccess = resultBundle?.getInt("result") == 0
    Logger.d("Exposure_tg", "insertCardInfo : $isSuccess")
    if (HiboardUtils.getMetaDataBoolean(
            context,
            "com.hihonor.android.launcher",
            "support_servicecenter_add_card_animation"
        )
        && !jumpToLauncherValue.equals("0", ignoreCase = false)
    ) {
        // This stays empty when the bundle is null or has no card_item_id.
        var cardItemId = ""
        resultBundle?.getString("card_item_id")?.let {
            cardItemId = it
        }
        // The cast throws ClassCastException if context is not an Activity.
        LauncherCardHelper.startLauncherHome(
            "0",
            "-777",
            cardItemId,
            "server_center_add_card_event",
            context as Activity
        )
    }
    HomeCardTracker.reportCardAdd(model = this@addToLauncher, opType = 1, result = isSuccess)
    if (isSuccess) {
        ToastUtils.showMessage(
            context,
            AppContext.getGlobalContext().resources.getString(R.string.already_add_to_launcher)
        )
    } else {
        // Result 9 shows fail_single_js_max and 10 shows fail_all_js_max. Any other value,
        // including a null bundle, shows server_exception.
        val getInt = resultBundle?.getInt("result")
        when {
            getInt == null || getInt != 9 -> if (getInt != null && getInt == 10) {
                ToastUtils.showMessage(
                    context,
                    AppContext.getGlobalContext().resources.getString(R.string.fail_all_js_max)
                )
            } else {
                ToastUtils.showMessage(
                    context,
                    AppContext.getGlobalContext().resources.getString(R.string.server_exception)
                )
            }
            else -> ToastUtils.showMessage(
                context,
                AppContext.getGlobalContext().resources.getString(R.string.fail_single_js_max)
            )
        }
    }
}
