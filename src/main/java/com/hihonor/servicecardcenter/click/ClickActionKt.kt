/*
 * Derives landing-page tracking fields from a ClickAction and converts it into ClickActionJson.
 */
@file:JvmName("ClickActionKt")

package com.hihonor.servicecardcenter.click

import android.content.Intent
import android.net.Uri

import unnamed.AppContext
import unnamed.HiboardUtils

/**
 * A new map is built on each read, starting with this app's package as media_pkg. dist_pkg and
 * landing_page are then added by actionType; for example, type "4" with a nonzero sdkAction.type
 * gives "1". A null or unknown type clears the map, media_pkg included.
 */
internal val ClickAction.landingTrackMap
    get() = linkedMapOf("media_pkg" to AppContext.context.packageName).apply {
        when (actionType) {
            "1" -> {
                this["dist_pkg"] = if (isUseLocalWebView) {
                    pkgName.orEmpty()
                } else {
                    HiboardUtils.queryActivityPackages(
                        Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
                    )
                }
                this["landing_page"] = "4"
            }

            "2" -> {
                this["dist_pkg"] = pkgName.orEmpty()
                this["landing_page"] = "1"
            }

            "3" -> {
                this["dist_pkg"] = pkgName.orEmpty()
                this["landing_page"] = "2"
            }

            "4" -> {
                this["dist_pkg"] = pkgName.orEmpty()
                this["landing_page"] = if ((sdkAction?.type ?: 0) != 0) "1" else "3"
            }

            else -> clear()
        }
    }

/**
 * operationResource, isUseLocalWebView and trackerList are dropped.
 */
internal fun ClickAction.toDomainModel(): ClickActionJson {
    return ClickActionJson(actionType, deeplink, pkgName, appName, sdkAction)
}
