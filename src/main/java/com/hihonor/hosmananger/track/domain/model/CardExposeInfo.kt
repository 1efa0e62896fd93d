package com.hihonor.hosmananger.track.domain.model

import unnamed.ji3
import unnamed.li3

/**
 * Both fields default to null, so the adapter tracks which keys arrived.
 */
@li3(generateAdapter = true)
data class CardExposeInfo(
    /**卡片归属的应用*/
    @ji3(name = "widget_provider_content")
    val widgetContent: String? = null,
    @ji3(name = "duration")
    val duration: String? = null,
)
