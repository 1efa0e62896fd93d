/*
 * Mutable holder for an app name and version, both null until set.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

class AboutInfo {
    var appName: String ?= null
    var appVersion: String ?= null
}
