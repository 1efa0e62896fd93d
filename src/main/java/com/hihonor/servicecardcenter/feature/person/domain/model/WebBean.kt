/*
 * Carries an app name and a URL; only url can be reassigned.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

data class WebBean(
    val appName: String? = null,
    var url: String? = null
)
