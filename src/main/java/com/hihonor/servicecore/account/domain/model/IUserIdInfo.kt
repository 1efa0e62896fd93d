/*
 * Holds an account state code plus optional openID, token and oaId strings. The init block copies
 * the constructor arguments into mutable properties.
 */
package com.hihonor.servicecore.account.domain.model

class IUserIdInfo(var accountState: Int, openID: String?, tokenInfo: String?, oaId: String?) {
    var openID: String? = null
    var tokenInfo: String? = null
    var oaId: String? = null
    override fun toString(): String {
        return "IUserIdInfo(accountState=$accountState, openID=$openID, tokenInfo=$tokenInfo, oaId=$oaId)"
    }

    init {
        this.openID = openID
        this.tokenInfo = tokenInfo
        this.oaId = oaId
    }
}
