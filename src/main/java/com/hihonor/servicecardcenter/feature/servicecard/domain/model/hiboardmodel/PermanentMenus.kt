/*
 * Holds one entry of Permanent's menus list as five nullable strings, each defaulting to null,
 * read and written by PermanentMenusJsonAdapter.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model.hiboardmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PermanentMenus(
    public var itemName: String? = null,
    public var link: String? = null,
    public var itemIconUrl: String? = null,
    public var linkType: String? = null,
    public var menuType: String? = null
)
