/*
 * Serializes a RangeCard to launcher JSON on the IO dispatcher and hands it to
 * ServiceInfoManager.convertToLauncher. It then treats a non-null reply whose "result" is 0 as
 * success. When a launcher metadata flag is set and adapter.jumpToLauncher is not exactly "0", it
 * opens the launcher home with the returned card_item_id. The outcome is reported through
 * CardAdapter2.reportAddCardResult, and a toast follows: a success message, or a failure text
 * chosen by the result code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

suspend fun addToLauncher(adapter: CardAdapter2, card: RangeCard) {
  val result = withContext(Dispatchers.IO) {
    // A new Moshi is built on every call; KotlinJsonAdapterFactory lets it serialize the Kotlin
    // LauncherCardInfo class by reflection.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    val launcherCardInfo =
      moshi.adapter(
        LauncherCardInfo::class.java,
      ).toJson(
        card.toLauncherCardInfo(),
      )
    ServiceInfoManager.convertToLauncher(launcherCardInfo)
  }
  LogUtils.d("Exposure_tg add to Launcher")
  // A null reply or any nonzero "result", such as 3, counts as failure.
  val insertSuccess = result != null && result.getInt("result") == 0
  LogUtils.d("insertCardInfo : $insertSuccess")
  val isSupportAddCardAnimation = HiboardUtils.getMetaDataBoolean(
    AppContext.globalContext,
    "com.hihonor.android.launcher",
    "support_servicecenter_add_card_animation",
  )
  if (isSupportAddCardAnimation && !adapter.jumpToLauncher.equals("0", ignoreCase = false)) {
    // With no reply, an empty id is passed to the launcher.
    val data = result?.getString("card_item_id") ?: ""
    // adapter.context must be an Activity on this path, or the cast throws.
    LauncherCardHelper.startLauncherHome(
      "0",
      "-777",
      data,
      "server_center_add_card_event",
      adapter.context as Activity,
    )
  }
  // The report runs before either toast, for both success and failure.
  CardAdapter2.reportAddCardResult(adapter, card, insertSuccess, 1)

  if (insertSuccess) {
    ToastUtils.showMessage(
      adapter.context,
      AppContext.globalContext.resources.getString(R.string.already_add_to_launcher),
    )
    return
  }
  // A null reply gives a null code, which falls to server_exception. For example, 10 selects
  // fail_all_js_max and 9 selects fail_single_js_max.
  val errorCode = result?.getInt("result")
  val context: Context = AppContext.globalContext
  val text = when (errorCode) {
    9 -> {
      context.resources.getString(R.string.fail_single_js_max)
    }

    10 -> {
      context.resources.getString(R.string.fail_all_js_max)
    }

    else -> {
      context.resources.getString(R.string.server_exception)
    }
  }
  ToastUtils.showMessage(context, text)
}
