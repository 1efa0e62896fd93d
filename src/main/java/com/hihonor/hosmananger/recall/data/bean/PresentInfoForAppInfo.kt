package com.hihonor.hosmananger.recall.data.bean

import unnamed.ji3
import unnamed.li3

/**
 * appName may be null; its adapter leaves it null when absent.
 */
@li3(generateAdapter = true)
data class PresentInfoForAppInfo(
    @ji3(name = "appName") val appName: String?,
)
