/*
 * Builds distribution parameters from a click Link and opens a small game described by a
 * UniformModel. openSmallGame reports the task, blocks child-mode and certain age-group accounts,
 * then passes the model's LinkInfo JSON to BoothClickManager.triggerClick. If the click fails, it
 * inspects the first link's type to toast or log. openGameFromModel unwraps a GameUniformModel
 * into that same path, and showWechatInstallToast covers the SDK-link case.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ClassifyInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.SdkParam
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.toJson
import java.util.LinkedHashMap
import com.squareup.moshi.Types

/**
 * The map always starts with media_pkg set to this app's package. The link type then sets dist_pkg
 * and landing_page: 1 gives the packages that resolve the deep link and "4", 3 gives the quick app
 * package and "2", and 2 gives the native package and "1".
 */
fun buildLinkParams(link: Link?): LinkedHashMap<String, String> {
  val category = AppContext.globalContext.packageName
  val linkParams = linkedMapOf(
    "media_pkg" to category,
  )
  when (link?.linkType) {
    1 -> {
      linkParams["dist_pkg"] = HiboardUtils.queryActivityPackages(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(link.h5Param?.deepLink ?: ""),
        ),
      )
      linkParams["landing_page"] = "4"
    }

    3 -> {
      linkParams["dist_pkg"] = link.quickAppParam?.pkgName ?: ""
      linkParams["landing_page"] = "2"
    }

    2 -> {
      linkParams["dist_pkg"] = link.nativeParam?.pkgName ?: ""
      linkParams["landing_page"] = "1"
    }

    4 -> {
      linkParams["dist_pkg"] = link.sdkParam?.pkgName ?: ""
      // A null parsed type counts as 0 and yields "3", while a type of "2" yields "1".
      linkParams["landing_page"] =
        if ((NumberUtils.toIntSafely(link.sdkParam?.parameters?.type) ?: 0) == 0) {
          "3"
        } else {
          "1"
        }
    }

    else -> {
      // Clearing also removes media_pkg, so a null or unknown link type returns an empty map.
      linkParams.clear()
    }
  }
  return linkParams
}

/**
 * 打开小游戏
 */
fun openSmallGame(context: Context?, model: UniformModel, tpId: String): ClickResult {
  // Returned when context is null and after any failed click, so callers get 20023 rather than the
  // click's own error code.
  val hb = ClickResult(false, 20023)
  try {
    val type = Types.newParameterizedType(List::class.java, ClassifyInfo::class.java)
    // When classifyInfo is null, toString on the null result produces the text "null".
    val classifyInfo = model.launchInfo?.classifyInfo?.toJson(type).toString()
    val linkInfo: LinkInfo? = model.linkInfo

    Logger.d("SmallGameTag->", "gameLinkList = ${linkInfo?.linkList} classifyInfo = $classifyInfo")
    var serviceId = ""
    model.iconInfo?.iconBaseInfo?.serviceId.let {
      if (it != null) {
        serviceId = it
      }
    }
    // Reporting happens before the context check, so it runs even when context is null.
    if (tpId.isNotEmpty()) {
      TaskH5ReportManager.reportSmallGameOrFastAppTask(tpId, classifyInfo, serviceId)
    }
    if (context == null) {
      return hb
    }
    // child mode, child account or teenage account
    val isChildMode = Settings.Secure.getInt(
      AppContext.globalContext.contentResolver,
      "childmode_status",
      -1,
    ) == 1
    // Age groups 1 or 2 are blocked like child mode and get code 30023; resolveAgeGroup may be
    // called twice.
    if (isChildMode || AccountTypeManager.resolveAgeGroup(true) == 1 || AccountTypeManager.resolveAgeGroup(true) == 2) {
      // toast
      ToastUtils.showMessage(context, context.getString(R.string.protect_minors_toast))
      Logger.d("SmallGameTag->", "game open failure, reason:user isChild or isTeenage")
      return ClickResult(false, 30023)
    }
    // With no linkInfo, the click receives "{}".
    val value = model.linkInfo?.toJson(LinkInfo::class.java) ?: "{}"
    val clickResult = BoothClickManager.triggerClick(context, value)
    if (clickResult.isSuccess) {
      return clickResult
    } else {
      // Only the first link decides which failure message is shown.
      val link = model.linkInfo?.linkList?.getOrNull(0)
      when (link?.linkType) {
        // Native
        2 -> {
          val nativeParam = link?.nativeParam
          // The toast shows only when the package is missing; a null pkgName is checked as the
          // text "null".
          if (!HonorCardUtils.isExistOfApp(
              context,
              nativeParam?.pkgName.toString(),
            )
          ) {
            context.getString(
              R.string.fastapp_toast_install_app,
              nativeParam?.appName
                ?: "",
            ).apply {
              ToastUtils.showMessage(context, this)
            }
          }
        }
        // SDK
        4 -> {
          showWechatInstallToast(context, clickResult.errorCode, link?.sdkParam)
        }

        1 -> {
          Logger.d("SmallGameTag->", "h5 game open failure")
        }

        3 -> {
          Logger.d("SmallGameTag->", "rpk game open failure")
        }

        else -> {
        }
      }
      Logger.d("SmallGameTag->", "game open failure, reason ClickErrorCode = ${clickResult.errorCode}")
    }
  } catch (e: Exception) {
    Logger.d("SmallGameTag->", "game open error, reason = ${e.message}")
    return ClickResult(false, 20023)
  }
  return hb
}

/**
 * 打开小游戏(输入GameUniformModel)
 */
fun openGameFromModel(context: Context?, game: GameUniformModel, tpId: String): ClickResult {
  return openSmallGame(context, game.uniformModel, tpId)
}

fun showWechatInstallToast(context: Context, errorCode: Int?, sdkParam: SdkParam?) {
  // wechat not install
  when (errorCode) {
    // Only error code 1003 produces a toast; every other code is ignored.
    1003 -> {
      Logger.d("SmallGameTag->", "game open failure, ,reason = wechat not install,pkgName = ${sdkParam?.pkgName}")
      ToastUtils.showMessage(context, context.getString(R.string.toast_install_wechat))
    }
    else -> {}
  }
}
