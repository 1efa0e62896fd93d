/*
 * Third-party account data: an open id and a server auth code, either of which may be null.
 */
package com.hihonor.servicecardcenter.contract.account

interface IThirdAccountInfo {
    fun openId(): String?

    fun serverAuthCode(): String?

}
