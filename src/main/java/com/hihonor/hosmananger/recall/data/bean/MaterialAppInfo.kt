package com.hihonor.hosmananger.recall.data.bean

import unnamed.JsonAdapterMarker
import unnamed.JsonField

@JsonAdapterMarker(generateAdapter = true)
data class MaterialAppInfo (
    @JsonField(name = "appId") var appId: String?,
    @JsonField(name = "packageName") var packageName: String?,
    @JsonField(name = "appName") var appName: String?,
    @JsonField(name = "description") var description: String?,
    @JsonField(name = "developerName") var developerName: String?,
    @JsonField(name = "packageType") var packageType: Int?,
    @JsonField(name = "openUrl") var openUrl: String?,
    @JsonField(name = "versionCode") var versionCode: String?,
    @JsonField(name = "versionName") var versionName: String?,
    @JsonField(name = "icon") var icon: String?,
    @JsonField(name = "secCategory") var secCategory: String?,
    @JsonField(name = "thirdCategory") var thirdCategory: String?,
    @JsonField(name = "size") var size: Int?,
    @JsonField(name = "sizeDesc") var sizeDesc: String?,
    @JsonField(name = "downloads") var downloads: String?,
    @JsonField(name = "downloadDesc") var downloadDesc: String?,
    @JsonField(name = "stars") var stars: String?,
    @JsonField(name = "releaseDate") var releaseDate: String?,
    @JsonField(name = "memo") var memo: String?,
    @JsonField(name = "downloadLink") var downloadLink: String?,
    @JsonField(name = "downloadParam") var downloadParam: DownloadParam?,
    @JsonField(name = "adWapUrl") var adWapUrl: String?,
    @JsonField(name = "adDeepLink") var adDeepLink: String?,
    @JsonField(name = "clickWapUrl") var clickWapUrl: String?,//点击事件二跳链
    @JsonField(name = "clickDeepLink") var clickDeepLink: String?,//点击事件深链
    @JsonField(name = "privacyUrl") var privacyUrl: String?,//隐私协议
    @JsonField(name = "permission") var permission: List<Permission>?,
)
