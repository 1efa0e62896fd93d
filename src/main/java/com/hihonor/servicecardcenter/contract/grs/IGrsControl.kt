/*
 * Declares address lookups: two return nullable strings directly, and one reports key, value and
 * error through a callback.
 */
package com.hihonor.servicecardcenter.contract.grs

interface IGrsControl {
    fun getLocalAddress(serviceName: String): String?
    fun getSdkUrl(serviceName: String, root: String, callback: (key: String, value: String, error: String) -> Unit)
    fun getLocalJsonData(serviceName: String, countryCode: String, root: String): String?
}
