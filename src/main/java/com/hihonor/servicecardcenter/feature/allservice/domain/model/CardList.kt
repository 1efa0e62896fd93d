/*
 * Plain holder for one card's fields that implements ICardList. Each getter returns its
 * constructor property unchanged, and the default property is exposed as isDefault().
 */
package com.hihonor.servicecardcenter.feature.allservice.domain.model

import com.hihonor.servicecardcenter.contract.allservice.ICardList

/**
 * Every property is nullable with a null default. Only appName and minPlatformVersion are var, so
 * they can be reassigned after construction. AllService.toMap reads the first card's appName as
 * its app_name.
 */
data class CardList(
    val adaptDevices: List<String>? = null,
    val cardId: Int? = null,
    val default: Int? = null,
    var appName: String? = null,
    val showClassName: String? = null,
    val showPackageName: String? = null,
    val showImgUrl: String? = null,
    val showUrl: String? = null,
    val name: String? = null,
    val introduction: String? = null,
    val versionCode: String? = null,
    val minVersion: String? = null,
    val minAndroidApiLevel: String? = null,
    val size: String? = null,
    val type: Int? = null,
    var minPlatformVersion: String? = null

) : ICardList {
    override fun adaptDevices(): List<String>? {
        return adaptDevices
    }

    override fun appName(): String? {
        return appName
    }

    override fun cardId(): Int? {
        return cardId
    }

    override fun introduction(): String? {
        return introduction
    }

    /**
     * Returns the raw Int? as stored, not a Boolean, and null when it was not set.
     */
    override fun isDefault(): Int? {
        return default
    }

    /**
     * The version and API-level values are returned as the strings given, with no parsing or
     * comparison here.
     */
    override fun minAndroidApiLevel(): String? {
        return minAndroidApiLevel
    }

    /**
     * Returns the current value, which may differ from the constructor argument because this
     * property is var.
     */
    override fun minPlatformVersion(): String? {
        return minPlatformVersion
    }

    override fun minVersion(): String? {
        return minVersion
    }

    override fun name(): String? {
        return name
    }

    override fun showClassName(): String? {
        return showClassName
    }

    override fun showImgUrl(): String? {
        return showImgUrl
    }

    override fun showPackageName(): String? {
        return showPackageName
    }

    override fun showUrl(): String? {
        return showUrl
    }

    override fun size(): String? {
        return size
    }

    override fun type(): Int? {
        return type
    }

    override fun versionCode(): String? {
        return versionCode
    }
}
