package com.hihonor.servicecardcenter.feature.person.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * Every field defaults to null, so a missing key and an explicit JSON null build the same object.
 * Each name must match its entry in the adapter's options.
 */
@li3(generateAdapter = true)
public data class DeviceInfoJson(
  @ji3(name = "udid") public val udid: String? = null,
  @ji3(name = "rootStatus") public val rootStatus: String? = null,
  @ji3(name = "proxyStatus") public val proxyStatus: String? = null,
  @ji3(name = "pkgName") public val pkgName: String? = null,
  @ji3(name = "deviceCategory") public val deviceCategory: String? = null,
  @ji3(name = "appVersion") public val appVersion: String? = null,
  @ji3(name = "certResult") public val certResult: String? = null,
  @ji3(name = "wifiSSID") public val wifiSSID: String? = null,
  @ji3(name = "appVerifyResult") public val appVerifyResult: String? = null
)
