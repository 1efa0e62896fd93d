/*
 * Shows an online personal-information list page on top of BasePermissionActivity. The info_type
 * extra chooses the list: 1 selects the location-and-storage type, and any other value selects the
 * general personal-information type. onCreate clears onlineUrl and forces online mode before
 * super.onCreate, and loadContent fetches the base URL asynchronously, builds the page URL and
 * calls initData again.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.hihonor.servicecore.utils.LogUtils

class PersonalInformationListActivity : BasePermissionActivity() {

    private var infoType: Int = DEFAULT_FLAG

    override fun getCustomFlag(): Int = TYPE_DETAIL_INFORMATION

    override fun onCreate(savedInstanceState: Bundle?) {
        infoType = intent.getIntExtra("info_type", DEFAULT_FLAG)
        onlineUrl = ""
        isOnline = true
        super.onCreate(savedInstanceState)
    }

    override fun loadContent() {
        getGrsSdkUrl {
            baseUrl = it
            // The base URL is stored even when empty, but then no URL is built and the page is not
            // reloaded.
            if (it.isEmpty()) {
                LogUtils.w("PersonalInformation or base url not ready")
                return@getGrsSdkUrl
            }
            val type = when (infoType) {
                INFO_TYPE_LOCATION_STORAGE -> TYPE_LOCATION_STORAGE_INFORMATION
                else -> TYPE_PERSONAL_INFORMATION
            }
            buildSummaryUrl(type, DEFAULT_FLAG)
            LogUtils.d("PersonalInformation url is :%s", onlineUrl)
            if (this@PersonalInformationListActivity.isOnline) {
                LogUtils.d("PersonalInformation invoke initData again")
                initData()
            }
        }
    }

    @SuppressLint
    override fun initParams() {
        // An empty file name means there is no local fallback page.
        fileName = ""
    }

    companion object {
        private const val DEFAULT_FLAG = 0
        private const val INFO_TYPE_LOCATION_STORAGE = 1
        private const val TYPE_DETAIL_INFORMATION = 210
        private const val TYPE_PERSONAL_INFORMATION = 1378
        private const val TYPE_LOCATION_STORAGE_INFORMATION = 1379
    }
}
