/*
 * Forwards analytics events to the tracking manager, but only for request outcomes whose analysis
 * type is HttpDns. onEvent filters on the event source and the type value, and reportData flattens
 * a fixed set of DNS fields into an ordered string map. That map is sent under a single event id.
 */
package com.hihonor.servicecore.network

import com.hihonor.servicecore.utils.LogUtils
import unnamed.AnalyticsEventListener
import unnamed.TrackManagerImpl
import unnamed.ResourceSource

private const val DNS_HOST = "host"

private const val IS_SUCCESS = "is_success"

private const val ANALYSIS_TYPE = "analysis_type"

private const val ANALYSIS_IP = "analysis_ip"

private const val DNS_TTL = "ttl"

private const val DNS_SERVER_IP = "dns_server_ip"

private const val IS_CACHE = "is_cache"

private const val CLIENT_IP = "client_ip"

private const val DNS_REQUESTID = "880602010001"

private const val HTTP_DNS = 2

private const val dns_success_type = 1

/**
 * HttpDns data report
 */
class DnsDataReporter : AnalyticsEventListener {
    override fun onEvent(eventType: ResourceSource, parameters: MutableMap<String, Any?>?) {
        LogUtils.d("DnsDataReporter eventType = $eventType ")
        // Both successful and failed requests are reported; any other event source is dropped
        // before the parameters are read.
        if (eventType == ResourceSource.REQUEST || eventType == ResourceSource.REQUEST_FAILURE) {
            // This is an equality check on a boxed value, so only an Int 2 matches; a Long 2L or
            // the string "2" is ignored, as is a null map.
            if (parameters?.get(ANALYSIS_TYPE) == HTTP_DNS) {
                reportData(parameters)
            }
        }
    }

    private fun reportData(parameters: MutableMap<String, Any?>) {
        val dnsParams = LinkedHashMap<String, String>()
        // getOrElse falls back when a key is missing or maps to null, so either case is sent as an
        // empty string. The LinkedHashMap keeps the fields in this insertion order.
        dnsParams[IS_SUCCESS] = parameters.getOrElse(IS_SUCCESS) { "" }.toString()
        dnsParams[ANALYSIS_TYPE] = parameters.getOrElse(ANALYSIS_TYPE) { "" }.toString()
        dnsParams[DNS_HOST] = parameters.getOrElse(DNS_HOST) { "" }.toString()
        dnsParams[ANALYSIS_IP] = parameters.getOrElse(ANALYSIS_IP) { "" }.toString()
        dnsParams[DNS_TTL] = parameters.getOrElse(DNS_TTL) { "" }.toString()
        dnsParams[DNS_SERVER_IP] = parameters.getOrElse(DNS_SERVER_IP) { "" }.toString()
        dnsParams[IS_CACHE] = parameters.getOrElse(IS_CACHE) { "" }.toString()
        dnsParams[CLIENT_IP] = parameters.getOrElse(CLIENT_IP) { "" }.toString()
        TrackManagerImpl.instance
            .trackEvent(dns_success_type, DNS_REQUESTID, dnsParams)
    }

}
