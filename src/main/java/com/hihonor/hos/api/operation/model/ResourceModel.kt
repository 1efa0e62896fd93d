package com.hihonor.hos.api.operation.model

import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * Every property is nullable with a null default and a writable setter, so any subset of keys can
 * be filled in after construction.
 */
@JsonAdapterMarker(generateAdapter = true)
class ResourceModel {
    @field:JsonField(name = "appInfo")
    var appInfo: AppExInfoModel? = null

    @field:JsonField(name = "bannerInfo")
    var bannerInfo: BannerInfoModel? = null

    @field:JsonField(name = "baseInfo")
    var baseInfo: BaseInfoModel? = null

    @field:JsonField(name = "businessInfo")
    var businessInfo: BusinessInfoModel? = null

    @field:JsonField(name = "cardInfo")
    var cardInfo: CardInfoModel? = null

    @field:JsonField(name = "iconInfo")
    var iconInfo: IconInfoModel? = null

    @field:JsonField(name = "launchInfo")
    var launchInfo: LaunchInfoModel? = null

    @field:JsonField(name = "linkInfo")
    var linkInfo: LinkInfoModel? = null

    @field:JsonField(name = "monitorInfo")
    var monitorInfo: MonitorInfoModel? = null

    @field:JsonField(name = "recallInfo")
    var recallInfo: RecallInfoModel? = null

    /**
     * This is the same JSON key as ResourceGroupListModel.spaceCode.
     */
    @field:JsonField(name = "spaceCode")
    var spaceCode: String? = null

    @field:JsonField(name = "tempInfo")
    var tempInfo: TempInfoModel? = null
}
