/*
 * Copies every field of the JSON link detail unchanged into NativeAppLinkModel for domain-layer
 * use.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import unnamed.NativeAppLinkModel

fun NativeAppLinkDetailJson.toDomainModel(): NativeAppLinkModel = NativeAppLinkModel(
    url = url,
    minVersion = minVersion,
    appName = appName,
    pkgName = pkgName,
    minAndroidApiLevel = minAndroidApiLevel
)
