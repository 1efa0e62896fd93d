/*
 * Holds one server entry; every field is mutable and defaults to null, so an instance can be built
 * with no arguments.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

data class ServerBean(
    var serverId: String? = null,
    var serviceKey: String? = null,
    var scope: List<String>? = null,
    var appId: String? = null,
    var serverName: String? = null,
    var serverIcon: String? = null,
    var channel: String? = null,
    var bindUrl: String? = null,
    var unbindUrl: String? = null,
    var bindState: String? = null,
    var type: String? = null
)
