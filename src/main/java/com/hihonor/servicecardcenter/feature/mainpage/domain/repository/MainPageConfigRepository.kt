package com.hihonor.servicecardcenter.feature.mainpage.domain.repository

import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.AppConfigItemBean

/**
 * The home page's client-config source (ConfigRepositoryImpl fetches it from the server); null
 * means no usable answer.
 */
interface MainPageConfigRepository {
    suspend fun getAppConfig(): List<AppConfigItemBean>?
}
