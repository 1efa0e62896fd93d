/*
 * Maps a banner link to a DeepLinkInfo by linkType: type 2 adds pkgName, type 3 is kept as is, and
 * anything else, including null, becomes type 1.
 */
@file:JvmName("BannerLinkJsonKt")

package com.hihonor.express.data.network.model

import unnamed.DeepLinkInfo

fun BannerLinkJson.toClickAction(): DeepLinkInfo {
    return when (this.linkType) {
        "2" ->
            DeepLinkInfo("2", this.link, this.pkgName)
        "3" ->
            DeepLinkInfo("3", this.link)
        else ->
            DeepLinkInfo("1", this.link)
    }
}
