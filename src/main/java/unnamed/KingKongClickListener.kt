/*
 * Handles a tap on a KingKong entry. It skips repeated taps, reports the red-dot click, clears the
 * badge, picks the first link of the model, records a tracking event and opens the link as a VIEW
 * intent. The list of operations, the event parameters and the view holder all come from the
 * owning adapter. An H5 link is wrapped in an in-app webpage URI, and a native link is opened as
 * it is.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.KKUniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely

/**
 * @param position 金刚位位置
 */
class KingKongClickListener(
    private val model: KKUniformModel,
    private val owner: KingKongClientShowAdapter,
    private val holder: KingKongClientShowAdapter.KingKongViewHolder,
    private val position: Int
) : View.OnClickListener {

    // 处理点击
    override fun onClick(view: View) {
        // This check comes first, so a repeated tap neither reports, clears a badge nor launches
        // anything.
        if (DoubleClickUtils.isDoubleClick(view)) {
            Logger.d(TAG, "isDoubleClick")
            return
        }
        val relativeId = model.relativeId
        // The red-dot click is reported before any link is checked. A model without a usable link
        // still reports and clears its badge.
        RedDotManager.getKingKongRedDotByCache(
            relativeId,
            owner.operationList
        )?.let { info ->
            info.activityInfo?.id?.let {
                LogUtils.d("RedDotManager clickKingKong ${it}")
                RedDotHelper.INSTANCE.reportClick(
                    "service_center_kingkong",
                    it,
                    relativeId
                )
            }
        }
        KkEventBadgeUtil.INSTANCE.removeKkBadges(holder.binding)
        if (model.linkInfo?.linkList.isNullOrEmpty()) {
            Logger.d(TAG, "linkInfo is null. position = $position")
            return
        }
        // Only the first entry of the link list is used. The check above ensures it exists.
        val linkInfo = model.linkInfo?.linkList!![0]
        // True when the deep link of the chosen param is missing. Type 1 reads the H5 param, and
        // any other type reads the native param.
        val hasDeeplink = if (linkInfo.linkType == 1) {
            linkInfo.h5Param?.deepLink == null
        } else {
            linkInfo.nativeParam?.deepLink == null
        }
        if (hasDeeplink) {
            Logger.d(TAG, "deeplink is null. position = $position")
            return
        }
        Logger.d(TAG, "deeplink is ${linkInfo.nativeParam?.deepLink}")
        // The tracking event is sent only for entries that passed the deep-link check, before the
        // launch is tried.
        val eventParams = owner.buildEventParams(1, model, position)
        TrackManagerImpl.instance.trackEvent(0, "880601136", eventParams)
        try {
            val deeplink = if (linkInfo.linkType == 1) {
                val h5DeepLink = linkInfo.h5Param?.deepLink
                // Uri.encode escapes the H5 link's reserved characters such as ':', '/', '?' and
                // '='. The whole link therefore stays inside the single url query value.
                val webViewUri = String.format(
                    "servicecardcenter://app.example/webpage?url=%s",
                    Uri.encode(h5DeepLink)
                )
                webViewUri
            } else {
                linkInfo.nativeParam?.deepLink
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            intent.putExtra("kingkongName", model.serviceName)
            intent.putExtra("kingkongId", model.relativeId)
            // 口子来源 id
            intent.putExtra("jump_source", "kingKongBooth")
            // sp_id
            intent.putExtra("sp_id", "SB7")
            // sp_name
            intent.putExtra("sp_name", "home_new_page")
            // floor 楼层
            intent.putExtra("floor", "20")
            // Android requires this flag to start an activity from a context that is not an
            // Activity, which can be the case for AppContext.get().
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.get().startActivitySafely(intent)
        } catch (e: ActivityNotFoundException) {
            // A failed launch is only logged. The tap then ends without any other feedback.
            Logger.e(TAG, e)
        } catch (e: Throwable) {
            Logger.e(TAG, e)
        }
    }

    companion object {
        private const val TAG = "HomePageKingKong --> "
    }
}
