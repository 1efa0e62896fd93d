/*
 * Handles a tap on one banner slot, identified by its position in the adapter's banner list. When
 * the banner has an operation resource, a download-recommend resource whose app is not installed
 * first goes through an ability check. On code 200 it opens the download or recall page. Otherwise
 * the resource's link JSON is turned into an ordered list of ClickAction entries, which is handed
 * to ClickManager.quickClick, and the result is reported to the adapter and recorded on the
 * resource. Banners without a resource instead start one of two activities, chosen by serviceType.
 * Fast repeated taps are dropped by DoubleClickUtils before any other work.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.banner.data.network.model.LinkListJson
import com.hihonor.servicecardcenter.feature.banner.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import org.json.JSONObject

/**
 * 首页轮播banner点击
 * @param position 位置
 */
class BannerItemClickListener(
    private val position: Int,
    private val adapter: BannerPagerAdapter
) : View.OnClickListener {
    /**
     * The position is fixed when the listener is built, so each click compares it with the
     * adapter's current list size. If the list has shrunk below that position, the click does
     * nothing.
     */
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            LogUtils.d("isDoubleClick")
        } else if (position < adapter.banners.size) {
            val operationResource = adapter.banners[position].operationResource
            if (operationResource != null) {
                // isInstalled is true or false only for download-recommend resources and null for
                // every other resource. So the recall branch can only run for a download-recommend
                // resource whose app is missing.
                val isInstalled: Boolean? =
                    if (operationResource.isDownloadRecommend()) operationResource.isDownloadAppInstalled() else null
                // This is a var because a failed ability check below clears it, which lets the
                // same click fall through to the normal link handling.
                var isRecallDownloadAd = isInstalled == false

                if (isRecallDownloadAd) {
                    val checkCode = operationResource.checkAppDownOrRecallAbility()
                    LogUtils.i("checkCode = $checkCode")

                    // The tracking payload holds the booth id, the check result as a string and
                    // the banner uid. It is sent for every checked click, whether or not the check
                    // passes.
                    val firstMap = mutableMapOf<String, String>().apply {
                        this["space_code"] = operationResource.baseInfo.boothId
                        this["code"] = checkCode.toString()
                        this["banner_uid"] = operationResource.baseInfo.bannerUid
                    }
                    TrackManagerImpl.instance
                        .trackEvent(0, "880601141", LinkedHashMap(firstMap))

                    // Only code 200 opens the download or recall page. Any other code is still
                    // tracked above, and then the click falls back to the banner's link list.
                    if (checkCode == 200) {
                        operationResource.openAppDownOrRecallPage(DownloadRecallCallback(adapter,operationResource))
                        HosUtils.reportClickEvent(operationResource, 0)
                        // On this path the click is reported and the adapter item click fires
                        // here. The link handling below is skipped because isRecallDownloadAd
                        // stays true.
                        adapter.performItemClick(position)
                    } else {
                        isRecallDownloadAd = false
                    }
                }
                if (!isRecallDownloadAd) {
                    LogUtils.d("isRecallDownloadAd isInstalled=$isInstalled")
                    val linkInfo: String? = operationResource.linkInfo
                    // A null linkInfo leaves linkList null. actionList then stays empty, and
                    // quickClick still runs with no actions.
                    val linkListJson = linkInfo?.let {
                        MoshiUtils.moshiBuild.adapter<LinkListJson>(LinkListTypeToken().type)
                            .fromJson(it)
                    }
                    val linkListModel = linkListJson?.toDomainModel()
                    val linkList = linkListModel?.linkList
                    // Actions keep the order of linkList, and each link adds at most one action.
                    // Link types other than 1 to 4 add nothing.
                    val actionList = mutableListOf<ClickAction>().apply {
                        linkList?.forEach { linkModel ->
                            when (linkModel.linkType) {
                                // deeplink
                                2 -> {
                                    val deepLinkParams = linkModel.nativeParam
                                    // Only deep links containing this substring carry the banner's
                                    // operation resource. A null nativeParam or deep link makes
                                    // the comparison false, so it falls into the else branch with
                                    // null deeplink, package and app name.
                                    if (deepLinkParams?.deepLink?.contains("servicecardcenter") == true) {
                                        this.add(
                                            ClickAction(
                                                actionType = linkModel.linkType.toString(),
                                                deeplink = deepLinkParams.deepLink,
                                                pkgName = deepLinkParams.pkgName,
                                                appName = deepLinkParams.appName,
                                                operationResource = adapter.banners[position].operationResource
                                            )
                                        )
                                    } else {
                                        this.add(
                                            ClickAction(
                                                actionType = linkModel.linkType.toString(),
                                                deeplink = deepLinkParams?.deepLink,
                                                pkgName = deepLinkParams?.pkgName,
                                                appName = deepLinkParams?.appName,
                                            )
                                        )
                                    }
                                }

                                // 快应用
                                3 -> {
                                    // Quick-app links always pass the operation resource. A
                                    // missing quickAppParam gives a null deeplink, package and app
                                    // name.
                                    val quickAppParams = linkModel.quickAppParam
                                    this.add(
                                        ClickAction(
                                            actionType = linkModel.linkType.toString(),
                                            deeplink = quickAppParams?.deepLink,
                                            pkgName = quickAppParams?.pkgName,
                                            appName = quickAppParams?.appName,
                                            operationResource = adapter.banners[position].operationResource
                                        )
                                    )
                                }

                                // 网页
                                1 -> {
                                    // Web links keep only the H5 deep link, the operation resource
                                    // and a fixed tracker source pair.
                                    this.add(
                                        ClickAction(
                                            actionType = linkModel.linkType.toString(),
                                            deeplink = linkModel.h5Param?.deepLink,
                                            operationResource = adapter.banners[position].operationResource,
                                            trackerList = linkedMapOf(
                                                "sp_id" to "SA5",
                                                "sp_name" to "card_choice_page"
                                            )
                                        )
                                    )
                                }

                                // sdk
                                4 -> {
                                    // SDK links have no deeplink. The SDK type string is parsed to
                                    // Int, so a missing or non-numeric type such as "abc" becomes
                                    // 0.
                                    val sdkParams = linkModel.sdkParam
                                    val parameters = sdkParams?.parameters
                                    this.add(
                                        ClickAction(
                                            actionType = linkModel.linkType.toString(),
                                            deeplink = null,
                                            pkgName = sdkParams?.pkgName,
                                            operationResource = adapter.banners[position].operationResource,
                                            sdkAction = SdkAction(
                                                id = parameters?.appId,
                                                appId = parameters?.appId,
                                                path = parameters?.path,
                                                type = parameters?.type?.toIntOrNull() ?: 0
                                            )
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                    // quickClick receives the actions copied into an ArrayList, together with the
                    // application context from AppContext. Its result drives both the adapter
                    // report and the event recorded below.
                    val result = ClickManager().quickClick(
                        ArrayList(actionList),
                        AppContext.get()
                    )
                    HosUtils.reportClickEvent(operationResource, 0)
                    adapter.reportBannerClick(position,result)
                    // isSuccess is an Int here. 0 records a deep-link result with code and state
                    // "0", 1 and 2 both record "1", and any other value records nothing.
                    when(result.isSuccess){
                        0 ->{
                            // The resource is read again from the adapter at this point; if it is
                            // null, no event is recorded.
                            val currentResource = adapter.banners[position].operationResource
                            if (currentResource != null){
                                currentResource.recordSpecialEvent(Bundle().apply {
                                    val actionData = JSONObject().apply {
                                        put("code", "0")
                                    }
                                    putString("actionName", "CALL_DEEPLINK_RESULT")
                                    putString("actionData", actionData.toString())
                                    putString("actionState", "0")
                                })
                            }
                        }
                        1, 2 ->{
                            val currentResource = adapter.banners[position].operationResource
                            if (currentResource!=null){
                                currentResource.recordSpecialEvent(Bundle().apply {
                                    val actionData = JSONObject().apply {
                                        put("code", "1")
                                    }
                                    putString("actionName","CALL_DEEPLINK_RESULT")
                                    putString("actionData",actionData.toString())
                                    putString("actionState","1")
                                })
                            }
                        }
                    }
                }
            } else {
                // For a banner without an operation resource, the item click is reported first,
                // and then navigation follows serviceType.
                adapter.performItemClick(position)
                // 2：跳转banner详情页；3：城市服务页跳转失败；其余跳转服务卡片页
                when (adapter.banners[position].serviceType) {
                    2 -> {
                        // The detail activity is started by class name within the adapter
                        // context's package. It receives the whole banner as a Parcelable plus
                        // fixed source ids.
                        val intent = Intent().setClassName(adapter.context, "com.hihonor.servicecardcenter.feature.banner.presentation.ui.BannerDetailActivity")
                        val bundle = Bundle()
                        bundle.putParcelable("banner", adapter.banners[position])
                        bundle.putString("sp_id", "S00")
                        bundle.putString("sp_name", "main_page")
                        intent.putExtras(bundle)
                        // NEW_TASK lets the activity start from adapter.context even when that
                        // context is not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        adapter.context.startActivity(intent)
                    }

                    // serviceType 3 only logs an error; no navigation happens.
                    3 -> {
                        Logger.e("BannerViewpagerAdapter", "jumpToCityServicePage failure")
                    }

                    else -> {
                        val componentName = ComponentName(
                            "com.hihonor.servicecenter",
                            "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
                        )
                        val intent = Intent()
                        // The list always has exactly one element, and that element is null when
                        // bannerBindService is null.
                        intent.putStringArrayListExtra(
                            "service_id",
                            arrayListOf(adapter.banners[position].bannerBindService?.serviceId)
                        )
                        // subjectName is sent three times: as app name, banner name and category
                        // name.
                        intent.putExtra("app_name", adapter.banners[position].subjectName)
                        intent.putExtra("banner_id", adapter.banners[position].id)
                        intent.putExtra("banner_name", adapter.banners[position].subjectName)
                        intent.putExtra("from_id", "S00")
                        intent.putExtra("from_tag", "main_page")
                        intent.putExtra("floor", "1")
                        intent.putExtra("categoryName", adapter.banners[position].subjectName)
                        intent.putExtra("card_detail_jump_source", "bannerFloor")
                        // The explicit component targets the service-card activity in the named
                        // package directly.
                        intent.component = componentName
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        adapter.context.startActivity(intent)
                    }
                }
            }
        }
    }
}
