/*
 * Shows the bundled open-source licence HTML page: initParams sets the title, content type and
 * file name, and loadContent passes control to the base loadPage.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui

import com.hihonor.servicecenter.feature_privacy_protocol.R

class OpenLicenseActivity : BasePermissionActivity() {
    override fun loadContent() {
        loadPage()
    }

    override fun initParams() {
        actionBar?.title = resources.getString(R.string.open_license_title)
        contentType = "open_license"
        fileName = "open_resource_licensee.html"
    }
}
