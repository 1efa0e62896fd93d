package com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel

import unnamed.JsonAdapterMarker

/**
 * Every property defaults to null, so any subset of keys decodes.
 */
@JsonAdapterMarker(generateAdapter = true)
public data class PermanentMenus(
    public var itemName: String? = null,
    public var link: String? = null,
    public var itemIconUrl: String? = null,
    public var linkType: String? = null,
    public var menuType: String? = null
)
