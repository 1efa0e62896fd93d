package com.hihonor.servicecardcenter.feature.account

import com.hihonor.servicecardcenter.contract.account.IAccountManager
import unnamed.TypeCapture

/**
 * Subclassing fixes IAccountManager as the generic argument, so its type property can be resolved
 * through TypeResolver.
 */
class AccountManagerTypeToken : TypeCapture<IAccountManager>() {

}
