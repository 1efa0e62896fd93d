/*
 * Lists all access tokens or finds one by name, returning null-capable.
 */
package com.hihonor.servicecardcenter.contract.token

interface ITokenManager {
    fun accessTokens(): List<IAccessToken>
    fun accessToken(tokenName: String): IAccessToken?
}
