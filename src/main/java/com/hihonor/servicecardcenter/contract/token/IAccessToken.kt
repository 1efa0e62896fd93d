/*
 * Reads, saves, expiry-checks and clears a named token; a read can force a refresh and may return
 * null.
 */
package com.hihonor.servicecardcenter.contract.token

interface IAccessToken {
    fun name(): String
    fun readToken(forceUpdate: Boolean): MutableMap<String,String>?
    fun saveToken(response: String)
    fun isExpired(result: String): Boolean
    fun clearToken()
}
