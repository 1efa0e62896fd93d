package com.hihonor.express.data.network.model

import unnamed.ji3
import unnamed.li3

/**
 * All five fields are optional text. The version fields are kept as strings, not numbers.
 */
@li3(generateAdapter = true)
class QuickAppBean {
    @ji3(name = "appName")
    var appName: String? = null

    @ji3(name = "minPlatformVersion")
    var minPlatformVersion: String? = null

    @ji3(name = "minVersion")
    var minVersion: String? = null

    @ji3(name = "pkgName")
    var pkgName: String? = null

    @ji3(name = "url")
    var url: String? = null
}
