/*
 * Forwards each call, with its arguments unchanged, to the injected GrsRepository and returns that
 * repository's result.
 */
package com.hihonor.servicecore.grs.domain.usecase

import android.content.Context
import com.hihonor.servicecore.grs.domain.reposity.GrsRepository

class GrsUserCase(private val repository: GrsRepository) {
    /**
     * get Local Address
     */
    fun getLocalAddress(context: Context, serviceName: String, filePath: String? = null): String {
        return repository.getLocalAddress(context, serviceName, filePath)
    }

    /**
     * get Local JsonData
     */
    fun getLocalJsonData(context: Context, serviceName: String, countryCode: String, root: String, filePath: String? = null): String {
        return repository.getLocalJsonData(context, serviceName, countryCode, root, filePath)
    }

    /**
     * get  Sync Sdk Url
     */
    fun getSyncSdkUrl(appName: String, serviceName: String, root: String): String? {
        return repository.getSyncSdkUrl(appName, serviceName, root)
    }
}
