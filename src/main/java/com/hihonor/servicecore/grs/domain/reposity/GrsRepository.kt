package com.hihonor.servicecore.grs.domain.reposity

import android.content.Context

/**
 * Where grs addresses come from: the local grs json assets, or the grs sdk.
 */
interface GrsRepository {
    fun getSyncSdkUrl(appName: String, serviceName: String, root: String): String?

    fun getLocalAddress(context: Context, serviceName: String, filePath: String?): String

    fun getLocalJsonData(context: Context, serviceName: String, countryCode: String, root: String, filePath: String?): String
}
