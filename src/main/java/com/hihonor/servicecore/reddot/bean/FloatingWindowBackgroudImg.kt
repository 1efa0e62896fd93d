package com.hihonor.servicecore.reddot.bean

import unnamed.ji3
import unnamed.li3

/**
 * Both fields are nullable without defaults, and each JSON key must match its annotation name.
 */
@li3(generateAdapter = true)
data class FloatingWindowBackgroudImg(
    @ji3(name = "realFileUrl")
    val realFileUrl: String?,

    @ji3(name = "downloadUrl")
    val downloadUrl: String?
)
